/*
 * Pairs a version string with a Long timestamp; both are var, so the generated equals and hashCode
 * change if either is reassigned.
 */
package com.prilalin.library.data

data class VersionUpdateBean(
    var version: String,
    var timestamp: Long
) : BaseB()
