/*
 * Holds share and jump codes, a string-to-string map of extras, a port type, and an optional
 * title, description and logo that default to null.
 */
package com.prilalin.library.data

data class SharedEntryBean(
    val shareCode: String,
    val jumpCode: String,
    val extraData: HashMap<String, String>,
    val appPortType: String,
    val shareTitle: String? = null,
    val shareDesc: String? = null,
    val shareLogo: String? = null,
) : BaseB()
