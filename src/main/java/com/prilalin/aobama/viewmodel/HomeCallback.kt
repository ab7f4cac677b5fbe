/*
 * Routes a HomeBean response into HomeViewModel.messageDetail and switches the optional
 * MultiplyStateView to its content or empty state.
 */
package com.prilalin.aobama.viewmodel

import com.prilalin.library.data.HomeBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView

class HomeCallback(
    private val view: MultiplyStateView?,
    private val model: HomeViewModel,
) : RetrofitCallback<HomeBean> {

    override fun onSuccessful(data: HomeBean?) {
        showHome(data)
    }

    override fun onFailure(st: String) {
        // Failure clears any earlier value, while a successful null body keeps it and still shows
        // the content state.
        model.messageDetail.value = null
        view?.setViewState(MultiplyStateView.EMPTY_STATE)
    }

    private fun showHome(it: HomeBean?) {
        view?.setViewState(MultiplyStateView.CONTENT_STATE)
        it?.let {
            model.messageDetail.value = it
        }
    }

}
