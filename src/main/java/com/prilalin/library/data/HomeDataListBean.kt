/*
 * Groups an image, a jump code and value, a title and business id with a course list.
 */
package com.prilalin.library.data

data class HomeDataListBean(
    val imgUrl:String,
    val jumpCode:String,
    val jumpValue:String,
    val title:String,
    val businessId:Int,
    val courseList:ArrayList<CourseListBean>
):BaseB()
