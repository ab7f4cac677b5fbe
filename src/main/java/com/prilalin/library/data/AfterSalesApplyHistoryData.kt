/*
 * One after-sales history entry; every field is nullable, so readers must handle missing values.
 */
package com.prilalin.library.data

data class AfterSalesApplyHistoryData(
    val operaName: String?,// 操作人名称
    val operaPic: String?,//	操作人头像
    val title: String?,//	标题
    val descr: String?,//	描述
    val createTime: String?,//	创建时间
    val content: HistoryBeanContent?
): BaseB()
