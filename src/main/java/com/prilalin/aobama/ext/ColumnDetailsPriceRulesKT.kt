/*
 * Builds the price and access panels for column detail and player pages. Each function inflates
 * its own layout with no parent, fills in price, message or validity text, wires any button or
 * image tap to the caller's lambda, and returns the detached view for the caller to add. Prices
 * are shown as the given string after a ¥ sign, with no parsing or formatting. No state is shared
 * between functions and nothing is cached, so every call yields a fresh view tree. The only
 * branching is on role name, subscription type and whether an optional price is empty.
 */
package com.prilalin.aobama.ext

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilalin.aobama.R
import unnamed.dp
import unnamed.gone
import unnamed.onClick
import unnamed.visible

//不需要订阅，学习专栏是免费的
fun getDesignatedFreeView(context: Context, goodsPrice: String, vipImageClick: () -> Unit): View {
    // Passing null as the root leaves the view unattached, and the root's layout_ attributes are
    // not applied, so its final size depends on the container the caller adds it to.
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_designated_free, null)
    val mTvGoodsPrice = inflate.findViewById<TextView>(R.id.tvGoodsPrice)
    // This layout uses the id vipImage, while getSpecifyPlusFreeView's layout uses imageVip.
    val mImageVip = inflate.findViewById<ImageView>(R.id.vipImage)
    // The lambda is only stored here. It runs later, on each tap, and never while the view is
    // being built.
    mImageVip.onClick{
        vipImageClick.invoke()
    }
    // goodsPrice is shown as given after the ¥ sign, so "99.00" becomes ¥99.00; no check is made
    // that it is a number.
    mTvGoodsPrice.text = "¥$goodsPrice"
    return inflate
}

//不需要身份验证
fun getDesignatedIdentityFreeView(context: Context, msg: String = "登录后获得专栏订阅与学习权限", goLoginCall: () -> Unit): View {
    // msg has a fixed login prompt as its default, and callers pass another string to replace it.
    // butOpenVip is read as a TextView here, and its tap runs goLoginCall.
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_designated_identity_free, null)
    val mTvContent = inflate.findViewById<TextView>(R.id.tvContent)
    val mButOpenVip = inflate.findViewById<TextView>(R.id.butOpenVip)
    mTvContent.text = msg
    mButOpenVip.onClick{
        goLoginCall.invoke()
    }
    return inflate
}


//价格 免费专栏
fun getPriceFreeView(context: Context, msg: String = "免费专栏"): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_free, null)
    val mTvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
    mTvTitle.text = msg
    return inflate
}

//没有开plus免费
fun getNoPlusFreeView(context: Context, msg: String, mPrice: String, openVipCall: () -> Unit): View {
    // Same shape as the no-VIP tips and both player panels: a content message, a ¥-prefixed price
    // and a button that runs openVipCall. Only the inflated layout differs.
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_no_plus_free, null)
    val mTvContent = inflate.findViewById<TextView>(R.id.tvContent)
    val mTvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
    val mButOpenVip = inflate.findViewById<TextView>(R.id.butOpenVip)
    mTvContent.text = msg
    mTvPrice.text = "¥$mPrice"
    mButOpenVip.onClick{
        openVipCall.invoke()
    }
    return inflate
}

