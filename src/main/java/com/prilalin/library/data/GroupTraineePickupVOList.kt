/*
 * Pairs a trainee's name and ID card with receive and send positions, each a ReceiveSendBean.
 */
package com.prilalin.library.data

data class GroupTraineePickupVOList(
    val traineeId: Int,
    val name: String,
    val idCard: String,
    val receivePosition: ReceiveSendBean,
    val sendPosition: ReceiveSendBean,
) : BaseB()
