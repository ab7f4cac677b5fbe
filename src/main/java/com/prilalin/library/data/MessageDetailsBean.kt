package com.prilalin.library.data

/**
 * desc   : 消息详情 bean
 */
data class MessageDetailsBean(
    val id: Int, //消息id
    val groupType: Int, //组消息类型
    val noticeType: Int, //消息类型
    val title: String, //消息标题
    val headImg: String, //消息头图URL
    val content: String, //消息副标题
    val jumpCode: String, //跳转代码
    val jumpValue: String, //跳转值
    val msgCreateTime: String, //创建时间
    val twoColumnNoticeList: ArrayList<ColumnNoticeListBean> //专栏组消息列表
) : BaseB()
