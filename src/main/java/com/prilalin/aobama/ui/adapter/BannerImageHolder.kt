/*
 * Wraps a banner item whose root view must itself be an ImageView, or the cast fails.
 */
package com.prilalin.aobama.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerImageHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    var imageView: ImageView = rootView as ImageView
}
