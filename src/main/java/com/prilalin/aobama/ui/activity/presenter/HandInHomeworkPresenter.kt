/*
 * Sends the homework screen's three requests, each reporting back to mView: fetching the question,
 * uploading the chosen pictures one by one, and submitting the answer. submit builds the request
 * from the already-uploaded URLs, so the uploads are expected to have finished before it is
 * called.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.HandInHomeworkActivity
import com.prilalin.aobama.utils.UploadHelper
import com.pelvovel.repository.bean.request.SubmitHomeworkRequest
import com.pelvovel.repository.bean.response.HomeworkQuestionB
import com.pelvovel.repository.core.RepositoryFactory

/**
 * The homework screen's requests: the question, the upload of the pictures and the answer.
 */
class HandInHomeworkPresenter : BasePresenter<HandInHomeworkActivity>() {

    /**
     * Loads the question for detailId and hands it to the screen.
     */
    fun getHomeworkQuestion(detailId: Int) {
        RepositoryFactory.remote().course().getHomeworkQuestionData(detailId)
            .subscribe(object : OnRequestObserver<HomeworkQuestionB>(mView) {
                override fun onSucceed(result: HomeworkQuestionB?): Boolean {
                    // A null result is ignored and the screen keeps its current state.
                    result?.let { mView?.initQuestionView(it) }
                    return true
                }
            })
    }

    /** Each uploaded picture goes to the screen with its upload url, local path and show url. */
    fun uploadImages(imageList: ArrayList<String>) {
        // Without an attached view, no upload starts.
        val view = mView ?: return
        UploadHelper(mView = view).uploadPublicImage(imageList, object : UploadHelper.UploadListener() {
            override fun singleUploadSuccess(url: String, showUrl: String, filePath: String) {
                // Each success is forwarded separately, so pictures appear as they finish, not
                // after the last one.
                mView?.loadUpdateImage(url, filePath, showUrl)
            }
        })
    }

    /** The attached file goes to the audio, video or other list by its suffix. */
    fun submit(pid: Int, detailId: Int, content: String, picUrls: List<String>, fileUrl: String?, fileType: String?, isPublic: Boolean) {
        val request = SubmitHomeworkRequest()
        request.pid = pid
        request.detailId = detailId
        request.content = content
        request.picUrlList = picUrls
        // The public flag travels as 1 or 0.
        request.publicStatus = if (isPublic) 1 else 0
        // With no file URL, no attachment list is set. The match is on exact uppercase suffixes,
        // so "mp3" or a null type goes to otherAttachList.
        if (fileUrl != null) {
            when (fileType) {
                "MP3", "WAV", "AAC", "M4A", "AMR" -> request.audioUrlList = listOf(fileUrl)
                "MP4", "MOV", "AVI", "3GP" -> request.videoUrlList = listOf(fileUrl)
                else -> request.otherAttachList = listOf(fileUrl)
            }
        }
        // Success means the answer was stored; only then is submitSuccess called.
        RepositoryFactory.remote().course().submitHomework(request)
            .subscribe(object : OnRequestObserver<String>(mView) {
                override fun onSucceed(result: String?): Boolean {
                    // The returned string is not used.
                    mView?.submitSuccess()
                    return true
                }
            })
    }
}
