/*
 * A bottom popup shows the title and jump title of a LimitedTimeFreeVipBean. Tapping the button
 * builds an IndexInfoTabListBean from the jump fields, hands it to JumpUtils for navigation and
 * then dismisses.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogLimitedTimeFreeVipBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.LimitedTimeFreeVipBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.setThrottledClick

/**
 * 限时免费领取VIP
 */
class LimitedTimeFreeVipDialog(
    context: Context,
    private val mData: LimitedTimeFreeVipBean
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        DialogLimitedTimeFreeVipBinding.bind(popupImplView).run {
            tvIntro.text = mData.title
            tvOpenNow.text = mData.jumpTitle

            tvOpenNow.setThrottledClick {
                // JumpUtils.goConfigurationPage takes an IndexInfoTabListBean, so only jumpCode and jumpValue
                // are copied into one.
                val bean = IndexInfoTabListBean(
                    jumpCode = mData.jumpCode,
                    jumpValue = mData.jumpValue,
                    extraData = null
                )
                // Navigation uses the popup's own context and runs before dismiss.
                JumpUtils.goConfigurationPage(context, bean)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_limited_time_free_vip

    companion object {
        fun show(
            context: Context,
            data: LimitedTimeFreeVipBean
        ) {
            // Back press and the shadow background are enabled. isDestroyOnDismiss means each show
            // creates a fresh dialog from the given data.
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    LimitedTimeFreeVipDialog(context, data)
                ).show()
        }
    }

}
