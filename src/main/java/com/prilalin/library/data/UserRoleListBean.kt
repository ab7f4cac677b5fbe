/*
 * Wraps UserRoleBean entries in one mutable ArrayList exposed as the list field.
 */
package com.prilalin.library.data

data class UserRoleListBean(
    val list: ArrayList<UserRoleBean>
) :BaseB()
