package com.prilalin.library.data

/**
 * Only contactInfo and screenshotList are nullable; the three feedback fields must always be
 * supplied.
 */
data class SuggestSubmitBean(
    val problemType:String,//反馈类型
    val itemType:String,//反馈项目
    val detailDescription:String,//详细描述
    val contactInfo:String?,//联系方式
    val screenshotList:List<String>?//截图列表
) : BaseB()
