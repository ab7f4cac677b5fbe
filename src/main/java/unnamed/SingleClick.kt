/*
 * Debounces clicks on any View: singleClick installs a click listener that passes a click on to
 * block only when at least interval milliseconds have gone by since the last click it passed.
 * Every other function here forwards unchanged to singleClick with the same 500 ms default, so
 * they differ only in name. The timing state lives in the listener each call creates, so calling
 * any of them again on the same view replaces the earlier listener and starts timing afresh.
 * Because setOnClickListener is used, any click listener set on the view before is replaced as
 * well.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs block on a click unless the view's previous accepted click came less than interval ms
 * before. The other names below are the same debounced click.
 */
fun <T : View> T.singleClick(interval: Long = 500L, block: (T) -> Unit) {
    // Null means no click has passed yet, so the first click always runs whatever the interval.
    var last: Long? = null
    setOnClickListener {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed, so a
        // clock change cannot distort the gap.
        val now = SystemClock.elapsedRealtime()
        // The !! is needed because a captured var cannot be smart-cast. With 500: clicks at 1000,
        // 1300 and 1500 ms run block at 1000, skip 1300 (gap 300), and run at 1500 (gap 500, which
        // is >= 500).
        if (last == null || now - last!! >= interval) {
            // Only a passed click moves last, so skipped taps do not extend the wait and steady
            // tapping still gets through once per interval.
            last = now
            // this is the receiver typed as T, so block gets the concrete view type without a
            // cast.
            block(this)
        }
    }
}

fun <T : View> T.onClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onSingleClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickWithDebounce(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.click(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickWithDelay(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnSingleClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.throttleClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setDebouncedClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setThrottledClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.debounceClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnDebounceClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickNoRepeat(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setDebounceClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onDebouncedClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onViewClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickDebounced(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickDelay(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onClickWithDelay(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnSingleClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setThrottleClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onDebounceClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnDelayedClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnSafeClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickDebounce(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickThrottled(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickWithInterval(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onThrottleClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setDebouncedClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnDebouncedClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnViewClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickResponse(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.clickWithTrigger(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.onSafeClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnClickDebounce(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnClickDebouncedListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnDebounceClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setThrottleClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setThrottledClickListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.viewClick(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
fun <T : View> T.setOnOnceListener(interval: Long = 500L, block: (T) -> Unit) = singleClick(interval, block)
@JvmName("onDebounceClickOf") fun <T : View> onDebounceClick(view: T, interval: Long = 500L, block: (T) -> Unit) = view.singleClick(interval, block)
