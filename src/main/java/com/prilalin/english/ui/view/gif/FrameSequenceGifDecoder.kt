/*
 * A Glide resource decoder that turns an input stream into an animated FrameSequenceDrawable
 * wrapped as a Glide resource. The drawable takes its frame bitmaps from the shared Glide
 * BitmapPool and returns them there, so frame buffers are reused instead of newly allocated.
 */
package com.prilalin.english.ui.view.gif

import android.graphics.Bitmap
import android.support.rastermill.FrameSequence
import android.support.rastermill.FrameSequenceDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.prilalin.aobama.ui.view.gif.FrameSequenceDrawableResource

import java.io.InputStream

class FrameSequenceGifDecoder(val mBitmapPool: BitmapPool) :
    ResourceDecoder<InputStream, FrameSequenceDrawable> {

    /**
     * Accepts every stream whatever its content or options, so Glide sends every source it offers
     * to this decoder.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    /**
     * The requested width and height are not used, and no scaling happens here.
     */
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<FrameSequenceDrawable> {
        val sequence = FrameSequence.decodeStream(source)
        val drawable = FrameSequenceDrawable(
            sequence,
            object : FrameSequenceDrawable.BitmapProvider {
                override fun acquireBitmap(minWidth: Int, minHeight: Int): Bitmap {
                    // Always asks for ARGB_8888 at the minimum size the drawable requests; the
                    // pool may hand back a matching recycled bitmap.
                    return mBitmapPool[minWidth, minHeight, Bitmap.Config.ARGB_8888]
                }

                override fun releaseBitmap(bitmap: Bitmap) {
                    mBitmapPool.put(bitmap)
                }
            })
        drawable.setLoopBehavior(2)
        return FrameSequenceDrawableResource(drawable)
    }
}
