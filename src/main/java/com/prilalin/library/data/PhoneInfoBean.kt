/*
 * Keeps a country code and a phone number as separate strings.
 */
package com.prilalin.library.data

data class PhoneInfoBean(
        val countryCode: String,
        val phone:String
):BaseB()
