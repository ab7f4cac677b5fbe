/*
 * Runs a phone-number change flow in two modes, chosen by the bundle's type: 1 shows the existing
 * number locked, and 2 takes a new number and lets the user change the region prefix. The button
 * validates the input and asks the view model to send an SMS code. The sendSmsResult observer then
 * either opens the code-input screen with bizNo, ticket and randStr and closes this one, or, on
 * any non-200 code, opens the graphic verification dialog and resends with its result. ticket and
 * randStr start empty, so the first send goes out without them.
 */
package com.prilalin.aobama.ui.setting

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityChangePhoneNumberBinding
import com.prilalin.aobama.ext.isMobilePhoneNumber
import com.prilalin.aobama.ext.isNumeric
import com.prilalin.aobama.ui.dialog.GraphicVerificationDialog
import com.prilalin.aobama.ui.dialog.MobilePrefixDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.hideView
import unnamed.onViewClick
import unnamed.showView
import unnamed.textOf

class ChangePhoneNumberActivity : BaseVMActivity<HomeViewModel, ActivityChangePhoneNumberBinding>() {

    /**
     * Read once from the bundle; any value other than 1 or 2 leaves the layout as inflated, and a
     * successful send then only shows the toast and stores bizNo.
     */
    private var type = 0
    /**
     * Empty until the graphic verification dialog fills it together with randStr; later sends
     * reuse the stored pair.
     */
    private var ticket = ""
    private var randStr = ""
    private var bizNo = ""
    private var verifyCode = ""
    /**
     * Held without the plus sign, which is added only for display; only the value "86" turns on
     * the 11-digit checks.
     */
    private var mobilePrefix = ""
    private var phone = ""
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "账户管理", backgroundColor = R.color.translucent)
        // With no bundle every field keeps its default and type stays 0, so the region tap never
        // loads prefixes.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            type = it.getInt("type")
            mobilePrefix = it.getString("mobilePrefix", "")
            phone = it.getString("phone", "")
            bizNo = it.getString("bizNo", "")
            verifyCode = it.getString("verifyCode", "")
            when (type) {
                1 -> {
                    binding.mEditText.isEnabled = false
                    binding.tvRegion.text = "+$mobilePrefix"
                    binding.mEditText.setText(phone)
                    binding.tvTitleContent.text = "原手机号验证"
                }

                2 -> {
                    binding.mEditText.isEnabled = true
                    binding.tvRegion.text = "+$mobilePrefix"
                    binding.mEditText.setText("")
                    binding.tvTitleContent.text = "绑定手机号"
                }
            }
        }
        // Clears the field; the watcher below then hides this button because the length drops to
        // 0.
        binding.editDeletion.onViewClick {
            binding.mEditText.setText("")
        }
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Rewriting the text re-enters this callback, but the second pass already has digits
            // only, so it stops there. For example, "13a8" becomes "138" with the cursor at the
            // end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                val digitsOnly = input.filter { it.isDigit() }
                if (digitsOnly != input) {
                    binding.mEditText.setText(digitsOnly)
                    binding.mEditText.setSelection(digitsOnly.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The clear button appears only from 11 characters up, so 11 digits show it
                    // and 10 hide it.
                    if (it.length > 10) {
                        binding.editDeletion.showView()
                    } else {
                        binding.editDeletion.hideView()
                    }
                    // Truncating re-triggers this callback with exactly 11 characters, which is
                    // not over the limit, so it runs once. For example, 12 digits keep their first
                    // 11.
                    if (mobilePrefix == "86" && it.length > 11) {
                        val maxLengthEditable = it.subSequence(0, 11)
                        binding.mEditText.setText(maxLengthEditable)
                        binding.mEditText.setSelection(binding.mEditText.text.length)
                    }
                }
            }
        })
        // Only type 2 may change the prefix; type 1 keeps the one from the bundle.
        binding.tvRegion.onViewClick {
            if (2 == type) {
                mViewModel.loadMobile(this)
            }
        }
        // Each emission opens the picker. Choosing "86" also trims text already typed past 11
        // digits, because the watcher only checks lengths on later edits.
        mViewModel.mobile.observe(this) {
            MobilePrefixDialog.show(this, it.list) { bean ->
                mobilePrefix = bean.code
                binding.tvRegion.text = "+$mobilePrefix"
                if (mobilePrefix == "86") { //中国做长度校验可处理其他校验
                    val currentText = binding.mEditText.textOf()
                    if (currentText.length > 11) {
                        binding.mEditText.setText(currentText.take(11))
                    }
                }
            }
        }
        // Success needs both code 200 and a non-blank bizNo; a 200 without one shows a failure
        // toast and stays on this screen.
        mViewModel.sendSmsResult.observe(this) { ba ->
            if (ba.code == 200) {
                val bizNo = ba.data?.bizNo?.takeIf { it.isNotBlank() } ?: run {
                    ToastUtils.show("验证码发送失败，请重试")
                    return@observe
                }
                ToastUtils.show("发送成功")
                this.bizNo = bizNo
                // Both modes forward and close; only type 2 also passes the verifyCode received in
                // the bundle.
                when (type) {
                    1 -> {
                        JumpUtils.goVerificationCodeInput(
                            this, type = 300, mobilePrefix = mobilePrefix,
                            phone = binding.mEditText.textOf(),
                            bizNo = this.bizNo, ticket = this.ticket, randstr = this.randStr
                        )
                        finish()
                    }

                    2 -> {
                        JumpUtils.goVerificationCodeInput(
                            this, type = 400, mobilePrefix = mobilePrefix,
                            phone = binding.mEditText.textOf(),
                            bizNo = this.bizNo, ticket = this.ticket, randstr = this.randStr,
                            verifyCode = verifyCode
                        )
                        finish()
                    }
                }
            } else {
                // Every non-200 code is treated as needing graphic verification. The callback
                // stores ticket and randStr, then resends at once with the field's current text.
                GraphicVerificationDialog.show(this) { ticket, randStr ->
                    Logger.debug("图形验证$ticket    $randStr")
                    this.ticket = ticket
                    this.randStr = randStr
                    mViewModel.sendSmsCode(
                        this, mobilePrefix,
                        binding.mEditText.textOf(), this.ticket, this.randStr
                    )
                }

            }
        }
        // Checks run in this order: empty input, then the 86-only format check, then the numeric
        // check for every prefix.
        binding.mButton.setOnClickListener {
            if (binding.mEditText.textOf().isEmpty()) {
                ToastUtils.show("请先输入手机号")
                return@setOnClickListener
            }
            if (mobilePrefix == "86") {
                //中国11位手机号格式校验
                if (!binding.mEditText.textOf().isMobilePhoneNumber()) {
                    ToastUtils.show("手机号码不符合规则")
                    return@setOnClickListener
                }
            }
            if (!binding.mEditText.textOf().isNumeric()) {
                ToastUtils.show("手机号码不符合规则")
                return@setOnClickListener
            }
            mViewModel.sendSmsCode(
                this,
                mobilePrefix, binding.mEditText.textOf(), ticket, randStr
            )
        }
    }

    override fun inflateBinding(): ActivityChangePhoneNumberBinding {
        return ActivityChangePhoneNumberBinding.inflate(layoutInflater)
    }

}
