/*
 * Uploads one or more local files to Qiniu storage and reports the resulting download URLs through
 * one shared UploadListener. A start method bumps batchId, resets the counters and requests a
 * token and domain over HTTP. ResponseCallback parses the reply and hands each file to the SDK's
 * UploadManager under a generated key. Each successful completion for the current batch appends a
 * URL, and onSuccess fires once the number of URLs equals fileCount. Handlers compare a captured
 * batch number with batchId, so results from an earlier batch are dropped and only the newest
 * batch reaches the listener.
 */
package com.prilalin.library.utils.qiNiu

import com.prilalin.library.http.interceptor.TokenAddInterceptor
import com.prilalin.library.mmkv.LocalStorageManager
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.AutoZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.Recorder
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.android.utils.Utils
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import unnamed.HostConfig
import unnamed.Logger2
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

object QiNiuUploadManager {
    var uploadCallback: UploadListener? = null
    private var recorder: Recorder? = null
    private var uploadManager: UploadManager? = null
    private var fileCount = 0
    private val alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val logPrefix = "QiNiu--> "
    private var resultUrls = ArrayList<String>()
    /**
     * Upload handlers and ResponseCallback capture this value when they are created and ignore
     * their results once a newer start call has incremented it.
     */
    internal var batchId = 0 //当前上传批次
    /**
     * Every upload's cancellation signal reads this flag; nothing in this object sets it back to
     * false, so once it is true, later uploads are cancelled too.
     */
    var cancelled: Boolean = false

    init {
        try {
            // If the directory cannot be created, recorder stays null and is passed to the builder
            // as null.
            recorder = FileRecorder(Utils.sdkDirectory() + "/recorder")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val config = Configuration.Builder()
            .zone(AutoZone()) // 不指定区域，让 SDK 自动选择上传域名
            .recorder(recorder)
            .chunkSize(4 * 1024 * 1024).putThreshold(4 * 1024 * 1024).useConcurrentResumeUpload(true)
            .concurrentTaskCount(3).resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2).build()

        uploadManager = UploadManager(config)
        Logger2.info("${logPrefix}七牛初始化配置结束")
    }

    /**
     * Joins domain and key, adding a slash only when the domain lacks one: "img.host" or
     * "img.host/" with key "a.png" both give "img.host/a.png". domainName must be non-empty
     * because last() throws on an empty string; ResponseCallback only passes non-empty domains.
     */
    private fun onUploadComplete(domainName: String, key: String?, singleRet: ResponseInfo, response: JSONObject?) {
        if (singleRet.isOK) {
            val separator = if (domainName.last().toString() == "/") "" else "/"
            val downLoadUrl = "$domainName${separator}$key"
            resultUrls.add(downLoadUrl)
            Logger2.info("${logPrefix}上传成功 -> mSize = $fileCount resultUrlList = ${resultUrls.size} $downLoadUrl")
            // URLs are appended in completion order, not list order, and the listener gets a copy,
            // so a later clear() does not change it.
            if (fileCount == resultUrls.size) {
                //全部上传完毕
                uploadCallback?.onSuccess(ArrayList(resultUrls))
            }
        } else {
            Logger2.debug(logPrefix + singleRet.message + "   " + singleRet.error)
            // 上传失败
            uploadCallback?.onError(singleRet.error)
        }
    }

    private fun onUploadProgress(key: String?, percent: Double) {
        uploadCallback?.onProgress(percent)
    }

    private fun isCancelled(): Boolean {
        return cancelled
    }

