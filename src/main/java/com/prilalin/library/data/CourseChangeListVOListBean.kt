/*
 * Holds one trainee's ranking entry as an immutable data class that extends BaseB.
 */
package com.prilalin.library.data

data class CourseChangeListVOListBean(
    val traineeId: Int,
    val traineeName: String, //服务类型
    val serviceType: String, //排名状态
    val rankStatus: Int, //排名
    val rank: Int,
    val courseTraineeId: Int
) : BaseB()
