package com.prilalin.library.data

/**
 * Only itemId and itemPosition are non-null; check every other field for null before use.
 */
data class ModuleItemData(
    val itemId: String,//编号
    val itemPosition: Int,//显示位置 第几个
    val secondModuleName: String?,//名称
    val jumpCode: String?,//跳转方式
    val jumpValue: String?,//内容
    val imagUrl: String?,//图片链接
) : BaseB()
