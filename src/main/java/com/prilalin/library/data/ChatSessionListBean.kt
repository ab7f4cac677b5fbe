package com.prilalin.library.data

/**
 * 聊天会话列表Bean
 */
data class ChatSessionListBean(
    val list: List<ChatSessionBean>,
) : BaseB()
