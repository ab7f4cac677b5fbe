package com.prilalin.aobama.ui.view.floatview

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prilalin.aobama.ui.view.Double11View

/**
 * The floating promotion ball: one Double11View, shown at the bottom right of whichever activity
 * is attached, until its close button removes it for the rest of the run.
 */
class Double11FloatingView private constructor() {
    private var view: Double11View? = null
    private var removed = false

    fun attach(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (removed) return
        val floating = view ?: Double11View(activity.applicationContext).also { view = it }
        if (floating.parent === content) return
        (floating.parent as? ViewGroup)?.removeView(floating)
        content.addView(floating, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun detach(activity: Activity) {
        val floating = view ?: return
        if (floating.parent === activity.findViewById(android.R.id.content)) (floating.parent as ViewGroup).removeView(floating)
    }

    fun remove() {
        removed = true
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    companion object {
        private val instance = Double11FloatingView()

        @JvmStatic
        fun get() = instance
    }
}
