/*
 * A FrameLayout that stacks a centred TextView over a ProgressView and swaps them between busy and
 * idle. Attributes supply the text, its colour (white by default) and its size. When a background
 * colour is given, they also supply a rounded GradientDrawable; without it the background is left
 * as it is. showProgress and hideProgress change both children and isClickable together.
 */
package com.pelvovel.universalib.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvovel.universalib.R
import com.prilalin.library.widget.ProgressView

/**
 * A button whose text gives way to a spinner while its request runs; it takes no clicks meanwhile.
 */
class PrimaryButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }
    private val progressView = ProgressView(context).apply { visibility = View.GONE }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PrimaryButtonView)
        textView.text = array.getString(R.styleable.PrimaryButtonView_text)
        textView.setTextColor(array.getColor(R.styleable.PrimaryButtonView_textColor, Color.WHITE))
        // The fallback is the TextView's current size, which is already in pixels, hence
        // COMPLEX_UNIT_PX. A missing fontSize leaves the size unchanged.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.PrimaryButtonView_fontSize, textView.textSize))
        if (array.hasValue(R.styleable.PrimaryButtonView_backgroundColor)) {
            background = GradientDrawable().apply {
                setColor(array.getColor(R.styleable.PrimaryButtonView_backgroundColor, Color.TRANSPARENT))
                cornerRadius = array.getDimension(R.styleable.PrimaryButtonView_radius, 0f)
            }
        }
        array.recycle()
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun showProgress() {
        // INVISIBLE rather than GONE keeps the text measured, so a wrap_content button does not
        // shrink while busy.
        textView.visibility = View.INVISIBLE
        progressView.visibility = View.VISIBLE
        // Setting isClickable to false stops taps while the spinner shows. hideProgress sets it
        // back to true whatever it was before showProgress.
        isClickable = false
    }

    fun hideProgress() {
        progressView.visibility = View.GONE
        textView.visibility = View.VISIBLE
        isClickable = true
    }
}
