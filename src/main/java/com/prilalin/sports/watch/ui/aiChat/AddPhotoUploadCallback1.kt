/*
 * Handles the upload result for images picked through AddPhotoResultHandler1. Both outcomes first
 * hide the loading it showed, then errors become a toast and URLs go to the AI input popup.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.ui.dialog.AIInputPopUpDialog
import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

/**
 * AiChatActivity.addPhotoDialog 中选图后七牛上传的回调。
 */
class AddPhotoUploadCallback1(
    private val activity: AiChatActivity,
) : QiNiuUploadManager.UploadListener {
    override fun onError(msg: String) {
        ClassGroupDialogLauncher.hideLoading()
        ToastUtils.showToast(msg)
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgress(progress: Double) = Unit

    override fun onSuccess(url: ArrayList<String>) {
        ClassGroupDialogLauncher.hideLoading()
        // An empty URL list does nothing beyond hiding the loading.
        if (url.isNotEmpty()) {
            // If the popup is already open, its images are replaced in place; otherwise the
            // activity opens it with these URLs.
            if (AIInputPopUpDialog.isActive()) {
                AIInputPopUpDialog.setImages2(url)
            } else {
                activity.showAiInputPopUp(url)
            }
        }
    }
}
