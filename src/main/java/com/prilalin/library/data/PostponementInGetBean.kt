/*
 * Groups per-trainee PostponementItems under integer type, course and group ids, with
 * totalBreakFund held as a String.
 */
package com.prilalin.library.data

data class PostponementInGetBean(
        val type: Int,
        val courseId: Int,
        val groupId: Int,
        val totalBreakFund: String,
        val items: ArrayList<PostponementItems>
) : BaseB()
