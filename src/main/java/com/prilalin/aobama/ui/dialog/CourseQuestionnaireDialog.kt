/*
 * Opens a questionnaire page in a bottom sheet. onCreate loads url into an AgentWeb attached to
 * the sheet's frame, and the close icon dismisses the sheet. onDismiss then tears the web view
 * down and runs block.
 */
package com.prilalin.aobama.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogCourseQuestionnaireBinding

/**
 * 课程问卷：在网页中打开 url 的问卷。关闭后运行 block，由调用方重新拉取问卷状态。
 */
class CourseQuestionnaireDialog(
    private val mActivity: Activity,
    private val url: String,
    private val block: () -> Unit
) : BottomPopupView(mActivity) {

    /**
     * Null until onCreate builds it, so onDismiss reads it with safe calls.
     */
    private var webView: AgentWeb? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_course_questionnaire

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCourseQuestionnaireBinding.bind(popupImplView)
        webView = AgentWeb.with(mActivity)
            .setAgentWebParent(binding.mFrameLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb().ready().go(url)
        binding.imgDismiss.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The web lifecycle is destroyed before block runs, so the page is stopped before the
        // caller reacts.
        webView?.getWebLifeCycle()?.onDestroy()
        block()
    }

    companion object {
        fun show(activity: Activity, url: String, block: () -> Unit) {
            // Drag-to-close is off, so swipes inside the page do not pull the sheet down. The
            // popup is freed on dismiss, so each show loads the page anew.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(CourseQuestionnaireDialog(activity, url, block))
                .show()
        }
    }
}
