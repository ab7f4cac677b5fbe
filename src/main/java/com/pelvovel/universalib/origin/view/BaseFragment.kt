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

    open fun onShow() {}
}
