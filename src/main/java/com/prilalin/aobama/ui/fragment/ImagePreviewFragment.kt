package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import unnamed.ImageLoader

/** One page of the image preview: the image at the "url" argument, fitted to the screen. */
class ImagePreviewFragment : Fragment() {
    interface OnImageListener {
        fun onInit()
    }

    private var listener: OnImageListener? = null

    fun setOnImageListener(listener: OnImageListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    /** The image is set up here, so the listener learns that this page's view now exists. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImageLoader.loadImage(view as ImageView, arguments?.getString("url").orEmpty())
        listener?.onInit()
    }
}
