/*
 * Mutable holders for a course detail introduction: a notice, one ColumnInfoBean and a list of
 * RecommendBean entries. MenuBean sits alongside them and links the now, next and previous items.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseDetailIntroB : BaseB() {

    var notice: String? = null
    var columnInfo: ColumnInfoBean? = null
    var recommend: List<RecommendBean>? = null

    class ColumnInfoBean : BaseB() {
        var updateChapter: Int = 0
        var productId: Int = 0
        var picUrl: String? = null
        var subscribeCnt: Int = 0
        var totalChapter: Int = 0
        var productType: Int = 0
        var title: String? = null
    }

    class RecommendBean : BaseB() {
        var productId: Int = 0
        var picUrl: String? = null
        var price: String? = null
        var feeType: Int = 0
        var title: String? = null
    }

    class MenuBean : BaseB() {

        /**
         * Any of the three slots may stay null, so check before reading.
         */
        var now: ItemB? = null
        var next: ItemB? = null
        var pre: ItemB? = null

        class ItemB : BaseB() {
            /**
             * Held as an Int here, while CourseMediaUrlB.MenuBean.ItemB keeps lockStatus as a
             * String.
             */
            var lockStatus: Int = 0
            var columnDetailId: Int = 0
            var freeTrial: Int = 0
            var title: String? = null
        }
    }
}
