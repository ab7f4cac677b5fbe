/*
 * Carries one course service's title, sale price, number and SKU, plus changeable selection flag
 * defaulting false.
 */
package com.prilalin.library.data

data class CourseServicesBean(
    val id: Int,
    val title: String,//服务项
    val sellPrice: String,//销售价
    val serviceNo: String,//编号
    val skuId: Int,
    var specialOfferId: Int,//0普通机构，1特约机构
    var isClick: Boolean = false
) : BaseB()
