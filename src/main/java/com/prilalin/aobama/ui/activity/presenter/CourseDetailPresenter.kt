/*
 * Fetches what a course detail screen needs. getMediaData requests the media URL and, only once
 * that succeeds, getCourseIntro requests the intro; both results then reach the view together
 * through initCourseData. getBuyHint is a separate request whose result page goes straight to the
 * view.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.CourseDetailActivity
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.CourseBuyHintB
import com.pelvovel.repository.bean.response.CourseDetailIntroB
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.repository.core.RepositoryFactory

class CourseDetailPresenter : BasePresenter<CourseDetailActivity>() {

    fun getMediaData(columnDetailId: Int) {
        RepositoryFactory.remote().course().getCourseMediaUrl(columnDetailId)
            .subscribe(object : OnRequestObserver<CourseMediaUrlB>() {
                override fun onSucceed(result: CourseMediaUrlB?): Boolean {
                    // The second request is chained here, so the view is set up only when both
                    // requests succeed. A null media result fails the !! before getCourseIntro
                    // runs.
                    getCourseIntro(result!!, columnDetailId)
                    return true
                }

                override fun onFinish() {
                    super.onFinish()
                }

            })
    }

    /**
     * data is the media result from getMediaData, held by the observer below until the intro
     * arrives.
     */
    private fun getCourseIntro(data:CourseMediaUrlB, columnDetailId: Int) {
        RepositoryFactory.remote().course().getCourseDetailIntro(columnDetailId)
            .subscribe(object : OnRequestObserver<CourseDetailIntroB>() {
                override fun onSucceed(result: CourseDetailIntroB?): Boolean {
                    mView?.initCourseData(data,result!!)
                    return true
                }
            })
    }



    fun getBuyHint(productId: Int){
        RepositoryFactory.remote().course().getCourseBuyHint(productId)
            .subscribe(object : OnRequestObserver<PageB<CourseBuyHintB>>() {
                override fun onSucceed(result: PageB<CourseBuyHintB>?): Boolean {
                    // The whole page is passed to the view, and a null result fails the !!
                    // instead.
                    mView?.showHintView(result!!)
                    return true
                }
            })
    }

}
