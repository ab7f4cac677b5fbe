package com.prilalin.library.data

import java.util.ArrayList

/**
 *
 * 功能介绍：学员群内信息详情
 */
data class TraineeGroupInfoDetailsBean(
        val id: Int,
        val courseId: Int,
        val title: String,
        val picPath: String,
        val scheduleId: Int,
        val scheduleName: String,
        val address: String,
        val mapLocation: Int?=null,
        val poiId: String?=null,
        val gcj02Longitude: String?=null,
        val gcj02Latitude: String?=null,
        val bd09Longitude: String?=null,
        val bd09Latitude: String?=null,
        val signTime: String,
        val endTime: String,
        val openRemainingTime: Long,
        val showBtn1: Boolean,
        val showBtn2: Boolean,
        val showBtn3: Boolean,
        val showBtn4: Boolean,
        val showBtn5: Boolean,
        val showBtn6: Boolean,
        val signStatus: Int,
        val signParam: String?,
        val signRecords: ArrayList<SingRecordsBean>,
        val qrcodes: ArrayList<QrCodeQrCodesBean>,
        val showClassQrcode: Boolean,
        val showSignQrcode: Boolean,
        val priorityQrcode: Int,
        val confirmStatus: Int,
        val notice: String,
        val confirmRemainingTime: Long,
        val confirmTime: String?,
        val showMeal:Boolean,
        val showPickup: Boolean,
        val recordList: ArrayList<RecordListDeBean>
):BaseB()
