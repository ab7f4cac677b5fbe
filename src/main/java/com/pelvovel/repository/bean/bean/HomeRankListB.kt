/*
 * Describes a home ranking section with all, month and week boards. Each board is a RankItemB
 * holding topic, hot and good lists, and any board or list may be null.
 */
package com.pelvovel.repository.bean.bean

class HomeRankListB : HomeDataB() {
    var all: RankItemB? = null
    var month: RankItemB? = null
    var week: RankItemB? = null

    class RankItemB {
        /**
         * topic holds TopicBean entries, while hot and good both use the shared CourseBean type.
         */
        var topic: List<TopicBean>? = null
        var hot: List<CourseBean>? = null
        var good: List<CourseBean>? = null

        class TopicBean {
            /**
             * picUrl :
             * title : 快乐课堂1
             * topicId : 6
             * voteCnt : 0
             */

            var picUrl: String? = null
            var title: String? = null
            var topicId: Int = 0
            /**
             * voteCnt is a String, although topicId is an Int.
             */
            var voteCnt: String? = null

        }

        /**
         * CourseBean has picUrl, which the sample comment below does not show; productId,
         * productType and subscribeCnt default to 0.
         */
        class CourseBean {
            /**
             * productId : 3
             * productType : 1
             * title : HHR
             * describe : 21123
             * subscribeCnt : 4
             */

            var picUrl: String? = null
            var productId: Int = 0
            var productType: Int = 0
            var title: String? = null
            var describe: String? = null
            var subscribeCnt: Int = 0

        }
    }
}
