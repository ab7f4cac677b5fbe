package com.prilalin.library.data

/**
 * Each region level keeps its code and its name side by side, and isDefault is an Int, not a
 * Boolean.
 */
data class AddressBeanData(
    val id: String,//	ID
    val name: String,//	姓名
    val phone: String,//	电话
    val provinceCode: String,//省编码
    val provinceName: String,//省名
    val cityCode: String,//市编码
    val cityName: String,//市名
    val districtCode: String,//区编码
    val districtName: String,//区名
    val streetCode: String,//街道编码
    val streetName: String,//街道名称
    val detailAddress: String,//详细地址
    val isDefault: Int,//1 默认地址 ,2否
    val regionName: String//地区名
): BaseB()
