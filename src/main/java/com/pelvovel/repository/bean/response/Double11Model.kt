/*
 * Wraps one widget that holds an image URL and a link URL; widget itself is nullable.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class Double11Model : BaseB() {
    var widget: WidgetBean? = null

    class WidgetBean : BaseB() {
        var imgUrl: String? = null
        var linkUrl: String? = null
    }
}
