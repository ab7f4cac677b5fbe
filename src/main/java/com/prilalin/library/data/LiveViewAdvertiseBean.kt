/*
 * Holds one advertisement with its id, title, cover image and jumpAddress, all non-null.
 */
package com.prilalin.library.data

data class LiveViewAdvertiseBean(
    val id:Int,
    val title:String,
    val coverImage:String,
    val jumpAddress:String
):BaseB()
