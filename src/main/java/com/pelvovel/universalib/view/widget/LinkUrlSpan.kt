package com.pelvovel.universalib.view.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in text that hands its url to the click listener, when clicking is allowed.
 */
class LinkUrlSpan(private val url: String, private val context: Context, private val canClick: Boolean) : ClickableSpan() {
    private var onUrlClick: ((String) -> Unit)? = null

    fun setOnUrlClick(listener: (String) -> Unit) {
        onUrlClick = listener
    }

    override fun onClick(widget: View) {
        if (canClick) onUrlClick?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
