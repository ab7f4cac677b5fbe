/*
 * Activity base that registers itself with EventBusPro during creation and unregisters in
 * onDestroy after the superclass teardown. Registration is split by API level. The one-argument
 * onCreate registers above KITKAT, and the two-argument overload registers at KITKAT or below.
 */
package com.prilalin.aobama.origin.view

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.RequiresApi
import com.pelvovel.universalib.utils.EventBusPro

/**
 * 支持EventBus订阅的的Activity
 */
abstract class BaseEventActivity : BaseViewActivity() {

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
