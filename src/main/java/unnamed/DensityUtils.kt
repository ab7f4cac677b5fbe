package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/** Converts dp and sp to pixels with the system display metrics, rounding to whole pixels. */
object DensityUtils {
    @JvmStatic fun dp2px(dp: Number): Int = px(TypedValue.COMPLEX_UNIT_DIP, dp)
    @JvmStatic fun dpToPx(dp: Number): Int = dp2px(dp)
    @JvmStatic fun dip2px(dp: Number): Int = dp2px(dp)
    @JvmStatic fun dp(dp: Number): Int = dp2px(dp)
    @JvmStatic fun toPx(dp: Number): Int = dp2px(dp)
    @JvmStatic fun sp2px(sp: Number): Int = px(TypedValue.COMPLEX_UNIT_SP, sp)
    @JvmStatic fun sp(sp: Number): Int = sp2px(sp)

    private fun px(unit: Int, value: Number): Int {
        val px = TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics)
        return (if (px >= 0) px + 0.5f else px - 0.5f).toInt()
    }
}

/** Screen sizes and bar heights of the display that a context shows on. */
object ScreenUtils {
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic fun screenWidth(context: Context): Int = getScreenWidth(context)
    @JvmStatic fun screenHeight(context: Context): Int = getScreenHeight(context)
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun dip2px(context: Context, dp: Float): Int = DensityUtils.dp2px(dp)
    @JvmStatic fun getStatusBarHeight(view: View): Int = dimen(view.context, "status_bar_height")
    @JvmStatic fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")
    @JvmStatic fun getNavBarHeight(context: Context): Int = getNavigationBarHeight(context)

    /** The view's left and top on the screen. */
    @JvmStatic fun getLocationOnScreen(view: View): IntArray = IntArray(2).also { view.getLocationOnScreen(it) }

    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

/** Bounds for numbers, and dp to pixels with a given density. */
object DisplayUtils {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun clampMin(value: Long, min: Long): Long = value.coerceAtLeast(min)
    @JvmStatic fun limit(value: Long, max: Long): Long = value.coerceAtMost(max)
    @JvmStatic fun dp2px(density: Float, dp: Float): Float = density * dp
}

typealias DimensionUtils = DensityUtils
typealias ScreenHelper = ScreenUtils

val Number.dp: Int get() = DensityUtils.dp2px(this)
val Number.sp: Int get() = DensityUtils.sp2px(this)
@JvmName("dpOf") fun Number.dp(): Int = DensityUtils.dp2px(this)
@JvmName("dpToPxOf") fun Number.dpToPx(): Int = DensityUtils.dp2px(this)
@JvmName("dp2pxOf") fun Number.dp2px(): Int = DensityUtils.dp2px(this)
fun dp2px(dp: Number): Int = DensityUtils.dp2px(dp)
fun dp(context: Context, dp: Float): Int = ScreenUtils.dp2px(context, dp)
fun dp(dp: Number): Int = DensityUtils.dp2px(dp)
fun sp(sp: Number): Int = DensityUtils.sp2px(sp)
fun getScreenWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)
fun getScreenHeight(context: Context): Int = ScreenUtils.getScreenHeight(context)
fun screenWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)
@JvmName("screenWidthOf") fun Context.screenWidth(): Int = ScreenUtils.getScreenWidth(this)
fun getLocationOnScreen(view: View): IntArray = ScreenUtils.getLocationOnScreen(view)
