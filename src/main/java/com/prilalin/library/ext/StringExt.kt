/*
 * Helpers for strings, Android clipboard access and number display. parseExtInfo pulls jumpCode,
 * jumpValue and an extraData map out of loosely formatted text with separate regexes, so each
 * field is found or defaulted on its own. Clipboard reads pick the platform or legacy manager by
 * API level, and the private readers hand text back through a callback that runs before they
 * return. Copying trims the text first and may show a toast.
 */
package com.prilalin.library.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Spanned
import com.prilalin.library.data.ExtInfoBean
import com.google.gson.Gson
import unnamed.Logger2
import unnamed.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun String.maskDigits(): String {
    // Strings under 8 characters come back unchanged.
    if (this.length < 8 || this.isEmpty()) return this
    // 正则表达式：匹配任意一位前面有 3 个数字、后面有 4 个数字的数字字符
    val regex = "(?<=[\\d]{3})\\d(?=[\\d]{4})".toRegex()
    // Each digit with three digits before it and four after it is masked, judged on the original
    // text: "13812345678" becomes "138****5678".
    return this.replace(regex, "*")
}
fun parseExtInfo(content: String): ExtInfoBean {
    // Blank input gives a default bean; otherwise a missing code or value becomes "" and missing
    // extraData becomes null.
    if (content.isBlank()) return ExtInfoBean()
    val jumpCode = content.extractJumpCode()
    val jumpValue = content.extractJumpValue()
    val extraData = parseExtraData(content)
    Logger2.info("yuxh 通用浏览器打开app 2221 $jumpCode  $jumpValue  $extraData")
    return ExtInfoBean(
        jumpCode = jumpCode,
        jumpValue = jumpValue,
        extraData = extraData
    )
}

// 提取 extInfo 中的完整 JSON 部分
fun extractExtInfo(input: String): String {
    // One level of nested braces is allowed, so "extInfo={x:1,y:{z:2}}" yields "{x:1,y:{z:2}}"; no
    // match yields "{}".
    val regex = Regex("extInfo=\\{((?:[^{}]|\\{[^}]*\\})*)\\}")
    val match = regex.find(input)
    val jsonString = match?.groupValues?.getOrNull(1) ?: ""
    return "{$jsonString}"
}
private fun parseExtraData(content: String): HashMap<String, String>? {
    // The capture stops at the first '}', so extraData values cannot contain braces.
    val extraDataRegex = Regex("extraData:\\{([^}]+)\\}")
    val extraDataPart = extraDataRegex.find(content)?.groupValues?.getOrNull(1)

    return extraDataPart?.let {
        val tempMap = HashMap<String, String>()
        it.split(",").forEach { pair ->
            val keyValue = pair.split(":", limit = 2)
            if (keyValue.size == 2) {
                val key = keyValue[0].trim()
                val value = keyValue[1].trim()
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    tempMap[key] = value
                }
            }
        }
        // An empty map is reported as null, the same as absent extraData.
        if (tempMap.isNotEmpty()) tempMap else null
    }
}
fun extractHashContent(input: String): String? {
    val pattern = Regex("#(\\d+)#")
    // Only the first digit run between '#' marks is taken: "x#123#y" gives "123".
    return pattern.find(input)?.groupValues?.get(1)?.trim()
}


/**
 * The value runs up to the next comma or '}': "jumpCode:10, jumpValue:a}" gives "10".
 */
private fun String.extractJumpCode(): String = Regex("jumpCode:([^,}]+)")
    .find(this)
    ?.groupValues
    ?.getOrNull(1)
    ?.trim()
    .orEmpty()


private fun String.extractJumpValue(): String = Regex("jumpValue:([^,}]+)")
    .find(this)
    ?.groupValues
    ?.getOrNull(1)
    ?.trim()
    .orEmpty()

fun Context.getCopyContent(): String {
    var text = ""
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The callback runs synchronously, so text is set before the return; with no manager
            // or no primary clip it stays "".
            readClipboard(clipboardManager) { text = it }
        } else {
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            readLegacyClipboard(clipboardManager) { text = it }
        }
    } catch (e: Exception) {
        text = ""
        Logger2.error("粘贴板->内容无法识别")
    }
    return text
}

fun String.formatDecimal(scale: Int = 2, rounding: Boolean = false): String {
    val decimal = BigDecimal.valueOf(this.toDouble())
    // DOWN truncates toward zero: "2.678" gives "2.67", or "2.68" with rounding.
    val roundingMode = if (rounding) RoundingMode.HALF_UP else RoundingMode.DOWN
    return decimal.setScale(scale, roundingMode).toPlainString()
}

private fun readLegacyClipboard(
    clipboard: android.text.ClipboardManager?,
    onResult: (String) -> Unit
) {
    if (clipboard == null) return
    val text = clipboard.text
    // A null or empty text is reported as "".
    if (text != null && text.isNotEmpty()) {
        onResult(text.toString())
    } else {
        onResult("")
    }
}

private fun readClipboard(
    clipboard: ClipboardManager?,
    onResult: (String) -> Unit
) {
    if (clipboard == null || !clipboard.hasPrimaryClip()) return

    val clip = clipboard.primaryClip
    // Only the first clip item is read; an item with no text reports "".
    val item = clip?.getItemAt(0)
    val text = item?.text
    if (text != null) {
        onResult(text.toString())
    } else {
        onResult("")
    }
}

/**
 * Each single whitespace character splits, so "a  b" gives ["a", "", "b"].
 */
fun String.splitWS(): Array<String> = this.split("\\s".toRegex()).toTypedArray()

fun String.splitComma(): Array<String> =
    this.split("\\s*,\\s*".toRegex()).toTypedArray()

fun String.copyToClipboard(context: Context, showToast: Boolean = true) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val clipData = ClipData.newPlainText(null, this.trim())
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
    } else {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
        clipboardManager.text = this.trim()
    }
    if (showToast)
    ToastUtils.show("已复制到剪切板")
}

 /**
  * A new Gson is built on every call.
  */
 fun Any?.toJson2(): String = Gson().toJson(this)


/**
 * Thresholds are checked largest first; 15_000 gives "1.5w", and 999_999 gives "100.0w" because
 * %.1f rounds.
 */
inline fun Int.formatCount(): String = when {
    this >= 1_000_000_000 -> "%.1fb".format(this / 1_000_000_000.0)
    this >= 1_000_000 -> "%.1fm".format(this / 1_000_000.0)
    this >= 10_000 -> "%.1fw".format(this / 10_000.0)
    else -> toString()
}

fun ellipsize(input: String, limit: Int): String =
    if (input.length > limit) input.take(limit) + "..." else input
