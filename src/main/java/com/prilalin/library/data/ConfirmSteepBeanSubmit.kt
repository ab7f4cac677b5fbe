/*
 * Carries a trainee's head image, receiver name, phone and address; unlike ConfirmSteepBean, every
 * field is non-null.
 */
package com.prilalin.library.data

data class ConfirmSteepBeanSubmit(
    val traineeId: Int,
    // 蓝色头像
    val blueHeadImg: String,
    // 收件人
    val receiverName: String,
    // 收件人电话
    val receiverMobile: String,
    // 收件人地址
    val receiverAddress: String
) : BaseB()
