/*
 * Wraps the list of PrivateUsersBean entries under the single msgPrivateUsers field.
 */
package com.prilalin.library.data

data class MsgPrivateUsersBean(
    val msgPrivateUsers: ArrayList<PrivateUsersBean>
) : BaseB()
