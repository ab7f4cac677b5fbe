/*
 * Turns QiNiuUploadManager's upload callback into a one-URL lambda. Success and error both dismiss
 * ClassGroupDialogLauncher first, so the caller should show it before the upload starts.
 */
package com.prilalin.aobama.ui.user

import com.prilalin.aobama.qiniu.QiNiuUploadManager
import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

class ImageUploadCallback(private val callback: (url: String) -> Unit) :
    QiNiuUploadManager.UploadCallback {

    override fun onSuccess(url: ArrayList<String>) {
        ClassGroupDialogLauncher.dismiss()
        // An empty list calls nothing, so the caller's stored URL stays as it was.
        if (url.size > 0) {
            callback(url[0])
        }
    }

    override fun onError(msg: String) {
        ClassGroupDialogLauncher.dismiss()
        ToastUtils.show(msg)
    }

    override fun onProgress(progress: Double) {

    }
}
