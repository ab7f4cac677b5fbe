/*
 * Carries a schedule header text and image, an optional tip, a button flag, and selectable trainee
 * options.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ScheduleChangeTraineeCombBean(
    val courseId: Int,
    val courseScheduleId: Int,
    val type: Int,
    val title: String,  //头部提示描述
    val picPath:String,  //头部图片
    val tip: String?,   //提示描述
    val bntDisable: Int,
    val selects: ArrayList<TraineeCombBeanSelects>
) : BaseB()
