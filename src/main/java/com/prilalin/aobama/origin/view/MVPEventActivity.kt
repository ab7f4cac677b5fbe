/*
 * MVP activity base that adds EventBusPro registration. It uses the same API-level split as
 * BaseEventActivity across the two onCreate overloads and unregisters in onDestroy. A subclass's
 * generic superclass is this class, whose argument index 1 is still the presenter, so reflective
 * creation still resolves.
 */
package com.prilalin.aobama.origin.view

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.RequiresApi
import com.pelvovel.universalib.utils.EventBusPro

/**
 * 基类M v P
 *
 * 通过反射来构建 [T]
 */
abstract class MVPEventActivity<Self : MVPBaseActivity<Self, T>, T : BasePresenter<Self>> : MVPBaseActivity<Self, T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            EventBusPro.register(this)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            EventBusPro.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusPro.unregister(this)
    }
}
