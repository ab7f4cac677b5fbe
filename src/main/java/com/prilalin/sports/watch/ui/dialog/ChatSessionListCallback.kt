/*
 * Passes the result of a chat-session list request to one callback: the list on success, or null
 * on failure with the error text dropped.
 */
package com.prilalin.sports.watch.ui.dialog

import com.prilalin.library.data.ChatSessionListBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class ChatSessionListCallback(private val block: ((ChatSessionListBean?) -> Unit)) :
    RetrofitCallback<ChatSessionListBean?> {
    override fun onSuccessful(data: ChatSessionListBean?) {
        block.invoke(data)
    }

    override fun onFailure(error: String) {
        block.invoke(null)
    }
}
