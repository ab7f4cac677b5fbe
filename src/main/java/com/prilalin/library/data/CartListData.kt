/*
 * Holds one cart entry's product, chosen specification, price and quantity, with several var
 * fields so these can change in place.
 */
package com.prilalin.library.data

/**
 * Only type lacks a default, so every construction must pass it.
 */
data class CartListData (
    // 选中状态
    var isSelect: Boolean = false,
    var type: Int,
    val id: Int = 0,
    val goodsId: Int = 0,// 商品id
    val coverImage: String = "",// 封面图
    val shortTitle: String = "",// 商品名字
    val fullTitle: String = "",// 商品完整标题
    var valueNames: String = "",// 商品规格描述
    var sellPrice: String = "",// 商品售价
    var quantity: Int = 0,// 商品数量
    var skuId: Int = 0, // 商品的skuId
    var attrIndex: String = "",
    val typeCode: String = "",
    val minBuyNum: Int = 0,
    var maxBuyNum: Int = 0,
    var shareCode: String = ""
) : BaseB()
