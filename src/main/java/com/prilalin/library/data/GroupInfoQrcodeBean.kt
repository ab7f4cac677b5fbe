/*
 * Wraps a nullable list of GroupInfoBean entries, so callers must handle null apart from empty.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class GroupInfoQrcodeBean(
    val list: ArrayList<GroupInfoBean>?
) : BaseB()
