package com.prilalin.library.data

/**
 * Only isStudyOver and isCollect are var; every other field is fixed once built.
 */
data class HotArticleItemBean(
    val columnId: Int,//	课程分类id
    val columnSetId: Int,//	专栏id
    val chapterId: Int,//	专栏文章id
    val chapterName: String,//	专栏文章标题
    val searchContent: String,//	搜索文本
    val publicDate: String,//	上架时间
    val studyCnt: String,//	阅读人数
    val collectCnt: Int,//	收藏人数
    var isStudyOver: Int,//	是否已学习
    var isCollect: Int,//	是否收藏
    val shareCode: String,//	分享码
    val isValid: Int,//	是否有效
    val shareHeadImg: String = ""
) : BaseB()
