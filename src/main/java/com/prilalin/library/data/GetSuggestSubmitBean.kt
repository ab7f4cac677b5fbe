/*
 * Carries one submitted suggestion with its description, status and feedback; only contactInfo and
 * screenshotList may be null.
 */
package com.prilalin.library.data

data class GetSuggestSubmitBean(
    val id: Int, val problemType: String, val itemType: String,
    val detailDescription: String,
    val contactInfo: String?,
    val screenshotList: List<String>?,
    val submitTime: String, val status: Int,
    val feedback: String,
    val feedbackInfoList: List<String>,
    val feedbackTime: String
) : BaseB()
