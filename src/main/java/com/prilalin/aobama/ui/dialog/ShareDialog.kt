/*
 * Shows a full-screen popup that pages through the share layers of a ShareLayersListBean in a
 * horizontal ViewPager2, and saves the page on screen as an image. The static show builds the
 * popup, and onCreate binds the layout, places the title bar and fills the pager. A page-change
 * callback keeps shareView on the selected page's ShareCustomView. The save button reads shareView
 * after storage permission is granted, and falls back to a toast while it is still null.
 */
package com.prilalin.aobama.ui.dialog

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogShareViewBinding
import com.prilalin.aobama.ui.adapter.ShareAdapter
import com.prilalin.aobama.widget.ShareCustomView
import com.prilalin.aobama.widget.ZoomOutPageTransformer
import com.prilalin.library.data.ShareLayersData
import com.prilalin.library.data.ShareLayersListBean
import com.prilalin.library.ext.XXPermissionsKT
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DensityUtils
import unnamed.DeviceInfo
import unnamed.DialogAnimator
import unnamed.EventTracker
import unnamed.ImageSaveHelper
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.setOnSafeClickListener

class ShareDialog(context: Context, val layerData: ShareLayersListBean) :
    FullScreenPopupView(context) {

    companion object {
        /**
         * The popup is destroyed on dismiss, so each call builds a fresh ShareDialog. Outside
         * touches are ignored, so only back or the back icon closes it.
         */
        fun show(context: Context, layerData: ShareLayersListBean) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .customAnimator(DialogAnimator())
                .asCustom(ShareDialog(context, layerData))
                .show()
        }
    }

    /**
     * Set only by the page-change callback. It is null until a page has been selected, and the
     * save handler treats that as a failure.
     */
    private var shareView: ShareCustomView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_view
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogShareViewBinding = DialogShareViewBinding.bind(popupImplView)
        // Bottom padding is half the navigation bar height, so a 96 px bar gives 48 px and keeps
        // the content off the system buttons.
        binding.root.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(context) / 2)
        binding.tvBarCenter.text = layerData.shareTitle
        val barRelativeLayout = binding.barRelativeLayout
        // The title bar gets a fixed 50 dp height and a top margin equal to the status bar height,
        // so in this full-screen popup it sits just under the status bar.
        val params: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50))
        )
        params.setMargins(0, ImmersionBar.getStatusBarHeight(barRelativeLayout.context), 0, 0)
        barRelativeLayout.layoutParams = params
        binding.imaBack.setOnSafeClickListener {
            dismiss()
        }
        binding.mButton.setOnSafeClickListener {
            XXPermissionsKT.requestPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                    // Runs only after the permission request succeeds. It saves the current page's
                    // view, then reports the share with the layer's fields and the device
                    // identifiers.
                    shareView?.also { view ->
                        ImageSaveHelper.save(context, view)
                        EventTracker.reportShare(
                            layerData.shareCode,
                            layerData.shareDesc,
                            DeviceInfo.getDeviceId(),
                            DeviceInfo.getDeviceModel(),
                            layerData.shareTitle,
                            layerData.jumpCode,
                            layerData.jumpValue,
                            layerData.shareRecordId,
                            null
                        )
                    } ?: ToastUtils.show("保存失败")
                }
            )

        }
        binding.mViewPager2.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // ViewPager2 rejects a limit of 0, so an empty layer list is raised to 1. Otherwise
            // every page stays attached, e.g. 3 for three layers, which lets the tag lookup below
            // reach any selected page.
            offscreenPageLimit = layerData.shareLayerList.size.coerceAtLeast(1)
            setPageTransformer(ZoomOutPageTransformer())
            val shareAdapter: BaseQuickAdapter<ShareLayersData, ShareAdapter.VH> = ShareAdapter()
            adapter = shareAdapter
            shareAdapter.submitList(layerData.shareLayerList)
            if (layerData.shareLayerList.size > 1) {
                // Let the neighbouring pages peek in at the sides
                (getChildAt(0) as? RecyclerView)?.apply {
                    // The 170 px side padding is raw pixels, not converted from dp. Clipping is
                    // off so the pages inside the padding are still drawn.
                    setPadding(170, 0, 170, 0)
                    clipToPadding = false
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger2.d("share 当前页面-> $position")
                    // Finds the page by its Int position used as the view tag, so each page root
                    // must carry its position as tag for this lookup to work.
                    shareView = binding.mViewPager2.findViewWithTag<View>(position)
                        .findViewById<ShareCustomView>(R.id.mShareView)
                }
            })
        }

    }


}
