/*
 * Hands a training pace table, whose entries may be null, to block and then logs it as JSON. Only
 * the onSuccess path reaches block.
 */
package com.prilalin.sports.watch.management

import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsPaceTable
import unnamed.Logger
import unnamed.ResultCallback

class PaceTableCallback(private val block: (list: ArrayList<HsPaceTable?>) -> Unit): ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        onPaceTable(date as ArrayList<HsPaceTable?>)
    }

    override fun onError(errCode: Int, errMsg: String?) {

    }


    fun onPaceTable(date: ArrayList<HsPaceTable?>) {
        block.invoke(date)
        Logger.info("watch 训练配速表 ${Gson().toJson(date)}")
    }
}