//无订阅可免费
fun getNoSubscriptionCanFreeView(context: Context, roleName: String, time: String): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_no_subscription_can_free, null)
    val mTvValidity = inflate.findViewById<TextView>(R.id.tvValidity)
    val mTvRoleName = inflate.findViewById<TextView>(R.id.tvRoleName)
    // Matching uses the lowercased name, so "PLUS_VIP" or "PlusVip" reach the plus styles. The
    // Chinese role names are unchanged by lowercase() and must match exactly. Any unmatched name,
    // including an empty one, falls to the else styling, which has the same colour and background
    // as vip.
    when (roleName.lowercase()) {
        "plus_vip" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_FF9D00))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_fdeed8_4_bg)
        }
        "plusvip" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_FF9D00))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_fdeed8_4_bg)
        }
        "合作伙伴" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_0D62FE))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_b6def2_4_bg)
        }
        "志愿者" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_3B45EF))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_b6def2_4_bg)
        }
        "院长" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_FF8902))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_fdeed8_4_bg)
        }
        "vip" -> {
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_0D62FE))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_b6def2_4_bg)
        }
        else->{
            mTvRoleName.setTextColor(context.resources.getColor(R.color.color_0D62FE))
            mTvRoleName.setBackgroundResource(R.drawable.shape_rounded_b6def2_4_bg)
        }
    }
    // The label uses roleName as passed, not lowercased. For example, "VIP" selects the vip
    // colours yet displays as VIP followed by 专享.
    mTvRoleName.text = "${roleName}专享"
    // time is shown verbatim, unlike getSubscribedFreeView, which puts a fixed prefix before it.
    mTvValidity.text = time
    return inflate
}

//没有开vip免费
fun getNoVipFreeView(context: Context, msg: String, mPrice: String, openVipCall: () -> Unit): View {
    // Same wiring as getNoPlusFreeView, step for step; only the layout resource differs.
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_no_vip_tips, null)
    val mTvContent = inflate.findViewById<TextView>(R.id.tvContent)
    val mTvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
    val mButOpenVip = inflate.findViewById<TextView>(R.id.butOpenVip)
    mTvContent.text = msg
    mTvPrice.text = "¥$mPrice"
    mButOpenVip.onClick{
        openVipCall.invoke()
    }
    return inflate
}


//点击开通vip
fun getPlayPageVipView(context: Context, msg: String, mPrice: String, openVipCall: () -> Unit): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_player_page_open_vip_view, null)
    val mTvPlayerContent = inflate.findViewById<TextView>(R.id.tvPlayerContent)
    val mTvPlayerPrice = inflate.findViewById<TextView>(R.id.tvPlayerPrice)
    // butPlayerOpenVip is looked up as a Button, so the layout must declare a Button or a
    // subclass, or this lookup throws at runtime.
    val mButPlayerOpenVip = inflate.findViewById<Button>(R.id.butPlayerOpenVip)
    mTvPlayerContent.text = msg
    mTvPlayerPrice.text = "¥$mPrice"
    mButPlayerOpenVip.onClick{
        openVipCall.invoke()
    }
    return inflate
}


//播放页没有开plus
fun getPlayerNoPlusFreeView(context: Context, msg: String, mPrice: String, openVipCall: () -> Unit): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_player_no_plus_free_view, null)
    val mTvContent = inflate.findViewById<TextView>(R.id.tvContent)
    val mTvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
    val mButOpenVip = inflate.findViewById<TextView>(R.id.butOpenVip)
    mTvContent.text = msg
    mTvPrice.text = "¥$mPrice"
    mButOpenVip.onClick{
        openVipCall.invoke()
    }
    return inflate
}

//播放页没有开订阅
fun getPlayerNoVipFreeView(context: Context, msg: String, mPrice: String, openVipCall: () -> Unit): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_player_no_vip_free_view, null)
    val mTvContent = inflate.findViewById<TextView>(R.id.tvContent)
    val mTvPrice = inflate.findViewById<TextView>(R.id.tvPrice)
    val mButOpenVip = inflate.findViewById<TextView>(R.id.butOpenVip)
    mTvContent.text = msg
    mTvPrice.text = "¥$mPrice"
    mButOpenVip.onClick{
        openVipCall.invoke()
    }
    return inflate
}

//仅指定plus免费
fun getSpecifyPlusFreeView(context: Context, goodsPrice: String, vipImageClick:()->Unit): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_specify_plus_free, null)
    val mTvGoodsPrice = inflate.findViewById<TextView>(R.id.tvGoodsPrice)
    val mImageVip = inflate.findViewById<ImageView>(R.id.imageVip)
    mImageVip.onClick{
        vipImageClick.invoke()
    }
    mTvGoodsPrice.text = "¥$goodsPrice"
    return inflate
}


