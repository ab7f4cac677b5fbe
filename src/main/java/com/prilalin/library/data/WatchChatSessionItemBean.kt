/*
 * Holds one chat message: its id, sender role, text, image URLs and creation time string.
 */
package com.prilalin.library.data

data class WatchChatSessionItemBean(
    val msgId: Long,
    val role: String,
    val content: String,
    val imageUrls: List<String>,
    val createdAt: String,
) : BaseB()
