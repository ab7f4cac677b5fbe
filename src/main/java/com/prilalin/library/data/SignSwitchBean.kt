/*
 * Wraps one Boolean flag, signSwitchShow; the generated equals compares only that flag.
 */
package com.prilalin.library.data

data class SignSwitchBean(
    val signSwitchShow: Boolean
) : BaseB()
