/*
 * Shows a consent screen for the user and privacy agreements. Every occurrence of the two
 * agreement titles in the body text becomes a clickable, underlined, colored link. The two buttons
 * store the user's choice in DefaultValuePreference.protocol and then close the screen, and
 * agreeing also opens SplashActivity.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.preference.DefaultValuePreference
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.universalib.origin.ToolBarManager

class UserPrivacyActivity : BaseViewActivity() {
    companion object {

        /**
         * Starts this screen by explicit class from any Context; the Intent carries no extras, so
         * the screen needs no input.
         */
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, UserPrivacyActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        initToolBar()

        // Disagreeing saves false and finishes without starting another screen.
        findViewById<Button>(R.id.btn_disagree).setOnClickListener {
            DefaultValuePreference.getInstance(context).protocol = false
            finish()
        }

        // The preference is written before SplashActivity is started, so the value is already
        // stored when that screen runs; finish() then removes this screen.
        findViewById<Button>(R.id.btn_agree).setOnClickListener {
            DefaultValuePreference.getInstance(context).protocol = true
            SplashActivity.goToThisActivity(currentActivity, false)
            finish()
        }

        val privacyText = "在您使用我们（傲爸妈）服务前，请您务必审慎阅读、充分理解傲爸妈用户注册协议和傲爸妈用户隐私保护协议的各项条款，了解我们对您个人信息的处理规则。同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款、约定争议解决方式和司法管辖的条款。如您已详细阅读并同意傲爸妈用户注册协议和傲爸妈用户隐私保护协议，请点击“同意”开始使用我们的服务。"
        // Each title appears twice in the text: indexOf finds the first copy, and lastIndexOf
        // below finds the second. 9 and 11 are the character lengths of the two titles, so each
        // end is the index just past its title. Editing the text or a title means updating these
        // lengths. If a title were missing, its start would be -1 and setSpan would throw.
        val start = privacyText.indexOf("傲爸妈用户注册协议")
        val end = start + 9
        val start1 = privacyText.indexOf("傲爸妈用户隐私保护协议")
        val end1 = start1 + 11

        val style = SpannableString(privacyText)
        var start2 = privacyText.lastIndexOf("傲爸妈用户注册协议")
        var end2 = start2 + 9
        var start3 = privacyText.lastIndexOf("傲爸妈用户隐私保护协议")
        var end3 = start3 + 11
        // All four ranges get the same three spans: a MyClickSpan with that agreement's URL, an
        // underline and the link color. This makes both copies of a title look and act alike.
        style.setSpan(MyClickSpan(WebStatics.registerAgreement), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5475FF)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(UnderlineSpan(), start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(MyClickSpan(WebStatics.privacyAgreement), start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5475FF)),
            start1,
            end1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(UnderlineSpan(), start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(MyClickSpan(WebStatics.registerAgreement), start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5475FF)),
            start2,
            end2,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(UnderlineSpan(), start3, end3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(MyClickSpan(WebStatics.privacyAgreement), start3, end3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5475FF)),
            start3,
            end3,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val tv = findViewById<TextView>(R.id.tv_content)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the links would not open.
        tv.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_content).setHintTextColor(
            ContextCompat.getColor(context, R.color.color_5475FF)
        )
        tv.text = style
    }

    /**
     * An inner class, so onClick can use the activity's context. Both agreements open through
     * AppLinkHelper with the same fixed title; only the URL differs.
     */
    inner class MyClickSpan(val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            AppLinkHelper.getInstance().receiveAppLink(context, url, "用户协议")
        }
    }

    private fun initToolBar() {
        // Makes the status bar white and sets up the toolbar on the content view with a back icon
        // and a fixed title.
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("用户使用需知")
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_user_privacy_protocol
    }
}
