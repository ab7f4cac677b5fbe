/*
 * Wraps a list of teacher records alongside four integer counters, extending BaseB.
 */
package com.prilalin.library.data

data class TeacherListBean(
	val records: ArrayList<TeacherRecordBean>,
	val total: Int,
	val size: Int,
	val current: Int,
	val pages: Int
) : BaseB()
