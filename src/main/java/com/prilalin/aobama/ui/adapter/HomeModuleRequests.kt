/*
 * Gathers the home page's module requests behind one shape: each takes a success callback that
 * receives the response body untyped, and an error callback with no argument. Some go straight to
 * ApiManager and enqueue with ModuleCallback or DailyRecommendsBindCallback. Others only construct
 * a request object and return it, so whatever those objects do happens in their own code.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import unnamed.ApiManager

/**
 * 首页各模块的请求：每个接口请求一次，成功时把数据交给 onSuccess，失败时调 onError。
 */
internal object HomeModuleRequests {
    /**
     * Returns the result of enqueue.
     */
    fun getCourseDailyRecommends(onSuccess: (Any?) -> Unit, onError: () -> Unit) =
        ApiManager.api.getDailyRecommends().enqueue(DailyRecommendsBindCallback(onSuccess, onError))

    /**
     * Only the object is built and returned here; nothing else is called on it.
     */
    fun getColumnHotChapters(onSuccess: (Any?) -> Unit, onError: () -> Unit) = DailyRecommendsRequest(onSuccess, onError)

    fun getCourseArticleHotArticle(onSuccess: (Any?) -> Unit, onError: () -> Unit) = HotArticleRequest(onSuccess, onError)

    fun getColumnList(onSuccess: (Any?) -> Unit, onError: () -> Unit) = ColumnRequest(onSuccess, onError)

    fun getOfflineCourseList(onSuccess: (Any?) -> Unit, onError: () -> Unit) = OverClassRequest(onSuccess, onError)

    fun getSearchGoodsList(onSuccess: (Any?) -> Unit, onError: () -> Unit) = GoodsRequest(onSuccess, onError)

    /**
     * Same pattern as the other direct calls: one enqueue, with the body passed on as is.
     */
    fun getHomeLiveIndex(onSuccess: (Any?) -> Unit, onError: () -> Unit) =
        ApiManager.api.getLiveIndex().enqueue(ModuleCallback(onSuccess, onError))

    fun getStudyHistory(onSuccess: (Any?) -> Unit, onError: () -> Unit) =
        ApiManager.api.getStudyHistoryList(5).enqueue(ModuleCallback(onSuccess, onError))

    fun getCourseOfflineTraineeOpenList(onSuccess: (Any?) -> Unit, onError: () -> Unit) =
        ApiManager.api.getOpenTraineeList().enqueue(ModuleCallback(onSuccess, onError))

    fun getTeacherRecommend(onSuccess: (Any?) -> Unit, onError: () -> Unit) =
        ApiManager.api.getRecommendTeachers(5).enqueue(ModuleCallback(onSuccess, onError))

    /**
     * Adapts RetrofitCallback to the two plain callbacks and forgets the type of the body.
     */
    private class ModuleCallback<T : Any>(val onSuccess: (Any?) -> Unit, val onError: () -> Unit) : RetrofitCallback<T> {
        override fun onSuccessful(body: T) = onSuccess(body)

        // The failure message is dropped; onError gets no details.
        override fun onFailure(t: String) = onError()
    }
}
