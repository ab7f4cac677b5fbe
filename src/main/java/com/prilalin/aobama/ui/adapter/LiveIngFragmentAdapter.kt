/*
 * Binds each live-list item to a row that shows a title, a cover image sized from the screen
 * width, a reservation count, a reservation button and up to three live-plan views.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder rewrites each part of the row
 * from the item, because holders are reused. Plan views come from createLiveBroadcastPlanView, and
 * their clicks go to the listener registered through setOnLiveBroadcastPlanListener.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.AdapterLiveIngFragmentViewBinding
import com.prilalin.aobama.ext.createLiveBroadcastPlanView
import com.prilalin.library.data.LiveListChildItemBean
import com.prilalin.library.data.LiveListItemBean
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.DensityUtils
import unnamed.HtmlUtils
import unnamed.ScreenUtils
import unnamed.gone
import unnamed.loadImage
import unnamed.ImageSpanConfig
import unnamed.visible

class LiveIngFragmentAdapter :BaseQuickAdapter<LiveListItemBean,  LiveIngFragmentAdapter.VH>() {

    /**
     * Read only when a plan view is clicked, so a listener set after binding still receives
     * clicks; while null, clicks are ignored.
     */
    private var listener: LiveBroadcastPlanListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Builds a new config on every call: a 30×22 dp image with an 8 dp margin, converted to
     * pixels.
     */
    private fun createLiveBroadcastTag(): ImageSpanConfig {
        val imageSpanConfig = ImageSpanConfig(Type.IMAGE).apply {
            setImageRes(R.drawable.image_special_live_broadcast)
            setWidth(DensityUtils.dp2px(30))
            setHeight(DensityUtils.dp2px(22))
            setMargin(DensityUtils.dp2px(8))
        }
        return imageSpanConfig
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LiveListItemBean?
    ) {
        // Compares against items.size, so only the final row hides its bottom divider; this runs
        // before the null check.
        if(holder.layoutPosition == items.size -1){
            holder.binding.mViewBottom.gone()
        }else{
            holder.binding.mViewBottom.visible()
        }

        // A null item updates only the divider; every other view keeps what this holder showed
        // before.
        if (item == null) return

        holder.binding.apply {
            // 处理直播标题
            tvLiveTitle.text = item.title
            // Only type 2 gets the image tag after the title and shows the layering overlay; other
            // types get the plain title and the overlay hidden.
            if (item.type == 2) {
                // 如果是直播类型则用特殊样式显示
                tvLiveTitle.addTag(createLiveBroadcastTag())
                mLayering.visible() // 显示layering布局
            } else {
                tvLiveTitle.text = item.title
                mLayering.gone() // 隐藏layering布局
            }

            //设置图片
            val imageCover = holder.binding.imageCover
            val screenWidth = imageCover.context.let { ScreenUtils.getScreenWidth(it) }

            // 按宽高比 1.9 计算高度
            val imageWidth = screenWidth - DensityUtils.dp2px(60)
            // Height is the width minus 60 dp, divided by 1.9 and truncated. If dp2px(60) is 180
            // on a 1080 px screen, 900 / 1.9 = 473.7, so the height is 473.
            val imageHeight = (imageWidth / 1.9).toInt()

            // 更新图片尺寸
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                imageHeight
            )
            layoutParams.leftMargin = DensityUtils.dp2px(12)
            layoutParams.rightMargin = DensityUtils.dp2px(12)
            layoutParams.topMargin = DensityUtils.dp2px(12)
            imageCover.layoutParams = layoutParams
            // Only the first image from the split banner is loaded; when the banner is null or
            // empty, or splits into nothing, loadImage is not called.
            if (!item.banner.isNullOrEmpty()) {
                val images = HtmlUtils.splitImageList(item.banner)
                if (images.isNotEmpty()) {
                    imageCover.loadImage(images[0])
                }
            }

            // 处理预约相关UI
            tvReservation.text = "${item.reserveCount}人已预约"

            // 设置预约状态
            when (item.userStatus) {
                // Only statuses 0 and 1 restyle the button; any other value leaves the background,
                // text and color from the previous bind.
                0 -> {
                    butReservation.setBackgroundResource(R.drawable.shape_gradient_reservation_live_bg)
                    butReservation.text = "立即预约"
                    butReservation.setTextColor(context.getResources().getColor(R.color.color_FFFFFF))
                }

                1 -> {
                    butReservation.setBackgroundResource(R.drawable.shape_grey_rounded_f8f8f8_15_bg)
                    butReservation.text = "已预约"
                    butReservation.setTextColor(context.getResources().getColor(R.color.color_999999))
                }
            }


            // 添加直播计划view，最多3个
            mLinearRoot.removeAllViews()
            // mLinearRoot is already cleared, so a null or empty liveList leaves no old plan views
            // when the section is hidden.
            if (item.liveList.isNullOrEmpty()) {
                mRelativeLiveList.gone()
            } else {
                mRelativeLiveList.visible()
                // The flag marks the last view shown: for five plans it is true at index 2, and
                // for two plans at index 1.
                item.liveList.forEachIndexed { index, planItem ->
                    createLiveBroadcastPlanView(
                        context,
                        planItem,
                        index == item.liveList.size - 1 || index==2
                    ){
                        listener?.onPlanItemClick(it)
                    }.apply {
                        mLinearRoot.addView(this)
                    }
                    if (index == 2) {
                        // This return leaves onBindViewHolder itself, not just the loop, so it
                        // caps the plans at three and would skip any code added after the loop.
                        return
                    }
                }
            }
        }
    }


    class VH(parent: ViewGroup, val binding: AdapterLiveIngFragmentViewBinding = AdapterLiveIngFragmentViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    fun setOnLiveBroadcastPlanListener(listener: LiveBroadcastPlanListener) {
        this.listener = listener
    }

    // 回调接口
    interface LiveBroadcastPlanListener {
        fun onPlanItemClick(item: LiveListChildItemBean)
    }
}
