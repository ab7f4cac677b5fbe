/*
 * Shows a full-screen popup whose content gets half a screen of bottom padding and a top bar as
 * tall as the status bar, with a back icon that dismisses it. The reference photo's height comes
 * from the screen width, so the photo keeps the same proportions on every screen size.
 */
package com.prilalin.aobama.ui.dialog.classSelectionPeriod

import android.annotation.SuppressLint
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogRegistrationQualificationViewBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.setLayoutHeight
import unnamed.setOnDebounceClickListener
import unnamed.setViewHeight

/**
 * 报名资格
 */
@SuppressLint("ViewConstructor")
class RegistrationQualificationDialog(
    context: Context,
) : FullScreenPopupView(context) {

    companion object;
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_registration_qualification_view
    }

    override fun onCreate() {
        super.onCreate()
        val dataBinding = DialogRegistrationQualificationViewBinding.bind(popupImplView)
        dataBinding.root.setPadding(0,0, 0, ScreenUtils.screenHeight(context) / 2)
        dataBinding.barRelativeLayout.setViewHeight(ScreenUtils.getStatusBarHeight(windowDecorView))
        
        dataBinding.imaBack.setOnDebounceClickListener { dismiss() }
        // 参考照片按 1.7 的宽高比计算高度
        val ok = (ScreenUtils.screenWidth(context) - DensityUtils.dp2px(30)) / 1.7
        dataBinding.imaReferencePhoto.setLayoutHeight(ok.toInt())
    }
}
