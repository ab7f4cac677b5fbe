/*
 * Chains append and style calls into one SpannableStringBuilder; start marks where the latest
 * piece begins, so each style spans from there to the current end. Most names here (text,
 * textColor, setFontSize, build, with, the typealiases and others) only forward to one method.
 * create puts the text on the view when there is one, turns on link movement if any piece was made
 * clickable, and returns the text either way.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a text from styled pieces: each style call applies to the piece appended last, and
 * create shows the text in the TextView that the builder was made for. Sizes are in sp.
 */
class SpanTextBuilder private constructor(private val view: TextView?) {
    private val text = SpannableStringBuilder()
    /**
     * Only append moves start, so two style calls in a row cover the same piece.
     */
    private var start = 0
    /**
     * Set by any onClick; create needs it to install LinkMovementMethod, without which
     * ClickableSpans do not react to taps.
     */
    private var clickable = false

    fun append(piece: CharSequence?): SpanTextBuilder {
        start = text.length
        // A null piece adds nothing but still moves start to the end.
        text.append(piece ?: "")
        return this
    }

    fun text(piece: CharSequence?) = append(piece)
    fun color(color: Int) = span(ForegroundColorSpan(color))
    fun setForegroundColor(color: Int) = color(color)
    fun textColor(color: Int) = color(color)
    /**
     * AbsoluteSizeSpan with one int takes pixels, hence the conversion from sp.
     */
    fun size(sp: Int) = span(AbsoluteSizeSpan(DensityUtils.sp2px(sp)))
    fun setFontSize(sp: Int) = size(sp)
    fun textSize(sp: Int) = size(sp)
    fun fontSize(sp: Int) = size(sp)
    fun setColor(color: Int) = color(color)
    fun setUnderline() = span(UnderlineSpan())
    fun setClickSpan(block: (View) -> Unit) = onClick(block)
    /**
     * bold(false) adds no span; it cannot undo a bold applied earlier.
     */
    fun bold(bold: Boolean = true) = if (bold) span(StyleSpan(Typeface.BOLD)) else this
    fun setBold(bold: Boolean = true) = bold(bold)
    fun strikeThrough() = span(StrikethroughSpan())

    /** Makes the last piece clickable, keeping its colour and leaving it without underline. */
    fun onClick(block: (View) -> Unit): SpanTextBuilder {
        clickable = true
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = block(widget)
            // The empty body skips ClickableSpan's default drawing, which would apply the link
            // colour and an underline.
            override fun updateDrawState(ds: TextPaint) {}
        })
    }

    fun create(): SpannableStringBuilder {
        view?.text = text
        if (clickable) view?.movementMethod = LinkMovementMethod.getInstance()
        return text
    }

    fun build() = create()
    fun apply() = create()
    fun show() = create()

    private fun span(span: Any): SpanTextBuilder {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at the piece's end from taking its style,
        // so the next piece starts plain.
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        /**
         * A null view is allowed; create then only returns the text.
         */
        @JvmStatic fun with(view: TextView?) = SpanTextBuilder(view)
        @JvmStatic fun from(view: TextView?) = SpanTextBuilder(view)
        @JvmStatic fun of(view: TextView?) = SpanTextBuilder(view)
        @JvmStatic fun create(view: TextView?) = SpanTextBuilder(view)
        @JvmStatic fun spanBuilder(view: TextView?) = SpanTextBuilder(view)
        @JvmStatic fun into(view: TextView?) = SpanTextBuilder(view)
    }
}

typealias SpanBuilder = SpanTextBuilder
typealias SpannableBuilder = SpanTextBuilder
