/*
 * Pairs two Boolean flags, signStatus and signSwitch, which the generated equals compares
 * together.
 */
package com.prilalin.library.data

data class SignUserStatusBean(
    val signStatus: Boolean,
    val signSwitch: Boolean
) : BaseB()
