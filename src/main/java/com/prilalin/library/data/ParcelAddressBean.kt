/*
 * Holds a recipient name, phone number and full address, all as strings.
 */
package com.prilalin.library.data

data class ParcelAddressBean(
    val name:String,
    val phone:String,
    val fullAddress:String
):BaseB()
