package com.pelvovel.universalib.origin.mvp

import android.content.Context

/**
 * What a presenter may ask of its screen while a request runs.
 */
interface BaseView {
    val context: Context

    fun showProgressBar()

    fun showProgressBar(message: String)

    fun hideProgressBar()

    fun showToastSuccess(message: String)

    fun showToastFail(message: String)
}
