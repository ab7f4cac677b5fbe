/*
 * Shows a centred popup with an image loaded from the given content, and lets the user save that
 * image once storage permission is granted, then closes the popup.
 */
package com.prilalin.aobama.ui.dialog

import android.Manifest
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogShareLiveRoomBinding
import com.prilalin.library.ext.XXPermissionsKT
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ImageSaveHelper
import com.lxj.xpopup.XPopup
import unnamed.loadImage
import unnamed.setOnSafeClickListener

class ShareLiveRoomDialog(context: Context, val mContent: String?) :
    CenterPopupView(context) {

    companion object {

        /**
         * The popup is destroyed on dismiss, so each call builds a new instance with its own
         * content.
         */
        fun show(context: Context, content: String?) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(ShareLiveRoomDialog(context = context, mContent = content))
                .show()

        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_live_room
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogShareLiveRoomBinding = DialogShareLiveRoomBinding.bind(popupImplView)
        // Null or empty content skips loading the image, which is also what makes the non-null
        // assertion below hold.
        if (mContent.isNullOrEmpty().not()) {
            binding.imageQr.loadImage(mContent!!)
        }
        binding.imageClose.setOnSafeClickListener {
            dismiss()
        }
        binding.butSave.setOnSafeClickListener {
            XXPermissionsKT.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                        // Saves the image view as it is displayed, so with no content loaded it
                        // saves whatever the layout's image view shows.
                        ImageSaveHelper.save(context, binding.imageQr)
                        dismiss()
                    })
        }
    }

}
