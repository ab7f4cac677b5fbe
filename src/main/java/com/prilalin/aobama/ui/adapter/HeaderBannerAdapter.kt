/*
 * Shows a single header row holding an image carousel. onCreateViewHolder inflates the binding and
 * records the hosting fragment found from the parent view. onBindViewHolder then builds six banner
 * beans, sizes the carousel from the screen width, and attaches a circle indicator, an image
 * adapter, an alpha page transformer and a lifecycle observer tied to that fragment. The fragment
 * field is shared between the two methods, so a bind must follow a create.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.prilalin.aobama.databinding.LayoutHeaderBannerViewBinding
import com.prilalin.library.data.BannerDataBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.loadImage
import unnamed.onViewClick

class HeaderBannerAdapter : BaseSingleItemAdapter<Any,
        HeaderBannerAdapter.VH>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so reading it before any holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment

    class VH(val binding: LayoutHeaderBannerViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * FragmentManager.findFragment walks up from the parent view and throws
         * IllegalStateException when the view is not hosted in a fragment.
         */
        fragment = FragmentManager.findFragment(parent)
        val viewHolder = VH(
            LayoutHeaderBannerViewBinding.inflate(LayoutInflater.from(parent.context))
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {
        val imageList = arrayListOf<BannerDataBean>()
        // The range 0..5 is inclusive, giving six beans with type strings "0" to "5", all with the
        // same image URL.
        for (i in 0..5) {
            val bean = BannerDataBean()
            bean.type = "$i"
            bean.imaUrl =
                "https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"
            imageList.add(bean)
        }
        //设置Banner
        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Removes 30 dp of horizontal margin; on a 1080 px screen at 3x density that is 1080 - 90
        // = 990 px.
        val screenWidthAddMargin = screenWidth - DensityUtils.dp2px(30)
        val mBanner = holder.binding.mBanner

        // The cast requires the banner's parent in the layout to be a LinearLayout, otherwise it
        // throws ClassCastException.
        val params = mBanner.layoutParams as LinearLayout.LayoutParams
        // Keeps a 2.35:1 ratio, so 990 px wide gives 990 / 2.35 = 421.27, truncated to 421 px
        // tall.
        params.height = (screenWidthAddMargin / 2.35).toInt()
        params.width = screenWidthAddMargin

        mBanner.layoutParams = params

        mBanner.setIndicator(CircleIndicator(mBanner.context))
        // Each call returns the banner, so the transformer and the observer bound to the fragment
        // captured at creation are set on the same banner.
        mBanner.setAdapter(object : BannerImageAdapter<BannerDataBean?>(imageList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerDataBean?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.let { imageView ->
                    imageView.loadImage(data?.imaUrl ?: "")
                    imageView.onViewClick {
                        // position is the page index passed to onBindView, so taps show banner0
                        // through banner5.
                        ToastUtils.show("banner$position")
                    }
                }
            }
        })
            .setPageTransformer(AlphaPageTransformer())
            .addBannerLifecycleObserver(fragment)
    }
}
