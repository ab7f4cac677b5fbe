/*
 * Holds draft text; content starts as an empty string, not null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseDraftB : BaseB() {
    var content: String = ""
}
