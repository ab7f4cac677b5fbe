/*
 * Small view helpers for visibility, text styling, an enable guard tied to input fields, and size
 * and margin setters. The setters write the params back through the layoutParams setter, so the
 * view is laid out again.
 */
package com.pelvovel.universalib.ktx

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import unnamed.singleClick

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun showAllViews(vararg views: View) = views.forEach { it.visible() }

fun hideAllViews(vararg views: View) = views.forEach { it.gone() }

fun TextView.getTextStr(): String = text.toString()

/**
 * Strikes the text through, as for an original price beside the selling price.
 */
fun TextView.addMiddleLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * The view is enabled only while every given input holds text.
 */
fun View.addGuard(vararg editTexts: EditText) {
    // The guard reruns after any input changes, and the direct call below sets the state at once,
    // so a form that opens empty starts disabled.
    val check = { isEnabled = editTexts.all { it.text.isNotEmpty() } }
    editTexts.forEach { it.doAfterTextChanged { check() } }
    check()
}

@JvmName("addGuardAll")
fun View.addGuard(editTexts: Array<EditText>) = addGuard(*editTexts)

fun View.setViewLayoutParams(width: Int, height: Int) {
    // A view with no layout params yet gets fresh ones of the given size; assigning even the same
    // object back has the view laid out again.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(width, height)).also {
        it.width = width
        it.height = height
    }
}

fun View.setWidth(width: Int) {
    // Needs layout params already present on the view.
    layoutParams = layoutParams.also { it.width = width }
}

fun View.setHeight(height: Int) {
    layoutParams = layoutParams.also { it.height = height }
}

fun View.setMarginTop(top: Int) {
    // The parent's params must be margin params, or the cast throws.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also { it.topMargin = top }
}

/**
 * The app's debounced click.
 */
fun View.setOnClickListenerPro(listener: (View) -> Unit) = singleClick(block = listener)