//限时活动
fun getLimitedTimeEventsView(context: Context, goodsPrice: String = "", linePrice: String = ""): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_subscribe_limited_time_events, null)
    val mTvGoodsPrice = inflate.findViewById<TextView>(R.id.tvGoodsPrice)
    val mTvCrossedPrice = inflate.findViewById<TextView>(R.id.tvCrossedPrice)
    // The strike-through flag is ORed into the existing paint flags, so flags already set, such as
    // anti-aliasing, stay on.
    mTvCrossedPrice.paintFlags = mTvCrossedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    // An empty linePrice hides the crossed price. A non-empty one, such as "199", is shown as
    // given, without the ¥ sign that goodsPrice gets.
    if (linePrice.isEmpty()) {
        mTvCrossedPrice.gone()
    } else {
        mTvCrossedPrice.visible()
    }
    mTvCrossedPrice.text = linePrice
    mTvGoodsPrice.text = "¥$goodsPrice"
    return inflate
}

//订阅期限内免费
fun getSubscribedFreeView(context: Context, time: String): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_subscribed_free, null)
    val mTvValidity = inflate.findViewById<TextView>(R.id.tvValidity)
    // time is appended to the fixed prefix as given, without parsing.
    mTvValidity.text = "有效期至$time"
    return inflate
}


//无优惠的订阅
fun getSubscriptionNoActivityView(context: Context, type: Int, goodsPrice: String, vipPrice: String?): View {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_subscription_no_activity, null)
    val mTvGoodsPrice = inflate.findViewById<TextView>(R.id.tvGoodsPrice)
    val mTvVipPrice = inflate.findViewById<TextView>(R.id.tvVipPrice)
    val tvBgSetting = inflate.findViewById<TextView>(R.id.tvBgSetting)
    val mRelativeVip = inflate.findViewById<RelativeLayout>(R.id.mRelativeVip)
    // Types 1 and 2 each pick a background, a text colour and a fixed start margin for the VIP
    // price. Any other type hides the VIP price text.
    when (type) {
        1 -> {
            tvBgSetting.setBackgroundResource(R.drawable.image_vip_including_price)

            mTvVipPrice.visible()
            mTvVipPrice.setTextColor(context.resources.getColor(R.color.color_0D62FE))
            // The cast assumes mTvVipPrice sits directly in a RelativeLayout. Assigning
            // layoutParams back after changing the margin is what makes the view lay out again
            // with the new margin.
            val params = mTvVipPrice.layoutParams as RelativeLayout.LayoutParams
            params.marginStart = 63.dp
            mTvVipPrice.layoutParams = params
        }
        2 -> {
            tvBgSetting.setBackgroundResource(R.drawable.image_plusvip_including_price)

            mTvVipPrice.visible()
            mTvVipPrice.setTextColor(context.resources.getColor(R.color.color_F8E1C1))

            val params = mTvVipPrice.layoutParams as RelativeLayout.LayoutParams
            params.marginStart = 88.dp
            mTvVipPrice.layoutParams = params
        }
        else -> {
            mTvVipPrice.gone()
        }
    }
    // Whether mRelativeVip is shown depends only on vipPrice, not on type. With type 3 and a
    // non-empty vipPrice, the row stays visible while mTvVipPrice itself is hidden.
    mTvVipPrice.text = "¥$vipPrice"
    if (vipPrice.isNullOrEmpty()) {
        mRelativeVip.gone()
    } else {
        mRelativeVip.visible()
    }
    mTvGoodsPrice.text = "¥$goodsPrice"
    return inflate
}

//非demo阶段
fun getNotDemoPhaseView(context: Context):View{
    // Nothing is bound: the layout is returned as inflated, with no text and no callbacks.
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_column_details_price_subscription_not_demo_phase, null)
    return inflate
}
