/*
 * Wraps a list of RecordsBean entries in a mutable ArrayList.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class VipColumnBean(
    val list: ArrayList<RecordsBean>,
) : BaseB()
