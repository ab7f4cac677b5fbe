/*
 * Drives an activity's setup in onCreate: hooks before the layout, the layout itself, the system
 * bar setup, then hooks after. It answers a presenter's BaseView calls with one reused progress
 * dialog and toasts. Several members come in pairs, a get function and a property whose getter has
 * its own JVM name, so Java and Kotlin callers both reach them.
 */
package com.pelvovel.universalib.origin.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.mvp.BaseView

/**
 * An activity built in steps: beforeViewAttach, the layout of getLayoutResID, afterViewAttach.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * The view of getLayoutResID, once set.
     */
    private lateinit var rootView: ViewGroup
    /**
     * The getter needs its own JVM name because getContentView() below already takes that
     * signature.
     */
    val contentView: ViewGroup
        @JvmName("contentViewValue") get() = rootView

    fun getContentView(): ViewGroup = rootView

    /** The application's context, for work that outlives this screen. */
    val appDataContext: Context
        @JvmName("appDataContextValue") get() = applicationContext

    fun getAppDataContext(): Context = applicationContext

    private var progressDialog: ProgressDialog? = null

    override fun getContext(): Context = this

    abstract fun getLayoutResID(): Int

    open fun beforeViewAttachBaseViewAction(savedInstanceState: Bundle?) {}

    open fun afterViewAttachBaseViewAction(savedInstanceState: Bundle?) {}

    open fun beforeViewAttach(savedInstanceState: Bundle?) {}

    open fun afterViewAttach(savedInstanceState: Bundle?) {}

    open fun initImmersionBar() {}

    open fun needShowFloatPlayer(): Boolean = true

    fun getCurrentActivity(): AppCompatActivity = this

    /** The same activity, for callers that read it as a property. */
    val currentActivity: AppCompatActivity
        @JvmName("currentActivityValue") get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeViewAttachBaseViewAction(savedInstanceState)
        beforeViewAttach(savedInstanceState)
        setContentView(getLayoutResID())
        // The root is the system content frame that holds the inflated layout, not the layout's
        // own root view.
        rootView = findViewById(android.R.id.content)
        initImmersionBar()
        // The after hooks run once rootView is set, so they can read contentView; reading it any
        // earlier throws, as it is lateinit.
        afterViewAttachBaseViewAction(savedInstanceState)
        afterViewAttach(savedInstanceState)
    }

    override fun showProgressBar() = showProgressBar("")

    override fun showProgressBar(message: String) {
        // One dialog is made on first use and then reused, so repeated calls change its message
        // instead of stacking dialogs.
        if (progressDialog == null) progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(message)
        progressDialog!!.show()
    }

    override fun hideProgressBar() {
        progressDialog?.dismiss()
    }

    fun showToast(message: String) = toast(this, message)

    override fun showToastSuccess(message: String) = toastSuccess(this, message)

    override fun showToastFail(message: String) = toastFail(this, message)

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its destroyed activity.
        hideProgressBar()
        super.onDestroy()
    }
}
