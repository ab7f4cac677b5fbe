/*
 * Recolours a companion view's background as the EditText gains or loses focus, replacing any
 * focus listener already set.
 */
package com.prilalin.aobama.ktx

import android.view.View
import android.widget.EditText

fun EditText.bindHighLightView(
    view: View,
    defaultColor: Int = 0xff999999.toInt(),
    highLightColor: Int = 0xffdc4c52.toInt()
) {
    setOnFocusChangeListener { _, hasFocus ->
        view.setBackgroundColor(
            if (hasFocus) {
                highLightColor
            } else {
                defaultColor
            }
        )
    }
}
