/*
 * Shows where the user's join application stands and lets them cancel it or confirm payment. The
 * data arrives in a chain: the application result is fetched first, then its type is used to fetch
 * reviewer data, and only then does initView fill the screen. initView stores applyId, which the
 * cancel request and the payment dialog both read later. It then picks one of three layouts based
 * on verifyStatus. The page also closes itself whenever an activity it started returns RESULT_OK.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.JoinUsAlreadyPayHintDialog
import com.pelvovel.repository.bean.response.ApplyForcerDataB
import com.pelvovel.repository.bean.response.JoinUsApplyResultB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_06
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible

import kotlinx.android.synthetic.main.activity_join_us_page_3.*

class JoinUsPage3Activity : BaseViewActivity() {

    // Stays 0 until initView runs, and is sent by both cancelApply and the payment dialog.
    private var applyId = 0

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("加入我们")
        tv_back.setOnClickListener {
            finish()
        }
        // Nothing from the server is shown until both chained requests succeed.
        getApplyData()
    }

    private fun getApplyData() {
        RepositoryFactory.remote().account().getJoinUsApplyResult()
            .subscribe(object : OnRequestObserver<JoinUsApplyResultB>(this) {
                override fun onSucceed(result: JoinUsApplyResultB?): Boolean {
                    getApplyForcerData(result!!)
                    return true
                }
            })
    }

    private fun getApplyForcerData(applyData: JoinUsApplyResultB) {
        // The stored type is passed as-is as the id for the reviewer lookup.
        RepositoryFactory.remote().account().getApplyForcerData(applyData.type)
            .subscribe(object : OnRequestObserver<ApplyForcerDataB>(this) {
                override fun onSucceed(result: ApplyForcerDataB?): Boolean {
                    // Both results are passed on so the views can combine application fields with
                    // reviewer contact details.
                    initView(applyData, result!!)
                    return true
                }

            })
    }

    fun initView(applyData: JoinUsApplyResultB, applyForcerData: ApplyForcerDataB) {
        // The cancel listener is attached whatever the status, including statuses none of the
        // branches below handle.
        tv_cancel_apply.setOnClickListener {
            cancelApply()
        }
        applyId = applyData.applyId
        // Status 0 is waiting for review, 6 is review timed out, and 1 or 2 is waiting for
        // payment. Any other value leaves the inflated layout unchanged, with only the cancel
        // button wired.
        if (applyData.verifyStatus == 0) {//待审核
            initWaitCheckView(applyData, applyForcerData)
        } else if (applyData.verifyStatus == 6) {//审核超时
            initCheckOvertimeView(applyData, applyForcerData)
        } else if (applyData.verifyStatus == 1 || applyData.verifyStatus == 2) { //等待缴费
            initWaitPayView(applyData, applyForcerData)
        }

    }

    private fun initWaitCheckView(applyData: JoinUsApplyResultB, applyForcerData: ApplyForcerDataB) {
        // Step 3 is shown as not yet reached: an unselected icon with 3dp padding and greyed
        // result text, because there is no result yet.
        iv_step_3.setPadding(dip2px(3f), dip2px(3f), dip2px(3f), dip2px(3f))
        iv_step_3.setImageResource(R.drawable.ic_join_us_step_unselect)
        tv_step_check_result_text.setTextColor(0xFF999999.toInt())
        tv_check_result_hint.setTextColor(0xFF999999.toInt())
        tv_check_result_hint.text = SpannableStringBuilder("等待期间，您的${applyForcerData.deanInfo!!.levelName}")
            .appendColorSpan(applyForcerData.deanInfo!!.nickname, 0xFF7584B4.toInt())
            .append("\n联系电话")
            .appendColorSpan(applyForcerData.deanInfo!!.mobile, 0xFF7584B4.toInt())
            .append("，将会联系您\n请留意电话回访。")
    }

    private fun initCheckOvertimeView(applyData: JoinUsApplyResultB, applyForcerData: ApplyForcerDataB) {
        // The right-hand drawable marks the review step as complete, and the zeros leave the other
        // sides without a drawable.
        tv_step_wait_check.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_join_us_bottom_step_complete,
            0
        )
        tv_check_result_hint.text =
            if (applyForcerData.isCompany == 0) {
                SpannableStringBuilder("您的副院长未处理或拒绝了您的申请，您的申请已提交给您的院长处理。\n")
                    .appendColorSpan("您的院长", 0xFF999999.toInt())
                    .appendColorSpan(applyForcerData.deanInfo!!.nickname, 0xFF7584B4.toInt())
                    .appendColorSpan("\n联系电话", 0xFF999999.toInt())
                    .appendColorSpan(applyForcerData.deanInfo!!.mobile, 0xFF7584B4.toInt())
                    .appendColorSpan("，将会联系您\n请留意电话回访。", 0xFF999999.toInt())
            } else {
                SpannableStringBuilder("您的院长未处理或拒绝了您的申请，您的申请已提交给到公司处理。\n")
                    .appendColorSpan("公司人员将会联系您\n请留意电话回访", 0xFF999999.toInt())

            }
    }

    private fun initWaitPayView(applyData: JoinUsApplyResultB, applyForcerData: ApplyForcerDataB) {
        tv_step_wait_check.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_join_us_bottom_step_complete,
            0
        )
        // The paid button is shown and wired only in the waiting-for-payment state.
        tv_already_pay.visible()
        tv_already_pay.setOnClickListener {
            showConfirmDialog()
        }
        val builder = SpannableStringBuilder("加入资质：")
            .appendColorSpan("审核通过", 0xFF7584B4.toInt())
            .append("\n申请时间：${second2TimeFormat(applyData.createTime, DATE_FORMAT_TYPE_06)}")
            .append("\n加入费用：${applyData.amount}元")
            .append("\n购买云库存 ${applyData.cloudStock}个，本地库存 ${applyData.localStock}个")
            .append("\n本地库存取货方式：${applyData.gainType}")
            .append("\n费用支付方式：${applyData.paytype}")

        // The payee block, userInfo followed by payInfo, is added only when payInfo is not the
        // empty string.
        if (applyData.payInfo != ""){
            builder.append("\n收款对象：")
                .appendColorSpan("${applyData.userInfo}\n${applyData.payInfo}", 0xFF7584B4.toInt())
        }
        tv_check_result_hint.text = builder
    }

    private fun showConfirmDialog() {
        // The dialog gets the applyId as it stands when the button is tapped.
        JoinUsAlreadyPayHintDialog(applyId).show(this)
    }

    // 取消申请
    private fun cancelApply() {
        // The request body holds only applyId, so cancelling depends on initView having stored it.
        val requestBody = RequestBodyHelper()
            .addRaw("applyId", applyId)
            .builder()
        RepositoryFactory.remote().account().cancelJoinUsApply(requestBody)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    toastSuccess(this@JoinUsPage3Activity, "取消申请成功")
                    finish()
                    return true
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is ignored: any started activity that returns RESULT_OK closes this
        // page.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_join_us_page_3
}
