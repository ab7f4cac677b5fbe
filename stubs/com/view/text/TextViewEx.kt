// Stand-in for TagTextView (com.view.text): tags and keyword colours drawn as spans in a TextView.
@file:JvmName("TextViewExKt")

package com.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.view.text.config.Type
import unnamed.ImageSpanConfig

/** Adds [config] as a tag after the tags already in front of the text. */
fun TextView.addTag(config: ImageSpanConfig) {
    val builder = SpannableStringBuilder(text ?: "")
    val at = builder.getSpans(0, builder.length, TagSpan::class.java)
        .maxOfOrNull { builder.getSpanEnd(it) } ?: 0
    val span = TagSpan(this, config)
    builder.insert(at, "\uFFFC")
    builder.setSpan(span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
    if (config.type == Type.URL && config.url != null) {
        Glide.with(this).load(config.url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                span.drawable = resource
                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/** Adds a text tag set up by [block]. */
fun TextView.addTextTag(block: ImageSpanConfig.() -> Unit) = addTag(ImageSpanConfig(Type.TEXT).apply(block))

/** Colours every occurrence of [keyword] in the text with [color]. */
fun TextView.setSpecificTextColor(color: Int, keyword: String?) {
    if (keyword.isNullOrEmpty()) return
    val builder = SpannableStringBuilder(text ?: "")
    var from = builder.indexOf(keyword)
    while (from >= 0) {
        builder.setSpan(ForegroundColorSpan(color), from, from + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        from = builder.indexOf(keyword, from + keyword.length)
    }
    text = builder
}

private class TagSpan(view: TextView, val config: ImageSpanConfig) : ReplacementSpan() {
    var drawable: Drawable? =
        if (config.type == Type.IMAGE && config.imageRes != 0) ContextCompat.getDrawable(view.context, config.imageRes) else null

    private fun textPaint(paint: Paint) = Paint(paint).apply { if (config.textSize > 0) textSize = config.textSize }

    private fun boxWidth(paint: Paint): Int = if (config.type == Type.TEXT) {
        maxOf(config.minWidth, (textPaint(paint).measureText(config.text) + config.paddingLeft + config.paddingRight).toInt())
    } else if (config.width > 0) config.width else drawable?.intrinsicWidth ?: 0

    private fun boxHeight(paint: Paint): Int = if (config.type == Type.TEXT) {
        val fm = textPaint(paint).fontMetricsInt
        maxOf(config.minHeight, fm.descent - fm.ascent + config.paddingTop + config.paddingBottom)
    } else if (config.height > 0) config.height else drawable?.intrinsicHeight ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
            val extra = boxHeight(paint) - (fm.descent - fm.ascent)
            if (extra > 0) {
                fm.ascent -= extra / 2; fm.top = fm.ascent
                fm.descent += extra - extra / 2; fm.bottom = fm.descent
            }
        }
        return config.marginLeft + boxWidth(paint) + config.marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val w = boxWidth(paint).toFloat()
        val h = boxHeight(paint).toFloat()
        val left = x + config.marginLeft
        val boxTop = if (config.alignment == 1) (top + bottom - h) / 2 else bottom - h
        val box = RectF(left, boxTop, left + w, boxTop + h)
        if (config.type != Type.TEXT) {
            drawable?.let {
                it.setBounds(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt())
                it.draw(canvas)
            }
            return
        }
        val p = Paint(paint).apply { isAntiAlias = true }
        if (config.backgroundColor != 0) {
            p.style = Paint.Style.FILL; p.color = config.backgroundColor
            canvas.drawRoundRect(box, config.radius, config.radius, p)
        }
        if (config.strokeWidth > 0 && config.strokeColor != 0) {
            p.style = Paint.Style.STROKE; p.strokeWidth = config.strokeWidth.toFloat(); p.color = config.strokeColor
            val half = config.strokeWidth / 2f
            canvas.drawRoundRect(RectF(box.left + half, box.top + half, box.right - half, box.bottom - half), config.radius, config.radius, p)
        }
        val tp = textPaint(paint).apply { isAntiAlias = true; color = config.textColor; style = Paint.Style.FILL }
        val textWidth = tp.measureText(config.text)
        val textX = if (config.gravity == 1) box.centerX() - textWidth / 2 else box.left + config.paddingLeft
        val fm = tp.fontMetrics
        canvas.drawText(config.text, textX, box.centerY() - (fm.ascent + fm.descent) / 2, tp)
    }
}
