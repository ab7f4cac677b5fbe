/*
 * Lets the user claim a trainee by typing a birth date that must match the trainee's stored
 * birthday digits. The trainee record arrives as a serialized "infoData" entry inside the intent's
 * "bundle" extra; its id is used for the request and its birthday for the check. The code view
 * callbacks keep the check mark's activated state in step with the input. Save sends the claim
 * only when that mark is activated. The view model's traineeClaim result then navigates, shows a
 * dialog or toasts.
 */
package com.prilalin.aobama.ui.trainee

import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityClaimStudentPageBinding
import com.prilalin.aobama.ext.createClaimStudentInfoView
import com.prilalin.aobama.ui.dialog.StudentCertificationDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.RelationChildListBean
import com.prilalin.library.widget.vcview.VerificationCodeView
import unnamed.ToastUtils
import unnamed.ViewVisibility
import unnamed.onThrottleClick

/**
 * 认领学员
 */
class ClaimStudentActivity : BaseVMActivity<HomeViewModel, ActivityClaimStudentPageBinding>() {

    /**
     * Stays empty without a bundle. In that case childBean is null, the check mark is never
     * activated and save only toasts.
     */
    private var traineeId = ""
    private var childBean: RelationChildListBean? = null
    private var inputBirthday = ""

    override fun inflateBinding(): ActivityClaimStudentPageBinding {
        return ActivityClaimStudentPageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "认证信息修改", backgroundColor = R.color.translucent)
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let { b ->
            val bean = b.getSerializable("infoData") as RelationChildListBean
            this.childBean = bean
            bean?.let {
                traineeId = it.traineeId
                binding.mLinearStudentInformation.removeAllViews()
                // Clears the container first so only one summary view is ever shown.
                binding.mLinearStudentInformation.addView(createClaimStudentInfoView(this, it))
            }
        }

        // Only visual state; the save handler checks imageClaimCheck, not this flag.
        binding.butSave.isActivated = false
        binding.mVerificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View?, s: String?) {
                // Editing a completed entry back below 8 characters clears the match, so an
                // earlier correct entry cannot be saved after a change. Null input changes
                // nothing.
                if (s != null && s.length < 8) {
                    ViewVisibility.hide(binding.imageClaimCheck)
                    binding.imageClaimCheck.isActivated = false
                    binding.butSave.isActivated = false
                }
            }

            override fun onComplete(view: View?, s: String?) {
                inputBirthday = s.toString()
                // The button turns active even on a mismatch; the check mark alone decides whether
                // save sends.
                binding.butSave.isActivated = true
                childBean?.let {
                    //显示 对勾
                    ViewVisibility.show(binding.imageClaimCheck)
                    val birthday = it.birthday
                    // 只保留数字
                    val formatBirthday = birthday.replace("\\D".toRegex(), "")
                    binding.imageClaimCheck.isActivated = (inputBirthday == formatBirthday)
                }
            }
        })

        binding.butSave.onThrottleClick {
            if (binding.imageClaimCheck.isActivated) {
                mViewModel.claimTrainee(traineeId, inputBirthday)
            } else {
                ToastUtils.show("输入出生日期有误")
            }
        }
        mViewModel.traineeClaim.observe(this) {
            // 1 opens the results screen with traineeId and true, then closes this screen. 2 warns
            // that another phone's account already holds the certification. Any other value toasts
            // authRemark.
            when (it.authResult) {
                1 -> {
                    JumpUtils.goStudentCertificationResults(this, traineeId, true)
                    finish()
                }
                2 -> StudentCertificationDialog.showDialog(
                    this,
                    R.drawable.image_warn_icon,
                    "该用户已实名认证",
                    "该证件号码已被${it.phone}用户实名认证，不能重复认证。\n如需更改请登录该账户解除认证后，重新再绑定。",
                    "返回修改"
                )
                else -> ToastUtils.show(it.authRemark)
            }
        }
    }
}
