/*
 * Does the same as AddPhotoResultHandler1 for a second picker, showing loading and then uploading
 * the list.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher

/**
 * AiChatActivity.addPhotoDialog 中另一处选图结果回调：
 * 取图后上传七牛，成功后回填 AI 输入弹窗。
 */
class AddPhotoResultHandler2(
    private val activity: AiChatActivity,
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(imgList: ArrayList<LocalMedia>) {
        ClassGroupDialogLauncher.showLoading(activity)
        // The upload result goes to AddPhotoUploadCallback2, which hides the loading again.
        QiNiuUploadManager.startUpload(imgList, uploadCall = AddPhotoUploadCallback2(activity))
    }
}
