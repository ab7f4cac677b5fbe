/*
 * Shows the About screen: a title bar plus two text views that open the user agreement and privacy
 * policy pages through AppLinkHelper. goToThisActivity launches it with an explicit Intent.
 * afterViewAttach first styles the status bar and toolbar, then attaches the click handlers.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.WebStatics
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.universalib.origin.ToolBarManager

import java.util.concurrent.TimeUnit

class AboutActivity:BaseViewActivity() {
    companion object{
        fun goToThisActivity(context: Context){
            val intent = Intent()
            intent.setClass(context,AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResID(): Int =R.layout.activity_about

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        initToolBar()
        initView()
    }

    private fun initView(){
        val tvUserProtocol = findViewById<TextView>(R.id.tv_user_protocol)
        // throttleFirst passes the first click and drops any others within one second, so a quick
        // double tap opens the agreement page only once.
        tvUserProtocol.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe({
            AppLinkHelper.getInstance().receiveAppLink(this,WebStatics.registerAgreement,"用户协议")
        })

        val tvPrivacy = findViewById<TextView>(R.id.tv_privacy)

        tvPrivacy.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe({
            AppLinkHelper.getInstance().receiveAppLink(this,WebStatics.privacyAgreement,"隐私保护协议")
        })
    }

    private fun initToolBar(){
        // The status bar is tinted white while the toolbar uses colorPrimary with a black back
        // arrow.
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this,contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("关于我们")
    }
}
