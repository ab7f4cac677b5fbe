/*
 * Contact and address record with a name, a phone and one combined full-address string.
 */
package com.prilalin.library.data

data class BusinessAddressVOBean(val name: String, val phone: String,val fullAddress: String):BaseB()
