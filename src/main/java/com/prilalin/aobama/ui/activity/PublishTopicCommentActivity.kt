/*
 * Collects a comment and posts it either to a topic or to a course detail, depending on which id
 * the intent carries. beforeViewAttach reads topicId and detailId, both defaulting to -1. The
 * publish button calls submit, which rejects empty text before choosing the request. On success,
 * either request shows a toast, sets RESULT_OK and finishes; only the course path also broadcasts
 * a CommentSuccessEventB.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.EditText

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.CommentSuccessEventB
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.utils.EventBusPro
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class PublishTopicCommentActivity : BaseViewActivity() {
    private var topicId = -1
    private var detailId = -1
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("topicId", -1)
        detailId = intent.getIntExtra("detailId", -1)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("发表评论")
        findViewById<PrimaryButtonView>(R.id.tv_publish).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.edt_comment).getTextStr()
        // Empty input stops here with a toast, and no request is sent.
        if (content == "") {
            toastFail(this, "请输入评论内容")
            return
        }
        // topicId wins when both ids are set: with topicId 5 and detailId 9, the comment goes to
        // commentTopic(5, content) and detailId is ignored.
        if (topicId != -1) {
            commentTopic(topicId, content)
        } else {
            commentCourse(detailId, content)
        }
    }

    private fun commentCourse(detailId: Int, content: String) {
        // The body carries detailId and content as raw fields built through RequestBodyHelper.
        val reqBody = RequestBodyHelper().addRaw("detailId", detailId).addRaw("content", content).builder()
        RepositoryFactory.remote().course().commentCourse(reqBody)
                .subscribe(object : OnRequestObserver<String>() {
                    override fun onSucceed(result: String?): Boolean {
                        toastSuccess(this@PublishTopicCommentActivity, "发表成功，待审核后可以看到")
                        setResult(Activity.RESULT_OK)
                        // finish only schedules the activity's destruction, so the event post on
                        // the next line still runs.
                        finish()
                        EventBusPro.post(CommentSuccessEventB())
                        return true
                    }

                })
    }

    private fun commentTopic(topicId: Int, content: String) {
        val reqBody = RequestBodyHelper().addRaw("topicId", topicId).addRaw("content", content).builder()
        RepositoryFactory.remote().course().commentTopic(reqBody)
                .subscribe(object : OnRequestObserver<String>() {
                    override fun onSucceed(result: String?): Boolean {
                        toastSuccess(this@PublishTopicCommentActivity, "发表成功，待审核后可以看到")
                        setResult(Activity.RESULT_OK)
                        finish()
                        return true
                    }

                })
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_publish_topic_comment
    }
}
