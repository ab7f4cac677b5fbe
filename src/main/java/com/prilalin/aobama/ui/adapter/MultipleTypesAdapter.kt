/*
 * Shows a product's media list as banner pages, choosing an image, video or title layout from each
 * entry's mediaType through MediaTypes.getViewType. onCreateHolder builds the holder for that type
 * and onBindView fills it. Image pages load with Glide and, when tapped, open an image viewer over
 * every image entry at this image's index. Video pages pass their holder to callVideoHolder first,
 * then set the player's URL, a frame thumbnail and hidden controls. Every bound holder is also
 * recorded by position in mVHMap.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilalin.aobama.R
import com.prilalin.library.data.GoodsDetailsBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.MediaTypes
import unnamed.PopupUtils
import unnamed.clickWithDelay

class MultipleTypesAdapter(
    private var context: Context,
    private val mDatas: MutableList<GoodsDetailsBean.MediaListBean>,
    val callVideoHolder: (bannerVideoHolder: BannerVideoHolder) -> Unit
) : BannerAdapter<GoodsDetailsBean.MediaListBean, RecyclerView.ViewHolder>(mDatas) {

    /**
     * Bound holders keyed by the position that onBindView receives; each bind appends the holder
     * under that position.
     */
    private val mVHMap = SparseArray<RecyclerView.ViewHolder>()

    override fun getItemViewType(position: Int): Int {
        val bannerBean = getRealData(position)
        val mediaType = bannerBean.mediaType
        // The view type depends only on the entry's mediaType, so the types 1, 2 and 3 matched
        // below are whatever MediaTypes.getViewType returns.
        return MediaTypes.getViewType(mediaType)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // With no parent, a plain ImageView built from context backs an image holder instead of an
        // inflated layout.
        if(parent == null){
            return BannerImageHolder(ImageView(context))
        }
        return when (viewType) {
            1 -> BannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
            2 -> BannerVideoHolder(BannerUtils.getView(parent, R.layout.banner_video))
            3 -> BannerTitleHolder(BannerUtils.getView(parent, R.layout.banner_title))
            else -> BannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image))
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: GoodsDetailsBean.MediaListBean?,
        position: Int,
        size: Int
    ) {
        // Nothing is bound when the holder or the data is null.
        if(holder == null) return
        if(data == null) return
        when (holder.itemViewType) {
            1 -> {
                holder as BannerImageHolder
                mVHMap.append(position, holder)
                val imageView = holder.imageView?: return
                Glide.with(context).load(data.mediaUrl).into(imageView)
                // The image list is rebuilt from mDatas at tap time, so it reflects the list as it
                // is then, not at bind time.
                imageView.clickWithDelay {
                    try {
                        var realPosition = 0
                        val arrayOfImages = arrayListOf<String>()
                        mDatas.forEach { bean ->
                            if(MediaTypes.isImage(bean.mediaType)) {
                                arrayOfImages.add(bean.mediaUrl)
                            }
                        }
                        //统计当前位置之前的图片数量，作为预览的下标
                        repeat(position){
                            // Example: for entries [video, image, image], a tap at position 2
                            // counts only index 1, so realPosition is 1, which is this image's
                            // index in the two-item image list.
                            if(MediaTypes.isImage(mDatas.getOrNull(it)?.mediaType)){
                                realPosition ++
                            }
                        }
                        // An index outside the image list skips the viewer silently.
                        if(realPosition in 0..<arrayOfImages.size) {
                            PopupUtils.showImageViewer(context, imageView, realPosition, arrayOfImages, null)
                        }
                    } catch (e: Exception) {
                        // Any exception while building the list or opening the viewer is only
                        // logged.
                        Logger2.d("top_banner--> ${e.message}")
                    }
                }
            }
            2 -> {
                holder as BannerVideoHolder
                // The callback gets the holder before the player is checked, so it runs even when
                // getPlayer returns null.
                callVideoHolder(holder)
                mVHMap.append(position, holder)
                val player = holder.getPlayer() ?: return
                player.setUp(data.mediaUrl, true, null)
                player.getBackButton().visibility = View.GONE
                val imageView = ImageView(context)
                // A new ImageView per bind receives a frame of the video and becomes the player's
                // thumbnail.
                ImageLoadUtils.loadVideoFrame(context,data.mediaUrl,1000,imageView)
                player.setThumbImageView(imageView)
                player.getFullscreenButton().visibility = View.GONE
            }
            3 -> {
                holder as BannerTitleHolder
                mVHMap.append(position, holder)
                holder.titleView?.text = data.goodsId.toString()
            }
        }
    }
}
