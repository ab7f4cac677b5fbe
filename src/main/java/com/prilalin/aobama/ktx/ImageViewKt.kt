/*
 * ImageView helpers that either load an avatar URL through loadUrlByCircle, skipping null or empty
 * URLs, or show a placeholder resource instead, and that play a GIF resource with Glide.
 */
package com.prilalin.aobama.ktx

import android.app.Activity
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.bumptech.glide.Glide
import com.pelvovel.universalib.ktx.loadUrlByCircle

fun ImageView.loadAvatar(url :String?){
    url?.let {
        // Because let's lambda is inline, this return leaves the whole function, so an empty url
        // leaves the current image unchanged.
        if (url.isEmpty()){
           return
        }
        loadUrlByCircle(it)
    }
}

fun ImageView.loadAvatar(url :String?,placeholder:Int){
    url?.let {
        if (url.isEmpty()){
            return
        }
        loadUrlByCircle(it,placeholder)
    }
}

fun ImageView.loadAvatarWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
    // Unlike loadAvatar, a null or empty url here shows the placeholder rather than keeping the
    // old image.
    if (url.isNullOrEmpty()) {
        setImageResource(placeholder)
    } else {
        loadUrlByCircle(url)
    }
}

fun ImageView.loadGifRes(@RawRes @DrawableRes gifRes: Int) {
    // Skips loading only when the context is an Activity that is already destroyed; any other
    // context always loads.
    if (context !is Activity || !(context as Activity).isDestroyed) {
        Glide.with(context).asGif().load(gifRes).into(this)
    }
}
