/*
 * Shows the signed-in account's phone number, WeChat binding and account-deletion option, all fed
 * by HomeViewModel LiveData. Each onResume reloads the account, and its observer caches the bean
 * in userCenterAccount and redraws the rows. The phone and WeChat click handlers read that cached
 * bean, so until the first load arrives those taps do nothing. Bind, unbind and deletion each
 * report back through their own observer, which shows a toast and then either reloads the account
 * or goes to login.
 */
package com.prilalin.aobama.ui.setting

import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAccountManagementBinding
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.ui.dialog.BindPhoneDialog
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.SignOutDialog
import com.prilalin.aobama.ui.dialog.WechatBindingConflictDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.ThirdWechatBindBean
import com.prilalin.library.data.UserCenterAccountBean

import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.WeChatManager
import unnamed.gone
import unnamed.singleClick
import unnamed.visible

class AccountManagementActivity : BaseVMActivity<HomeViewModel, ActivityAccountManagementBinding>() {

    /**
     * Latest account delivered by the observer. It stays null until the first load, and the row
     * handlers skip their work while it is null.
     */
    private var userCenterAccount: UserCenterAccountBean? = null
    /**
     * Holds the code from the most recent successful WeChat authorization, which is then passed to
     * bindWechat.
     */
    private var wechatCode = ""
    override fun isRootPaddingEnabled(): Boolean = false
    override fun inflateBinding(): ActivityAccountManagementBinding {
        return ActivityAccountManagementBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "账户管理", backgroundColor = R.color.translucent)
        // The observer redraws the whole block on every emission and stores the same bean, so the
        // click handlers act on exactly what is on screen.
        mViewModel.userCenterAccount.observe(this){ userCenterAccountBean ->
            userCenterAccount = userCenterAccountBean
            binding.tvPhone.text = "+${userCenterAccountBean.phoneInfo.countryCode} ${userCenterAccountBean.phoneInfo.phone}"
            binding.tvPhone.setTextColor(binding.tvPhone.resources.getColor(R.color.color_666666))

            // The deletion button is visible only while the server reports allowDeletion.
            if (userCenterAccountBean.allowDeletion) {
                binding.butSignOut.visible()
            } else {
                binding.butSignOut.gone()
            }

            // A bound account gets grey text. An unbound one gets blue text, marking the row as
            // something to act on.
            if(userCenterAccountBean.bindWechat) {
                binding.tvWechaBind.text = "已绑定"
                binding.tvWechaBind.setTextColor(binding.tvWechaBind.resources.getColor(R.color.color_666666))
            } else {
                binding.tvWechaBind.text = "未绑定"
                binding.tvWechaBind.setTextColor(binding.tvWechaBind.resources.getColor(R.color.color_0D62FE))
            }
        }
        binding.mMobilePhoneBinding.singleClick{
            // Inside run, this is the account bean, so the activity must be named as
            // this@AccountManagementActivity.
            userCenterAccount?.run {
                BindPhoneDialog.show(this@AccountManagementActivity, "更换绑定的手机号？", "当前绑定的手机号为\n+${this.phoneInfo.countryCode} ${this.phoneInfo.phone}"){ code ->
                    // 200 means the dialog was confirmed
                    if(200 == code){
                        // Passes the current country code and number, with type = 1, to the
                        // change-phone screen, and only when the dialog returns 200.
                        JumpUtils.goChangePhoneNumber(
                            this@AccountManagementActivity,
                            this.phoneInfo.countryCode,
                            this.phoneInfo.phone,
                            type = 1,
                        )
                    }
                }
            }
        }

        binding.mWechatBinding.singleClick {
            userCenterAccount?.run {
                // The cached bindWechat flag picks the path: a bound account gets the unbind
                // confirmation, an unbound one starts WeChat authorization.
                if(this.bindWechat){
                    ConfirmOperationWindowDialog.show(
                        this@AccountManagementActivity,
                        tvContent = "解除绑定后继续使用此微信登录无法查看和使用当前账号内容",
                        rightButText = "解除绑定",
                        leftButText = "取消",
                    ){ isCancel ->
                        if(!isCancel){
                            ToastUtils.showToast("解除绑定")
                            // Reached only when the dialog reports isCancel false, that is, when
                            // the user pressed the right-hand button.
                            mViewModel.loadWechatBind()
                        }
                    }
                } else {
                    // Only onSuccess leads to a bind request. Errors and cancellation just show a
                    // toast.
                    WeChatManager.INSTANCE.authLogin(object : WeChatManager.AuthListener {
                        override fun onSuccess(code: String) {
                            Logger2.d("AccountManagementActivity 微信code = $code")
                            wechatCode = code
                            mViewModel.bindWechat(wechatCode)
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            // 处理错误
                            ToastUtils.showToast("微信登录失败!")
                        }

                        override fun onCancel() {
                            // 处理取消
                            ToastUtils.showToast("取消微信登录")
                        }
                    })
                }
            }
        }

        binding.mAuthentication.singleClick {
            // The authentication row only shows a toast and opens nothing.
            ToastUtils.showToast("不做")
        }

        binding.butSignOut.singleClick {
            SignOutDialog.show(this@AccountManagementActivity) { isSignOut ->
                if (isSignOut) {
                    // Runs only when the sign-out dialog reports true. The result comes back
                    // through personalStatusResult.
                    mViewModel.loadPersonalStatus()
                }
            }
        }
        mViewModel.personalStatusResult.observe(this) {
            // A null value or any code other than 200 counts as failure. For example, 500 shows
            // the failure toast and the user stays on this screen.
            if(it == null || it != 200){
                ToastUtils.showToast("注销失败，请联系客服！")
            }else{
                ToastUtils.showToast("注销成功")
                JumpUtils.goLogin(this@AccountManagementActivity)
            }
        }
        mViewModel.wechatUnbindResult.observe(this){
            if(it == null || it != 200){
                ToastUtils.showToast("解绑失败，请联系客服！")
            }else{
                ToastUtils.showToast("解绑成功")
                // Reloading the account after a successful unbind flips the WeChat row to its
                // unbound text and colour.
                mViewModel.loadUserCenterAccount(this)
            }
        }

        mViewModel.wechatBindResult.observe(this) {
            // The cast checks only that the value is an ApiResponse. The ThirdWechatBindBean type
            // argument is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            it as ApiResponse<ThirdWechatBindBean>
            if (200 == it.code) {
                ToastUtils.showToast("绑定成功")
                mViewModel.loadUserCenterAccount(this)
            } else if (ErrorCodeEnum.AOBABA_BIND_WECHAT.errorType == it.code) {
                //已经绑定过
                it.data?.run {
                    // Shown only when the conflict response carries data, and it names the phone
                    // number the WeChat account is already bound to.
                    WechatBindingConflictDialog.show(this@AccountManagementActivity, "您的微信已经绑定过账户\n${this.phone}，不可重复绑定")
                }
            } else {
                // Any code other than 200 or the bind-conflict code ends here.
                ToastUtils.showToast("绑定失败，请联系客服！")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the rows after returning from the change-phone
        // screen or from WeChat authorization.
        mViewModel.loadUserCenterAccount(this)
    }
}
