package com.pelvovel.universalib.origin.view.dialog

import android.view.Gravity
import android.view.ViewGroup

/**
 * A dialog across the whole width, at the bottom of the screen.
 */
abstract class BottomUpDialog : BaseDialog() {

    override fun getViewWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
