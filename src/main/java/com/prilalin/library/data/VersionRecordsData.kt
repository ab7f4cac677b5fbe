/*
 * Wraps a list of VersionRecordsBean entries in a mutable ArrayList.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class VersionRecordsData(
    val list: ArrayList<VersionRecordsBean>,
) : BaseB()
