/*
 * Runs a phone-number login screen that requests an SMS code and opens the code-entry screen once
 * a business number comes back. The area code, captcha ticket and randstr are fields shared by the
 * text watcher, the send button and the two LiveData observers; the captcha values start empty and
 * the area code starts at 86. Typed input passes through the watcher, which strips non-digits and
 * caps mainland numbers at 11 digits, and then the button validates it and calls sendSmsCode. A
 * non-200 reply opens the graphic captcha, whose result is stored and sent again, so later sends
 * reuse that ticket.
 */
package com.prilalin.aobama.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityVerificationCodeLoginBinding
import com.prilalin.aobama.ext.isMobilePhoneNumber
import com.prilalin.aobama.ext.isNumeric
import com.prilalin.aobama.ext.setUserAgreementText
import com.prilalin.aobama.ui.dialog.GraphicVerificationDialog
import com.prilalin.aobama.ui.dialog.MobilePrefixDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LoginViewModel
import unnamed.EventTracker
import unnamed.L
import unnamed.ToastUtils
import unnamed.hide
import unnamed.onClick
import unnamed.show
import unnamed.textString

/**
 * 手机验证码登陆
 */
class VerificationCodeLoginActivity :
    BaseVMActivity<LoginViewModel, ActivityVerificationCodeLoginBinding>() {

    //图形验证码的 ticket
    private var ticket: String = ""

    //图形验证码的  randstr
    private var randstr: String = ""

    //手机号区域默认+86
    private var areaCode: String = "86"

    /**
     * Set only from a successful SMS reply with a non-blank value, and then handed on to the
     * code-entry screen.
     */
    private var bizNo: String = ""

    override fun inflateBinding() = ActivityVerificationCodeLoginBinding.inflate(layoutInflater)

    fun isNeedLogin(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Reports the page view each time the activity resumes, not only when it is first shown.
        EventTracker.reportLoginView("com.prilalin.aobama.ui.login.VerificationCodeLoginActivity", "手机验证码登录页")
    }
    override fun initView(savedInstanceState: Bundle?) {
        //设置登陆按钮的不可点击
        binding.mButton.isActivated = false
        //设置文案
        setUserAgreementText(this, binding.tvAgreement)
        //默认不选中
        binding.imaSelect.isActivated = false
        binding.imaSelect.onClick {
            // The agreement checkbox state is kept in isActivated, and the send button checks it
            // before anything else.
            binding.imaSelect.isActivated = !binding.imaSelect.isActivated
        }
        //区域码选择
        binding.tvRegion.onClick {
            // The prefix list arrives through mobileLiveData, whose observer below opens the
            // picker.
            mViewModel.fetchMobileInfo(this)
        }
        //设置手机号区域码
        binding.tvRegion.text = "+$areaCode"

        //清空输入框
        binding.editDeletion.onClick {
            // Clearing the text fires the watcher, which hides this icon and deactivates the
            // button because the length drops below 9.
            binding.mEditText.setText("")
        }

        //免密登录
        binding.tvNoLogin.onClick {
            JumpUtils.goLogin(this)
            // Closes this screen after starting the other login flow.
            finish()
        }

        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    s ?: return
                    binding.apply {
                        //是否可以点击登录
                        if (s.length >= 9) {
                            // From 9 digits on, the button looks active and the clear icon shows;
                            // with 8 digits both stay off.
                            mButton.isActivated = true
                            editDeletion.show()
                        } else {
                            mButton.isActivated = false
                            editDeletion.hide()
                        }
                        // 大陆手机号最多 11 位
                        if (areaCode == "86") {
                            if (s.length > 11) {
                                // Example: pasting 12 digits keeps the first 11; setText fires the
                                // watcher again, and at length 11 nothing more is cut.
                                val text = s.subSequence(0, 11)
                                binding.mEditText.setText(text)
                                // setText moves the cursor to the start, so it is moved back to
                                // the end.
                                binding.mEditText.setSelection(binding.mEditText.text.length)
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.d("afterTextChanged $e")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val inputText = s.toString()
                    // Example: "138-00" becomes "13800"; setText re-enters the watcher, and the
                    // second pass finds nothing to filter, which ends the loop.
                    val filteredText = inputText.filter { it.isDigit() }
                    if (filteredText != inputText) {
                        binding.mEditText.setText(filteredText)
                    }
                } catch (e: Exception) {
                    L.d("onTextChanged $e")
                }
            }

        })

        binding.mButton.setOnClickListener {
            // Checks run in this order: agreement, empty input, mainland format for +86, then
            // digits only for every region; the first failure shows a toast and stops.
            if (!binding.imaSelect.isActivated) {
                ToastUtils.show("请勾选用户协议")
                return@setOnClickListener
            }

            if (binding.mEditText.textString().isEmpty()){
                ToastUtils.show("请先输入手机号")
                return@setOnClickListener
            }

            if (areaCode == "86" && !binding.mEditText.textString().isMobilePhoneNumber()){
                ToastUtils.show("手机号码不符合规则")
                return@setOnClickListener
            }

            if (!binding.mEditText.textString().isNumeric()){
                ToastUtils.show("手机号码不符合规则")
                return@setOnClickListener
            }

            // ticket and randstr stay empty until the captcha has been passed once.
            mViewModel.sendSmsCode(this,areaCode,binding.mEditText.textString(),ticket,randstr)
        }

        //发送短信结果
        mViewModel.smsResultLiveData.observe(this){ response->
            if (response.code == 200) {
                // A missing or blank bizNo counts as a failure even when the code is 200.
                val newBizNo = response.data?.bizNo?.takeUnless { it.isBlank() }
                if (newBizNo != null) {
                    ToastUtils.show("发送成功")
                    bizNo = newBizNo
                    // 100 is passed as the request code, together with the number and the captcha
                    // values.
                    JumpUtils.goVerificationCodeInput(this,100,areaCode,binding.mEditText.textString(),bizNo,ticket,randstr)
                } else {
                    ToastUtils.show("验证码发送失败，请重试")
                }
            } else {

                //弹出图形验证码
                GraphicVerificationDialog.show(this) { ticket, randstr ->
                    this.ticket = ticket
                    // The captcha result overwrites the fields, so the resend below and any later
                    // send carry it.
                    this.randstr = randstr
                    L.d("图形验证$ticket    $randstr")
                    // If the resend fails too, this observer opens the captcha again.
                    mViewModel.sendSmsCode(this,areaCode,binding.mEditText.textString(),this.ticket,this.randstr)
                }
            }
        }

        //手机号区域码
        mViewModel.mobileLiveData.observe(this){
            MobilePrefixDialog.show(this,it.list){
                areaCode = it.code
                binding.tvRegion.text = "+$areaCode"
                // Switching to +86 trims a number that is already longer to 11 digits; other
                // regions leave the text as it is.
                if (areaCode == "86"){
                    val text = binding.mEditText.textString()
                    if (text.length>11){
                        binding.mEditText.setText(text.take(11))
                    }
                }
            }
        }
    }



}
