/*
 * Carries a slider captcha's ticket and random string; SmsSendBean can optionally include one.
 */
package com.prilalin.library.data

data class SliderCaptchaBean (
    val sliderTicket: String,
    val sliderRandStr: String
) : BaseB()
