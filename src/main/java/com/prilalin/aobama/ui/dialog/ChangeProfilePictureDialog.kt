/*
 * Lets the user replace a profile picture in a full-screen popup: it shows the old image, offers
 * the camera or the album as the source, uploads the choice and returns the uploaded URL through
 * callImageUrl. The companion show builds the popup with XPopup and onCreate wires the views. Both
 * picture sources end in uploadPictures, which opens a loading indicator and closes it again on
 * success or on error.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogChangePictureBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.FullScreenPopupView
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.CustomPopupAnimator
import unnamed.PictureSelectorHelper
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.click
import unnamed.loadBlurImage
import unnamed.setHeight

/**
 * 修改头像开窗
 * oldUrl:旧的图片url
 * callImageUrl:回调上传后的图片url
 */
class ChangeProfilePictureDialog(
    context: Context,
    val oldUrl: String,
    val callImageUrl: (imageUrl: String) -> Unit
) : FullScreenPopupView(context) {

    companion object {
        // 显示更换头像的对话框，oldUrl为原始头像地址，callImageUrl为图片上传后的回调
        fun show(context: Context, oldUrl: String, callImageUrl: (imageUrl: String) -> Unit) {
            // Outside taps and dragging do not close the popup, and isDestroyOnDismiss releases it
            // once closed, so each show call builds a new instance.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isLightStatusBar(true)
                .customAnimator(CustomPopupAnimator())
                .asCustom(ChangeProfilePictureDialog(context, oldUrl, callImageUrl))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_picture
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChangePictureBinding.bind(popupImplView)
        // 设置顶部栏高度，使其与状态栏高度一致
        binding.barRelativeLayout.setHeight(ImmersionBar.getStatusBarHeight(context))
        // 如果原头像地址不为空，则加载并显示在界面上
        if (oldUrl.isNotEmpty()) {
            // An empty oldUrl leaves the header image as the layout defines it.
            binding.imageHeader.loadBlurImage(oldUrl, 0f)
        }
        // 点击按钮，弹出选择图片方式的对话框
        binding.mButton.click {
            // The first lambda takes a photo and the second opens the album limited to 1 image;
            // both send their result to uploadPictures.
            PickPictureTypeDialog.showDialog(context, {
                // 拍照
                PictureSelectorHelper.takePhoto(context) { images ->
                    uploadPictures(images, binding.imageHeader)
                }
            }, {
                // 从相册选择照片
                PictureSelectorHelper.selectPictures(context, 1) { images ->
                    uploadPictures(images, binding.imageHeader)
                }
            })
        }
        // 点击“返回”按钮，关闭对话框
        binding.imaBack.click {
            dismiss()
        }
    }

    /**
     * 选择的图片上传到7牛上
     */
    fun uploadPictures(images: ArrayList<LocalMedia>, imageView: ImageView) {
        ClassGroupDialogLauncher.showLoading(context)
        QiNiuUploadManager.startUpload(images, uploadCall = object : QiNiuUploadManager.UploadCallback {
            override fun onSuccess(url: ArrayList<String>) {
                ClassGroupDialogLauncher.dismissLoading()
                // Each returned URL goes to callImageUrl, followed by dismiss; with an empty list
                // neither runs, so the popup stays open.
                for (item in url) {
                    callImageUrl.invoke(item)
                    dismiss()
                }
            }

            override fun onProgress(percent: Double) {
            }

            override fun onError(msg: String) {
                ClassGroupDialogLauncher.dismissLoading()
                // On failure callImageUrl is not called; the upload manager's message is shown and
                // the popup closes.
                ToastUtils.showToast(msg)
                dismiss()
            }
        })
    }
}
