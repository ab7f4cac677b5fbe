/*
 * Shows a permission prompt screen whose single confirm button routes the user onward and then
 * closes the prompt. Logged-in users go to the main screen through UIHelper, and everyone else
 * goes to SplashActivity. finish runs in both branches, so back navigation does not return here.
 * goToThisActivity is the entry point and passes no extras.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.universalib.origin.ToolBarManager

class PermissionRequestActivity : BaseViewActivity() {
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        initToolBar()

        findViewById<Button>(R.id.btn_ensure).setOnClickListener {
            if (UserCenter.isLogin()) {
                UIHelper.gotoMainActivity(context)
            } else {
                val intent = Intent()
                intent.setClass(context, SplashActivity::class.java)
                context.startActivity(intent)
            }

            finish()
        }
    }

    companion object {
        fun goToThisActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, PermissionRequestActivity::class.java)
            })
        }
    }

    private fun initToolBar() {
        // The status bar is set to white, while the toolbar uses colorPrimary with a black back
        // arrow.
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager
            .with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("权限请求")
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_premission_request
    }
}
