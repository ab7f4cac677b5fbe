/*
 * Holds one chat session; only title is var, so it can change after creation.
 */
package com.prilalin.library.data

data class ChatSessionBean(
    val sessionId: String,
    var title: String,
    val lastMessageAt: String,
    val createdAt: String,
) : BaseB()
