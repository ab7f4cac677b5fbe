package com.prilalin.library.data

/**
 * 预约相关Bean
 */
data class AppointmentBean(val title: String, var isChoose: Boolean, val type: Int): BaseB()
