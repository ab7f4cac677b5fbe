package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.MessagePageQueryBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MessagePageCallback(
    private val layout: SmartRefreshLayout?,
    private val model: HomeViewModel
) : RetrofitCallback {
    fun handleMessagePage(bean: MessagePageQueryBean?) {
        // Here m() runs before q(), the reverse of the other callbacks.
        layout?.run {
            m()
            q()
        }
        // A null bean leaves advertising unchanged.
        bean?.let { model.advertising.value = it }
    }

    override fun onSuccessful(bean: Any?) {
        handleMessagePage(bean as MessagePageQueryBean?)
    }

    override fun onFailure(st: String) {
        layout?.run {
            m()
            q()
        }
    }
}
