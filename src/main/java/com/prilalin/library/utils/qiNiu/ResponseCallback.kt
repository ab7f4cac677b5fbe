package com.prilalin.library.utils.qiNiu

import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger2
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResponseCallback(val callback: (token: String, domain: String) -> Unit) : Callback {
    private val batch = QiNiuUploadManager.batchId

    /**
     * A network failure is logged, and the upload listener of the same batch gets onError.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger2.info("七牛 -> ${e.message}")
        if (batch == QiNiuUploadManager.batchId) QiNiuUploadManager.uploadCallback?.onError(e.message ?: "上传出错")
    }

    override fun onResponse(call: Call, response: Response) {
        // JSON errors are logged, and finally still closes the response. Any answer without a token
        // and domain ends with onError for the upload listener of the same batch.
        try {
            val responseToken = response.body?.string() ?: ""
            JSONObject(responseToken).apply {
                if (has("data")) {
                    val dataObj = getJSONObject("data")
                    var domain = ""
                    if (dataObj.has("domain")) {
                        domain = dataObj.getString("domain")
                    }
                    var token = ""
                    if (dataObj.has("token")) {
                        token = dataObj.getString("token")
                    }
                    // If data, token or domain is missing or empty, nothing is uploaded; if a newer
                    // batch has started, neither the callback nor onError runs.
                    if (token.isNotEmpty() && domain.isNotEmpty()) {
                        if (batch == QiNiuUploadManager.batchId) callback(token, domain)
                        return
                    }
                }
            }
        } catch (e: JSONException) {
            Logger2.info("七牛 -> ${e.message}")
        } finally {
            Logger2.info("七牛 -> 关闭 response.close()")
            response.close()
        }
        if (batch == QiNiuUploadManager.batchId) QiNiuUploadManager.uploadCallback?.onError("上传出错")
    }
}
