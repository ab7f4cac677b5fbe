/*
 * Builds the views for a limited-time special offer, which are a price bar and a preview strip,
 * and draws the countdown as a row of tag spans. buildPriceSubscribeView and buildPreviewView each
 * inflate a layout without a parent, fill it from an ActivitySpecialOfferDetailBean and return it
 * for the caller to attach. Ticking is left to the caller: buildPriceSubscribeView hands the
 * countdown view to a callback, and that caller is expected to redraw it through setCountdownText.
 * setCountdownText builds each time segment with createTextItem.
 */
package com.prilalin.aobama.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.ActivitySpecialOfferDetailBean
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.DensityUtils
import unnamed.ImageSpanConfig
import unnamed.SpanTextBuilder
import unnamed.onClick

/**
 * Draws the special price with three differently sized spans and crosses out the original price;
 * the remaining countdown and the countdown view go to callCountDown.
 */
internal fun buildPriceSubscribeView(
    context: Context,
    data: ActivitySpecialOfferDetailBean,
    callCountDown: (AppCompatTextView, Long) -> Unit
) : View {

    val tempView = LayoutInflater.from(context)
        .inflate(R.layout.layout_column_details_price_subscribe_limited_time_events, null)

    val tvGoodsPrice = tempView.findViewById<TextView>(R.id.tvGoodsPrice)
    val tvCrossedPrice = tempView.findViewById<TextView>(R.id.tvCrossedPrice)
    val tvCountdown = tempView.findViewById<AppCompatTextView>(R.id.tvCountdown)
    val relativeRoot = tempView.findViewById<RelativeLayout>(R.id.mRelativeRoot)

    //构建特惠价view
    SpanTextBuilder.with(tvGoodsPrice)
        .append("特惠价")
        .setFontSize(12)
        .append("¥")
        .setFontSize(12)
        .setBold(true)
        .append(if (data.specialPrice.isNullOrEmpty()) "" else data.specialPrice)
        .setFontSize(16)
        .setBold(true)
        .create()

    //构建原价view
    tvCrossedPrice.paintFlags = tvCrossedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    // The strike-through flag is OR-ed into the existing paint flags, so the other flags on the
    // view are kept.
    tvCrossedPrice.text = "原价：¥${data.originalPrice}"

    //已倒计时剩余秒数
    if (data.countDown > 0) {
        // Only a positive countDown starts the callback; with zero or a negative value tvCountdown
        // keeps its inflated content.
        callCountDown(tvCountdown, data.countDown)
    }

    //跳转至活动详情页
    relativeRoot.onClick {
        // A tap anywhere in the root opens the offer page for specialOfferId.
        JumpUtils.goLimitedTimeSpecial(context, data.specialOfferId)
    }

    return tempView
}

internal fun buildPreviewView(
    context: Context,
    data: ActivitySpecialOfferDetailBean,
    callLookMore: () -> Unit
) : View {

    val tempView = LayoutInflater.from(context)
        .inflate(R.layout.layout_limited_time_special_preview, null)

    val tvIntro = tempView.findViewById<TextView>(R.id.tvIntro)
    val tvLookMore = tempView.findViewById<TextView>(R.id.tvLookMore)

    tvIntro.text = "即将参与限时特惠，仅需¥${data.specialPrice}"

    // The click is only forwarded, so callLookMore decides what happens.
    tvLookMore.setOnClickListener {
        callLookMore()
    }

    return  tempView
}

/**
 * With isVisibleBackground true, the tag gets a minimum size of 21dp on each side (converted to
 * pixels) and a 5f corner radius; otherwise only the text and the colours are set.
 */
internal fun createTextItem(
    text: String,
    textColor: Int = Color.parseColor("#ffffff"),
    backgroundColor: Int = Color.parseColor("#FF3A24"),
    isVisibleBackground: Boolean = true
) : ImageSpanConfig {
    //带背景色的
    if (isVisibleBackground){
        return ImageSpanConfig(Type.TEXT).apply {
            contentText(text)
            gravity(1)
            setMinWidth(DensityUtils.dpToPx(21))
            setMinHeight(DensityUtils.dpToPx(21))
            setCornerRadius(5f)
            setTextColor(textColor)//设置文字颜色
            setBackground(backgroundColor)
        }
    }else{ //不带背景色的
        // setCountdownText passes a fully transparent background for this plain variant.
        return ImageSpanConfig(Type.TEXT).apply {
            contentText(text)
            setTextColor(textColor)
            setBackground(backgroundColor)
        }
    }
}

/**
 * Hours, minutes and seconds are drawn as boxed tags on a black background, with plain colons
 * between them, for example "2天 [05]:[03]:[09]".
 */
internal fun setCountdownText(
    tvView: AppCompatTextView,
    days: String,
    hours: String,
    minutes: String,
    seconds: String
) {
    tvView.setTextColor(tvView.resources.getColor(R.color.color_222222))
    // The text is reset to a single space before the tags are added, so each call starts from a
    // fresh string.
    tvView.text = " "

    // An empty days string leaves out the day segment, so only hours:minutes:seconds are shown.
    if (days.isNotEmpty()){
        tvView.addTag(createTextItem("${days}天", Color.parseColor("#ffffff"), Color.parseColor("#00000000"), false))
    }
    tvView.addTag(createTextItem(hours, Color.parseColor("#ffffff"), Color.parseColor("#000000")))
    tvView.addTag(createTextItem(":", Color.parseColor("#ffffff"), Color.parseColor("#00000000"), false))
    tvView.addTag(createTextItem(minutes, Color.parseColor("#ffffff"), Color.parseColor("#000000")))
    tvView.addTag(createTextItem(":", Color.parseColor("#ffffff"), Color.parseColor("#00000000"), false))
    tvView.addTag(createTextItem(seconds, Color.parseColor("#ffffff"), Color.parseColor("#000000")))
}
