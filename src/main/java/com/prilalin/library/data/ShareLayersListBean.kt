package com.prilalin.library.data

import java.util.ArrayList

/**
 *
 * 分享列表
 */
data class ShareLayersListBean(
    var shareCode: String,
    val shareTitle: String,
    val shareRecordId: String,
    val shareDesc: String,
    var shareLogo: String,
    var jumpCode: String,
    var jumpValue: String?,
    val shareAgentAddress: String,
    val shareLayerList: ArrayList<ShareLayersData>,
) : BaseB()
