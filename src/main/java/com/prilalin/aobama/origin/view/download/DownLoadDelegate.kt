/*
 * Downloads a URL to a local file with FileDownloader, reports progress through the BaseView, and
 * opens the finished file using the view's context. The untyped downloadFile derives a FILE type
 * from the URL and passes it to the typed overload. That overload builds the target path, creates
 * a task with a listener and starts it. A downloadListener assigned before the call replaces the
 * built-in listener, which shows and hides the progress bar, toasts on error and opens the file
 * when it completes. FileDownloader is set up in init, so a delegate must be constructed before
 * any download starts.
 */
package com.prilalin.aobama.origin.view.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.Const
import com.prilalin.aobama.ktx.findUrlSuffix
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger
import com.pelvovel.universalib.interfaces.DownLoadFileAction
import com.pelvovel.universalib.ktx.openFileByLocal
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.type.FILE

import java.io.File

class DownLoadDelegate(private var mView:BaseView):DownLoadFileAction {

    /**
     * Only the most recently started task is kept, so starting another download overwrites it and
     * pauseDownload then pauses only the newer one.
     */
    private var task:BaseDownloadTask? = null
    var downloadListener:FileDownloadListener? = null

    init {
        FileDownloader.setup(mView.context)
        FileDownloader.getImpl()
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun downloadFile(url: String, name: String,downloadPath:String?) {
        // Stays UNKNOW when the suffix is null (the !! throws) or its uppercase form is not a FILE
        // constant name (valueOf throws), because the catch swallows both cases; for example,
        // "pdf" becomes PDF only if FILE declares that constant.
        var f = FILE.UNKNOW
        try {
            val urlSuffix = url.findUrlSuffix()
            f = FILE.valueOf(urlSuffix!!.uppercase())
        } catch (exception: Exception) {

        }
        downloadFile(url, name, f,downloadPath)
    }

    override fun downloadFile(url: String, name: String, file: FILE,downloadPath: String?) {
        Logger.e("下载Url=$url")

        // The name is appended with no separator, so the directory must end with one, as in
        // "/data/dl/" + "a.pdf" giving "/data/dl/a.pdf".
        val targetPath = (downloadPath ?: Const.FILE_DOWNLOADED) + name

        Logger.e("目标路径=$targetPath")
        task = FileDownloader
            .getImpl()
            .create(url)
            .setPath(targetPath)
            .setListener(getFileDownloadListener(targetPath,file))
        task?.start()
    }

    private fun getFileDownloadListener(targetPath:String,file:FILE):FileDownloadListener{

        // The property is read once per download, so a listener set after the task starts has no
        // effect; a custom listener also receives neither targetPath nor file, so openFile runs
        // only in the built-in one.
        val listener = downloadListener
        return if (listener == null){
            object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask?) {
                    Logger.e("warn=${task!!.status}")
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    Logger.e("paused")
                    mView.hideProgressBar()
                }

                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    mView.showProgressBar("加载中...")
                }

                override fun completed(task: BaseDownloadTask?) {
                    Logger.e("completed")
                    mView.hideProgressBar()
                    // The target path and type are captured from the call that created this
                    // listener, so each task opens its own file.
                    openFile(File(targetPath), file)
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    Logger.e("error $e")
                    mView.showToastFail("打开失败")
                    mView.hideProgressBar()
                }
            }
        }else{
            listener
        }

    }

    override fun openFile(file: File, type: FILE) {
        mView.context.openFileByLocal(file, type)
    }

    override fun pauseDownload() {
        task?.pause()
    }
}
