/*
 * Loads the all-course list page by page from the remote course repository and sets a
 * RecyclerDelegate's content, empty, error and footer states from each result. getCourseList
 * tracks its request under the key "getOfflineList" in a CombineDisposable, and a first-page call
 * disposes earlier requests first so that a refresh replaces any running load. onStart, onSucceed
 * and onFailure all branch on the same isFirstPage flag.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.AllCourseFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

class AllCoursePresenter : BasePresenter<AllCourseFragment>() {

    /**
     * The owner sets this before loading; every call on it uses a safe call, so a null delegate
     * just skips the list updates.
     */
    var listAction: RecyclerDelegate<Any, CourseItemB>? = null
    private val combineDisposable = CombineDisposable()

    /**
     * index 1 means a refresh and any other value appends. categoryId -1 means no filter and is
     * sent as null.
     */
    fun getCourseList(pageSize: Int, index: Int, categoryId: Int) {
        val isFirstPage: Boolean = index == 1
        if (isFirstPage) combineDisposable.dispose()
        // Skips the request unless isDisposable reports true for the key that onStart registers.
        if (!combineDisposable.isDisposable("getOfflineList"))
            return
        RepositoryFactory
            .remote()
            .course()
            .getAllCourseList(index, pageSize, if (categoryId == -1) null else categoryId)
            .subscribe(object : OnRequestObserver<PageB<CourseItemB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getOfflineList", d)
                    listAction?.showContentView()
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: PageB<CourseItemB>?): Boolean {
                    if (isFirstPage) {
                        if (result!!.list != null && result!!.list!!.isNotEmpty()) {
                            listAction?.loadFirstPage(result!!.list)
                            // A first page shorter than pageSize means there is nothing more: with
                            // pageSize 20, 12 items show the not-more footer and 20 items show the
                            // default footer.
                            if (result!!.list!!.size < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        } else {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        // Later pages are only checked for emptiness, so a non-empty short page
                        // still shows the default footer, and the following empty page shows
                        // not-more.
                        if (result!!.list != null && result!!.list!!.isNotEmpty()) {
                            listAction?.loadNextPage(result!!.list)
                            listAction?.showDefaultFooter()
                        } else {
                            listAction?.showNotMoreFooter()
                        }
                    }
                    return super.onSucceed(result)
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<CourseItemB>>
                ): Boolean {
                    // A failed refresh shows the error view and ends the animation; a failed later
                    // page keeps the loaded items and only shows the error footer.
                    if (index == 1) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else listAction?.showErrorFooter()
                    return super.onFailure(message, code)
                }
            })
    }

}
