/*
 * Loads what an offline course detail screen shows and passes each result to the attached view:
 * the course intro, a paged list of course dates, and the two price-cut requests. Each method
 * starts one remote request and reacts in its observer callbacks, so results arrive
 * asynchronously. Only the date list keeps state across calls. It shares combineDisposable between
 * pages and reads the adapter's last item to carry section headers over page boundaries. It also
 * drives the progress bar, footer and error states through listAction.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.LifecycleObserver

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.OfflineCourseDetailActivity
import com.prilalin.aobama.ui.activity.OfflineCourseDetailAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CourseIntroB
import com.pelvovel.repository.bean.response.CutPriceB
import com.pelvovel.repository.bean.response.InitiateCutPriceB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.repository.net.core.RequestBodyHelper

import io.reactivex.disposables.Disposable

class OfflineCourseDetailPresenter: BasePresenter<OfflineCourseDetailActivity>(), LifecycleObserver {

    /**
     * Tracks the date-list request under the key "getOfflineCourseDateList". It is disposed when
     * page 1 is requested and checked before every load.
     */
    private val combineDisposable: CombineDisposable = CombineDisposable()

    /**
     * Set from outside. Its adapter list mixes header objects with OfflineDateB items, and list
     * and footer calls are skipped while it is null.
     */
    var listAction: RecyclerDelegate<CourseIntroB, Any>? = null

    /**
     * isRefreshActivityView picks the view method that receives the intro: false builds the screen
     * with initOfflineCourseView, and true updates it with refreshActivityView.
     */
    fun getOfflineCourseData(productId: Int, marketId: Int?, applyId: Int?, isRefreshActivityView: Boolean = false) {
        RepositoryFactory.remote().course().getCourseIntroData(productId, marketId, applyId).subscribe(object : OnRequestObserver<CourseIntroB>(mView) {
            override fun onSucceed(result: CourseIntroB?): Boolean {
                if (isRefreshActivityView) {
                    mView?.refreshActivityView(result!!)
                } else {
                    mView?.initOfflineCourseView(result!!)
                }
                return true
            }
        })
    }

    /**
     * Only index 1 counts as the first page. It shows the progress bar and replaces the list,
     * while any other index appends and shows its loading state in the footer.
     */
    fun getOfflineCourseDateList(productId: Int, index: Int, pageSize: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) combineDisposable.dispose()
        // The request goes ahead only when isDisposable reports true for this key; otherwise the
        // method returns without touching the list.
        if (!combineDisposable.isDisposable("getOfflineCourseDateList")) return
        RepositoryFactory.remote().course().getOfflineCourseDate(index, pageSize, productId).subscribe(object : OnRequestObserver<PageB<OfflineDateB>>() {
            override fun onStart(d: Disposable) {
                super.onStart(d)
                combineDisposable.addDisposable("getOfflineCourseDateList", d)
                listAction?.showContentView()
                if (isFirstPage) {
                    mView?.showProgressBar()
                } else {
                    listAction?.showLoadingFooter()
                }
            }

            override fun onSucceed(originResult: PageB<OfflineDateB>?): Boolean {
                var type = 0
                if (!isFirstPage) {
                    // The last adapter item is always an OfflineDateB, because
                    // convertOfflineDateList appends a data item right after every header it adds.
                    // Its type carries the current section into the next page.
                    val lastItem = listAction!!.adapter!!.dataList!!.last()
                    type = (lastItem as OfflineDateB).type
                }

                val list = originResult?.list?.let { convertOfflineDateList(it as ArrayList<OfflineDateB>, type) }
                if (isFirstPage) {
                    if (!list.isNullOrEmpty()) {
                        listAction?.loadFirstPage(list)
                        // Compares the raw item count rather than the converted list, which
                        // includes headers. With pageSize 10 and 7 items returned, the not-more
                        // footer shows.
                        if (originResult!!.list!!.size < pageSize) listAction?.showNotMoreFooter()
                        else listAction?.showDefaultFooter()
                    } else {
                        listAction?.showHideFooter()
                    }
                } else {
                    when {
                        // On later pages any non-empty result keeps the default footer, whatever
                        // its size; only an empty page shows the not-more footer.
                        !list.isNullOrEmpty() -> {
                            listAction?.loadNextPage(list)
                            listAction?.showDefaultFooter()
                        }
                        else -> {
                            listAction?.showNotMoreFooter()
                        }
                    }
                }
                return true
            }

            override fun onFailure(message: String, code: NormalResponseB<PageB<OfflineDateB>>): Boolean {
                if (index == 1) {
                    mView?.hideProgressBar()
                    listAction?.showErrorView()
                    listAction?.showHideFooter()
                } else {
                    listAction?.showErrorFooter()
                }
                return super.onFailure(message, code)
            }

            // Runs when the request finishes, and is the only place a successful first page hides
            // its progress bar.
            override fun onFinish() {
                super.onFinish()
                mView?.hideProgressBar()
            }
        })
    }

    // Inserts a section header item whenever the course type changes
    private fun convertOfflineDateList(originData: ArrayList<OfflineDateB>?, lastItemType: Int = 0): ArrayList<Any>? {
        originData ?: return null
        var type = lastItemType
        // With lastItemType 0 and item types 1, 1, 2, the result is WillStartCourseB, item, item,
        // PreviousCourseB, item. With lastItemType 2 and types 2, 2, no header is added. A change
        // to a type other than 1 or 2 updates type but adds no header.
        return arrayListOf<Any>().also { list ->
            originData.forEach {
                if (it.type != type) {
                    type = it.type
                    if (it.type == 1) {
                        list.add(OfflineCourseDetailAdapter.WillStartCourseB())
                    }
                    if (it.type == 2) {
                        list.add(OfflineCourseDetailAdapter.PreviousCourseB())
                    }
                }
                list.add(it)
            }
        }
    }

    fun cutPrice(marketId: Int, applyId: Int) {
        val body = RequestBodyHelper()
                .addRaw("marketId", marketId)
                .addRaw("applyId", applyId)
                .builder()
        RepositoryFactory.remote().course().cutPrice(body).subscribe(object : OnRequestObserver<CutPriceB>(mView) {
            override fun onSucceed(result: CutPriceB?): Boolean {
                mView?.cutPriceSuccess(result!!)
                return true
            }
        })
    }

    fun initiateCutPrice(marketId: Int) {
        val body = RequestBodyHelper()
                .addRaw("marketId", marketId)
                .builder()
        RepositoryFactory.remote().course().initiateCutPrice(body).subscribe(object : OnRequestObserver<InitiateCutPriceB>(mView) {
            override fun onSucceed(result: InitiateCutPriceB?): Boolean {
                // Only the applyId from the response reaches the view.
                mView?.initiateCutPriceSuccess(result!!.applyId)
                return true
            }
        })
    }
}
