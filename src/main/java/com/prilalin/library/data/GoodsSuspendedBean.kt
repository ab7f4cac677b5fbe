package com.prilalin.library.data

/**
 * 商品悬浮窗展示
 */
data class GoodsSuspendedBean(
    val bizId: String,
    val bizType: String,
    /**
     *  是否可讲解 0.否，1.是
     */
    val explainStatus: Int,
    /**
     * 商品标题
     */
    val fullTitle: String,
    /**
     * 商品id
     */
    val goodsId: String,
    /**
     * 商品序号
     */
    val goodsSerialNumber: String,
    /**
     * true = 没有库存
     */
    val isStock:Int,
    /**
     * 商品主图
     */
    val mainImage: String,
    /**
     * 售价
     */
    val sellPrice: String,
    /**
     * 商品类型
     */
    val typeCode: String,
	/**
     * 感兴趣人数
     */
    val interestPerson: Int,
	/**
     * 总已售数
     */
    val totSellingNumber: Int
) : BaseB()
