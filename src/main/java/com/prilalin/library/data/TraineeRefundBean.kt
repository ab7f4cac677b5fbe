/*
 * Refund record data: isSelects is nullable, mutable and defaults to false, while expandData is
 * untyped and has no default, so callers must pass it.
 */
package com.prilalin.library.data

data class TraineeRefundBean(
    val id: Int,//用来退款的id
    val courseId: Int,
    val scheduleId: Int,
    val no: String,//退款订单编号
    val traineeName: String,
    val scheduleName: String,//排期名称
    val status: Int,
    val tip: String,//提示语
    val expandMsg: String,
    var isSelects:Boolean? = false,
    var expandData:Any?//详细数据
) : BaseB()
