/*
 * Shows a bottom sheet offering camera, gallery or cancel, with each button wired to its handler
 * in onCreate. The camera and gallery handlers each request one Android permission through
 * XXPermissionsKT. Inside the lambda passed to that request, they run the caller's callback and
 * then dismiss. The companion's showDialog builds a fresh instance and displays it through XPopup
 * with a shaded background.
 */
package com.prilalin.library.dialog

import android.Manifest
import android.content.Context
import android.view.View
import com.prilalin.library.R
import com.prilalin.library.databinding.DialogPickPictureBinding
import com.prilalin.library.ext.XXPermissionsKT
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils

/**
 * Description : 选择图片 dialog
 */
class PickPictureDialog(
    context: Context,
    var takeCamera: () -> Unit = {},
    var picImage: () -> Unit = {}
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pick_picture
    }

    fun onTakeCameraClick(view: View) {
        // takeCamera and dismiss run only when XXPermissionsKT invokes this lambda; if it never
        // does, the dialog stays open.
        XXPermissionsKT.requestPermissions(context, arrayOf(Manifest.permission.CAMERA)) {
            takeCamera()
            dismiss()
        }
    }

    fun onPickImageClick(view: View) {
        XXPermissionsKT.requestPermissions(
            context, arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        ) {
            picImage()
            dismiss()
        }
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the views already inflated from the layout given by getImplLayoutId instead of
        // inflating new ones.
        val binding = DialogPickPictureBinding.bind(popupImplView)
        // keep the buttons above the navigation bar
        binding.root.setPadding(0, 0, 0, ScreenUtils.getNavBarHeight(context))
        binding.btnCamera.setOnClickListener { onTakeCameraClick(it) }
        binding.btnGallery.setOnClickListener { onPickImageClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
    }

    companion object {
        fun showDialog(context: Context, takeCamera: () -> Unit = {}, picImage: () -> Unit = {}) {
            val popupView = PickPictureDialog(context, takeCamera, picImage)
            XPopup
                .Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show()
        }
    }
}
