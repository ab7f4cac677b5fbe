/*
 * Handles the upload result for AddPhotoResultHandler2 in the same way: hide loading, then toast
 * on error or pass URLs to the popup.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.ui.dialog.AIInputPopUpDialog
import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

/**
 * AiChatActivity.addPhotoDialog 中另一处选图后七牛上传的回调。
 */
class AddPhotoUploadCallback2(
    private val activity: AiChatActivity,
) : QiNiuUploadManager.UploadListener {
    override fun onError(msg: String) {
        ClassGroupDialogLauncher.hideLoading()
        ToastUtils.showToast(msg)
    }

    /**
     * Progress values are dropped.
     */
    override fun onProgress(progress: Double) = Unit

    override fun onSuccess(url: ArrayList<String>) {
        ClassGroupDialogLauncher.hideLoading()
        // With no URLs the upload ends silently once loading is hidden.
        if (url.isNotEmpty()) {
            // An open popup receives the URLs directly, while a closed one is opened by the
            // activity with them.
            if (AIInputPopUpDialog.isActive()) {
                AIInputPopUpDialog.setImages2(url)
            } else {
                activity.showAiInputPopUp(url)
            }
        }
    }
}
