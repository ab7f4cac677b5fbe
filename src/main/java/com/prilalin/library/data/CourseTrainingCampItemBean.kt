/*
 * Holds one training-camp course entry as immutable values, joining course, schedule, trainee and
 * order details; courseClassName is the only field that may be null.
 */
package com.prilalin.library.data

/**
 * Being a data class, equality, hashing and copy cover all twenty constructor properties,
 * including the four Boolean flags.
 */
data class CourseTrainingCampItemBean(
        val courseId: Int,
        val title: String,
        val picPath: String,
        val courseTraineeId: Int,
        val courseServiceId: Int,
        val serviceType: String,
        val no: String,
        val traineeName: String,
        val lastReplenishTime: String,
        val orderTime: String,

        val scheduleId: Int,
        val scheduleName: String,
        val courseClassName: String?,
        val needFill: Boolean,
        val status: Int,
        val enterBtnShow: Boolean,
        val changeBtnShow: Boolean,
        val blueHeadBtnShow: Boolean,
        val blueHeadUploadStatus: Int,
        val traineeId: Int
):BaseB()
