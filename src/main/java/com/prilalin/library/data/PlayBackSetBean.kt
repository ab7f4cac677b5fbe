/*
 * Immutable value wrapping a single integer id, so equality and hashing compare only that id.
 */
package com.prilalin.library.data

data class PlayBackSetBean(
        val id: Int
) : BaseB()
