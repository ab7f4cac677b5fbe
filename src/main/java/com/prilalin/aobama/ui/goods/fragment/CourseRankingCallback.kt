/*
 * Turns the offline course list response into type-2 ConvergeBean rows for the caller's lambda. On
 * failure the lambda gets an empty list and an error toast is shown. Both outcomes hide the
 * loading dialog before the lambda is called.
 */
package com.prilalin.aobama.ui.goods.fragment

import com.prilalin.library.data.ConvergeBean
import com.prilalin.library.data.OverClassBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback

import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

class CourseRankingCallback(val callback: (ArrayList<ConvergeBean>) -> Unit) :
    RetrofitCallback<OverClassBean> {

    override fun onSuccessful(data: OverClassBean?) {
        handleCourseList(data)
    }

    override fun onFailure(st: String) {
        ClassGroupDialogLauncher.hideLoading()
        callback.invoke(arrayListOf())
        ToastUtils.showToast("搜索 - 热门课程数据出错")
    }

    private fun handleCourseList(data: OverClassBean?) {
        ClassGroupDialogLauncher.hideLoading()
        val descoverList = ArrayList<ConvergeBean>()
        // A null body or null list still invokes the callback, with an empty list.
        data?.list?.forEach {
            descoverList.add(ConvergeBean(2, course = it))
        }
        callback.invoke(descoverList)
    }
}
