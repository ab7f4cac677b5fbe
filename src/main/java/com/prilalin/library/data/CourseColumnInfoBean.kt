/*
 * Groups the column, price and user study beans with an integer authority code.
 */
package com.prilalin.library.data

data class CourseColumnInfoBean(//权限
    val authority: Int, //专栏信息
    val columnInfo: ColumnInfoBean, //价格信息
    val priceInfo: PriceInfoBean, //学习信息
    val userStudy: UserStudyBean
) : BaseB()
