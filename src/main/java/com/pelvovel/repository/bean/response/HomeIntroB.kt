/*
 * Holds a nullable list of intro entries plus an Int field named more that starts at 0. Each entry
 * has an Int openType and a nullable link, title and picture URL.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

import java.util.ArrayList

class HomeIntroB : BaseB() {
    var list: ArrayList<ListBean>? = null
    var more = 0

    class ListBean {
        /**
         * openType : 6
         * title : 首页简介Title
         */

        var openType = 0
        var link: String? = null
        var title: String? = null
        var picUrl: String? = null
    }
}
