/*
 * Starts an APK download through the shared HttpDownloader, saved under the name update.apk. Its
 * callbacks go to whichever single listener is stored at the moment each event arrives.
 */
package unnamed

import android.content.Context

/** Downloads the update APK through HttpDownloader and reports to one listener. */
class ApkDownloader {

    interface Listener {
        fun onError(err: String?)
        fun onComplete()
        fun onProgress(progress: Long?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Returns whatever HttpDownloader returns. With no listener set, every event is dropped, and
     * the path from onSuccess is never passed on.
     */
    fun download(url: String, context: Context) =
        HttpDownloader.getInstance().download(context, url, "update.apk", object : HttpDownloader.DownloadCallback {
            override fun onSuccess(filePath: String) { listener?.onComplete() }
            override fun onError(errorMsg: String) { listener?.onError(errorMsg) }
            override fun onProgress(progress: Int?) { listener?.onProgress(progress?.toLong()) }
        })
}
