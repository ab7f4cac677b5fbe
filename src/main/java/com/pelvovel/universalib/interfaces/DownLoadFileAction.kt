package com.pelvovel.universalib.interfaces

import androidx.lifecycle.DefaultLifecycleObserver
import com.pelvovel.universalib.type.FILE
import java.io.File

/**
 * Downloads a file into downloadPath (or the app's download folder) and opens it when done.
 */
interface DownLoadFileAction : DefaultLifecycleObserver {
    fun downloadFile(url: String, name: String, downloadPath: String?)

    fun downloadFile(url: String, name: String, file: FILE, downloadPath: String?)

    fun openFile(file: File, type: FILE)

    fun pauseDownload()
}
