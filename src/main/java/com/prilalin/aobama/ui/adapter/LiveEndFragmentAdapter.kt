/*
 * Lists live-broadcast groups, each row showing a title, a blurred cover taken from the group's
 * banner HTML, and a vertical stack of child broadcast views. onBindViewHolder sizes the cover
 * from the screen width, clears and rebuilds the child stack on every bind, and routes taps on a
 * child to the listener set through setOnLiveBroadcastPlanListener. The bottom divider is hidden
 * only on the last row. Rows whose type is 2 get an image tag added to the title and a visible
 * layering view.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.AdapaterLiveEndFragmentViewBinding
import com.prilalin.aobama.ext.createLiveBroadcastPlanView
import com.prilalin.library.data.LiveListChildItemBean
import com.prilalin.library.data.LiveListItemBean
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.DensityUtils
import unnamed.HtmlUtils
import unnamed.ImageSpanConfig
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.show

class LiveEndFragmentAdapter :
    BaseQuickAdapter<LiveListItemBean, LiveEndFragmentAdapter.VH>() {


    /**
     * Inflated against parent with attachToRoot false, so the root gets layout params from the
     * RecyclerView without being added to it.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapaterLiveEndFragmentViewBinding =
            AdapaterLiveEndFragmentViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Null until setOnLiveBroadcastPlanListener is called; taps on child views do nothing while it
     * is null.
     */
    private var listener: OnLiveClickListener? = null

    open interface OnLiveClickListener {
        fun onLiveClick(bean: LiveListChildItemBean)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewHolder = VH(parent)
        return viewHolder
    }

    /**
     * A new config is built on each type-2 bind: a 30 by 22 dp image with an 8 dp margin.
     */
    private fun createLiveTagStyle(): ImageSpanConfig {
        //设置标签
        val style = ImageSpanConfig(Type.IMAGE)
        style.imageRes = R.drawable.image_special_live_broadcast
        style.width = DensityUtils.dp2px(30)
        style.height = DensityUtils.dp2px(22)
        style.margin = DensityUtils.dp2px(8)
        return style
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveListItemBean?) {
        // Compares the holder position with the last index of items; with three items only
        // position 2 hides the divider.
        if (holder.layoutPosition == items.size - 1) {
            holder.binding.mViewBottom.hide()
        } else {
            holder.binding.mViewBottom.show()
        }

        item?.let { bean ->
            // type 2 gets the live tag image and the cover layer
            holder.binding.tvLiveTitle.text = bean.title
            if (bean.type == 2) {
                holder.binding.tvLiveTitle.addTag(createLiveTagStyle())
                holder.binding.mLayering.show()
            } else {
                holder.binding.tvLiveTitle.text = bean.title
                holder.binding.mLayering.hide()
            }
            //图片比例=1.9
            val imageView = holder.binding.imageCover
            val screenWidth = ScreenUtils.getScreenWidth(imageView.context)
            // On a 1080 px screen at 3x density this is 1080 - 90 = 990 px, and 990 / 1.9 = 521.05
            // truncates to a 521 px height.
            val screenWidthRemoveMargin = screenWidth - DensityUtils.dp2px(30)
            val imageHeight = (screenWidthRemoveMargin / 1.9).toInt()
            // Fresh params replace the old ones on every bind; with 12 dp left and right margins
            // the cover is the parent width minus 24 dp.
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    imageHeight
                )
            params.apply {
                leftMargin = DensityUtils.dp2px(12)
                rightMargin = DensityUtils.dp2px(12)
                topMargin = DensityUtils.dp2px(12)
            }
            imageView.layoutParams = params
            // Cleared before any load so a recycled holder does not keep the previous row's cover
            // when this row has no banner image.
            imageView.setImageDrawable(null)
            if (!bean.banner.isNullOrEmpty()) {
                // Only the first image URL found in the banner HTML is used, loaded blurred with
                // 24f; when none is found, the cover is left empty.
                val list = HtmlUtils.splitImageList(bean.banner)
                if (list.isNotEmpty()) {
                    imageView.loadBlurImage(
                        list[0],
                        24.0f
                    )
                }
            }
            //直播列表
            holder.binding.mLinearRoot.removeAllViews()
            val liveList = bean.liveList
            if (!liveList.isNullOrEmpty()) {
                holder.binding.mLinearRoot.show()
                liveList.forEachIndexed { index, liveListChildItemBean ->
                    holder.binding.mLinearRoot.addView(
                        createLiveBroadcastPlanView(context,
                            liveListChildItemBean,
                            index == liveList.size - 1
                        ) {
                            // listener is read when the tap happens, so a listener set after
                            // binding still receives the click.
                            listener?.onLiveClick(it)
                        }
                    )
                }
            } else {
                holder.binding.mLinearRoot.hide()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnLiveBroadcastPlanListener(listener: OnLiveClickListener) {
        this.listener = listener
    }
}
