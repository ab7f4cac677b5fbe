/*
 * Drawable, title and tip are set at construction, with an optional click listener, on BaseB.
 */
package com.pelvovel.repository.bean.bean

import android.view.View

import com.prilalin.library.data.BaseB

class ServiceModel(
    val drawableRes: Int,
    val title: String,
    val tip: String,
    val onClick: View.OnClickListener? = null
) : BaseB()
