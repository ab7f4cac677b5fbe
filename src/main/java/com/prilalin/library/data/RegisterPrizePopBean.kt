/*
 * Holds an integer popUp value alongside an imgUrl string.
 */
package com.prilalin.library.data

data class RegisterPrizePopBean(
    val popUp: Int,
    val imgUrl: String
):BaseB()
