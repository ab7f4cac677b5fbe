package com.prilalin.library.data

/**
 * desc   : 消息列表页 bean
 */
data class MessagePageQueryBean(
    val list: ArrayList<MessagePageQueryItemBean>, //消息集合
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
