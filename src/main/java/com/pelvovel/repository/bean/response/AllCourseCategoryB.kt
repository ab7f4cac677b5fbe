/*
 * One course category, held as an Int id and a nullable name.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class AllCourseCategoryB : BaseB() {
    var categoryId: Int = 0
    var categoryName: String? = null
}
