package com.pelvovel.repository.bean.base

import com.prilalin.library.data.BaseB

/**
 * One page of a list answer, with the total count of the whole list.
 */
class PageB<T> : BaseB() {
    var list: ArrayList<T>? = null
    var page: Page? = null

    class Page : BaseB() {
        var total_count: Int = 0
    }
}
