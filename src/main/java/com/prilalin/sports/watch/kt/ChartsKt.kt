/*
 * Holds small helpers for chart drawing and device labels: text metrics from a Paint, axis step
 * lists, and index-to-label tables for hours, minute steps and weekdays. deviceDisplayName and
 * compactAddress together build a fallback device name from the last four address characters.
 */
package com.prilalin.sports.watch.kt

import android.graphics.Paint

/**
 * Full line height: from the font's lowest top to its lowest bottom, plus the recommended gap
 * between lines.
 */
fun textHeight(paint: Paint) : Float {
    val metrics: Paint.FontMetrics = paint.fontMetrics
    return metrics.bottom - metrics.top + metrics.leading
}


/**
 * With the default text the result is the width of a three-digit label.
 */
fun textWidth(paint: Paint,text: String = "100" ) : Float {
    return  paint.measureText(text)
}

// Multiples of the step, up to the target rounded up to the next multiple
fun generateArrayUpTo(target: Int, id: Int = 20 ): List<Int> {
    val step = id
    val remainder = target % step
    val adjustedTarget = if (remainder != 0) target + (step - remainder) else target
    return generateSequence(step) { it + step }.takeWhile { it <= adjustedTarget }.toList()
}

//开始和结束
fun hourLabel(i : Int) : String {
    // Any index other than 0 or 1 yields "24:00".
    return when(i) {
        0 -> "0:00"
        1 -> "12:00"
        else -> "24:00"
    }
}


//补零
fun compactAddress(address : String ) : String {
    // Example: "AA:BB:CC:DD:EE:FF" becomes "EEFF", while a short address such as "1" is
    // left-padded to "0001".
    val clear  =  address.replace(":","")
    return clear.takeLast(4).padStart(4,'0')
}

fun minuteStepLabel(i : Int) : String {
    // Index 0 to 5 map to fixed labels, and every other index, negative ones included, maps to
    // "31".
    return when(i) {
        0 -> "1"
        1 -> "5"
        2 -> "10"
        3 -> "15"
        4 -> "20"
        5 -> "25"
        else -> "31"
    }
}

fun deviceDisplayName(name: String?, address: String?): String {
    // A null or empty address falls back to "0001", and a null or blank name falls back to the
    // generated one, e.g. "FYING WATCH VITA 0001" when both are null.
    val safeAddress = address?.ifEmpty { null } ?: defaultDeviceCode()
    return name?.takeIf { it.isNotBlank() } ?: "FYING WATCH VITA ${compactAddress(safeAddress)}"
}

fun defaultDeviceCode() : String = "0001"

fun hour12Label(i : Int) : String {
    // Index 0 to 10 map to hours 1 to 11, and every other index maps to "12".
    return when(i) {
        0 -> "1"
        1 -> "2"
        2 -> "3"
        3 -> "4"
        4 -> "5"
        5 -> "6"
        6 -> "7"
        7 -> "8"
        8 -> "9"
        9 -> "10"
        10 -> "11"
        else -> "12"
    }
}

fun weekdayName(i : Int) : String {
    // Index 0 is Monday through 5 for Saturday, and any other index, negative ones included, gives
    // Sunday.
    return when(i) {
        0 -> "周一"
        1 -> "周二"
        2 -> "周三"
        3 -> "周四"
        4 -> "周五"
        5 -> "周六"
        else -> "周日"
    }
}
