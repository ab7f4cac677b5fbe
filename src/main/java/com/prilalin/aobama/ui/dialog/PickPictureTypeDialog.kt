/*
 * Shows a bottom sheet with camera, gallery and cancel buttons. The camera and gallery buttons
 * first request a runtime permission through XXPermissionsKT. The lambda handed to that request
 * runs the matching callback and then dismisses the sheet. Both callbacks default to no-ops, so a
 * caller can pass only the one it needs.
 */
package com.prilalin.aobama.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogPickPictureBinding
import com.prilalin.library.ext.XXPermissionsKT
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.setThrottleClick

@SuppressLint("ViewConstructor")
class PickPictureTypeDialog(
    context: Context,
    var takeCamera: () -> Unit = {},
    var picImage: () -> Unit = {}
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPickPictureBinding.bind(popupImplView)
        // The bottom padding equals the navigation bar height, so the buttons sit above the system
        // navigation bar instead of under it.
        binding.root.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(context))
        binding.btnCamera.setThrottleClick {
            XXPermissionsKT.requestPermissions(context, arrayOf(Manifest.permission.CAMERA), {
                takeCamera()
                dismiss()
            })
        }
        binding.btnGallery.setThrottleClick {
            // READ_MEDIA_IMAGES is the image-read permission introduced in Android 13 (API 33).
            XXPermissionsKT.requestPermissions(context, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), {
                picImage()
                dismiss()
            })
        }
        // Cancel closes the sheet without invoking either callback or asking for any permission.
        binding.btnCancel.setThrottleClick { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pick_picture
    }

    companion object {
        fun showDialog(
            context: Context,
            takeCamera: () -> Unit = {},
            picImage: () -> Unit = {}
        ) {
            XPopup.Builder(context)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(PickPictureTypeDialog(context, takeCamera, picImage))
                .show()
        }
    }
}
