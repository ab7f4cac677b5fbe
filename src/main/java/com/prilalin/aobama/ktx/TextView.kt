/*
 * Extension functions for TextView and String: linkByUrlWithSpan finds web addresses in styled
 * text with two regular expressions, swaps each framework URLSpan for a LinkUrlSpan whose clicks
 * go to AppLinkHelper, and optionally puts a centred icon before each link. The two suffix
 * functions return the text after the last dot of a URL's last path segment or of a file name, or
 * "?" when there is none. The remaining functions set the text colour or exactly one compound
 * drawable from a resource id.
 */
package com.prilalin.aobama.ktx

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.AppLinkHelper
import com.pelvovel.universalib.utils.CenterAlignImageSpan
import com.pelvovel.universalib.view.widget.LinkUrlSpan
import java.util.regex.Pattern

/**
 * 识别文本内外链
 */
const val ContentPattern = "((www|wap)\\.)([\\w-&&[^\\u0391-\\uFFE5]]+\\.)([\\w-?%&=&&[^\\u0391-\\uFFE5]])+"
const val ContentPatternV1 =
    "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&=%_\\./-~-]*)?"

/**
 * 识别文本内外链，处理成span格式
 * @param[span] 文本
 * @param[canClick] 默认可点击
 * @param[needLinkDrawable] 默认有小图标
 */
fun TextView.linkByUrlWithSpan(
    span: Spanned, canClick: Boolean = true, needLinkDrawable: Boolean = true,
) {
    val text = SpannableStringBuilder(span)
    movementMethod = LinkMovementMethod.getInstance()
    Linkify.addLinks(text, Pattern.compile(ContentPattern, Pattern.CASE_INSENSITIVE), "http://")
    Linkify.addLinks(text, Pattern.compile(ContentPatternV1, Pattern.CASE_INSENSITIVE), "")
    // Spans are read before any text is inserted, so span.length still equals the builder's length
    // here.
    val urlSpans = text.getSpans(0, span.length, URLSpan::class.java)
    try {
        urlSpans.forEach {
            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            // The framework URLSpan is removed so that only the LinkUrlSpan reacts to taps.
            text.removeSpan(it)
            //创建自定义超链接
            val span = LinkUrlSpan(it.url, context, canClick)
            //设置点击操作
            span.setOnUrlClick { string ->
                AppLinkHelper.getInstance().receiveAppLink(context, string)
            }
            text.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            //在链接前插入空格，用于放置小图标
            text.insert(start, "  ")
            //链接小图标
            if (needLinkDrawable) {
                // The !! throws if the icon drawable cannot be loaded.
                ContextCompat.getDrawable(context, R.drawable.ic_text_link)!!.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    val centerAlignImageSpan = CenterAlignImageSpan(this)
                    // The icon replaces the first of the two inserted spaces, range start to start
                    // + 1.
                    text.setSpan(centerAlignImageSpan, start, start + 1, 0)
                }
            }
        }
        // The text is set only after every link is processed; an IndexOutOfBoundsException is
        // caught and ignored, so the view keeps its previous text, though movementMethod has
        // already been changed.
        setText(text)
    } catch (e: IndexOutOfBoundsException) {

    }
}

/**
 * 截取网址后缀
 */
fun String.findUrlSuffix(): String {
    if (this.contains("http") || this.contains("https")) {
        return if (this.contains("?")) {
            val ret = this.substring(0, this.indexOf("?"))
            val url = ret.substring(ret.lastIndexOf("/") + 1, ret.length).split("\\.".toRegex(), 0)
            return if (url.isEmpty()) "?" else url[url.size - 1]
        } else {
            val url = this.substring(this.lastIndexOf("/") + 1, this.length).split("\\.".toRegex(), 0)
            return if (url.isEmpty()) "?" else url[url.size - 1]
        }
    }
    return "?"
}

/**
 * 截取文件后缀
 */
fun String.findFileSuffix(): String {
    // Scans from the end for the last dot: "a.tar.gz" gives "gz", while "name" and "name." both
    // give "?".
    var lastDot = -1
    for (i in this.indices.reversed()) {
        if (this[i] == '.') {
            lastDot = i
            break
        }
    }
    return if (lastDot != -1 && lastDot != this.length - 1) {
        this.substring(lastDot + 1)
    } else "?"
}

/**
 * 设置颜色
 * @param[resId] 颜色资源id
 */
fun TextView.setColor(resId: Int) = setTextColor(resources.getColor(resId))

/**
 * 设置图片-左
 * @param[resId] 图片id
 */
fun TextView.setDrawableLeft(resId: Int) {
    val drawable = context.resources.getDrawable(resId)
    // Bounds come from the drawable's minimum size, because setCompoundDrawables draws nothing for
    // a drawable without bounds.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // The three null arguments clear any drawables already set on the other sides.
    setCompoundDrawables(drawable, null, null, null)
}

/**
 * 设置图片-右
 * @param[resId] 图片id
 */
fun TextView.setDrawableRight(resId: Int) {
    val drawable = context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}

/**
 * 设置图片-上
 * @param[resId] 图片id
 */
fun TextView.setDrawableTop(resId: Int) {
    val drawable = context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
}

/**
 * 设置图片-下
 * @param[resId] 图片id
 */
fun TextView.setDrawableBottom(resId: Int) {
    val drawable = context.resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, null, drawable)
}
