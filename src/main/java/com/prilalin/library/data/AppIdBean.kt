/*
 * Carries one integer appId as an immutable data class.
 */
package com.prilalin.library.data

data class AppIdBean(val appId : Int):BaseB()
