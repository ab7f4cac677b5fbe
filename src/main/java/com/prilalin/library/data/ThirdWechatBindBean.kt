/*
 * Carries a country code and phone number, both required non-null strings.
 */
package com.prilalin.library.data

data class ThirdWechatBindBean(
    val countryCode:String,
    val phone:String,
):BaseB()
