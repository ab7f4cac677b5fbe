/*
 * Shows the WeChat nickname stored in the local user info and lets the user remove that binding.
 * The button sends the unbind request through the remote account repository. On success, a toast
 * is shown, wxId is cleared in the stored user and the screen closes.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class UnbindWechatActivity : BaseViewActivity() {
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()

        // If no user info is stored, the text is set to null and the view shows nothing.
        findViewById<TextView>(R.id.tv_wechat_name).text = UserCenter.getUserInfo()?.wxNickname

        findViewById<PrimaryButtonView>(R.id.tv_next).setOnClickListener {
            unbindWechat()
        }
    }

    private fun initToolBar() {
        // The status bar is set to white, while the toolbar uses colorPrimary with a black back
        // arrow.
        StatusBarCenter.setColor(getCurrentActivity(), R.color.white)

        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("账户设置")
    }

    private fun unbindWechat() {
        val call = RepositoryFactory.remote().account().unbindWechat()

        call.subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                toastSuccess(this@UnbindWechatActivity, "解除绑定成功")
                // The stored user is updated before finish, so later reads of UserCenter see no
                // wxId.
                UserCenter.saveUser { wxId = null }

                finish()
                return true
            }
        })
    }

    override fun getLayoutResID(): Int = R.layout.activity_unbind_wechat
}
