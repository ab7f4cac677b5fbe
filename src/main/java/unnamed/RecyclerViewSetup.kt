/*
 * Every function here ends in one of two calls on RecyclerViewUtilsKt: setupLinearLayout with an
 * orientation, or setupGridLayout with a span count. The extension functions let a Kotlin caller
 * start from the view. The RecyclerViewUtils object repeats them as @JvmStatic methods that take
 * the view as their first argument. The extensions default to RecyclerView.VERTICAL; the object
 * methods have no default, so every caller of the object must pass an orientation.
 * RecyclerLayoutUtils is another name for the object, and only Kotlin can use it.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Kotlin names for the layout managers of RecyclerViewUtilsKt: a linear manager with the given
 * orientation (vertical by default), or a grid with spanCount columns.
 */
fun RecyclerView.setupLinearLayout(orientation: Int = RecyclerView.VERTICAL) =
    RecyclerViewUtilsKt.setupLinearLayout(this, orientation)
/**
 * The declared GridLayoutManager return type gives callers the manager typed as a grid.
 */
fun RecyclerView.setupGridLayout(spanCount: Int): GridLayoutManager =
    RecyclerViewUtilsKt.setupGridLayout(this, spanCount)

/**
 * These twelve linear names differ only in name; each forwards with the vertical default unless an
 * orientation is given.
 */
fun RecyclerView.setupLayoutManager(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.initLayoutManager(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.initLinearLayout(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.setLinearLayoutManager(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.setLinearLayout(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.setLinearOrientation(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
/**
 * Despite its name, this installs a linear layout manager through setupLinearLayout.
 */
fun RecyclerView.setOrientation(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.linearLayout(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.linearLayoutManager(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
/**
 * Because it takes a parameter, rv.layoutManager() calls this extension, while rv.layoutManager
 * without parentheses still reads the RecyclerView property.
 */
fun RecyclerView.layoutManager(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
fun RecyclerView.setLayout(orientation: Int = RecyclerView.VERTICAL) = setupLinearLayout(orientation)
/**
 * Both grid names forward the span count unchanged.
 */
fun RecyclerView.grid(spanCount: Int) = setupGridLayout(spanCount)
fun RecyclerView.initGridLayout(spanCount: Int) = setupGridLayout(spanCount)

/** The same layout managers for callers that pass the view. */
object RecyclerViewUtils {
    // All linear forms of the object funnel through this method, so a change here reaches all of
    // them.
    @JvmStatic fun setup(recyclerView: RecyclerView, orientation: Int) = recyclerView.setupLinearLayout(orientation)
    @JvmStatic fun setupLinear(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setupLayout(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setupLayoutManager(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun initLayoutManager(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setLayoutManager(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setLinearLayoutManager(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setOrientation(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setLayoutType(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setLinearLayout(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun linear(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    @JvmStatic fun setLayout(recyclerView: RecyclerView, orientation: Int) = setup(recyclerView, orientation)
    // setSpanCount and the other grid names all go through this same setupGridLayout call.
    @JvmStatic fun setGridLayout(recyclerView: RecyclerView, spanCount: Int) = recyclerView.setupGridLayout(spanCount)
    @JvmStatic fun setGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) = setGridLayout(recyclerView, spanCount)
    @JvmStatic fun setSpanCount(recyclerView: RecyclerView, spanCount: Int) = setGridLayout(recyclerView, spanCount)
    @JvmStatic fun grid(recyclerView: RecyclerView, spanCount: Int) = setGridLayout(recyclerView, spanCount)
}

/**
 * A Kotlin typealias, so Java code must use RecyclerViewUtils by its own name.
 */
typealias RecyclerLayoutUtils = RecyclerViewUtils
