/*
 * One listed item with its title, type code, picture, teacher, days and intro text, string price,
 * open count and nested ActivityPriceBean.
 */
package com.prilalin.library.data

data class OverClassItemBean(
    val id:Int,
    val title:String,
    val type:Int,
    val picPath:String,
    val teacherId:Int,
    val teacherName:String,
    val days:String,
    val intro:String,
    val sellPrice:String,
    val openCnt:Int,
    val activityPrice:ActivityPriceBean
):BaseB()
