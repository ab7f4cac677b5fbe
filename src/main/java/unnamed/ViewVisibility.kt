/*
 * Every helper, static or extension, comes down to one of three bodies: visibility set on a
 * non-null view, one layout-params field changed and the params set back, or a margin change
 * through margins. Setting layoutParams again is what makes the view lay out with the new value.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Visibility, size and margin helpers for views; a null view is left alone. */
object ViewVisibility {
    @JvmStatic fun visible(view: View?) = view.visible()
    @JvmStatic fun show(view: View?) = view.visible()
    @JvmStatic fun showView(view: View?) = view.visible()
    @JvmStatic fun setVisible(view: View?) = view.visible()
    @JvmStatic fun gone(view: View?) = view.gone()
    @JvmStatic fun hide(view: View?) = view.gone()
    @JvmStatic fun hideView(view: View?) = view.gone()
    @JvmStatic fun setGone(view: View?) = view.gone()
    @JvmStatic fun invisible(view: View?) = view.invisible()
    @JvmStatic fun setInvisible(view: View?) = view.invisible()

    @JvmStatic fun setHeight(view: View?, height: Int) = view.setViewHeight(height)
    @JvmStatic fun setViewHeight(view: View?, height: Int) = view.setViewHeight(height)
    @JvmStatic fun setViewWidth(view: View?, width: Int) {
        // A view without layout params, such as one not yet added to a parent, keeps its width.
        view?.layoutParams?.let { it.width = width; view.layoutParams = it }
    }
    @JvmStatic fun setTopMargin(view: View?, px: Int) = margins(view) { it.topMargin = px }
    @JvmStatic fun setBottomMargin(view: View?, px: Int) = margins(view) { it.bottomMargin = px }
    @JvmStatic fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) =
        margins(view) { it.setMargins(left, top, right, bottom) }

    /**
     * The CharSequence becomes a plain String, so any spans or styling are dropped.
     */
    @JvmStatic fun textOf(view: TextView): String = view.text.toString()
    @JvmStatic fun getNavigationBarHeight(context: Context): Int = ScreenUtils.getNavigationBarHeight(context)

    /**
     * Used by every margin setter: change edits the params in place, then they are set back. When
     * the params are not MarginLayoutParams, the margin call does nothing.
     */
    internal fun margins(view: View?, change: (ViewGroup.MarginLayoutParams) -> Unit) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        change(params)
        view.layoutParams = params
    }
}

/**
 * The null-safe call leaves a null view alone, which is why each alias above accepts View?.
 */
fun View?.visible() { this?.visibility = View.VISIBLE }
fun View?.show() = visible()
fun View?.showView() = visible()
fun View?.setVisible() = visible()
fun View?.gone() { this?.visibility = View.GONE }
fun View?.hide() = gone()
fun View?.hideView() = gone()
fun View?.goneView() = gone()
fun View?.setGone() = gone()
fun View?.ViewGone() = gone()
fun View?.invisible() { this?.visibility = View.INVISIBLE }
/**
 * These three take a non-null View and compare exactly, so an INVISIBLE view counts as neither
 * visible nor gone.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.isGone(): Boolean = visibility == View.GONE
fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View?.setViewHeight(height: Int) {
    this?.layoutParams?.let { it.height = height; layoutParams = it }
}
fun View?.setHeight(height: Int) = setViewHeight(height)
fun View?.setLayoutHeight(height: Int) = setViewHeight(height)
fun View?.setMarginBottom(px: Int) = ViewVisibility.setBottomMargin(this, px)
/**
 * One value goes on all four sides; for example, 8 sets the left, top, right and bottom margins to
 * 8 px.
 */
fun View?.setViewMargin(px: Int) = ViewVisibility.setMargins(this, px, px, px, px)
fun View.setPaddings(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setPaddings(left, top, right, bottom)
/**
 * The other three paddings are read from the view first, so they stay as they were.
 */
fun View.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
/** Pads the top by the status bar height, so content starts below the bar. */
fun View.applyStatusBarHeight(statusBarHeight: Int) = setTopPadding(statusBarHeight)

fun TextView.textString(): String = text.toString()
fun TextView.textOf(): String = text.toString()
fun TextView.text(): String = text.toString()
fun TextView.getTextValue(): String = text.toString()
fun String.isBlankText(): Boolean = isBlank()
/**
 * The drawable goes above the text at its intrinsic size; the zeros remove any drawable on the
 * other three sides.
 */
fun TextView.setTopDrawable(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
/** The sort-order arrow after a filter label's text. */
fun TextView.setFilterIcon(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
/** A zero id clears the start drawable. */
fun TextView.setStartDrawableOrNullIfZero(resId: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
/**
 * Reading either property runs the change, so a bare expression like view.gone hides the view; the
 * value itself is only Unit.
 */
val View?.visible: Unit get() = visible()
val View?.gone: Unit get() = gone()
