/*
 * Response bean holding a catalog list of ListBean entries, each with ids, a title, status codes,
 * progress and its parent section.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseCatalogB : BaseB() {


    class ListBean {
        var columnDetailId: Int = 0
        var type: Int = 0
        var taskStatus: Int = 0
        var title: String? = null
        /**
         * lockStatus is a String, while the other status fields are Int.
         */
        var lockStatus: String? = null
        var indexTag: Int = 0
        var progressPercent: Int = 0
        var videoStatus: Int = 0
        var audioStatus: Int = 0
        var freeTrial: Int = 0
        var duration: String? = null
        var parentTitle: String = ""

       //所在大章节的id
        var parentTitleId:Int = 0
    }

    /**
     * Starts as an empty list, so it is not null by default.
     */
    var list: ArrayList<ListBean> = arrayListOf()
}
