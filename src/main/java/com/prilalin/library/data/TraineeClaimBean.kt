/*
 * Holds an integer authResult alongside phone and authRemark as read-only strings.
 */
package com.prilalin.library.data

data class TraineeClaimBean(
    val authResult: Int,
    val phone: String,
    val authRemark: String
):BaseB()
