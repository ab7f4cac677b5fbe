/*
 * Holds one role entry; sellPrice is kept as a String, not a number.
 */
package com.prilalin.library.data

data class RoleInfoBean(
    val id: Int,
    /** 角色id */
    val skuId: Int,
    val name: String,
    val sellPrice: String): BaseB()