    /**
     * 传入文件名，返回文件后缀，不包含[.]，没有后缀时返回原文件名.
     */
    private fun getFileExtension(filename: String): String {
        // Examples: "a.b.png" gives "png", while "readme" and "file." are returned unchanged.
        return if (filename.isNotEmpty()) {
            var dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                filename.substring(dot + 1)
            } else {
                filename
            }
        } else filename
    }

    private fun getFileNameWithoutExtension(filename: String): String {
        var filename = filename
        if (filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            // dot is always below length here, so "file." gives "file" and "a.b.png" gives "a.b".
            if (dot > -1 && dot < filename.length) {
                filename = filename.substring(0, dot)
            }
        }
        return filename
    }

    //生成七牛key
    private fun generateFileKey(url: String): String {
        // 使用 SimpleDateFormat 格式化时间
        val sdf: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        // Comparing with the input maps "no extension" to "", so "png" with no dot gives "".
        val fileExtension = getFileExtension(url).let { if (it == url) "" else it }
        // This is a substring test, so "" and any lowercase extension found inside the list, such
        // as "jpg", take the random-name branch, e.g. "IMG.JPG" becomes 12 random characters, "_",
        // yyyyMMddHHmmss, ".JPG".
        return if (".jpeg,.jpg,.gif,.png".contains(fileExtension.lowercase())) {
            if (fileExtension.isEmpty()) {
                randomString(12) + "_" + sdf.format(Date())
            } else {
                randomString(12) + "_" + sdf.format(Date()) + "." + fileExtension
            }
        } else {
            if (fileExtension.isEmpty()) {
                getFileNameWithoutExtension(url) + "_" + sdf.format(Date())
            } else {
                // Other files keep their base name, e.g. "report.pdf" becomes "report_" plus the
                // timestamp plus ".pdf".
                getFileNameWithoutExtension(url) + "_" + sdf.format(Date()) + "." + fileExtension
            }
        }
    }

    private fun requestQiNiuToken(type: String, callback: (token: String, domain: String) -> Unit) {
        val okHttpClient = OkHttpClient()
        // Sends a GET request with bucket=private or bucket=public and the stored bearer token.
        val url = "${HostConfig.getBaseUrl()}/api/base/qiniu/token"

        val params = mapOf("bucket" to type)
        val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val fullUrl = if (params.isNotEmpty()) "$url?$query" else url

        val request = Request.Builder()
            .url(fullUrl)
            .header("Content-Type", TokenAddInterceptor.CONTENT_TYPE.JSON.type)
            .header("User-Agent", TokenAddInterceptor.getUserAgent())
            .header("platform", "android")
            .header("version", "3.5.3")
            .header("Authorization", "Bearer ${LocalStorageManager.getAccessToken()}")
            .build()
        val call = okHttpClient.newCall(request)
        // enqueue returns at once; the upload starts later on OkHttp's callback thread.
        // ResponseCallback captures batchId here, after the start method has incremented it.
        call.enqueue(ResponseCallback(callback))
    }

    /**
     * 生成随机字符串
     *
     * @param len 生成几位的字符串，由用户指定
     * @return 生成的随机字符串
     */
    private fun randomString(len: Int): String {
        val random = Random()
        val buf = StringBuffer()
        for (i in 0 until len) {
            // Each character is drawn uniformly from the 62 letters and digits.
            buf.append(alphabet[random.nextInt(alphabet.length)])
        }
        return buf.toString()
    }

    /**
     * 循环一个个文件上传
     */
    private fun loopSingleUpload(list: ArrayList<LocalMedia>, token: String, domain: String) {
        // Blocks the calling thread only while each file is handed to put in list order; the
        // uploads themselves finish later through the completion handlers.
        runBlocking {
            list.asFlow().collect {
                uploadFile(it.path, token, domain)
            }
        }
    }

    private fun uploadFile(filePath: String, token: String, domain: String) {
        uploadManager?.let {
            // Completions from an older batch are dropped; progress is forwarded without this
            // check.
            val batch = batchId
            val completionHandler = UpCompletionHandler { key, singleRet, response ->
                if (batch == batchId) onUploadComplete(domain, key, singleRet, response)
            }
            val progressHandler = UpProgressHandler { key, percent ->
                onUploadProgress(key, percent)
            }
            val cancellationSignal = UpCancellationSignal {
                isCancelled()
            }
            // No custom params or MIME type and no CRC check; only progress and cancellation are
            // wired.
            val uploadOptions = UploadOptions(null, null, false, progressHandler, cancellationSignal)
            Logger2.debug("QiNiu -> filePath = $filePath")
            val file = File(filePath)
            // The key comes from the file name alone, so the directory part of the path is
            // dropped.
            val key: String = generateFileKey(file.name)
            // uploadManager is assigned in init, so this call always runs.
            it.put(file, key, token, completionHandler, uploadOptions)
        }
    }

    //开启上传  type 1是私有空间，
    // filePath 上传的文件路径
    fun startSingleFileUpload(filePath: String, type: Int = 2, uploadCall: UploadListener) {
        uploadCallback = uploadCall
        fileCount = 1 //需要上传的总数，
        resultUrls.clear()
        // batchId must be incremented before requestQiNiuToken so that the ResponseCallback
        // created there captures the new batch.
        batchId++
        val typeString: String = if (type == 1) {
            "private"
        } else {
            "public"
        }
        // This only catches exceptions thrown while building or enqueueing the request; network
        // and parse failures arrive later through ResponseCallback.
        try {
            requestQiNiuToken(typeString) { token, domain ->
                uploadFile(filePath, token, domain)
            }
        } catch (e: Exception) {
            // uploadCallback was assigned above, so the non-null assertion holds.
            uploadCallback!!.onError("上传出错")
        }
    }

    //开启上传  type 1是私有空间，
    // filePath 上传的文件路径集合
    fun startUpload(filePath: ArrayList<LocalMedia>, type: Int = 2, uploadCall: UploadListener) {
        // For an empty list fileCount is 0, no upload completes, and onSuccess is never called.
        fileCount = filePath.size //需要上传的总数，
        uploadCallback = uploadCall
        resultUrls.clear()
        // Any type other than 1 selects the public bucket.
        batchId++
        val typeString: String = if (type == 1) {
            "private"
        } else {
            "public"
        }
        try {
            requestQiNiuToken(typeString) { token, domain ->
                loopSingleUpload(filePath, token, domain)
            }
        } catch (e: Exception) {
            uploadCallback!!.onError("上传出错")
        }
    }

    interface UploadListener {
        fun onProgress(progress: Double)
        fun onSuccess(value: ArrayList<String>)
        fun onError(error: String)
    }
}
