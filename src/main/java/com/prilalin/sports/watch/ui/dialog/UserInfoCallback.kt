/*
 * Passes account-detail request results to one callback: the user info on success, or null on
 * failure with the error text dropped.
 */
package com.prilalin.sports.watch.ui.dialog

import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.bean.AccUserInfo

class UserInfoCallback(private val block: ((AccUserInfo?) -> Unit)) : RetrofitCallback<AccUserInfo?> {
    override fun onSuccessful(data: AccUserInfo?) {
        block.invoke(data)
    }

    override fun onFailure(error: String) {
        block.invoke(null)
    }
}
