/*
 * Feeds an offline course listing screen with banners, a teacher list, a date list, and a paged
 * course list filtered by teacher, year and month. The banner, teacher and date requests each hand
 * their result straight to the view. The course list keeps combineDisposable across pages and
 * drives footers, the refresh animation, and the empty and error views through listAction. After
 * each loaded page it resets countdown timers when the adapter is an OfflineCourseAdapter.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.LifecycleObserver

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.OfflineCourseActivity
import com.prilalin.aobama.ui.adapter.OfflineCourseAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.OfflineCourseDateB
import com.pelvovel.repository.bean.response.OfflineCourseItemB
import com.pelvovel.repository.bean.response.OfflineCourseTeacherB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class OfflineCoursePresenter : BasePresenter<OfflineCourseActivity>(), LifecycleObserver {

    /**
     * Set from outside; every list, footer and animation call is skipped while it is null.
     */
    var listAction: RecyclerDelegate<Any, OfflineCourseItemB>? = null

    private val combineDisposable: CombineDisposable = CombineDisposable()

    fun getBanner() {
        RepositoryFactory.remote().index().getBanner(4).subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
            override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                mView?.initBanner(result!!)
                return super.onSucceed(result)
            }
        })
    }

    fun getOfflineTeacher() {
        RepositoryFactory.remote().course().getOfflineTeacher().subscribe(object : OnRequestObserver<PageB<OfflineCourseTeacherB>>() {
            override fun onSucceed(result: PageB<OfflineCourseTeacherB>?): Boolean {
                mView?.initTeacherList(result!!.list!!)
                return true
            }
        })
    }

    fun getOfflineDate(teacherId: Int?) {
        RepositoryFactory.remote().course().getOfflineDate(teacherId).subscribe(object : OnRequestObserver<PageB<OfflineCourseDateB>>() {
            override fun onSucceed(result: PageB<OfflineCourseDateB>?): Boolean {
                // A page whose list is null reaches the view as an empty list, so initDateList
                // always gets a list.
                mView?.initDateList(result!!.list ?: arrayListOf())
                return true
            }
        })
    }

    /**
     * Index 1 is the first page: it disposes the tracked request, runs the refresh animation and
     * replaces the list. Other indexes append with a loading footer. No isDisposable check gates
     * this request.
     */
    fun getOfflineCourse(index: Int, pageSize: Int, teacherId: Int?, year: String?, month: String?) {
        val isFirstPage = index == 1
        if (isFirstPage) combineDisposable.dispose()
        RepositoryFactory.remote().course().getOfflineCourse(index, pageSize, teacherId, year, month).subscribe(object : OnRequestObserver<PageB<OfflineCourseItemB>>() {
            override fun onStart(d: Disposable) {
                super.onStart(d)
                combineDisposable.addDisposable("getOfflineCourse", d)
                listAction?.showContentView()
                when {
                    !isFirstPage -> listAction?.showLoadingFooter()
                    else -> listAction?.beginRefreshAnimation()
                }
            }

            override fun onSucceed(result: PageB<OfflineCourseItemB>?): Boolean {
                when {
                    isFirstPage -> {
                        when {
                            result!!.list.isNullOrEmpty() -> {
                                listAction?.showHideFooter()
                                listAction?.showEmptyView()
                            }
                            else -> {
                                mView?.setTotalCnt(result.page!!.total_count)
                                // After the items load, countdown timers are reset if the adapter
                                // is an OfflineCourseAdapter; other adapter types skip this step.
                                listAction?.loadFirstPage(result.list)
                                (listAction?.adapter as? OfflineCourseAdapter)?.resetCountDownTimer()
                                // The adapter header gets the total count, or 0 when page is null.
                                listAction?.adapter?.setHeaderDataToAdapter(result.page?.total_count ?: 0)
                                when {
                                    // Fewer items than pageSize marks the last page. With pageSize
                                    // 20 and 12 items, the not-more footer shows.
                                    result.list!!.size < pageSize -> listAction?.showNotMoreFooter()
                                    else -> listAction?.showDefaultFooter()
                                }
                            }
                        }
                        // Ends the refresh animation for both empty and filled first pages.
                        listAction?.endRefreshAnimation()
                    }
                    else -> {
                        when {
                            // On later pages an empty result ends paging with the not-more footer.
                            // Any non-empty result keeps the default footer, whatever its size.
                            result!!.list.isNullOrEmpty() -> {
                                listAction?.showNotMoreFooter()
                            }
                            else -> {
                                listAction?.loadNextPage(result.list)
                                (listAction?.adapter as? OfflineCourseAdapter)?.resetCountDownTimer()
                                listAction?.showDefaultFooter()
                            }
                        }
                    }
                }
                return true
            }

            override fun onFailure(message: String, code: NormalResponseB<PageB<OfflineCourseItemB>>): Boolean {
                // A failed first page swaps in the error view and stops the refresh animation. A
                // failed later page only shows the error footer and leaves loaded items in place.
                if (index == 1) {
                    listAction?.showErrorView()
                    listAction?.showHideFooter()
                    listAction?.endRefreshAnimation()
                } else {
                    listAction?.showErrorFooter()
                }
                return super.onFailure(message, code)
            }
        })
    }
}
