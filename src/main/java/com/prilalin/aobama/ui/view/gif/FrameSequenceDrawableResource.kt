package com.prilalin.aobama.ui.view.gif

import android.support.rastermill.FrameSequenceDrawable
import com.bumptech.glide.load.engine.Resource

/** Glide's hold on a decoded GIF; recycling stops it and gives its frame back to the bitmap pool. */
class FrameSequenceDrawableResource(private val drawable: FrameSequenceDrawable) : Resource<FrameSequenceDrawable> {
    override fun getResourceClass(): Class<FrameSequenceDrawable> = FrameSequenceDrawable::class.java

    override fun get(): FrameSequenceDrawable = drawable

    override fun getSize(): Int = drawable.intrinsicWidth * drawable.intrinsicHeight * 4

    override fun recycle() = drawable.destroy()
}
