package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A placeholder layout shown in the place of a view while its content loads; hide() puts the view
 * back. A view without a parent shows no placeholder.
 */
class SkeletonScreen(private val view: View, layoutId: Int) {
    private val parent = view.parent as? ViewGroup
    private val skeleton: View = LayoutInflater.from(view.context).inflate(layoutId, parent, false)

    init {
        parent?.let { swap(it, view, skeleton) }
    }

    fun hide() {
        parent?.let { swap(it, skeleton, view) }
    }

    private fun swap(parent: ViewGroup, from: View, to: View) {
        val index = parent.indexOfChild(from)
        if (index < 0) return
        parent.removeViewAt(index)
        parent.addView(to, index, from.layoutParams)
    }

    /** Holds the view that a skeleton is to cover. */
    class ViewBinder(val view: View)
}

fun View.bind(layoutId: Int) = SkeletonScreen(this, layoutId)

fun View.showSkeleton(layoutId: Int) = SkeletonScreen(this, layoutId)

object SkeletonLoader {
    @JvmStatic
    fun bind(view: View, layoutId: Int) = SkeletonScreen(view, layoutId)

    @JvmStatic
    fun show(view: View, layoutId: Int) = SkeletonScreen(view, layoutId)
}
