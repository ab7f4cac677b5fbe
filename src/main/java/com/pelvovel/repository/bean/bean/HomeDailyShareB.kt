/*
 * Describes a home daily-share section: each share pairs one teacher's info with a list of audio
 * items. Both lists are null until set.
 */
package com.pelvovel.repository.bean.bean

class HomeDailyShareB : HomeDataB() {

    var shareList: ArrayList<ShareBean>? = null

    class ShareBean {

        var teacherInfo: TeacherInfoBean? = null
        var list: MutableList<ListBean>? = null

        class TeacherInfoBean {

            var headUrl: String? = null
            var intro: String? = null
            var name: String? = null
        }

        class ListBean {
            /**
             * detailId : 6
             * productId : 3
             * audioUrl : 1111
             * isTrial : 1
             */

            var detailId: Int = 0
            var productId: Int = 0
            /**
             * audioUrl and content default to empty strings rather than null, so an unset item
             * still reads as "".
             */
            var audioUrl: String = ""
            var content: String = ""
            var isTrial: Int = 0
        }
    }
}
