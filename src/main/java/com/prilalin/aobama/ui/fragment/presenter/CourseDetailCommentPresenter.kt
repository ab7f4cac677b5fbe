/*
 * Loads a course's comments page by page into a RecyclerDelegate whose header shows the total
 * count and the sort type. getCommentList tracks its request under "getCommentList" in a
 * CombineDisposable. A first-page call disposes earlier requests, and the ON_DESTROY lifecycle
 * hook disposes them all. The callbacks branch on whether the page is the first one.
 */
package com.prilalin.aobama.ui.fragment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.CourseDetailCommentFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.dip2px
import io.reactivex.disposables.Disposable

class CourseDetailCommentPresenter : BasePresenter<CourseDetailCommentFragment>(),
    LifecycleObserver {

    var listAction: RecyclerDelegate<Pair<Int, Int>, CourseCommentB>? = null
    private val combineDisposable = CombineDisposable()

    /**
     * index 1 reloads from the start. productId, columnDetailId and sortType go to
     * getCourseComment in that order, which is not this method's parameter order.
     */
    fun getCommentList(
        index: Int,
        pageSize: Int,
        productId: Int,
        sortType: Int,
        columnDetailId: Int
    ) {
        val isFirstPage: Boolean = index == 1
        if (isFirstPage) combineDisposable.dispose()
        if (!combineDisposable.isDisposable("getCommentList"))
            return
        RepositoryFactory
            .remote()
            .course()
            .getCourseComment(index, pageSize, productId, columnDetailId, sortType)
            .subscribe(object : OnRequestObserver<PageB<CourseCommentB>>(if (isFirstPage) mView else null) {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getCommentList", d)
                    listAction?.showContentView()
                    // No refresh animation is started here, although onSucceed still ends it for
                    // the first page and so does onFailure.
                    if (!isFirstPage) {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: PageB<CourseCommentB>?): Boolean {
                    if (isFirstPage) {
                        if (result!!.list != null && result!!.list!!.isNotEmpty()) {
                            listAction?.loadFirstPage(result!!.list)

                            // The header gets the total comment count, or 0 when the page info is
                            // missing. It also gets the view's sortType, or 1 when the view is
                            // gone.
                            listAction?.adapter?.setHeaderDataToAdapter(
                                Pair(
                                    result!!.page?.total_count ?: 0,
                                    mView?.sortType ?: 1
                                )
                            )

                            if (result!!.list!!.size < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        } else {
                            listAction?.showHideFooter()
                            // The empty view is 400 dp high, converted to pixels; with no context
                            // the raw value 400 is used.
                            listAction?.showEmptyView(
                                mView?.context?.dip2px(400f) ?: 400
                            )
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        if (result!!.list != null && result!!.list!!.isNotEmpty()) {
                            listAction?.loadNextPage(result!!.list)
                            listAction?.showDefaultFooter()
                        } else {
                            listAction?.showNotMoreFooter()
                        }
                    }
                    // Returns true rather than the superclass result, unlike onFailure.
                    return true
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<CourseCommentB>>
                ): Boolean {
                    if (index == 1) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else listAction?.showErrorFooter()
                    return super.onFailure(message, code)
                }
            })
    }

    /**
     * Runs only if this presenter is added as an observer of a lifecycle. On ON_DESTROY it
     * disposes every request tracked in combineDisposable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        combineDisposable.dispose()
    }

}
