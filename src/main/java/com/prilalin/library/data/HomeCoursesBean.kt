/*
 * Describes one course with its column and chapter details, the chapter count, the chapters
 * already studied, the subscriber count, and a certificate flag with its link.
 */
package com.prilalin.library.data

/**
 * Note that sort and date are held as strings, not numbers.
 */
data class HomeCoursesBean(

    val id:Int,
    val title:String,
    val picPath:String,
    val intro:String,
    val sort:String,
    val type:Int,
    val columnId:String,
    val chapterId:String,
    val columnTitle:String,
    val columnImg:String,
    val chapterTitle:String,
    val date:String,
    val chapterCnt:Int,
    val teacherName:String,
    val columnIntro:String,
    val openType:Int,
    val studyChapterCnt:Int,//已经学习到的节数
    val subscribeCnt:Int,
    val certificate:Int,//证书开启标志
    val certificateUrl:String
):BaseB()
