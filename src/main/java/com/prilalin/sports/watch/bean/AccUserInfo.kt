package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

//个人用户信息
data class AccUserInfo(
    val gender: Int,
    val birthDate: Long,
    val age: Int,
    val height: Int,
    val weight: Int,
    val nickname: String,
    val avatar: String,
    val slogan: String,
    val visibility: Int,
) : BaseB()
