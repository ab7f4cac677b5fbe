/*
 * Wraps trainee refund entries; an omitted list stays null rather than empty.
 */
package com.prilalin.library.data

data class OfflineTraineeRefund(
    val list: List<TraineeRefundBean>? = null,
) : BaseB()
