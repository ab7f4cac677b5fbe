package com.prilalin.library.data

//专栏详情
data class ColumnInfoBean(
        val id: Int,
        val title: String,//标题
        val picPath: String,//图片
        val medias: ArrayList<GoodsDetailsBean.MediaListBean>? = null,
        val videoPath: String,//视频
        val type: Int,//1图文2视频
        val intro: String,//简介
        val content: String,//详情
        val teacherName: String,
        val teacherHeadImg: String,
        val shareCode: String,//分享口令
        val subscribeCnt: String,
        val totalChapterCnt: Int,//课程总数
        val chapterCnt: Int,//节数
        val open: Int,//权限
        val trial: Int,//试看
        val trialChapterCnt: Int,//试看的数量
        val roleVisible: Int,//权限
        val visibleAuthorityRoles: ArrayList<String>,//可见身份
        val openAuthorityRoles: ArrayList<String>,//可购买身份
        val keywords: ArrayList<String>,//关键字
        val columnSetVOS: ArrayList<ColumnSetVOSBean>//课程
) : BaseB()
