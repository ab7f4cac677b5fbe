/*
 * Handles the account-info response. On code 200 it stores a non-empty account id. It then opens
 * an AI chat session: with argument 0 after a 600 ms delay on the main looper when bound,
 * otherwise at once with argument 2. Codes 488004 and 488006 go to login or health-account
 * creation, and failures show the message as a toast.
 */
package com.prilalin.aobama.utils

import unnamed.ToastUtils
import unnamed.Logger2
import unnamed.WatchNavigator
import android.content.Context
import android.os.Handler
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.bean.AccInfoBean
import com.google.gson.Gson

class AccountInfoCallback(private val context: Context) : RetrofitCallbackCode<AccInfoBean> {
    override fun onSuccessful(response: ApiResponse<AccInfoBean>?) {
        Logger2.log("yuxh 浏览器或者微信 跳转 ${Gson().toJson(response)}")
        // A null response makes the subject null, so no branch runs; any other code is ignored as
        // well.
        when (response?.code) {
            200 -> {
                val bean: AccInfoBean? = response.data as AccInfoBean?
                bean?.let {
                    val safeAccountId = bean.accountId
                    if (!safeAccountId.isNullOrEmpty()) {
                        LocalStorageManager.setSportsAccountId(bean.accountId ?: "")
                    }
                    // Only isBound equal to 1 takes the delayed path; every other value opens
                    // session type 2.
                    if (bean.isBound == 1) {
                        Handler(
                            context.mainLooper
                        ).postDelayed({ openMainPage(context) }, 600)

                    } else {
                        WatchNavigator.openAiChatNewSession(context, 2)
                    }
                }

            }

            488004 -> {
                JumpUtils.goLogin(context)
            }

            488006 -> {
                WatchNavigator.openCreateHealthAccount(context)
            }
        }
    }

    override fun onFailure(st: String) {
        ToastUtils.show(st)
    }

    companion object {
        fun openMainPage(context: Context) {
            WatchNavigator.openAiChatNewSession(context, 0)
        }
    }
}
