/*
 * Holds one trainee's identity, authentication, contact and image fields as read-only properties;
 * data-class equality, hashCode and copy cover every constructor property.
 */
package com.prilalin.library.data

/**
 * Only idFrontImg and idBackImg have defaults, so construction may omit them.
 */
data class TraineeBaseinfoBean(
    val idType: Int,
    val idCard: String,
    val name: String,
    val birthday: String,
    val sex: Int,
    val age: Int,
    val isAuth: Int,
    val traineeId: Int,
    val commitUid: Int,
    val authType: Int,
    val showDelBnt: Boolean,
    val authSelf: Int,
    val authId: Int,
    val relationType: String,
    val subRelationType: String,
    val phone: String,
    val idFrontImg: String = "",
    val idBackImg: String = "",
    val score: Int,
    val lvTitle: String,
    val showContact: Int,
    val contactPerson: String,
    val contactPhone: String,
    val blueHeadImg: String,
    val livePhotos: String,
):BaseB()
