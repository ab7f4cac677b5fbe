/*
 * Wraps a list of SuggestItemSuggestBean feedback entries in one object.
 */
package com.prilalin.library.data

data class SuggestMySuggestBean(
    val list:ArrayList<SuggestItemSuggestBean>,
):BaseB()
