/*
 * Shows a bottom sheet of four share options and reports the user's pick as an Int code through
 * callChooseType before dismissing. The static show adds a listener that calls isShowType(true)
 * when the popup appears and isShowType(false) when it goes away, whatever the cause. onCreate
 * picks a light or dark palette from darkMode, then wires the option buttons.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSharingModeChooseBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.EmptyPopupListener
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.gone
import unnamed.setOnSafeClickListener
import unnamed.visible

class SharingModeChooseDialog(context: Context, private val darkMode: Boolean, val callChooseType: (type: Int) -> Unit) :
    BottomPopupView(context) {

    companion object {

        /**
         * darkMode defaults to the light palette and isShowType to a no-op, so callers may pass
         * only callChooseType.
         */
        fun show(
            context: Context,
            darkMode: Boolean = false,
            isShowType: (Boolean) -> Unit = {},
            callChooseType: (type: Int) -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(view: BasePopupView?) {
                        super.onShow(view)
                        isShowType(true)
                    }

                    // Fires for every dismissal, including cancel, back press and after a choice,
                    // so callers get false each time the popup closes.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        isShowType(false)
                    }
                })
                .asCustom(SharingModeChooseDialog(context, darkMode, callChooseType))
                .show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sharing_mode_choose
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogSharingModeChooseBinding = DialogSharingModeChooseBinding.bind(popupImplView)
        // Bottom padding of half the navigation bar height lifts the sheet off the system buttons.
        binding.root.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(context) / 2)
        // Light mode hides tvLiveTip and dark mode shows it, and every other change in the two
        // branches is colour only. A view added to one branch needs a matching setting in the
        // other.
        if (darkMode.not()) {
            binding.mLinearRoot.setBackgroundResource(R.drawable.shape_lefttop_righttop_white_15_bg)
            binding.tvShareTitle.setTextColor(resources.getColor(R.color.color_222222))
            binding.mViewLine.setBackgroundColor(resources.getColor(R.color.color_eeeeee))
            binding.tvLiveTip.gone()
            binding.tvShareHaoYou.setTextColor(resources.getColor(R.color.color_222222))
            binding.tvSharePYQ.setTextColor(resources.getColor(R.color.color_222222))
            binding.tvShareCopyLine.setTextColor(resources.getColor(R.color.color_222222))
            binding.tvShareHaiBao.setTextColor(resources.getColor(R.color.color_222222))
            binding.mCancel.setTextColor(resources.getColor(R.color.color_666666))
        } else {
            binding.mLinearRoot.setBackgroundResource(R.drawable.shape_lefttop_righttop_22262e_15_bg)
            binding.tvShareTitle.setTextColor(resources.getColor(R.color.color_FFFFFF))
            binding.mViewLine.setBackgroundColor(resources.getColor(R.color.color_4D4F58))
            binding.tvLiveTip.visible()
            binding.tvShareHaoYou.setTextColor(resources.getColor(R.color.color_B2BBD1))
            binding.tvSharePYQ.setTextColor(resources.getColor(R.color.color_B2BBD1))
            binding.tvShareCopyLine.setTextColor(resources.getColor(R.color.color_B2BBD1))
            binding.tvShareHaiBao.setTextColor(resources.getColor(R.color.color_B2BBD1))
            binding.mCancel.setTextColor(resources.getColor(R.color.color_B2BBD1))
        }
        // Each button sends a fixed code: 1 for mWechatFriend, 2 for mWechatCircleFriends, 3 for
        // mCopyLink and 4 for mGeneratePoster. The callback runs before dismiss, so it runs while
        // the popup is still shown.
        binding.mWechatFriend.setOnSafeClickListener {
            callChooseType(1)
            dismiss()
        }
        binding.mWechatCircleFriends.setOnSafeClickListener {
            callChooseType(2)
            dismiss()
        }
        binding.mCopyLink.setOnSafeClickListener {
            callChooseType(3)
            dismiss()
        }
        binding.mGeneratePoster.setOnSafeClickListener {
            callChooseType(4)
            dismiss()
        }
        // Cancel closes without calling callChooseType, so callers receive no code for it.
        binding.mCancel.setOnSafeClickListener {
            dismiss()
        }
    }

}
