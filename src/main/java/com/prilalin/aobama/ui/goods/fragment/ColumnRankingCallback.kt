/*
 * Adapts the Retrofit column response into ConvergeBean rows for a ranking list. On success each
 * record becomes a type-1 item; on failure the caller gets an empty list and an error toast. Both
 * paths dismiss the loading dialog before the caller's lambda runs.
 */
package com.prilalin.aobama.ui.goods.fragment

import com.prilalin.library.data.ColumnBean
import com.prilalin.library.data.ConvergeBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

class ColumnRankingCallback(val callback: (ArrayList<ConvergeBean>) -> Unit) :
    RetrofitCallback<ColumnBean> {

    override fun onSuccessful(data: ColumnBean?) {
        handleColumnList(data)
    }

    override fun onFailure(st: String) {
        ClassGroupDialogLauncher.hideLoading()
        callback.invoke(arrayListOf())
        ToastUtils.showToast("排行 - 热门专栏数据出错")
    }

    private fun handleColumnList(data: ColumnBean?) {
        ClassGroupDialogLauncher.hideLoading()
        val descoverList = ArrayList<ConvergeBean>()
        // A null body or null records still invokes the callback, with an empty list.
        data?.records?.forEach {
            descoverList.add(ConvergeBean(1, it))
        }
        callback.invoke(descoverList)
    }
}
