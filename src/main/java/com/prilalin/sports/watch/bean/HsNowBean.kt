/*
 * Current snapshot of temperature, night icon and text, wind scale as a string, humidity and UV
 * index.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HsNowBean(
    val temp: Int,
    val iconNight: Int,
    val textNight: String,
    val windScale: String,
    val humidity: Int,
    val uvIndex: Int
): BaseB()
