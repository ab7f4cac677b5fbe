package com.prilalin.library.data

/**
 * isSelect defaults to false and is the only mutable field, so selection is tracked on the bean
 * itself. remark may be null.
 */
data class GoodsCouponBean(
        val id: Int,//可用优惠券id
        val couponName: String, //名称
        val couponCode: String, //优惠券码
        val couponPrice: String,//面值
        val thresholdAmount: String,//满减金额
        val uid: Int,//用户id
        val studentId: Int,//学生id
        val studentName: String,//学生名称
        val status: Int,//状态 1待激活 2待使用 3已使用 4已过期
        val second: Long,//日期时间戳
        val isValid: Int,//是否有效 0无效 1有效
        val startTime: String,//开始时间
        val endTime: String,//结束时间
        val remark: String?,//描述
        val couponType: Int, //优惠券类型 1、购买可用优惠券（购买可用的优惠券） 2、线下商品可用优惠券(仅选择课程可用)
        var isSelect:Boolean=false //是否已被选择
) : BaseB()
