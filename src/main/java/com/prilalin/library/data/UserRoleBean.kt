/*
 * A code and title pair, the element type held by UserRoleListBean.
 */
package com.prilalin.library.data

data class UserRoleBean(
   val code:String,
   val title:String
):BaseB()
