/*
 * Drives a page loaded in the WebView by calling its JavaScript function callRRRender with a
 * command name and a JSON payload. The three commands render HTML, render an image with a color
 * and layout, and change font sizes.
 */
package com.prilalin.aobama.utils

import com.tencent.smtt.sdk.WebView
import com.pelvovel.universalib.ktx.toJson

class RichTextDisplayActionHelper(val webview: WebView) {

    fun renderHtml(html: String) {
        if (html.isNotEmpty()) {
            // A leading quote is taken to mean the whole string is quoted, so the first and last
            // characters are dropped. For example "\"<p>a</p>\"" becomes <p>a</p>.
            if (html[0] == '"') {
                val tempHtml = html.substring(1, html.length - 1)
                webview.evaluateJavascript("javascript:callRRRender('render'," + mapOf("html" to tempHtml).toJson().toString() + ")") {
                }
            } else {
                webview.evaluateJavascript("javascript:callRRRender('render'," + mapOf("html" to html).toJson().toString() + ")") {
                }
            }
        }
    }

    fun generateImage(layoutType: String, colorType: String) {
        // Unlike render, this JSON is wrapped in single quotes, so the page receives a string
        // rather than an object literal.
        webview.evaluateJavascript("javascript:callRRRender('renderImage','" + mapOf("color" to colorType, "layout" to layoutType).toJson().toString() + "')") {
        }
    }

    fun changeFontSize(fontSize: Int, titleSize: Int) {
        // Sizes are sent as pixel strings, for example 16 becomes "16px".
        webview.evaluateJavascript("javascript:callRRRender('changeStyle','" + mapOf("fontSize" to "${fontSize}px", "titleSize" to "${titleSize}px").toJson().toString() + "')") {
        }
    }


}
