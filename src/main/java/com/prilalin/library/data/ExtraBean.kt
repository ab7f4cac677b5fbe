/*
 * Wraps a single non-null registration id string in a data class extending BaseB.
 */
package com.prilalin.library.data

data class ExtraBean(
    val registrationId: String
) : BaseB()
