/*
 * Drives a rich-text page loaded in an Android WebView by calling its JavaScript function
 * callRRRender with an action name and a payload built by toJson. Every call ignores the result,
 * because each callback is empty.
 */
package com.prilalin.aobama.utils

import android.webkit.ValueCallback
import android.webkit.WebView
import com.pelvovel.universalib.ktx.toJson

class RichTextDisplayActionHelperNew(val webview: WebView) {
    fun renderHtml(html: String) {
        if (html.isNotEmpty()) {
            // 去掉首尾包裹的引号
            val content = if (html[0] == '"') {
                html.substring(1, html.length - 1)
            } else {
                html
            }
            // The JSON object goes in as a bare literal argument, whereas the other two methods
            // wrap it in single quotes so the page receives a string.
            webview.evaluateJavascript("javascript:callRRRender('render',${mapOf("html" to content).toJson()})",ValueCallback<String> { })
        }
    }

    /**
     * 调用生成图片
     */
    fun generateImage(layoutType: String,colorType: String) {
        webview.evaluateJavascript("javascript:callRRRender('renderImage','${mapOf("color" to colorType,"layout" to layoutType).toJson()}')",
            ValueCallback<String> { })
    }

    fun changeFontSize(fontSize:Int,titleSize:Int){
        webview.evaluateJavascript("javascript:callRRRender('changeStyle','${mapOf("fontSize" to "${fontSize}px","titleSize" to "${titleSize}px").toJson()}')",
            ValueCallback<String> { })
    }
}
