/*
 * Once a dial file has been downloaded, installs it on the watch as a market dial. Progress and
 * download errors are ignored, and the install's state changes go to DialInstallListener.
 */
package com.prilalin.sports.watch.ui.home

import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum
import unnamed.HttpDownloader
import unnamed.Logger2
import java.io.File

/**
 * 下载表盘文件的回调
 *
 * @property setting VMFragmentHomeSetting
 */
class DialDownloadCallback(private val setting: VMFragmentHomeSetting) :
    HttpDownloader.DownloadCallback {
    override fun onProgress(progress: Int?) {

    }

    override fun onSuccess(filePath: String?) {
        Logger2.info("watch 表盘文件地址 $filePath")
        // The summary describes one dial whose topic name is the downloaded file's name. Count 1
        // matches the single path placed in the list below.
        val data = HsE6MarketDialSum().apply {
            this.topicName = File(filePath!!).name
            this.count = 1
            this.uid = 193
        }
        val list = arrayListOf<String?>().apply {
            this.add(filePath)
        }
        Logger2.info("watch 表盘文件信息 ${Gson().toJson(list)} ！ ${Gson().toJson(data)}")
        (HsFileAgentSdk.getInstance().api).installMarketDial(
            data,
            list,
            DialInstallListener(setting)
        )
    }

    override fun onError(errorMessage: String?) {

    }

}
