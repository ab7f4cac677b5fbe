/*
 * Shows a status popup with an image, a title, a content text and one button. By default these are
 * the review icon, 提示, 认证中 and 返回, and showDialog lets the caller override each one. Outside taps
 * and the back key are ignored, so the single button both closes the popup and triggers
 * butClickCall.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogStudentCertificationViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickWithDebounce

/**
 * 功能：认证中弹窗
 */
class StudentCertificationDialog(
    context: Context,
    val imageResource: Int,         //图片
    val title: String,              //标题
    val content: String,            //内容
    val butString: String,          //按钮文字信息
    val butClickCall: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_student_certification_view
    }

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogStudentCertificationViewBinding.bind(popupImplView)
        mBinding.apply {
            // imageResource is passed to setImageResource, so it must be a drawable resource ID
            // and not a decoded image.
            imageStatus.setImageResource(imageResource)
            tvTitle.text = title
            tvContent.text = content
            mButClick.text = butString
            mButClick.clickWithDebounce {
                // Dismiss is requested first and butClickCall runs right after. Its empty default
                // lambda makes the callback optional.
                dismiss().also { butClickCall() }
            }
        }
    }

    companion object {
        /**
         * 弹窗显示
         */
        fun showDialog(
            context: Context,
            imageResource: Int = R.drawable.image_student_review_icon,
            title: String = "提示",
            content: String = "认证中",
            butString: String = "返回",
            butClickCall: () -> Unit = {}
        ) {
            // Each call creates and shows a fresh instance, which is destroyed when it is
            // dismissed.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)    //点击关闭
                .dismissOnBackPressed(false)    //点击返回键
                .isDestroyOnDismiss(true)
                .asCustom(StudentCertificationDialog(context, imageResource, title, content, butString, butClickCall))
                .show()
        }
    }
}
