/*
 * Delivers a training heart-rate table to block, substituting an empty list on error so block
 * always receives a list.
 */
package com.prilalin.sports.watch.management

import com.google.gson.Gson
import unnamed.Logger
import unnamed.ResultCallback

class HeartRateTableCallback(private val block: (list: ArrayList<Int>) -> Unit): ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        onHeartRateTable(date as ArrayList<Int>)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        block.invoke(ArrayList())
    }

    fun onHeartRateTable(date: ArrayList<Int>) {
        block.invoke(date)
        date.chunked(50).forEachIndexed { index, item ->
            Logger.info("watch 训练心率表${index} ${Gson().toJson(item)}")
        }
    }
}
