/*
 * Collects a phone number and region prefix, checks it, and asks LoginViewModel to send an SMS
 * code before opening the code-entry screen. initView wires the listeners and two observers.
 * mobileLiveData opens the prefix dialog, which updates regionCode. smsResultLiveData either
 * navigates, carrying bizNo, ticket, randstr and authCode, or, on a non-200 code, opens graphic
 * verification and resends with that dialog's values. ticket and randstr are shared by every send
 * path, so once set they go with each later request.
 */
package com.prilalin.aobama.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMobilePhoneBindingBinding
import com.prilalin.aobama.ext.isMobilePhoneNumber
import com.prilalin.aobama.ext.isNumeric
import com.prilalin.aobama.ext.setUserAgreementText
import com.prilalin.aobama.ui.dialog.GraphicVerificationDialog
import com.prilalin.aobama.ui.dialog.MobilePrefixDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LoginViewModel
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.LoginUnBindModel
import com.prilalin.library.data.MobileBean
import unnamed.EventTracker
import unnamed.getTextValue
import unnamed.hideView
import unnamed.isBlankText
import unnamed.logDebug
import unnamed.setDebouncedClick
import unnamed.showToast
import unnamed.showView

class MobilePhoneBindingActivity : BaseVMActivity<LoginViewModel, ActivityMobilePhoneBindingBinding>() {

    /**
     * ticket and randstr stay empty until GraphicVerificationDialog returns values, and are then
     * reused by every later send, including submit-button sends.
     */
    private var ticket = ""
    private var randstr = ""
    /**
     * The default "86" turns on the 11-digit cap in the watcher and prefix callback, and the
     * isMobilePhoneNumber check in onSubmitClick.
     */
    private var regionCode = "86"

    //发送验证返回的信息
    private var bizNo = ""

    //要绑定的需要该属性
    private var authCode = ""

    override fun inflateBinding(): ActivityMobilePhoneBindingBinding =
        ActivityMobilePhoneBindingBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra or key is missing, authCode stays empty and is still passed on to the
        // verification screen.
        intent.getBundleExtra("bundle")?.let {
            authCode = it.getString("authCode", "")
        }
        // The click listener does not read this flag; onSubmitClick runs its own checks whatever
        // the button's look.
        binding.mButton.isActivated = false
        binding.tvRegion.text = "+${regionCode}"
        // The activated state of imaSelect is the agreement tick; onSubmitClick refuses to send
        // until it is toggled on.
        binding.imaSelect.isActivated = false

        setUserAgreementText(this, binding.tvAgreement)

        binding.tvNoLogin.setDebouncedClick {
            JumpUtils.finishUserPages(this)
        }

        binding.imaSelect.setDebouncedClick {
            binding.imaSelect.isActivated = !binding.imaSelect.isActivated
        }

        binding.editDeletion.setDebouncedClick {
            binding.mEditText.setText("")
        }

        binding.tvRegion.setDebouncedClick {
            mViewModel.fetchMobileInfo(this)
        }

        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val originalText = s.toString()
                // Example: typing into "13a8" gives "138". setText re-enters the watcher, but the
                // second pass finds nothing to strip, so it stops.
                val filteredText = originalText.filter { it.isDigit() }      //只允许输入数字
                if (originalText != filteredText) {
                    binding.mEditText.setText(filteredText)
                    binding.mEditText.setSelection(filteredText.length) // 设置光标到文本末尾
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Length above 10 means 11 or more characters, which activates the button and
                // shows the delete icon.
                if (s.length > 10) {
                    binding.mButton.isActivated = true
                    binding.editDeletion.showView()
                } else {
                    binding.mButton.isActivated = false
                    binding.editDeletion.hideView()
                }

                // For +86, input is cut to 11 digits. setText re-runs afterTextChanged with
                // exactly 11 characters, which stops the truncation.
                if (regionCode == "86" && s.length > 11) {
                    val subText = s.subSequence(0, 11) //防止输入内容大于11只取前面的
                    binding.mEditText.setText(subText)
                    binding.mEditText.setSelection(binding.mEditText.text.length) // 设置光标到文本末尾

                }
            }
        })
        binding.mButton.setOnClickListener {
            onSubmitClick(it)
        }

        mViewModel.mobileLiveData.observe(this) {
            MobilePrefixDialog.show(this, it.list) { data ->
                this.regionCode = data.code
                binding.tvRegion.text = "+${regionCode}"
                // Switching to +86 after typing a longer number trims the existing text, since the
                // watcher only trims on edits.
                if (regionCode == "86") {
                    val phone = binding.mEditText.getTextValue()
                    if (phone.length > 11) {
                        binding.mEditText.setText(phone.take(11))
                    }
                }
            }
        }

        mViewModel.smsResultLiveData.observe(this) {
            // A 200 with a non-blank bizNo navigates on. A 200 with a missing or blank bizNo shows
            // a failure toast. Any other code opens graphic verification.
            if (it.code == 200) {
                val sentBizNo = it.data?.bizNo?.takeUnless { no -> no.isBlankText() }
                if (sentBizNo != null) {
                    showToast("发送成功")
                    bizNo = sentBizNo
                    JumpUtils.goVerificationCodeInput(
                        this,
                        200,
                        regionCode,
                        binding.mEditText.getTextValue(),
                        bizNo,
                        this.ticket,
                        this.randstr,
                        authCode
                    )
                } else {
                    showToast("验证码发送失败，请重试")
                }
            } else {
                //发送失败的话  弹框验证图片返回参数后再次发送验证码
                GraphicVerificationDialog.show(this) { t, s ->
                    logDebug("图形验证${t}    $s")
                    // Storing these lets the resend below, and any later submit, carry the
                    // verification values.
                    this.ticket = t
                    this.randstr = s
                    mViewModel.sendSmsCode(
                        this,
                        regionCode,
                        binding.mEditText.getTextValue(),
                        this.ticket,
                        this.randstr
                    )
                }
            }
        }
    }

    override fun isPlayingDialogEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        EventTracker.reportLoginView("com.prilalin.aobama.ui.login.MobilePhoneBindingActivity", "手机号绑定页面")
    }

    private fun onSubmitClick(view: View) {
        // Check order: agreement, then empty input, then the +86 format rule, then digits-only for
        // every region. Only the first failure is shown.
        if (binding.imaSelect.isActivated == false) {
            showToast("请勾选用户协议")
            return
        }

        if (binding.mEditText.getTextValue().isEmpty()) {
            showToast("请先输入手机号")
            return
        }

        if (regionCode == "86" && !binding.mEditText.getTextValue().isMobilePhoneNumber()) {
            showToast("手机号码不符合规则")
            return
        }

        if (!binding.mEditText.getTextValue().isNumeric()) {
            showToast("手机号码不符合规则")
            return
        }

        // On a first attempt ticket and randstr are still empty strings.
        mViewModel.sendSmsCode(
            this,
            regionCode,
            binding.mEditText.getTextValue(),
            this.ticket,
            this.randstr
        )
    }
}
