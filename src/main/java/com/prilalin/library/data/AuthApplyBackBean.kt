/*
 * Holds five values; data-class equality, hashing and copy cover all of them.
 */
package com.prilalin.library.data

data class AuthApplyBackBean(val authResult:Int,val authId:Int,val phone:String,val authRemark:String,val traineeId:String):
    BaseB()
