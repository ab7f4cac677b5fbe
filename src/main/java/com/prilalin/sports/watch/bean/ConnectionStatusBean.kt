/*
 * Pairs a connection status code with the text shown for it.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ConnectionStatusBean(
    val strContent:String,
    val status:Int
) : BaseB()
