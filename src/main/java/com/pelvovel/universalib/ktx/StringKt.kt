package com.pelvovel.universalib.ktx

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val DATE_FORMAT_TYPE_00 = "yyyy-MM-dd HH:mm"
const val DATE_FORMAT_TYPE_02 = "yyyy.MM.dd"
const val DATE_FORMAT_TYPE_06 = "yyyy-MM-dd"
const val DATE_FORMAT_TYPE_08 = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_TYPE_11 = "yyyy.MM.dd HH:mm"
const val DATE_FORMAT_TYPE_13 = "MM月dd日 HH:mm"
const val DATE_FORMAT_TYPE_14 = "yyyy年MM月dd日"
const val DATE_FORMAT_TYPE_15 = "MM.dd HH:mm"

/**
 * A time in seconds since 1970, written in the given pattern.
 */
fun second2TimeFormat(seconds: Number, format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(seconds.toLong() * 1000))

@JvmName("second2TimeFormatOf")
fun Number.second2TimeFormat(format: String): String = second2TimeFormat(this, format)

fun Number.second2AllFormat(): String = second2TimeFormat(this, DATE_FORMAT_TYPE_08)

/**
 * Milliseconds as a player shows them: "mm:ss", or "h:mm:ss" from one hour on.
 */
fun toPlayerTimeStr(millis: Number): String {
    val seconds = millis.toLong() / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}

fun Long.toPlayerTimeStr(): String = toPlayerTimeStr(this as Number)

/**
 * A price without trailing zeros: "99.00" gives "99", "9.90" gives "9.9", null or blank gives "0".
 */
fun String?.toPriceTypeStr(): String =
    if (isNullOrBlank()) "0" else BigDecimal(this).stripTrailingZeros().toPlainString()

@JvmName("toPriceTypeStrOf")
fun toPriceTypeStr(price: String?): String = price.toPriceTypeStr()

fun SpannableStringBuilder.appendColorSpan(text: CharSequence?, color: Int): SpannableStringBuilder {
    val start = length
    append(text ?: "")
    setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Any.toJson(): String = Gson().toJson(this)

fun String.cleanHtmlTag(): String = replace(Regex("<[^>]*>"), "")

/**
 * The query parameters of a link, by name.
 */
fun String.getUrlArgs(): Map<String, String> {
    val uri = Uri.parse(this)
    return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
}

/**
 * True when more than seven days have passed since time, in milliseconds.
 */
fun moreThanAWeek(time: Long): Boolean = System.currentTimeMillis() - time > TimeUnit.DAYS.toMillis(7)

class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

/**
 * Seconds left as days, hours, minutes and seconds; null once nothing is left.
 */
fun Long.calcCountDownTime(): Quadruple<Long, Long, Long, Long>? =
    if (this <= 0) null else Quadruple(this / 86400, this % 86400 / 3600, this % 3600 / 60, this % 60)

/**
 * Two digits at least: 5 gives "05".
 */
val Long.lessTenNum: String
    get() = if (this < 10) "0$this" else toString()
