/*
 * Works as a plain () -> Unit, so it can be passed wherever a no-argument callback is expected;
 * all work starts in invoke and continues in the download callback.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.HsE6Mp3Info
import java.io.File
import unnamed.HttpDownloader

/**
 * 音频权限获取后：下载示例MP3，下载成功后发送到手表，上传状态交给 Mp3UploadListener
 */
class PermissionGrantedCallback(private val setting: FragmentHomeSetting) : () -> Unit {
    override fun invoke() {
        // The current time in milliseconds gives each download its own file name; progress and
        // errors are ignored.
        HttpDownloader.getInstance().download(setting.context, "https://files.example/audio/sample.mp3",
            "fu${System.currentTimeMillis()}.mp3", object : HttpDownloader.DownloadCallback {
                override fun onProgress(progress: Int?) {}

                override fun onError(errorMsg: String?) {}

                override fun onSuccess(filePath: String?) {
                    val info = HsE6Mp3Info().apply {
                        type = 2
                        // filePath!! throws if the downloader reports success without a path.
                        name = File(filePath!!).name
                        size = File(filePath).length()
                    }
                    HsFileAgentSdk.getInstance().api.sendMp3(filePath, info, Mp3UploadListener(setting))
                }
            })
    }
}
