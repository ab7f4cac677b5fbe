/*
 * Receives the images picked in the chat screen, shows a loading indicator and starts one upload
 * for the whole list.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher

/**
 * AiChatActivity.addPhotoDialog 中选图结果回调：
 * 取图后上传七牛，成功后回填 AI 输入弹窗。
 */
class AddPhotoResultHandler1(
    private val activity: AiChatActivity,
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(imgList: ArrayList<LocalMedia>) {
        ClassGroupDialogLauncher.showLoading(activity)
        // AddPhotoUploadCallback1 hides this loading on success or error.
        QiNiuUploadManager.startUpload(imgList, uploadCall = AddPhotoUploadCallback1(activity))
    }
}
