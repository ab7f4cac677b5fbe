package com.pelvovel.universalib.origin.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A page fragment; onShow runs each time its page is shown again.
 */
abstract class BaseFragment : Fragment() {
    /** The hosting activity, and the application's context, as the subclasses read them. */
    val currentActivity: FragmentActivity get() = requireActivity()

    val appDataContext: Context get() = requireContext().applicationContext

    private var shown = false

    open fun onShow() {
        shown = true
    }

    // The host switches pages with hide and show: a page added shown runs onShow on its first
    // resume, unless its host already ran it; a hidden page runs it when it is shown again.
    override fun onResume() {
        super.onResume()
        if (!shown && !isHidden) onShow()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onShow()
    }
}
