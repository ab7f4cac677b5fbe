/*
 * Holds one trainee service line item; cnt is a var and the other fields are fixed at
 * construction.
 */
package com.prilalin.library.data

/**
 * sellPrice, serviceNo and skuId are kept as strings, not numbers.
 */
data class CourseOfflineCourseTraineeServiceBeanItem(
    val id: Int, //标题
    val title: String, //数量
    var cnt: Int,
    val traineeId: Int,
    val traineeName: String, //零售价
    val sellPrice: String,
    val serviceNo: String, val skuId: String
) : BaseB()
