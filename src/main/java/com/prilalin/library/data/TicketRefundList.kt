/*
 * Holds one ticket refund entry; isSelects is a mutable flag defaulting to false, identityCard may
 * be null.
 */
package com.prilalin.library.data

data class TicketRefundList(
    val id:Int,
    val userPackageNo:String,
    val userPackageDetailNo:String,
    val name:String,
    val identityCard:String?,
    val phone:String,
    val signStatus:Int,
    val expandMsg:String,
    var isSelects:Boolean? = false,
    var expandData:Any?,
): BaseB()
