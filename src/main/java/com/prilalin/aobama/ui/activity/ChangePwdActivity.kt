/*
 * Shows a password-change screen. After the view is attached it styles the status bar and toolbar,
 * pairs each of the three password fields with its line view, and wires the submit button. A tap
 * runs checkInput first, and calls submit only when no field is empty. submit sends the three
 * values through the account repository and closes the screen once the request reports success.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_change_pwd.*

class ChangePwdActivity : BaseViewActivity() {
    override fun getLayoutResID(): Int {
        return R.layout.activity_change_pwd
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()

        // Each edit text is paired with its own line view through bindHighLightView, and the three
        // pairs are set up independently.
        edt_password.bindHighLightView(view_password_line)
        edt_new_password.bindHighLightView(view_new_password_line)
        edt_confirm_new_password.bindHighLightView(view_confirm_new_password_line)

        tv_submit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(
            getCurrentActivity(),
            R.color.white
        )
        ToolBarManager.with(this, getContentView())
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("修改密码")
    }

    // Checks the old, new and confirm fields in that order. It stops at the first empty one with a
    // failure toast, so at most one message shows per tap.
    private fun checkInput(): Boolean {
        if (edt_password.getTextStr().isEmpty()) {
            toastFail(this, "请输入原密码")
            return false
        }

        if (edt_new_password.getTextStr().isEmpty()) {
            toastFail(this, "请输入新密码")
            return false
        }

        if (edt_confirm_new_password.getTextStr().isEmpty()) {
            toastFail(this, "请输入确认密码")
            return false
        }

        return true
    }

    private fun submit() {

        // The new password goes under password, the repeated one under confirmPassword and the
        // current one under oldPassword. All three are read from the fields at tap time.
        val requestBody = RequestBodyHelper()
            .addRaw("password", edt_new_password.getTextStr())
            .addRaw("confirmPassword", edt_confirm_new_password.getTextStr())
            .addRaw("oldPassword", edt_password.getTextStr())
            .builder()

        RepositoryFactory.remote().account().changePwd(requestBody).subscribe(object : OnRequestObserver<String>() {
            override fun onSucceed(result: String?): Boolean {
                toastSuccess(this@ChangePwdActivity, "密码修改成功")

                // The screen is finished only inside onSucceed, after the success toast.
                finish()
                return true
            }

        })

    }

}
