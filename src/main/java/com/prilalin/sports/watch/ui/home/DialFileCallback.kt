package com.prilalin.sports.watch.ui.home

import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum
import com.dalmeto.blesdk.hssdk.file.filecallback.IHSWearAPI
import java.io.File
import unnamed.HttpDownloader
import unnamed.LogUtils

/**
 * 表盘文件下载回调
 *
 * @param: setting 首页设置
 */
class DialFileCallback internal constructor(private val setting: FragmentHomeSetting) : HttpDownloader.DownloadCallback {
    /**
     * 下载进度监听
     *
     * @param: progress 进度
     * @return 无返回
     */
    override fun onProgress(progress: Int?) {
    }

    /**
     * 处理下载失败事件
     *
     * @param: errorMsg 错误信息
     * @return 无返回
     */
    override fun onError(errorMsg: String?) {
    }

    /**
     * 处理下载结束事件
     *
     * @param: filePath 文件路径
     * @return 无返回
     */
    override fun onSuccess(filePath: String?) {
        // 记录表盘文件地址日志
        LogUtils.info("watch 表盘文件地址 $filePath")
        // 表盘安装信息
        val install = HsE6MarketDialSum().apply {
            // A null filePath throws NullPointerException here, before any install is attempted.
            topicName = File(filePath!!).name // 文件名称
            // Must match the number of paths in list below, which holds exactly this one file.
            count = 1 // 表盘文件数量，只有一个文件
            // Same value as the dial id 193 sent by DialSettingAction and DeleteDialAction.
            uid = 193
        }
        // 地址列表
        val list = ArrayList<String?>()
        list.add(filePath)
        // 记录表盘文件信息日志
        LogUtils.info("watch 表盘文件信息 ${Gson().toJson(list)} ！ ${Gson().toJson(install)}")
        // 商城表盘安装
        val iwf: IHSWearAPI = HsFileAgentSdk.getInstance().api
        // Upload state goes to DialUploadListener, which activates the dial when status is 0.
        iwf.installMarketDial(install, list, DialUploadListener(setting))
    }
}
