package com.prilalin.library.data

/**
 * 老师
 */
data class TeacherImgBean(
    val value: Boolean
) : BaseB()
