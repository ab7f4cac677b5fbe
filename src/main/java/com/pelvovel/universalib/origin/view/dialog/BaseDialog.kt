/*
 * Lets a subclass show itself under its tag from any Context, sizes its window once started, and
 * sends button taps to one listener before dismissing.
 */
package com.pelvovel.universalib.origin.view.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog shown over an activity under its tag; getViewWidth sets its width once shown.
 */
abstract class BaseDialog : DialogFragment() {

    private var dialogButtonListener: OnDialogButtonListener? = null

    abstract fun getTagName(): String

    open fun getViewWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    fun show(context: Context?): BaseDialog {
        // A null context, or one that is not a FragmentActivity, shows nothing; the dialog is
        // still returned for chaining.
        val activity = context as? FragmentActivity ?: return this
        show(activity.supportFragmentManager, getTagName())
        return this
    }

    override fun onStart() {
        super.onStart()
        // The window is sized on start, not at creation; the height wraps its content here.
        dialog?.window?.setLayout(getViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnDialogButtonListener_2(listener: OnDialogButtonListener) {
        dialogButtonListener = listener
    }

    fun actionPositiveClick() {
        dialogButtonListener?.onPositive(this)
        // The listener runs first, then the dialog dismisses even if its state was already saved.
        dismissAllowingStateLoss()
    }

    fun actionNegativeClick() {
        dialogButtonListener?.onNegative(this)
        dismissAllowingStateLoss()
    }

    interface OnDialogButtonListener {
        fun onPositive(dialog: BaseDialog) {}

        fun onNegative(dialog: BaseDialog) {}
    }
}
