/*
 * Carries an optional nickname and avatar URL; both default to null when left out.
 */
package com.prilalin.library.data

data class ModifyInfoBean(
    val nickname: String? = null,
    val avatarUrl: String? = null
) : BaseB()
