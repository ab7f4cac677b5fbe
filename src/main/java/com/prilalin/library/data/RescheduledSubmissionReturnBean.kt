package com.prilalin.library.data

/**
 * type and groupId are nullable; per the field notes, groupId only matters when type is 0.
 */
data class RescheduledSubmissionReturnBean(
    val title: String,
    val picPath: String,//校区图片
    val scheduleName: String,// 课程表名称
    val address: String?,// 校区详细地址
    val tip: String?,//提示信息
    val type: Int?,//类型： 0：弹窗提示， 1：无任何提示可变更
    val groupId: Int?,//groupId弹窗标示type0有效， 是一次弹窗，才请求提交变更接口使用
    val courseChangeListVOList: ArrayList<CourseChangeListVOListBean>
) : BaseB()
