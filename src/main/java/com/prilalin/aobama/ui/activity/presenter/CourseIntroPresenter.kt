/*
 * Backs a course intro screen with five independent requests: the buy hint, the intro data, a
 * price cut, starting a price cut and claiming a free course. Each method builds its request,
 * subscribes an OnRequestObserver and, on success, hands the result or a value from it to a
 * matching method on mView. Four of them also pass mView into the observer. No state is kept
 * between calls.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.CourseIntroActivity
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.CourseBuyHintB
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.CutPriceB
import com.pelvovel.repository.bean.response.InitiateCutPriceB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.prilalin.library.data.BaseB

class CourseIntroPresenter : BasePresenter<CourseIntroActivity>() {

    fun getBuyHint(productId: Int) {
        RepositoryFactory.remote().course().getCourseBuyHint(productId)
            .subscribe(object : OnRequestObserver<PageB<CourseBuyHintB>>() {
                override fun onSucceed(result: PageB<CourseBuyHintB>?): Boolean {
                    mView?.showHintView(result!!)
                    return true
                }
            })
    }

    /**
     * marketId and applyId may be null and are passed to the repository unchanged.
     * isRefreshActivityView, false by default, decides whether the result refreshes the activity
     * view or builds the whole screen through initView.
     */
    fun getIntroData(
        productId: Int,
        marketId: Int?,
        applyId: Int?,
        isRefreshActivityView: Boolean = false
    ) {
        RepositoryFactory.remote().course().getCourseIntroData(productId, marketId, applyId)
            .subscribe(object : OnRequestObserver<CourseIntroB>(mView) {
                override fun onSucceed(result: CourseIntroB?): Boolean {
                    if (isRefreshActivityView) {
                        mView?.refreshActivityView(result!!)
                    } else {
                        mView?.initView(result!!)
                    }

                    return true
                }
            })
    }

    /**
     * 助力
     */
    fun cutPrice(marketId: Int, applyId: Int) {
        // The request body carries both ids as raw fields.
        val body = RequestBodyHelper().addRaw("marketId", marketId).addRaw("applyId", applyId)
            .builder()
        RepositoryFactory.remote().course().cutPrice(body)
            .subscribe(object : OnRequestObserver<CutPriceB>(mView) {
                override fun onSucceed(result: CutPriceB?): Boolean {
                    // A null result fails the !! before the view is told of success.
                    mView?.cutPriceSuccess(result!!)
                    return true
                }
            })
    }

    /**
     * 发起助力
     */
    fun initiateCutPrice(marketId: Int) {
        val body = RequestBodyHelper().addRaw("marketId", marketId).builder()
        RepositoryFactory.remote().course().initiateCutPrice(body)
            .subscribe(object : OnRequestObserver<InitiateCutPriceB>(mView) {
                override fun onSucceed(result: InitiateCutPriceB?): Boolean {
                    // Only applyId is taken from the result and handed to the view.
                    mView?.initiateCutPriceSuccess(result!!.applyId)
                    return true
                }
            })
    }

    /**
     * 获取免费课程
     */
    fun getCourseForFree(productId: Int) {
        // The request body carries only productId.
        val body = RequestBodyHelper().addRaw("productId", productId).builder()
        RepositoryFactory.remote().course().getCourseForFree(body)
            .subscribe(object : OnRequestObserver<BaseB>(mView) {
                override fun onSucceed(result: BaseB?): Boolean {
                    // The returned BaseB is not read; only the fact of success is reported to the
                    // view.
                    mView?.getCourseSuccess()
                    return true
                }
            })
    }
}
