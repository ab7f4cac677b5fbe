/*
 * Wraps a non-null list of live record items in one BaseB data class.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveRecordBean(
    val list:ArrayList<LiveRecordItemBean>
):BaseB()
