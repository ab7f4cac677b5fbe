/*
 * Carries nullable profile fields like nickname, height, weight and birth date in one data class.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class UpdateUserInformationBean(
    val height: Int?,
    val nickname: String?,
    val avatar: String?,
    val slogan: String?,
    val birthDate: String?,
    val gender: Int?,
    val weight: Int?,
) : BaseB()
