/*
 * Lets the shown page be pulled down instead of paged sideways. onInterceptTouchEvent records
 * where the touch began and decides when a drag starts, and onTouchEvent then moves the view
 * passed to setCurrentShowView and ends the gesture. The handlers share downX, downY and dragging,
 * so ACTION_DOWN must reach the intercept first.
 */
package com.prilalin.aobama.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * A pager of previews whose shown page can be dragged down: let go past a quarter of the height
 * and the activity closes, else the page springs back.
 */
class DragViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var currentShowView: View? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setCurrentShowView(view: View?) {
        currentShowView = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
            dragging = false
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE && ev.rawY - downY > abs(ev.rawX - downX) * 2 && ev.rawY - downY > 20) {
            // A drag starts only past 20 px of downward travel that is also more than twice the
            // sideways travel; for example, 30 px down and 10 px across qualifies, but 30 down and
            // 20 across does not.
            dragging = true
        }
        // Once dragging is true, each later event of the gesture is intercepted and sent to
        // onTouchEvent instead of the children.
        return dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = currentShowView
        // With no view set, touches fall back to normal paging.
        if (!dragging || view == null) return super.onTouchEvent(ev)
        // Clamped at zero, so moving above the start point leaves the view at rest.
        val dy = (ev.rawY - downY).coerceAtLeast(0f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> view.translationY = dy
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Closing needs the context to be an Activity; for example, a 2000 px tall pager
                // closes past 500 px.
                if (dy > height / 4f) (context as? Activity)?.finish() else view.animate().translationY(0f).start()
            }
        }
        return true
    }
}
