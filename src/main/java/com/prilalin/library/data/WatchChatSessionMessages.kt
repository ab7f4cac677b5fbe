/*
 * Wraps a list of chat session message items in one bean.
 */
package com.prilalin.library.data

data class WatchChatSessionMessages(
    val list: List<WatchChatSessionItemBean>
) : BaseB()
