/*
 * Joins a course (id, title, picture path) and its schedule (id, name) with two separately typed
 * mutable lists, meals and selects.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class BuyMealBean(val courseId: Int,
                       val title: String,
                       val picPath: String,
                       val scheduleId: Int,
                       val scheduleName: String,
                       val meals: ArrayList<MealMealBean>,
                       val selects: ArrayList<MealSelectBean>): BaseB()
