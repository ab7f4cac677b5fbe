/*
 * A bottom popup displays a rules layout. The back image closes it, and back press is disabled in
 * show.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutListRulesStrViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.setThrottledClick

class LiveListRulesDialog(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        LayoutListRulesStrViewBinding.bind(popupImplView).run {
            imgBack.setThrottledClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_list_rules_str_view

    companion object {
        fun show(
            context: Context,
        ) {
            // Back press does not dismiss the popup, no shadow is drawn, and drag is enabled.
            // isDestroyOnDismiss is not set here.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .autoOpenSoftInput(false)
                .enableDrag(true)
                .asCustom(
                    LiveListRulesDialog(context)
                )
                .show()
        }
    }
}
