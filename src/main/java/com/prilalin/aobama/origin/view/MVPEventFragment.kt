/*
 * MVP fragment base whose EventBusPro registration follows the view lifecycle. It registers before
 * the view is created and unregisters once the view is destroyed, so each view recreation makes
 * one matched pair.
 */
package com.prilalin.aobama.origin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvovel.universalib.utils.EventBusPro

/**
 * 基类M v P Event
 *
 * 通过反射来构建 [T]
 */
abstract class MVPEventFragment<Self : MVPBaseFragment<Self, T>, T : BasePresenter<Self>> : MVPBaseFragment<Self, T>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBusPro.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusPro.unregister(this)
    }

}
