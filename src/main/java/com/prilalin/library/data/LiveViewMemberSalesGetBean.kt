package com.prilalin.library.data

/***直播间会员信息接口bean***/
data class LiveViewMemberSalesGetBean(
    val viewCount:Int,
    val viewAudience:Int,
    val averageViewDurationShow: String,
    val currentOnline:Int,
    val salesUserNumber:Int,//成单用户数
    val salesOrderNumber:Int,//成单总数
    val salesTradeAmount:Int//交易总金额
):BaseB()
