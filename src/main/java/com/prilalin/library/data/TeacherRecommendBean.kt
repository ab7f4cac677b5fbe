/*
 * Describes a teacher and their courses; isChoose is the only var, so it can change after
 * construction.
 */
package com.prilalin.library.data

data class TeacherRecommendBean(
	val id: Int,
	val isShow: Boolean,
	val name: String,
	val type: Int,
	val position: String,
	val intro: String,
	val headUrl: String,
	val picPath: String,
	val courseType: String,
	val isRecommend: Int,
	val remark: String,
	val sort: Int,
	var isChoose: Boolean,
	val courses: ArrayList<HomeCoursesBean>
) : BaseB()
