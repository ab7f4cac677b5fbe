/*
 * Read-only properties describing a course confirmation: course and schedule details, several Int
 * status codes, protocol text and links, plus grouped trainees.
 */
package com.prilalin.library.data

data class ConfirmSteepBackBean(
    val status: Int,
    val before: Boolean,
    val openDays: Int,
    val breakTime: String,
    val breakFund: String,
    val courseId: Int,
    val courseTitle: String,
    val picPath: String,
    val scheduleId: Int,
    val scheduleName: String,
    val address: String,
    val confirmTime: String,
    val qrcodes: ArrayList<QrCodeQrCodesBean>?,
    val pickup: Int,
    val upHeadStatus: Int,
    val volunteerStatus: Int,
    val showProtocol: Int,
    val protocolContent: String,
    val protocolTitle: String,
    val protocolConfirm: Int,
    val protocolUrl: String,
    val groupTrainees: ArrayList<GroupTraineeConfirmItem>
):BaseB()
