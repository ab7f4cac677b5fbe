package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

/**
 * A chapter heading in a course catalogue.
 */
class CatalogCategoryB : BaseB() {
    var id: Int = 0
    var title: String? = null
}
