/*
 * Kotlin extension functions on ImageView that load an image from a URL string, a File, a drawable
 * resource or a decoded Bitmap through Glide and show it in the view. Each one first returns early
 * when the view's context is an Activity that is already destroyed. It then builds a Glide
 * request, adds options such as blur, rounded corners, circle crop, a placeholder or no caching,
 * and ends with into(this), which starts the load for this view. The functions keep no state
 * between calls, so they can be called in any order and each call stands alone.
 */
package com.pelvovel.universalib.ktx

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvovel.universalib.R
import com.pelvovel.universalib.glide.GlideRoundTransform

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Null or empty URLs load nothing and leave the view's current image as it is.
 */
fun ImageView.loadUrl(url: String?) {
    url?.takeIf { it != "" }?.let {
        // Glide.with rejects an Activity that has been destroyed by throwing, so the load is
        // skipped instead.
        if (context is Activity && (context as Activity).isDestroyed) return
        Glide.with(this.context).load(it).transition(GenericTransitionOptions.with(R.anim.fade_in)).into(this)
    }
}

fun ImageView.loadUrlWithBlur(url: String?) {
    url?.takeIf { it != "" }?.let {
        if (context is Activity && (context as Activity).isDestroyed) return
        // The blur transformation runs on the decoded bitmap before it is shown, so the cached
        // result for this request is the blurred image.
        Glide.with(this.context).load(it)
            .transition(GenericTransitionOptions.with(R.anim.fade_in))
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        50, // 模糊程度0-100
                        3 // 降采样倍数
                    )
                )
            ).into(this)
    }
}

fun ImageView.loadUrlWithBlurResource(resId: Int) {
    if (context is Activity && (context as Activity).isDestroyed) return
    // The drawable is taken from the view's context, so theme attributes are resolved before Glide
    // blurs it.
    val drawable = ContextCompat.getDrawable(context, resId)
    Glide.with(this.context)
        .load(drawable)
        .transition(GenericTransitionOptions.with(R.anim.fade_in))
        .apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(
                    50, // 模糊程度0-100
                    3 // 降采样倍数
                )
            )
        ).into(this)
}

fun ImageView.loadUrlAsBitmap(url: String?) {
    url?.takeIf { it != "" }?.let {
        if (context is Activity && (context as Activity).isDestroyed) return
        // asBitmap decodes the result as a still Bitmap, so an animated source shows only one
        // frame.
        Glide.with(this.context).asBitmap().load(it).transition(GenericTransitionOptions.with(R.anim.fade_in))
            .into(this)
    }
}

fun ImageView.loadUrl(file: File, withAnim: Boolean = true) {
    if (context is Activity && (context as Activity).isDestroyed) return
    val build = Glide.with(this.context)
            .load(file)
            .apply(RequestOptions().error(ColorDrawable(0xFFDEDEDE.toInt())))
    if (withAnim) {
        build.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    build.into(this)
}

fun ImageView.loadUrlByGlide(url: String?, useAnim: Boolean = true) {
    // Only null is skipped here; an empty string is still passed on to Glide, unlike in loadUrl.
    url?.let {
        if (context is Activity && (context as Activity).isDestroyed) return
        val builder = Glide.with(context).load(it)
                .apply(RequestOptions().centerCrop())
        if (useAnim) {
            builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
        }
        builder.into(this)
    }
}

fun ImageView.loadUrlByRound(url: String = "") {
    if (context is Activity && (context as Activity).isDestroyed) return
    // The default empty URL is passed to Glide as it is, with no null or empty check.
    Glide.with(this.context).load(url).apply(RequestOptions().transform(GlideRoundTransform(this.context)))
        .transition(GenericTransitionOptions.with(R.anim.fade_in)).into(this)
}

fun ImageView.loadUrlByRound(url: String? = "", dp: Int, placeHolder: Drawable? = null) {
    url?.let {
        if (context is Activity && (context as Activity).isDestroyed) return
        // The placeholder is set only when one is given, so a null placeholderHolder leaves
        // Glide's default.
        val options = RequestOptions().transform(GlideRoundTransform(this.context, dp)).apply {
            placeHolder?.let {
                placeholder(it)
            }
        }
        Glide.with(this.context).load(it).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in))
            .into(this)
    }
}

fun ImageView.loadUrlByRound(drawableRes: Int, dp: Int, placeHolder: Drawable? = null) {
    if (context is Activity && (context as Activity).isDestroyed) return
    val options = RequestOptions().transform(GlideRoundTransform(this.context, dp)).apply {
        placeHolder?.let {
            placeholder(it)
        }
    }
    // The resource is decoded to a Bitmap on the calling thread before Glide sees it;
    // decodeResource returns null for resources that are not bitmap images.
    val bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
    Glide.with(this.context).load(bitmap).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in))
        .into(this)
}

fun ImageView.loadUrlByRound(
        url: String = "",
        dp: Int,
        leftTop: Boolean,
        leftBottom: Boolean,
        rightTop: Boolean,
        rightBottom: Boolean,
        placeHolder: Drawable? = null,
) {
    if (context is Activity && (context as Activity).isDestroyed) return
    val options = RequestOptions()
            .transform(GlideRoundTransform(this.context, dp, leftTop, leftBottom, rightTop, rightBottom)).apply {
                placeHolder?.let {
                    placeholder(it)
                }
            }
    Glide.with(this.context).load(url).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in))
            .into(this)
}

fun ImageView.loadUrlByRound(
        drawableRes: Int,
        dp: Int,
        leftTop: Boolean,
        leftBottom: Boolean,
        rightTop: Boolean,
        rightBottom: Boolean
) {
    if (context is Activity && (context as Activity).isDestroyed) return
    val options = RequestOptions()
            .transform(GlideRoundTransform(this.context, dp, leftTop, leftBottom, rightTop, rightBottom))
    val bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
    Glide.with(this.context).load(bitmap).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in))
        .into(this)
}

fun ImageView.loadUrlByCircle(url: String? = "", placeholder: Int = -1) {
    // Parsed as (destroyed Activity) or (url is null), so either case returns before any request
    // is built.
    if (context is Activity && (context as Activity).isDestroyed || url == null) return
    val options = RequestOptions().circleCrop().run {
        // A placeholder of -1 means none was given, and a grey oval is shown instead; any other
        // value is used as a drawable resource id.
        if (placeholder == -1) placeholder(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFDEDEDE.toInt())
        }) else placeholder(placeholder)
    }
    Glide.with(this.context)
        .asBitmap()
        .load(url)
        .apply(options)
        .transition(GenericTransitionOptions.with(R.anim.fade_in))
        .into(this)
}
fun ImageView.loadUrlByCircle(drawableRes: Int = 0, placeholder: Int = -1) {
    if (context is Activity && (context as Activity).isDestroyed) return
    Glide.with(this.context)
        .asBitmap()
        .load(drawableRes)
        .apply(RequestOptions().circleCrop())
        .transition(GenericTransitionOptions.with(R.anim.fade_in)).also {
            if (placeholder != -1) {
                // The placeholder is added only when one is given; -1 keeps the load without one.
                it.apply(RequestOptions().placeholder(placeholder))
            }
        }
        .into(this)
}

fun ImageView.loadUrlWithOutCache(url: String = "") {
    if (context is Activity && (context as Activity).isDestroyed) return
    // Turning off both the disk cache and the memory cache makes each call fetch the image again
    // instead of reusing an earlier result.
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).apply {
        skipMemoryCache(true)
    }
    Glide.with(this.context).load(url).apply(options).transition(GenericTransitionOptions.with(R.anim.fade_in))
            .into(this)
}
