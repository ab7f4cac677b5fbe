/*
 * Handles a user-info result: handleUserInfo ends the optional layout's refresh, saves a non-null
 * bean with LocalStorageManager.setShareUser and then publishes it to wechatBindResult. On failure
 * the refresh also ends, and the authentication check below decides whether to leave the screen.
 */
package com.prilalin.aobama.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.prilalin.library.data.UserInfoBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class UserInfoCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel,
    private val context: Context?,
    private val activity: AppCompatActivity?
) : RetrofitCallback<UserInfoBean> {
    fun handleUserInfo(bean: UserInfoBean?) {
        // Only finishRefresh() runs here, never finishLoadMore().
        layout?.finishRefresh()
        bean?.let {
            LocalStorageManager.setShareUser(it)
            model.wechatBindResult.value = it
        }
    }

    override fun onSuccessful(bean: UserInfoBean?) {
        handleUserInfo(bean as UserInfoBean?)
    }

    override fun onFailure(st: String) {
        layout?.finishRefresh()
        // Not signed in: open the main page and close this screen
        if (!LocalStorageManager.isAuthenticated) {
            // selectMainPage receives the context and 1. If the context is null, only that step is
            // skipped; a null activity likewise skips only finish().
            context?.let { model.selectMainPage(it, 1) }
            activity?.finish()
        }
    }
}
