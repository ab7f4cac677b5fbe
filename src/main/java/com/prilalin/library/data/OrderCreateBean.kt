package com.prilalin.library.data

/**
 * @Description: 全国代理数据类
 */
data class OrderCreateBean(
    val nickname: String,
    val gradeClass: String,
    val leverCode: String,
    val fullTitle: String,
    val action: String,
) : BaseB()
