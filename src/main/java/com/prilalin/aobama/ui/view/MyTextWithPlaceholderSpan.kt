/*
 * Layout gets the fixed width from getSize whatever the covered text is; fm is left untouched, so
 * line height follows the surrounding font.
 */
package com.prilalin.aobama.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 占位 Span：把所覆盖的文字换成 width 像素宽的空白，给叠在标题前的标签让出位置。
 */
class MyTextWithPlaceholderSpan(private val width: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
}
