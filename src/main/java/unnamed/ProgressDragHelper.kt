package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a thumb view be dragged along its track; on release the listener gets the thumb's place as
 * a share of the track, 0 at the start and 1 at the end. reset() puts the thumb back at the start.
 */
@SuppressLint("ClickableViewAccessibility")
class ProgressDragHelper(private val thumb: View, private val track: View) {
    private var listener: ((Float) -> Unit)? = null
    private var downX = 0f
    private var startX = 0f

    init {
        thumb.setOnTouchListener { _, event ->
            val range = (track.width - thumb.width).coerceAtLeast(1).toFloat()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    startX = thumb.translationX
                }
                MotionEvent.ACTION_MOVE -> thumb.translationX = (startX + event.rawX - downX).coerceIn(0f, range)
                MotionEvent.ACTION_UP -> listener?.invoke(thumb.translationX / range)
            }
            true
        }
    }

    fun reset() {
        thumb.translationX = 0f
    }

    fun setOnProgressChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }
}
