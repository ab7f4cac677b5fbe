/*
 * Shows a full-screen, dark-themed dialog for sharing a workout. It holds a passed-in map bitmap,
 * plus distance, pace, avatar, name, slogan and a QR code built from the share link. The companion
 * show builds and displays the dialog, and onCreate binds the layout and wires the buttons. Cancel
 * closes the dialog; save writes the framed card to the album and then closes; each share button
 * passes the link to ShareHelper with a target number. When the data bean is null, only the map,
 * cancel and save are set up.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import com.prilalin.library.data.ShareWatchInfoBean
import com.prilalin.library.data.WatchShareData
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogShareSportsInformationBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DefaultPopupAnimator
import unnamed.DensityUtils
import unnamed.ImageLoadUtils
import unnamed.ImageSaveHelper
import com.lxj.xpopup.XPopup
import unnamed.QrCodeUtils
import unnamed.ShareHelper
import unnamed.TimeUtils
import unnamed.clickWithDelay

/**
 * mBitmap is shown as given; mData may be null, in which case the text, images and share buttons
 * are left as the layout defines them.
 */
class WatchShareSportsInformationDialog(context: Context, val mBitmap: Bitmap, val mData: ShareWatchInfoBean?) :
    FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogShareSportsInformationBinding.bind(popupImplView)
        binding.mMapImage.setImageBitmap(mBitmap)
        binding.tvCancel.clickWithDelay {
            dismiss()
        }
        binding.mCopyLink.clickWithDelay {
            // Saves binding.mFrameLayout as it looks at click time, so the saved image holds
            // whatever the card shows then.
            ImageSaveHelper.saveViewToAlbum(context, binding.mFrameLayout)
            dismiss()
        }
        mData?.let { bean ->
            binding.tvKilometers.setText(TimeUtils.formatKilometers(bean.distance.toDouble()))
            binding.tvAveragePace.setText(bean.avgPace)
            // A pace text containing the word for "hour", or a category name containing the word
            // for "cycling", gets the average-speed title; anything else gets the average-pace
            // title.
            if (bean.avgPace.contains("小时") || bean.cateName.contains("骑行")) {
                binding.tvPjPsTitle.setText("平均时速")
            } else {
                binding.tvPjPsTitle.setText("平均配速")
            }
            // A null avatar falls back to a fixed default image address.
            ImageLoadUtils.loadSimpleImage(
                binding.imgHeader,
                bean.avatar ?: "https://cdn.example/00ca0202411121548124885.png"
            )
            binding.tvName.setText(bean.nickname)

            // A null or empty slogan leaves the layout's own intro text in place.
            if (!bean.slogan.isNullOrEmpty()) {
                binding.tvIntro.setText(bean.slogan)
            }
            // The QR code is drawn only when a link exists, at 100dp converted to pixels.
            if (!bean.shareUrl.isNullOrEmpty()) {
                binding.imgQr.setImageBitmap(
                    QrCodeUtils.createQrCode(bean.shareUrl, DensityUtils.dp2px(100))
                )
            }
            // The two share buttons differ only in the target argument: 1 for friend, 2 for
            // moments. A missing link shares nothing; both then close the dialog.
            fun shareTo(target: Int) {
                val url = bean.shareUrl
                if (!url.isNullOrEmpty()) {
                    // The share card uses the category icon, or the fixed default image when that
                    // is null, together with the category name.
                    ShareHelper.share(
                        context,
                        target,
                        WatchShareData(
                            url,
                            bean.cateIcon
                                ?: "https://cdn.example/00ca0202411121548124885.png",
                            bean.cateName,
                        )
                    )
                }
                dismiss()
            }
            binding.mWechatFriend.clickWithDelay { shareTo(1) }
            binding.mWechatCircleFriends.clickWithDelay { shareTo(2) }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_sports_information
    }


    companion object {
        fun show(
            context: Context,
            mBitmap: Bitmap,
            data: ShareWatchInfoBean?,
        ) {
            // The dialog closes on the back key but not on a touch outside it, so only the buttons
            // or back can close it.
            XPopup
                .Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDarkTheme(true)
                .customAnimator(DefaultPopupAnimator())
                .asCustom(WatchShareSportsInformationDialog(context, mBitmap, data))
                .show()
        }
    }

}
