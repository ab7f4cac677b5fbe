/*
 * Drawable, title and optional click listener are set at construction, and haveNew starts false.
 */
package com.pelvovel.repository.bean.bean

import android.view.View

import com.prilalin.library.data.BaseB

class MineToolB(
    val drawableRes: Int,
    val title: String,
    val onClick: View.OnClickListener? = null
) : BaseB() {

    var haveNew = false
}
