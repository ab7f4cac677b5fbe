/*
 * Shows a full-screen, dark-themed dialog for sharing a workout as a card without a map. The card
 * shows the avatar, category icon and name, user name, slogan, a QR code and two metric slots. The
 * showDistance flag picks what fills the slots: distance and average pace or speed when true,
 * duration and calories when false, which is the default in show. Cancel closes the dialog, save
 * writes the framed card to the album, and each share button passes the link with target 1 or 2
 * before closing. A null bean leaves only cancel and save wired.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.library.data.ShareWatchInfoBean
import com.prilalin.library.data.WatchShareData
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogShareTimeRelatedBinding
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
 * showDistance is fixed at construction; the slots are filled once, in onCreate.
 */
class WatchShareTimeRelatedDialog(
    context: Context,
    val mData: ShareWatchInfoBean?,
    private val showDistance: Boolean,
) :
    FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogShareTimeRelatedBinding.bind(popupImplView)
        binding.tvCancel.clickWithDelay {
            dismiss()
        }
        binding.mCopyLink.clickWithDelay {
            ImageSaveHelper.saveViewToAlbum(context, binding.mFrameLayout)
            dismiss()
        }
        mData?.let { bean ->
            ImageLoadUtils.loadSimpleImage(
                binding.imgHeader,
                bean.avatar ?: "https://cdn.example/00ca0202411121548124885.png"
            )

            ImageLoadUtils.loadImage(
                binding.imggCateIcon,
                bean.cateIcon ?: "",
                false
            )

            binding.tvName.setText(bean.nickname)
            binding.tvCateName.setText(bean.cateName)

            // The slot views are named for duration and calories, but with showDistance they hold
            // distance and pace instead, so changes to the layout must suit both uses.
            if (showDistance) {
                binding.tvSportTimeTitle.text = "距离"
                binding.tvSportTimeContent.text = TimeUtils.formatKilometers(bean.distance.toDouble())
                // Same title rule as the sports information dialog: pace text with the word for
                // "hour", or a cycling category, gets the average-speed title.
                binding.tvSportCaloriesTitle.text = if (bean.avgPace.contains("小时") || bean.cateName.contains("骑行")) "平均时速" else "平均配速"
                binding.tvSportCalories.text = bean.avgPace
            } else {
                binding.tvSportTimeTitle.text = "运动时长"
                binding.tvSportTimeContent.text = TimeUtils.formatDuration(bean.duration)
                binding.tvSportCaloriesTitle.text = "消耗"
                // The stored total is divided by 1000 before the kilocalorie unit is appended.
                binding.tvSportCalories.text = "${bean.totalCalories / 1000}千卡"
            }

            if (!bean.slogan.isNullOrEmpty()) {
                binding.tvIntro.setText(bean.slogan)
            }
            if (!bean.shareUrl.isNullOrEmpty()) {
                binding.imgQr.setImageBitmap(
                    QrCodeUtils.createQrCode(bean.shareUrl, DensityUtils.dp2px(100))
                )
            }
            // This friend share falls back from the category icon to the avatar and then to an
            // empty string, whereas the moments share below falls back to the fixed default image.
            binding.mWechatFriend.clickWithDelay {
                if (!bean.shareUrl.isNullOrEmpty()) ShareHelper.share(
                    context,
                    1,
                    WatchShareData(
                        bean.shareUrl,
                        bean.cateIcon ?: bean.avatar ?: "",
                        bean.cateName,
                    )
                )
                // Closes whether or not a link was present, so a missing link shares nothing but
                // still ends the dialog.
                dismiss()
            }
            binding.mWechatCircleFriends.clickWithDelay {
                if (!bean.shareUrl.isNullOrEmpty()) ShareHelper.share(
                    context,
                    2,
                    WatchShareData(
                        bean.shareUrl,
                        bean.cateIcon
                            ?: "https://cdn.example/00ca0202411121548124885.png",
                        bean.cateName,
                    )
                )
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_time_related
    }


    companion object {
        fun show(
            context: Context,
            data: ShareWatchInfoBean?,
            showDistance: Boolean = false
        ) {
            // Back closes the dialog but a touch outside does not; showDistance defaults to false,
            // which gives the duration and calories layout.
            XPopup
                .Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDarkTheme(true)
                .customAnimator(DefaultPopupAnimator())
                .asCustom(WatchShareTimeRelatedDialog(context, data, showDistance))
                .show()
        }
    }

}
