/*
 * Lets the user fill in a join application and send it. beforeViewAttach reads the "type" extra
 * into the type field, and afterViewAttach relies on that having happened. The screen then fetches
 * reviewer data and, once the data arrives, sets the title, the application label and a hint with
 * the reviewer's level, nickname and phone. The confirm button checks that name and phone are
 * filled in, posts them with an id taken from type, and on success opens the status page and
 * closes this one.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.ApplyForcerDataB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.textStr

import kotlinx.android.synthetic.main.activity_join_us_page_2.*

class JoinUsPage2Activity : BaseViewActivity() {

    // Comes from the "type" intent extra and defaults to 0. It picks the title and label and is
    // mapped to the id sent to the server.
    private var type = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Runs before afterViewAttach, so type is already set when the fetch below maps it to an
        // id.
        type = intent.getIntExtra("type", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("加入我们")
        getApplyForcerData()
    }

    // 获取申请数据
    private fun getApplyForcerData() {
        // Type 3 maps to id 2, and any other type (0, 1, 2) maps to 1. submit applies the same
        // mapping.
        val id = if (type == 3) 2 else 1
        RepositoryFactory.remote().account().getApplyForcerData(id)
            .subscribe(object : OnRequestObserver<ApplyForcerDataB>(this) {
                override fun onSucceed(result: ApplyForcerDataB?): Boolean {
                    // The result is asserted non-null, so a successful call with a null body
                    // throws here.
                    initView(result!!)
                    return true
                }
            })
    }

    private fun initView(applyForcerData: ApplyForcerDataB) {
        // Type 0 falls into the else branch, the same as type 3.
        if (type == 1 || type == 2) {
            tv_title.text = "教育专员申请"
        } else {
            tv_title.text = "副院长申请"
        }
        // Type 0 also gets the else label, the same as type 3.
        tv_apply_type.text = when (type) {
            1 -> {
                "正式申请"
            }
            2 -> {
                "购买3套星辰AI教育系统"
            }
            else -> {
                "购买15套星辰AI教育系统"
            }
        }

        // The listener is only attached after the fetch succeeds, so submitting is impossible
        // before reviewer data has loaded.
        tv_confirm.setOnClickListener {
            submit()
        }
        // deanInfo is asserted non-null on every use. levelName appears both in the sentence and
        // as the label before the nickname.
        tv_hint.text = SpannableStringBuilder("以上您填写的信息会传递给你的星辰AI学习平台的${applyForcerData.deanInfo!!.levelName}进行审核。\n")
            .append("${applyForcerData.deanInfo!!.levelName}：")
            .appendColorSpan(applyForcerData.deanInfo!!.nickname, 0xFF7584B4.toInt())
            .append("，联系电话：")
            .appendColorSpan(applyForcerData.deanInfo!!.mobile, 0xFF7584B4.toInt())
            .append("\n")
            .append("请留意电话回访。")
    }

    //提交申请
    private fun submit() {
        // Only an exactly empty string is rejected, so a name made only of spaces passes.
        if (edt_name.textStr == "") {
            toastFail(this, "请填写姓名")
            return
        }
        if (edt_phone.textStr == "") {
            toastFail(this, "请填写联系电话")
            return
        }
        val id = if (type == 3) 2 else 1

        // The "type" key carries the mapped id, not the raw type.
        val requestBody = RequestBodyHelper()
            .addRaw("type", id)
            .addRaw("realName", edt_name.textStr)
            .addRaw("mobile", edt_phone.textStr)
            .builder()
        RepositoryFactory.remote().account().submitJoinUsApply(requestBody)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    // No data is passed to the next page; it reloads the application result
                    // itself. finish keeps this form out of the back stack.
                    UIHelper.gotoJoinUsPage3Activity(this@JoinUsPage2Activity)
                    finish()
                    return true
                }
            })
    }

    override fun getLayoutResID(): Int = R.layout.activity_join_us_page_2
}
