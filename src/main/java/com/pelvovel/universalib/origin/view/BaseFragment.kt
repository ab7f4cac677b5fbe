package com.pelvovel.universalib.origin.view

import androidx.fragment.app.Fragment

/**
 * A page fragment; onShow runs each time its page is shown again.
 */
abstract class BaseFragment : Fragment() {
    open fun onShow() {}
}
