/*
 * Turns a RetrofitCallback into a lambda: successful non-null results are passed on, and failures
 * are dropped.
 */
package com.prilalin.sports.watch.ui.dialog

import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.bean.ExerciseInfoListBean

/**
 * 功能作用：返回日历月区间运动目标回调
 */
class ExerciseInfoCallback(private val callback: (ExerciseInfoListBean) -> Unit) : RetrofitCallback<ExerciseInfoListBean> {
    override fun onSuccessful(bean: ExerciseInfoListBean?) {
        // A null bean never reaches the lambda.
        bean?.let { callback(it) }
    }

    override fun onFailure(st: String) {}
}
