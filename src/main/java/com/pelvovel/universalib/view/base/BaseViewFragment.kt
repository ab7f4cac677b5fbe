/*
 * Calls subclass hooks at fixed points of the fragment lifecycle and passes the BaseView progress
 * and toast calls to the host activity. initImmersionBar runs in onViewCreated before
 * afterViewAttach, so bar setup is done before subclass view code runs. A lazyLoaded flag turns
 * the first onResume into the single onViewPagerLazyLoad call for this instance.
 */
package com.pelvovel.universalib.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvovel.universalib.origin.view.BaseFragment
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.origin.view.BaseActivity
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess

/**
 * A fragment built in steps: beforeViewAttach, the layout of getLayoutResID, afterViewAttach.
 * onViewPagerLazyLoad runs once, when the fragment is first resumed.
 */
abstract class BaseViewFragment : BaseFragment(), BaseView {

    /**
     * This flag belongs to the instance and is not put in the saved state. A fragment recreated as
     * a new instance starts at false and loads again.
     */
    private var lazyLoaded = false

    // requireContext() calls getContext(), so the non-null context comes from the superclass here
    override fun getContext(): Context =
        checkNotNull(super.getContext()) { "Fragment $this not attached to a context." }

    abstract fun getLayoutResID(): Int

    open fun beforeViewAttach(savedInstanceState: Bundle?) {}

    open fun afterViewAttach(savedInstanceState: Bundle?) {}

    open fun initImmersionBar() {}

    open fun onViewPagerLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeViewAttach(savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Here the container only supplies layout params.
        return inflater.inflate(getLayoutResID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        afterViewAttach(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onViewPagerLazyLoad()
        }
    }

    /**
     * These progress calls do nothing when the host is not a BaseActivity, or when there is no
     * host.
     */
    override fun showProgressBar() {
        (activity as? BaseActivity)?.showProgressBar()
    }

    override fun showProgressBar(message: String) {
        (activity as? BaseActivity)?.showProgressBar(message)
    }

    override fun hideProgressBar() {
        (activity as? BaseActivity)?.hideProgressBar()
    }

    override fun showToastSuccess(message: String) = toastSuccess(activity, message)

    override fun showToastFail(message: String) = toastFail(activity, message)
}
