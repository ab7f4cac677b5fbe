package com.prilalin.library.data

/**
 * 通用Item 实体类
 */
data class AssemblyCommonBean(
    val id: Int? = null,
    val title: String//标题
) : BaseB()
