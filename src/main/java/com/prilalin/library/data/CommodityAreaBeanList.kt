/*
 * Groups GoodsBean.GoodsData items under one area's id, code and title.
 */
package com.prilalin.library.data

data class CommodityAreaBeanList(
    val id:Int,
    val code:String,
    val title:String,
    val goodList:ArrayList<GoodsBean.GoodsData>,
):BaseB()
