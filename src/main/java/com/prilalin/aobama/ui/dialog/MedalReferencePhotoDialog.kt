/*
 * Shows a centered popup with the medal reference image, closed by its close image; show builds it
 * in view mode and destroys it on dismiss, so each call creates a fresh instance.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogMedalReferencPhotoBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.onClick

/**
 * 勋章参考图
 */
class MedalReferencePhotoDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        DialogMedalReferencPhotoBinding.bind(getPopupImplView()).imageClose.onClick { dismiss() }
    }

    companion object {

        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(MedalReferencePhotoDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_medal_referenc_photo
    }
}
