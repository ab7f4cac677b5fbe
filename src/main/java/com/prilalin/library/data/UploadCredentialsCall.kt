/*
 * Carries a description with a string list; the ArrayList contents remain mutable despite val.
 */
package com.prilalin.library.data

data class UploadCredentialsCall(
    val description: String,
    val imaList: ArrayList<String>,
) : BaseB()
