/*
 * Each ImageView extension turns a null url into an empty string and hands the work to
 * ImageLoadUtils, so every one of them ends in a call to that object. Float radii are cut to whole
 * pixels on the way. CornerTransformation is a Glide BitmapTransformation that first center-crops
 * the image and then rounds the chosen corners. Its disk cache key, equals and hashCode all cover
 * both the radius and the corner flags, so Glide's caches keep images rounded in different ways
 * apart.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Kotlin names for the loaders of ImageLoadUtils; a null url loads nothing. */
fun ImageView.loadImage(url: String?, withPlaceholder: Boolean = false) =
    ImageLoadUtils.loadImage(this, url ?: "", withPlaceholder)
/**
 * toInt truncates, so 7.9f becomes 7 px and 0.5f becomes 0. This form also takes
 * loadRoundedImage's default placeholder, true.
 */
fun ImageView.loadImage(url: String?, radius: Float) = loadRoundedImage(url, radius.toInt())
/**
 * Uses loadImage's default, so this form shows no placeholder.
 */
fun ImageView.load(url: String?) = loadImage(url)
fun ImageView.loadSimpleImage(url: String?) = ImageLoadUtils.loadSimpleImage(this, url ?: "")
/**
 * Number lets callers pass an Int, Float or Double radius; each is converted with toFloat.
 */
fun ImageView.loadBlurImage(url: String?, radius: Number, bottomCorners: Boolean = false, topCorners: Boolean = false) =
    ImageLoadUtils.loadBlurImage(this, url ?: "", radius.toFloat(), bottomCorners, topCorners)
fun ImageView.loadRoundedImage(url: String?, radius: Int = 1, withPlaceholder: Boolean = true) =
    ImageLoadUtils.loadRoundedImage(this, url ?: "", radius, withPlaceholder)
fun ImageView.loadRounded(url: String?, radius: Int = 1, withPlaceholder: Boolean = true) =
    loadRoundedImage(url, radius, withPlaceholder)
fun ImageView.loadRoundImage(url: String?, radius: Float) = loadRoundedImage(url, radius.toInt())
fun ImageView.displayRoundImage(url: String?, radius: Float) = loadRoundedImage(url, radius.toInt())
/**
 * The result arrives untyped and is cast here. Type arguments are erased, so only the Pair class
 * is checked at run time.
 */
fun ImageView.getImageDimensions(url: String, block: (Pair<Int, Int>?) -> Unit) =
    ImageLoadUtils.getImageDimensions(this, url) { pair: Any? ->
        @Suppress("UNCHECKED_CAST")
        block(pair as Pair<Int, Int>?)
    }

/** What ImageLoader.loadImage(name, uri, width, height) builds for one image; no caller reads it. */
class ImageRequest

/**
 * Crops an image to the target size and rounds the chosen corners by radius pixels; all four
 * are rounded until setCorners picks them.
 */
class CornerTransformation(context: Context, private val radius: Float) : BitmapTransformation() {
    /**
     * The flags are kept in setCorners order: topLeft, topRight, bottomLeft, bottomRight.
     */
    private var corners = booleanArrayOf(true, true, true, true)

    fun setCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        corners = booleanArrayOf(topLeft, topRight, bottomLeft, bottomRight)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A flagged corner gets the radius and an unflagged one gets 0, which leaves it square.
        fun r(i: Int) = if (corners[i]) radius else 0f
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Glide takes the radii in the order topLeft, topRight, bottomRight, bottomLeft, so
        // indices 3 and 2 are swapped. For example, setCorners(false, false, true, true) rounds
        // only the two bottom corners.
        return TransformationUtils.roundedCorners(pool, cropped, r(0), r(1), r(3), r(2))
    }

    /**
     * With radius 8 and only the top corners rounded, the key text is
     * "CornerTransformation8.0true, true, false, false", so each setting is cached separately.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        messageDigest.update("CornerTransformation$radius${corners.joinToString()}".toByteArray())

    /**
     * Arrays are compared by content, not identity, so two instances with the same radius and
     * flags count as equal for Glide's memory cache.
     */
    override fun equals(other: Any?) =
        other is CornerTransformation && other.radius == radius && other.corners.contentEquals(corners)

    override fun hashCode() = radius.hashCode() * 31 + corners.contentHashCode()
}
