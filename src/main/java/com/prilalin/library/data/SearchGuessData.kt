/*
 * Holds a non-null list of plain string entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class SearchGuessData(
    val list: ArrayList<String>,
) : BaseB()
