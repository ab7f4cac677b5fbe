/*
 * Models one selectable course package entry for a trainee's lesson: ids, labels, chosen quantity,
 * and selection and activation flags.
 */
package com.prilalin.library.data

import java.util.HashMap

/**
 * Generated equality, hashing and copy cover all constructor fields, so setting the mutable
 * mActivated changes equality; extra defaults to null.
 */
data class TraineeCombBeanSelects(
    /**
     * 本次上课明细id
     */
    val courseTraineeId: Int,
    /**
     * 课包明细ID
     */
    val courseServiceId: Int,
    /**
     * 课包购买状态
     */
    val status: Int,
    /**
     * 课包名称
     */
    val name: String,
    /**
     * 服务类型
     */
    val serviceType: String,
    /**
     * 编号
     */
    val no: String,
    /**
     * 排期名称
     */
    val scheduleName: String,
    /**
     * 是否选择
     */
    val select: Boolean,
    /**
     * 当前选择数量
     */
    val quantity: Int,
    /**
     * 服务次数确认id(skuId)
     */
    val skuId: Int,
    /**
     * 额外信息
     */
    val extra: HashMap<String, String>? = null,
    /**
     * 当前选择的是否激活
     */
    var mActivated: Boolean = false
) : BaseB()
