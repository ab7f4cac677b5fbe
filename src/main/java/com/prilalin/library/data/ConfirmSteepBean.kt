/*
 * Holds a trainee's identity and delivery details; the address, remaining count, image and
 * receiver fields are mutable vars.
 */
package com.prilalin.library.data

data class ConfirmSteepBean(
    val traineeId: Int,
    val courseTraineeId: Int,
    // 姓名
    val traineeName: String,
    // 身份证
    val traineeIdcard: String,
    // 收货地址
    var deliveryAddress: String?,
    // 剩余可配送次数
    var remaining: Int,
    //蓝色头像
    var blueHeadImg: String?,
    var receiverName: String?,
    var receiverMobile: String?
) : BaseB()
