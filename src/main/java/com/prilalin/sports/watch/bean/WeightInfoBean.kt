package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 体重记录
 */
data class WeightInfoBean(val date: Long, val weight: Int, val height:Int, val bmi: Float, val weightLevel: Int) : BaseB()
