package com.prilalin.library.data

/**
 * 后台配置自提点 item
 */
data class PickupConfigItemBean(
        val id:Int,
        val type:Int,//类型
        val positionType:Int,//位置类型
        val name:String,
        val address: String,//地址
        val contactPerson: String,//联系人
        val contactPhone: String,//联系电话
        val startTime:String,//开始时间
        val endTime:String,//结束时间
        var isChoose:Boolean = false
        ):BaseB()
