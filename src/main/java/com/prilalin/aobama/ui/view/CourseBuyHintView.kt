package com.prilalin.aobama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelvovel.repository.bean.bean.CourseBuyHintB

/**
 * Holds the course's recent purchase hints and fades in and out once for each hint, until none
 * is left.
 */
class CourseBuyHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val hints = ArrayList<CourseBuyHintB>()

    fun addData(list: ArrayList<CourseBuyHintB>) {
        hints.addAll(list)
    }

    fun startAnim() {
        if (hints.isEmpty()) return
        hints.removeAt(0)
        alpha = 0f
        animate().alpha(1f).setDuration(500).withEndAction {
            animate().alpha(0f).setStartDelay(2000).setDuration(500).withEndAction { startAnim() }
        }
    }
}
