/*
 * Each helper starts from Glide.with(context), so loads follow that context's lifecycle;
 * loadBorder only forwards to loadUrlByRound.
 */
package com.prilalin.aobama.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Image loading into views; the corner radius is given in dp. */
object GlideUtils {
    @JvmStatic
    fun load(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    @JvmStatic
    fun loadGif(context: Context, url: String?, view: ImageView) {
        // asGif asks Glide for an animated GIF drawable instead of a static image.
        Glide.with(context).asGif().load(url).into(view)
    }

    @JvmStatic
    fun loadUrlByRound(context: Context, url: String?, view: ImageView, radius: Int) {
        // Crops to fill the view before rounding the corners. The radius goes from dp to px and is
        // held at least 1, because RoundedCorners rejects 0; for example, radius 0 becomes 1 px.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(DisyplayUtils.dipToPixel(context, radius.toFloat()).coerceAtLeast(1))).into(view)
    }

    @JvmStatic
    fun loadBorder(context: Context, url: String?, view: ImageView, radius: Int) = loadUrlByRound(context, url, view, radius)
}
