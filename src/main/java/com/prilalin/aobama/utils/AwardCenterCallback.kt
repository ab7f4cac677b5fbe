/*
 * Opens the award collection activity as a new task whether the request succeeds or fails; the
 * returned string is only logged and never affects what happens.
 */
package com.prilalin.aobama.utils

import unnamed.Logger2
import android.content.Context
import android.content.Intent
import com.prilalin.aobama.ui.award.AwardCollectionCenterActivity
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

class AwardCenterCallback(private val context: Context) : RetrofitCallback<String> {

    override fun onSuccessful(any: String?) {

        val string = any as String?
        openAwardCenter(string)
    }


    private fun openAwardCenter(status: String?) {
        Logger2.log("查询当天学习情况:" + status)
        run {
            val intent = Intent(context, AwardCollectionCenterActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onFailure(st: String) {
        val intent = Intent(context, AwardCollectionCenterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
