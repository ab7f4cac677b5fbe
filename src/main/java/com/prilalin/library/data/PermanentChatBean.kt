/*
 * Carries one chat record: session id, original text and a nullable list of image URLs.
 */
package com.prilalin.library.data

data class PermanentChatBean(
        val sessionId:String,// 会话id
        val content:String,// 原聊天记录
        val imageUrls:List<String>?// 图片集
) : BaseB()
