/*
 * Uploads a list of picked media files to Qiniu storage and reports per-file progress, errors and
 * the collected file URLs through one UploadCallback. startUpload resets the shared state and asks
 * the API for an upload token. TokenCallback then hands the list to loopSingleUpload, which starts
 * one put per file under a generated key. Each completion handler builds a URL from the token's
 * domain and the key, and onSuccess fires once the count of collected URLs equals the expected
 * count. Because the object is a singleton, startUpload bumps batchId so that token and completion
 * results from an earlier batch are dropped.
 */
package com.prilalin.aobama.qiniu

import com.prilalin.library.data.QiNiuUploadToken
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.Recorder
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.android.utils.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import unnamed.ApiManager
import unnamed.Logger2
import unnamed.ToastUtils

object QiNiuUploadManager {
    interface UploadCallback {
        fun onProgress(progress: Double) //上传进度
        fun onError(errorMsg: String) //上传出错时会调用。
        fun onSuccess(bean: ArrayList<String>)     //全部文件上传成功时会调用。
    }

    /**
     * Replaced on every startUpload, so callbacks from the SDK always reach the most recent
     * caller.
     */
    private var uploadCallback: UploadCallback? = null               //传入的回调

    //============================
    //====上传需要的其他字段
    //============================
    private var expectedCount = 0                      //期望上传的文件个数
    /**
     * Incremented by startUpload; TokenCallback and each completion handler capture it and ignore
     * their result if it has changed since.
     */
    private var batchId = 0                            //当前上传批次
    /**
     * Returned by the cancellation check given to UploadOptions; while it is true the SDK is asked
     * to stop the upload.
     */
    private var cancelled: Boolean = false             //是否取消上传
    /**
     * randomString draws from these 62 characters.
     */
    private val alphabet: String = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val logTag: String = "QiNiu--> "
    /**
     * Cleared by startUpload and filled in completion order, not list order; its size is compared
     * with expectedCount.
     */
    private val uploadedUrls: ArrayList<String> = arrayListOf() // 已经上传完成的文件地址
    private var recorder: Recorder? = null
    private var uploadManager: UploadManager? = null

    init {
        //==================================
        //初始化 uploadManager
        //==================================
        // 设置断点记录文件保存目录
        try {
            // If this throws, recorder stays null and init carries on to build the UploadManager.
            recorder = FileRecorder(Utils.sdkDirectory() + "/recorder")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 创建 UploadManager 对象
        val config = Configuration.Builder().zone(AutoZone())
            .chunkSize(4 * 1024 * 1024)
            .putThreshold(4 * 1024 * 1024)
            .useConcurrentResumeUpload(true)
            .concurrentTaskCount(3)
            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) //分片上传版本 v2
            .build()
        // Files above the 4 MiB putThreshold go through resumable v2 upload in 4 MiB chunks, at
        // most 3 at once; smaller files use a single put.
        uploadManager = UploadManager(config)//七牛初始化
        Logger2.info("${logTag}七牛初始化配置结束")
    }

    //================================
    //获取文件后缀名
    //================================
    private fun getExtension(fileName: String): String {
        var baseName = fileName
        if (baseName.isNotEmpty()) {
            // Uses the last dot, so "a.b.jpg" gives "jpg". With no dot, or a dot at the end,
            // an empty string comes back.
            val index = baseName.lastIndexOf('.')
            baseName = if (index > -1 && index < baseName.length - 1) {
                baseName.substring(index + 1)
            } else {
                ""
            }
        }
        return baseName
    }

    //================================
    //截取文件名称
    //================================
    private fun getBaseName(fileName: String): String {
        var baseName = fileName

        if (baseName.isNotEmpty()) {
            // Cuts at the first dot, unlike getExtension, so "a.b.jpg" gives "a"; a name with no
            // dot comes back unchanged and ".jpg" gives "".
            val endIndex = baseName.indexOf('.')
            if (endIndex > -1 && endIndex < baseName.length) {
                baseName = baseName.substring(0, endIndex)
            }
        }

        return baseName
    }

    //================================
    //处理文件名称
    //================================
    private fun generateFileKey(fileName: String): String {
        val df = SimpleDateFormat("yyyyMMddHHmmss")
        var extension = getExtension(fileName)
        // The lowercased extension is searched in the image list, so "photo.JPG" takes this
        // branch; "report.v2.pdf" does not and becomes "report_<stamp>.pdf", since the base stops
        // at the first dot and the extension starts at the last.
        val key = if (extension.isNotEmpty() && ".jpeg,.jpg,.gif,.png".contains(extension.lowercase(Locale.getDefault()))) {
            //结构：前缀 + _ + 时间戳 + 后缀名
            // Key is 12 random letters or digits, "_", a 14-digit yyyyMMddHHmmss stamp, then the
            // extension.
            randomString(12) + "_" + df.format(Date()) + "." + extension
        } else {
            if (extension.isEmpty()) {
                // A name with no extension, such as "notes", becomes "notes_<stamp>" with no dot.
                getBaseName(fileName) + "_" + df.format(Date())     //结构：原始名称 + _ + 时间戳
            } else {
                getBaseName(fileName) + "_" + df.format(Date()) + "." + extension
            }
        }

        return key
    }

