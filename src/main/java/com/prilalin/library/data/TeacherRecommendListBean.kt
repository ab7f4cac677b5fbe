/*
 * Wraps recommended-teacher entries so the list can be used as a HomeItemBean.
 */
package com.prilalin.library.data

data class TeacherRecommendListBean(
	val list: ArrayList<TeacherRecommendBean>
) : HomeItemBean()
