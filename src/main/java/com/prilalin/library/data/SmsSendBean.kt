package com.prilalin.library.data

//发送验证码
data class SmsSendBean(
    val countryCode: String,
    val phone: String,
    val sliderCaptcha: SliderCaptchaBean? = null
) : BaseB()
