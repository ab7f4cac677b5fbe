/*
 * Shows a bottom popup with the user's sign count for roomId and a sign-now button. The count is
 * fetched asynchronously when the popup is created. SignTimesCallback writes it into tvSingNumber
 * on success, or writes "0" and shows a toast on failure. The button runs block, then dismisses,
 * and does not wait for the count.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSignInBinding
import com.prilalin.library.data.SignGetTimesBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.clickDelay

/**
 * 签到弹窗
 */
class SignInDialog(context: Context, private val roomId: String, private val block:()->Unit = {}) :
    BottomPopupView(context) {

    companion object {

        fun showDialog(context: Context, roomId: String, block: () -> Unit = {}) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(SignInDialog(context,roomId,block))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSignInBinding.bind(popupImplView)

        // The request starts as soon as the view is bound, so the number field shows the layout's
        // own text until a response arrives.
        loadSignTimes(roomId, binding)

        binding.butSignNow.clickDelay {
            block()
            dismiss()
        }
    }

    fun loadSignTimes(roomId: String, binding: DialogSignInBinding) {
        // The callback keeps a reference to the binding, so a response that arrives after dismiss
        // still writes into these views.
        ApiManager.api.getSignTimes(roomId).enqueue(SignTimesCallback(binding))
    }

    class SignTimesCallback(private val binding: DialogSignInBinding):RetrofitCallback<SignGetTimesBean> {

        override fun onSuccessful(data: SignGetTimesBean?) {
            showSignTimes(data)
        }

        override fun onFailure(st: String) {
            ToastUtils.showToast("签到次数获取失败")
            // A failure shows "0" so the field never keeps stale text.
            binding.tvSingNumber.text = "0"
        }

        fun showSignTimes(data: SignGetTimesBean?) {
            // A null data object yields the text "null", because Kotlin's toString on a null
            // receiver returns "null".
            binding.tvSingNumber.text = data?.signTimes.toString()
        }
    }
}
