/*
 * After the MP3 download finishes, sends the file to the watch. Download progress is logged,
 * download errors are ignored, and the send's state goes to Mp3SendListener.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.HsE6Mp3Info
import unnamed.HttpDownloader
import unnamed.Logger2
import java.io.File

/**
 * 下载MP3的回调
 *
 * @property setting VMFragmentHomeSetting
 */
class Mp3DownloadCallback(private val setting: VMFragmentHomeSetting) :
    HttpDownloader.DownloadCallback {
    override fun onProgress(progress: Int?) {
        Logger2.info("watch MP3 $progress")
    }

    override fun onSuccess(filePath: String?) {
        Logger2.info("watch 已下载MP3 $filePath 准备上传")
        // The info has type 2 plus the file's name and byte length, both read from the downloaded
        // file just before sending.
        val info = HsE6Mp3Info().apply {
            this.type = 2
            this.name = File(filePath).name
            this.size = File(filePath).length()
        }
        (HsFileAgentSdk.getInstance().api).sendMp3(
            filePath,
            info,
            Mp3SendListener(setting)
        )
    }

    override fun onError(errorMessage: String?) {

    }

}