    //在输入字符范围内生成随机字符串
    private fun randomString(length: Int): String {
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // nextInt(62) gives 0..61, so each character is picked uniformly from alphabet.
            val index = random.nextInt(alphabet.length)
            sb.append(alphabet[index])
        }
        return sb.toString()
    }

    //================================
    //获取上传的token
    //================================
    private fun requestUploadToken(filePath: ArrayList<LocalMedia>, type: String) {
        // The request is queued and returns at once; the token arrives later in TokenCallback,
        // built here so that it captures the current batchId.
        ApiManager.api
            .getQiniuToken(type)
            .enqueue(TokenCallback(filePath))
    }

    private fun loopSingleUpload(localList: ArrayList<LocalMedia>, token: String, domain: String) {
        // Blocks the calling thread until every put has been started; put returns before the
        // upload finishes, so completions may arrive in any order.
        runBlocking {
            localList.asFlow().collect {//将文件列表转成流，逐个上传
                this@QiNiuUploadManager.uploadSingleFile(it.path, token, domain)
            }
        }
    }

    //================================
    //文件上传(单个文件)
    //================================
    private fun uploadSingleFile(filePath: String, token: String, domain: String) {
        // With no uploadManager nothing is uploaded and no callback fires for this file.
        uploadManager?.run {
            val batch = batchId
            val completionHandler = UpCompletionHandler { key, info, res ->
                if (batch != batchId) return@UpCompletionHandler
                //上传回调（UI回调）
                if (info.isOK) {
                    // A domain ending in "/" is joined to the key directly; otherwise one "/" is
                    // inserted between them.
                    var fileUrl = if (domain.lastOrNull().toString() == "/") { //判断域名的最后是否为/如果是直接拼接，如果不是则加/再拼接
                        "$domain$key"
                    } else {
                        "$domain/$key"
                    }
                    Logger2.info("${logTag}上传成功 -> $fileUrl")
                    uploadedUrls.add(fileUrl) //将返回的URL收集起来发回去

                    // A file that fails is never added, so after any error in a batch the count
                    // cannot reach expectedCount and onSuccess does not fire. The list passed out
                    // is a copy, so the next startUpload's clear does not empty it.
                    if (expectedCount == uploadedUrls.size) {
                        uploadCallback?.onSuccess(ArrayList(uploadedUrls))
                    }
                } else {
                    Logger2.debug("$logTag${info.message}   ${info.error}")
                    // Reported per file; the other files of the batch keep uploading.
                    uploadCallback?.onError(info.error)
                    //失败
                }
            }
            // Reports the progress of this single file, not of the whole batch, and has no batchId
            // check, so an older batch can still report progress.
            val uploadOptions = UploadOptions(null, null, false, { key, percent -> //上传过程对象（UI回调）
                uploadCallback?.onProgress(percent)
            }, { cancelled })   //是否取消

            //开始上传文件
            Logger2.debug("QiNiu -> filePath = $filePath")
            val file = File(filePath)

            //生成文件名
            put(file, generateFileKey(file.name), token, completionHandler, uploadOptions)
        }
    }

    //================================
    //接口回调
    //================================
    private class TokenCallback(private val list: ArrayList<LocalMedia>) : RetrofitCallback<QiNiuUploadToken?> {
        /**
         * Captured at construction, which happens after startUpload has incremented batchId.
         */
        private val batch = batchId

        override fun onSuccessful(data: QiNiuUploadToken?) {
            if (batch != batchId) return
            val gainToken = data
            // With no data, or an empty token or domain, nothing is uploaded and no callback
            // fires.
            if (gainToken != null && gainToken.token.isNotEmpty() && gainToken.domain.isNotEmpty()) {
                val token = gainToken.token
                val domain = gainToken.domain
                loopSingleUpload(list, token, domain)
            }
        }

        /**
         * A token request failure shows a toast, and uploadCallback is told through onError.
         */
        override fun onFailure(st: String) {
            // The toast is shown even for a stale batch; only the onError call is gated.
            ToastUtils.show("七牛 ->$st")
            if (batch == batchId) uploadCallback?.onError(st)
        }
    }

    //================================
    //上传触发
    //================================
    fun startUpload(filePath: ArrayList<LocalMedia>, accessType: Int = 2, uploadCall: UploadCallback) {
        // Must run before the token request so TokenCallback captures the new id. An empty list
        // sets expectedCount to 0 but starts no put, so onSuccess never fires.
        batchId++
        expectedCount = filePath.size
        uploadCallback = uploadCall
        uploadedUrls.clear()
        try {
            // accessType 1 requests a "private" token; 2, the default, and any other value request
            // "public".
            requestUploadToken(filePath, if (accessType == 1) "private" else "public")
        } catch (e: Exception) {
            // Catches only exceptions thrown while the request is built and queued, not failures
            // reported later through TokenCallback.
            uploadCallback!!.onError("上传出错")
        }
    }
}
