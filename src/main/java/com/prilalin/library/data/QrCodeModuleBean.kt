package com.prilalin.library.data

import java.util.ArrayList

/**
 * 二维码模块
 * */
data class QrCodeModuleBean(
    val type: Int,
    /**
     * 签约状态
     */
    val signStatus: Int,
    val signParam: String?,
    /**
     * 二维码内容
     */
    val qrcodes: ArrayList<QrCodeQrCodesBean>?,
    /**
     * 签约记录
     */
    val signRecords: ArrayList<SingRecordsBean>?
): BaseB()
