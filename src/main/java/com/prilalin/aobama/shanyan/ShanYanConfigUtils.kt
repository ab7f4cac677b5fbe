/*
 * Builds the Shanyan one-tap login authorization page from code. A "暂不登录" text view is placed at
 * the top right and an inflated other-login layout near the bottom. The builder also sets the
 * logo, phone number, slogan, login button, three privacy agreements and the checkbox. Clicks on
 * the two custom views reach the caller through onClickSort as 101 and 102, so the caller tells
 * them apart only by that code. Each call creates new views from the given context.
 */
package com.prilalin.aobama.shanyan

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.prilalin.aobama.R
import unnamed.HostConfig
import unnamed.ScreenUtils
import unnamed.clickDebounce

object ShanYanConfigUtils {

    /**
     * The context supplies resources and the inflater; onClickSort receives 101 for "暂不登录" and 102
     * for the other-login area.
     */
    fun getAConfig(context: Context, onClickSort: (Int) -> Unit): ShanYanUIConfig {

        //自定义授权页“暂不登录”文字
        val mLoginLater = TextView(context)
        mLoginLater.text = "暂不登录"
        mLoginLater.setTextColor(context.resources.getColor(R.color.color_666666))
        mLoginLater.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            15f
        )
        // Width wraps the text while height is fixed at 20dp; gravity CENTER centres the text
        // inside that box.
        val mLoginLaterLP = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dp2px(context, 20f)
        )
        mLoginLater.gravity = Gravity.CENTER
        // Margins are left, top, right, bottom, so together with ALIGN_PARENT_RIGHT the text sits
        // 25dp below the top and 15dp in from the right edge.
        mLoginLaterLP.setMargins(
            0,
            ScreenUtils.dp2px(context, 25f),
            ScreenUtils.dp2px(context, 15f),
            0
        )
        mLoginLaterLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        mLoginLater.layoutParams = mLoginLaterLP


        //自定义授权页其他方式登录布局
        val mOtherLoginView = LayoutInflater.from(context).inflate(R.layout.login_demo_other_login_item_a, null) as RelativeLayout
        // The click is bound to this inner view, not the whole inflated layout, so only taps
        // inside it report 102.
        val mOtherLoginLY = mOtherLoginView.findViewById<View>(R.id.mLinear)


        val mOtherLoginViewLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        // With CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM below, the layout is centred 60dp above
        // the bottom.
        mOtherLoginViewLP.setMargins(0, 0, 0, ScreenUtils.dp2px(context, 60f))
        mOtherLoginViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mOtherLoginViewLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mOtherLoginView.layoutParams = mOtherLoginViewLP
        mOtherLoginLY.clickDebounce {
            //点击其他方式登录回调
            onClickSort.invoke(102)
        }


        val drawableLogo = context.resources.getDrawable(R.mipmap.ic_logo_foreground)
        val drawable2 = context.resources.getDrawable(R.drawable.shape_rounded_0d62ff_24_bg)
        // The vertical offsets used below increase from logo 140 to number 230, slogan 265 and
        // button 295, which stacks them top to bottom. Each agreement URL is HostConfig's base URL
        // plus a rule path whose key selects the agreement.
        val builder = ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("slide_in_from_bottom", "noting")
            .setAuthBGImgPath(context.resources.getDrawable(R.drawable.icon_login_top_bg_bg))

            //设置状态栏颜色
            .setStatusBarColor(context.resources.getColor(R.color.color_00000000))
            .setAuthNavHidden(true)

            //授权页Logo设置
            .setLogoOffsetY(140) //设置logo相对于parent顶部的距离
            .setLogoWidth(70) //设置logo宽度
            .setLogoHeight(70) //设置logo高度

        //设置按钮文字
        builder.setLogBtnText("本机号码一键登录")

            //设置logo图标
            .setLogoImgPath(drawableLogo)

            //授权页号码栏参数设置
            .setNumFieldOffsetY(230) //设置号码栏相对于parent顶部的距离

            //授权页号码栏参数设置
            .setNumberSize(25) //设置号码字体大小
            .setNumberBold(true) //设置号码字体加粗( true或false )
            .setNumberColor(context.resources.getColor(R.color.color_222222)) //设置号码字体颜色

            //授权页slogan参数设置
            .setSloganOffsetY(265) //设置slogan相对于parent顶部的距离
            .setSloganTextSize(13) //设置Slogan字体大小
            .setSloganOffsetX(115) //设置Slogan横向偏移
            .setSloganTextColor(Color.parseColor("#999999")) //设置Slogan字体颜色

            //授权页登录按钮参数设置
            .setLogBtnOffsetY(295) //设置登录按钮相对于parent顶部的距离
            .setLogBtnImgPath(drawable2)

            //设置隐私条款相对于授权页面底部的偏移
            .setPrivacyOffsetBottomY(320)

            //设置协议复选框默认未选中
            .setPrivacyState(false)
            .setPrivacyOffsetGravityLeft(true)
            //设置checkBox宽高
            .setcheckBoxOffsetXY(0, 5)
            .setCheckBoxWH(15, 15)
            .setPrivacyTextBold(true)
            .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#0D62FF"))

                .setAppPrivacyOne(
                    "用户服务协议",
                    HostConfig.getBaseUrl() + "/new/rule?key=USER_SERVICE_PROTOCOLS"
                )
                .setAppPrivacyTwo(
                    "隐私协议",
                    HostConfig.getBaseUrl() + "/new/rule?key=USER_PRIVATE_PROTOCOLS"
                )
                .setAppPrivacyThree(
                    "内容平台协议", HostConfig.getBaseUrl() + "/new/rule?key=CONTENT_PLATFORM_PROTOCOLS"
                )

            .setOperatorPrivacyAtLast(true)
            .setPrivacyGravityHorizontalCenter(true)

            //自定义授权页复选框未选中和选中状态的图标
            .setCheckedImgPath(context.resources.getDrawable(R.drawable.login_icon_select))
            .setUncheckedImgPath(context.resources.getDrawable(R.drawable.login_icon_normal))

            //自定义授权页控件
            .addCustomView(mLoginLater, false, false) { _, _ ->
                //点击“暂不登录”回调
                onClickSort.invoke(101)
            }
            .addCustomView(mOtherLoginView, false, false, null)

        // build() is asserted non-null; a null result would throw NullPointerException here.
        return builder.build()!!
    }
}
