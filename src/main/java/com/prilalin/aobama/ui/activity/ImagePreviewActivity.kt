/*
 * Builds a full-screen pager in code, with no layout, for the image URLs passed in the intent.
 * Each page is a fresh ImageView that Glide fills, with an optional low-resolution thumbnail
 * request. The pager's page object is the view itself, which is why isViewFromObject compares
 * identity and destroyItem removes the same view.
 */
package com.prilalin.aobama.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Full-screen images of "image_list", opened at "image_index"; the images of "image_index_small"
 * show while the large ones load. A tap closes the screen.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives an empty pager with no pages.
        val images = intent.getStringArrayListExtra("image_list") ?: arrayListOf()
        // This list may be null or shorter than the main list; positions beyond its end get no
        // thumbnail.
        val smallImages = intent.getStringArrayListExtra("image_index_small")
        val pager = ViewPager(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // instantiateItem returns the ImageView as the page's key, so identity comparison is
            // the whole check.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(this@ImagePreviewActivity)
                var request = Glide.with(this@ImagePreviewActivity).load(images[position])
                // The small image is chained as Glide's thumbnail, so it shows until the full
                // image at the same position loads.
                smallImages?.getOrNull(position)?.let { request = request.thumbnail(Glide.with(this@ImagePreviewActivity).load(it)) }
                request.into(image)
                image.setOnClickListener { finish() }
                // The view must be added to the container here; the pager does not add it itself.
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        setContentView(pager)
        // The start index is applied after setContentView, once the adapter has its count; with no
        // extra, the first image opens.
        pager.currentItem = intent.getIntExtra("image_index", 0)
    }
}
