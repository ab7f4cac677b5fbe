/*
 * Like TeacherRecommendBean, but intro and courseType may be null, courses is one
 * TeacherCourseBean, and isChoose is absent.
 */
package com.prilalin.library.data

data class TeacherRecordBean(
	val id: Int,
	val isShow: Boolean,
	val name: String,
	val type: Int,
	val position: String,
	val intro: String?,
	val headUrl: String,
	val picPath: String,
	val courseType: String?,
	val isRecommend: Int,
	val remark: String,
	val sort: Int,
	val courses: TeacherCourseBean
) : BaseB()
