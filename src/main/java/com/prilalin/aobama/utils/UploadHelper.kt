/*
 * Uploads local files either to Qiniu cloud storage or through the app's own backend, depending on
 * the token response. getUploadToken is the entry point: it asks the backend for a "private" or
 * "public" token, then hands the path list to uploadByQiniu when the response type is 0 and to
 * uploadByDefault otherwise. Every route turns the list into an Observable and uses concatMap, so
 * files go up one at a time in list order. Each finished file is reported through
 * UploadListener.singleUploadSuccess, and the first failure ends the chain with uploadFail. The
 * optional BaseView shows a progress bar at the start and hides it at the end or on failure.
 */
package com.prilalin.aobama.utils

import android.content.Context
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.orhanobut.logger.Logger
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.pelvovel.repository.bean.response.UploadImageResultB
import com.pelvovel.repository.bean.response.UploadTokenB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.origin.mvp.BaseView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

class UploadHelper {

    /**
     * Used for failure toasts and passed to UploadListener.uploadFail.
     */
    private val context: Context

    constructor(context: Context) {
        mView = null
        this.context = context
    }

    /**
     * Only this constructor sets mView, so only helpers built from a view show and hide the
     * progress bar.
     */
    constructor(mView: BaseView) {
        this.mView = mView
        this.context = mView.context
    }

    companion object {
        /**
         * Holds 62 characters, which matches the nextInt(62) bound in getRandomString, so every
         * index from 0 to 61 is valid.
         */
        const val BASE_STR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        /**
         * The upload type decides the token type sent to the backend and which default endpoint is
         * used.
         */
        private const val UPLOAD_TYPE_FILE_PRIVATE = 1
        private const val UPLOAD_TYPE_FILE_PUBLISH = 2

    }

    /**
     * Null when built from a plain Context; every progress-bar call goes through ?. and is then
     * skipped.
     */
    private val mView: BaseView?

    fun uploadPublicImage(filePath: ArrayList<String>, callBack: UploadListener) {
        getUploadToken(filePath, UPLOAD_TYPE_FILE_PUBLISH, callBack)
    }

    fun uploadPrivateImage(filePath: ArrayList<String>, callBack: UploadListener) {
        getUploadToken(filePath, UPLOAD_TYPE_FILE_PRIVATE, callBack)
    }

    /**
     * A single file is wrapped in a one-element list and always takes the private route.
     */
    fun uploadFile(filePath: String, callBack: UploadListener) {
        getUploadToken(arrayListOf(filePath), UPLOAD_TYPE_FILE_PRIVATE, callBack)
    }

    fun getUploadToken(filePath: ArrayList<String>, uploadType: Int, callBack: UploadListener) {
        // An empty list only shows a toast; no UploadListener callback fires and no request is
        // made.
        if (filePath.isEmpty()) {
            toastFail(context, "上传文件不能为空")
            return
        }
        mView?.showProgressBar()
        // Any value other than UPLOAD_TYPE_FILE_PRIVATE maps to "public".
        val type =  if(uploadType == UPLOAD_TYPE_FILE_PRIVATE){
            "private"
        }else{
            "public"
        }
        RepositoryFactory.remote().upload()
                .getUploadToken(type)
                .subscribe(object : OnRequestObserver<UploadTokenB>() {
                    override fun onSucceed(result: UploadTokenB?): Boolean {
                        // The !! throws if the backend returns a null body; type 0 selects Qiniu,
                        // and any other value selects the backend's own upload endpoints.
                        if (result!!.type == 0) {
                            // The domain is later prefixed to the Qiniu key to build the file URL.
                            uploadByQiniu(filePath, result.token, uploadType, callBack, result.domain)
                        } else {
                            uploadByDefault(filePath, uploadType, callBack)
                        }
                        return true
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        // The bar is hidden before the listener is told, so a failure never leaves
                        // it showing.
                        mView?.hideProgressBar()
                        callBack.uploadFail(context,message)
                    }
                })
    }

    /***
     * 本地上传
     */
    private fun uploadByDefault(filePaths: ArrayList<String>, uploadType: Int, callBack: UploadListener) {
        // Private files go to uploadPrivateV2 and public files go to uploadPublic.
        when (uploadType) {
            UPLOAD_TYPE_FILE_PRIVATE -> {
                uploadByDefaultWithPrivateImage(filePaths, callBack)
            }

            UPLOAD_TYPE_FILE_PUBLISH -> {
                uploadByDefaultWithPublishImage(filePaths, callBack)
            }
        }
    }

