/*
 * Holds one list entry; isSelect, channel and channelId are mutable, while jumpValue and extraData
 * have no defaults, so callers must pass them.
 */
package com.prilalin.library.data

data class IndexInfoTabListBean(
    var isSelect:Boolean = false,

    val id: Int = 0,
    val title: String? = "",
    val imgUrl: String = "",
    val titleType: Int = 0,
    val jumpCode: String = "",
    val jumpValue: String?,
    val typeCode: String? ="",
    val extraData: HashMap<String, String>?,

    var channel:String? = "",
    var channelId:String? = ""

):BaseB()
