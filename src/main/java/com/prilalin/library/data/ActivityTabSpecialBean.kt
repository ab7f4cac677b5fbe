/*
 * Wraps a list of ActivityTabBean entries as a single object.
 */
package com.prilalin.library.data

data class ActivityTabSpecialBean(
    val list: List<ActivityTabBean>
) : BaseB()