    private fun uploadByDefaultWithPrivateImage(filePaths: ArrayList<String>, callBack: UploadListener) {
        Observable.fromIterable(filePaths)
                .concatMap(fun(filePath: String): ObservableSource<Unit> {
                    // The inner source never emits onNext; onComplete moves on to the next file
                    // and onError stops the whole chain.
                    return ObservableSource<Unit> { observer ->
                        val file = File(filePath)
                        // Takes the extension with its dot, for example "photo.jpg" gives ".jpg";
                        // with no dot it is empty.
                        val ex = filePath.lastIndexOf(".").let {
                            if (it < 0) "" else filePath.substring(it)
                        }
                        // The part is sent under the form field "file", named with the current
                        // epoch milliseconds followed by the original extension.
                        val fileBody = MultipartBody.Part.createFormData("file", Calendar.getInstance().time.time.toString() + ex, RequestBody.create(MultipartBody.FORM, file))

                        RepositoryFactory.remote().upload()
                                .uploadPrivateV2(fileBody)
                                .subscribe(object : OnRequestObserver<UploadImageResultB>() {
                                    override fun onSucceed(result: UploadImageResultB?): Boolean {
                                        // The response's url and downloadUrl become the upload URL
                                        // and the show URL.
                                        callBack.singleUploadSuccess(result!!.url, result.downloadUrl, filePath)
                                        observer.onComplete()
                                        return true
                                    }

                                    override fun onFail(e: String?) {
                                        // Raising an error ends the concatMap, so later files are
                                        // not uploaded and the error handler below reports
                                        // uploadFail.
                                        observer.onError(RuntimeException(e))
                                        super.onFail(e)
                                    }
                                })
                    }
                }).doOnComplete({
                    mView?.hideProgressBar()
                    callBack.allUploadSuccess()
                }).subscribe({
                    // Nothing is done per item because the inner sources emit no items.
                    return@subscribe
                }, {
                    mView?.hideProgressBar()
                    callBack.uploadFail(context, it.message)
                })
    }

    private fun uploadByDefaultWithPublishImage(filePaths: ArrayList<String>, callBack: UploadListener) {
        Observable.fromIterable(filePaths)
                .concatMap(fun(filePath: String): ObservableSource<Unit> {
                    return ObservableSource<Unit> { observer ->
                        val file = File(filePath)
                        val ex = filePath.lastIndexOf(".").let {
                            if (it < 0) "" else filePath.substring(it)
                        }
                        val fileBody = MultipartBody.Part.createFormData("file", Calendar.getInstance().time.time.toString() + ex, RequestBody.create(MultipartBody.FORM, file))

                        RepositoryFactory.remote().upload()
                                .uploadPublic(fileBody)
                                .subscribe(object : OnRequestObserver<String>() {
                                    override fun onSucceed(result: String?): Boolean {
                                        // The public endpoint returns a single string, which
                                        // serves as both the upload URL and the show URL.
                                        callBack.singleUploadSuccess(result!!, result, filePath)
                                        observer.onComplete()
                                        return true
                                    }

                                    override fun onFail(e: String?) {
                                        observer.onError(RuntimeException(e))
                                        super.onFail(e)
                                    }
                                })
                    }
                }).doOnComplete({
                    mView?.hideProgressBar()
                    callBack.allUploadSuccess()
                }).subscribe({
                    return@subscribe
                }, {
                    mView?.hideProgressBar()
                    callBack.uploadFail(context, it.message)
                })
    }

    private fun uploadByQiniu(filePaths: ArrayList<String>, token: String, uploadType: Int, callBack: UploadListener, domain: String) {
        // Uses the same one-at-a-time concatMap chain as the default routes, but each file goes to
        // Qiniu with the shared token and domain.
        Observable.fromIterable(filePaths)
                .concatMap(fun(filePath: String): ObservableSource<Unit> {
                    return ObservableSource<Unit> { observer ->
                        uploadSingleByQiniu(filePath, token, uploadType, domain, { uploadUrl, showUrl, path ->
                            callBack.singleUploadSuccess(uploadUrl, showUrl, path)
                            // For private files this runs only after the show URL has been
                            // fetched, so the next file waits for that request too.
                            observer.onComplete()
                        }, { msg ->
                            observer.onError(RuntimeException(msg))
                        }, {
                            // Qiniu reports progress per file, so the percent starts again for
                            // each file in the batch.
                            callBack.uploadProgressUpdate(it)

                        })
                    }
                }).doOnComplete({
                    mView?.hideProgressBar()
                    callBack.allUploadSuccess()
                }).subscribe({
                    return@subscribe
                }, {
                    mView?.hideProgressBar()
                    callBack.uploadFail(context, it.message)
                })
    }

