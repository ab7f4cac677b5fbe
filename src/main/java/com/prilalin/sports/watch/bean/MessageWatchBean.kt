package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * @description 消息通知Bean类
 */
data class MessageWatchBean(

    /**
     * 消息类型
     */
    val type: Int,
    val content: String,
    val title: String,
    /**
     * 消息推送包名
     */
    val packageName: String,
    /**
     * 是否选中
     */
    var isSelect: Int
) : BaseB()
