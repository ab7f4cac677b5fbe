/*
 * Wraps one non-null list of live items.
 */
package com.prilalin.library.data

data class HomeLiveBean(
    val list:ArrayList<LiveItemBean>
):BaseB()
