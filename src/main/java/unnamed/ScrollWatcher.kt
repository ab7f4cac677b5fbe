package unnamed

import androidx.core.widget.NestedScrollView

/** Runs a block on every scroll of a NestedScrollView until released. */
class ScrollWatcher(private val view: NestedScrollView) {
    fun watch(block: () -> Unit) =
        view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> block() })

    fun release() = view.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
}