    /**
     * Makes a fresh UploadManager for each file, using AutoZone so the storage region is resolved
     * automatically. The result goes to exactly one of the two callbacks, with progress updates
     * before it.
     */
    internal fun uploadSingleByQiniu(filePath: String, token: String, uploadType: Int, domain: String, onSingleSuccess: (uploadUrl: String, showUrl: String, filePath: String) -> Unit, onSingleFail: (msg: String) -> Unit, onProgressUpdate: ((percent: Double)->Unit)) {
        val file = File(filePath)
        val fileName = file.name
        val key = generateFileName(fileName)
        val config = Configuration.Builder()
                .zone(AutoZone())
                .build()
        val uploadManager = UploadManager(config)
        // UploadOptions sets no extra params, no mime type, no CRC check, a progress handler and a
        // cancellation signal that reads isCancelUpload.
        uploadManager.put(file, key, token, UpCompletionHandler { key, info, res ->
            if (info.isOK) {
                // 上传成功
                Logger.e("七牛上传成功")
                // For public files the final URL is simply domain plus key; for private files the
                // backend is asked for a separate show URL.
                if (uploadType == UPLOAD_TYPE_FILE_PUBLISH) {
                    onSingleSuccess(domain + key, domain + key, filePath)
                } else {
                    getUploadShowUrl(filePath, domain + key, onSingleSuccess, onSingleFail)
                }
            } else {
                Logger.e("七牛上传失败")
                onSingleFail("上传失败")
                // The bar is also hidden by the outer error handler, so on this path it is hidden
                // twice.
                mView?.hideProgressBar()
            }
        }, UploadOptions(null, null, false, UpProgressHandler { key, percent -> onProgressUpdate(percent) }, UpCancellationSignal { isCancelUpload }))
    }

    /**
     * Swaps the stored private URL for a displayable one: url stays as the upload URL, and the
     * backend's answer becomes the show URL.
     */
    private fun getUploadShowUrl(filePath: String, url: String, onSingleSuccess: (uploadUrl: String, showUrl: String, filePath: String) -> Unit, onSingleFail: (msg: String) -> Unit) {
        RepositoryFactory.remote().upload()
                .getUploadShowUrl(url)
                .subscribe(object : OnRequestObserver<String>() {
                    override fun onSucceed(result: String?): Boolean {
                        onSingleSuccess(url, result!!, filePath)
                        return true
                    }

                    override fun onFail(message: String?) {
                        onSingleFail(message!!)
                    }
                })

    }


    //获取长度为 @length 随机字符
    private fun getRandomString(length: Int): String {
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // Returns a value from 0 to 61, which indexes BASE_STR.
            val number = random.nextInt(62)
            sb.append(BASE_STR[number])
        }
        return sb.toString()
    }

    //获取文件后缀
    private fun getExtensionName(filename: String): String {
        // Returns the part after the last dot, for example "photo.JPG" gives "JPG". With no dot,
        // or a trailing dot as in "file.", the whole name comes back unchanged.
        if (filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < (filename.length - 1)) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }

    //获取去掉后缀名的文件名
    private fun getFileNameNoEx(filename: String): String {
        if (filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            // Any found dot is below the length, so "photo.jpg" gives "photo"; a name without a
            // dot is returned as is.
            if (dot > -1 && dot < filename.length) {
                return filename.substring(0, dot)
            }
        }
        return filename
    }

    private fun generateFileName(filename: String): String {
        // The timestamp uses second precision in the device's default time zone.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        val ex = getExtensionName(filename)
        // This is a substring test on the joined list, so "png" matches, and case is ignored
        // through lowercase(). For example "IMG.PNG" becomes 12 random characters, "_", a
        // timestamp and ".PNG", while "report.pdf" becomes "report_" plus a timestamp and ".pdf".
        return if (".jpeg,.jpg,.gif,.png".contains(ex.lowercase())) {
            if (ex.isEmpty()) {
                getRandomString(12) + "_" + sdf.format(Date())
            } else {
                getRandomString(12) + "_" + sdf.format(Date()) + "." + ex
            }
        } else {
            if (ex.isEmpty()) {
                getFileNameNoEx(filename) + "_" + sdf.format(Date())
            } else {
                getFileNameNoEx(filename) + "_" + sdf.format(Date()) + "." + ex
            }
        }
    }


    /**
     * Read only by the Qiniu cancellation signal, so it does not stop default-route uploads;
     * nothing here sets it back to false.
     */
    private var isCancelUpload = false

    fun cancelUpload() {
        isCancelUpload = true
    }

    /**
     * Only singleUploadSuccess must be implemented; the other callbacks have defaults.
     */
    abstract class UploadListener {
        //上传失败回调
        open fun uploadFail(context: Context,msg: String?) {
            // A null message shows no toast.
            msg?.let {
                toastFail(context, it)
            }
        }

        //所有数据上传成功回调
        open fun allUploadSuccess() {}

        //单条数据上传成功回调
        abstract fun singleUploadSuccess(url: String, showUrl: String, filePath: String)

        //上传进度变化回调
        open fun uploadProgressUpdate(percent: Double) {}
    }
}
