/*
 * Pairs a heading title with the chat sessions listed under it.
 */
package com.prilalin.library.data

data class ChatSessionGroupBean(
    val title: String,
    val list: List<ChatSessionBean>,
) : BaseB()
