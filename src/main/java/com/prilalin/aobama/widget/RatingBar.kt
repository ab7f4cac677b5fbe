/*
 * Touch sets the rating: each down, move or up maps the x position to a star count, applies it
 * with setRating and calls the listener only when the value changes.
 */
package com.prilalin.aobama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.prilalin.aobama.widget.ratingbar.CBRatingBar
import kotlin.math.ceil

/**
 * A star bar the user rates by touch, in whole stars from 1 to 5.
 */
class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CBRatingBar(context, attrs, defStyleAttr) {

    private var listener: ((Float) -> Unit)? = null

    /**
     * Sets the value without calling the listener.
     */
    fun setStar(value: Float) = setRating(value)

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            // Rounds up, so any touch inside a star selects it; for example, x 130 on a 200 px bar
            // gives 3.25, which becomes 4. Touches left of the bar clamp to 1.
            val stars = ceil(event.x / width * starCount).coerceIn(1f, starCount.toFloat())
            if (stars != ratingValue) {
                setRating(stars)
                listener?.invoke(stars)
            }
        }
        // Returning true for every action keeps the later moves and the up coming to this view.
        return true
    }
}
