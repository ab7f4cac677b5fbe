/*
 * Loads a paged course-studying list and drives the list widget's refresh, footer, empty and error
 * states from each page result. A request is keyed in combineDisposable when it starts, and a new
 * call is skipped until isDisposable allows that key again. Page index 1 is handled as a full
 * reload, and other indexes append. A separate call fetches guess-you-like items straight to the
 * view. An ON_DESTROY lifecycle callback disposes every tracked request.
 */
package com.prilalin.aobama.ui.fragment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.UniversalListAction
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.HomeStudyingFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class HomeStudyingPresenter : BasePresenter<HomeStudyingFragment>(), LifecycleObserver {

    /**
     * Tracks in-flight requests by string key; read by the guard at the start of each load and
     * cleared in onDestroy.
     */
    private val combineDisposable = CombineDisposable()

    /**
     * Receives page data and footer states; calls are skipped while it is null.
     */
    var listAction: UniversalListAction<StudyingItemB>? = null

    fun getGiftCardOrderList(index: Int, pageSize: Int, type: Int, sortType: Int) {

        // Uses the same key that onStart registers, so repeated calls while the tracked request is
        // still tracked are ignored.
        if (!combineDisposable.isDisposable("getGiftCardShopList")) return

        val isFirstPage = index == 1

        // The current and history tabs send no completion filter; any other type value is passed
        // through as the filter itself.
        val completeType = if (type == HomeStudyingFragment.TYPE_STUDYING_CURRENT || type == HomeStudyingFragment.TYPE_STUDYING_HISTORY) null else type
        // History sends condition 2; every other type, including current, sends 1.
        val condition = if (type == HomeStudyingFragment.TYPE_STUDYING_HISTORY) 2 else 1

        RepositoryFactory.remote().course().getStudyingList(sortType, completeType, pageSize, index, condition)
                .subscribe(object : OnRequestObserver<PageB<StudyingItemB>>() {

                    override fun onStart(d: Disposable) {
                        super.onStart(d)

                        // Registering here is what lets the guard above detect this request.
                        combineDisposable.addDisposable("getGiftCardShopList", d)

                        if (isFirstPage) {
                            listAction?.beginRefreshAnimation()
                        } else {
                            listAction?.showLoadingFooter()
                        }
                    }

                    override fun onSucceed(result: PageB<StudyingItemB>?): Boolean {

                        if (isFirstPage) {

                            // An empty first page hides the footer and shows the empty state on
                            // both the list helper and the fragment.
                            if (result!!.list.isNullOrEmpty()) {
                                listAction?.showHideFooter()
                                listAction?.showEmptyView()
                                mView?.showEmptyView()
                            } else {
                                mView?.resetSortType()
                                listAction?.showContentView()
                                listAction?.loadFirstPage(result.list)

                                // A short page means nothing more to load. For example, with
                                // pageSize 20, 12 items give the no-more footer and 20 give the
                                // default footer.
                                if (result.list!!.size < pageSize) {
                                    listAction?.showNotMoreFooter()
                                } else {
                                    listAction?.showDefaultFooter()
                                }
                            }
                            listAction?.endRefreshAnimation()
                        } else {
                            // On later pages an empty result only marks the end, and rows already
                            // loaded stay.
                            if (result!!.list.isNullOrEmpty()) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.loadNextPage(result.list)
                                listAction?.showDefaultFooter()
                            }
                        }

                        return super.onSucceed(result)
                    }

                    override fun onFailure(code: String, result: NormalResponseB<PageB<StudyingItemB>>): Boolean {

                        // Same test as isFirstPage: a failed first page replaces the list with the
                        // error view, while later pages show only an error footer.
                        if (index == 1) {
                            listAction?.showErrorView()
                            listAction?.endRefreshAnimation()
                        } else {
                            listAction?.showErrorFooter()
                        }

                        return super.onFailure(code, result)
                    }

                })
    }

    /**
     * 猜你喜欢
     */
    fun getGuessYouLike() {
        RepositoryFactory.remote().index().switchGuessLike().subscribe(object : OnRequestObserver<ArrayList<GuessYouLikeBean>>() {
            override fun onSucceed(result: ArrayList<GuessYouLikeBean>?): Boolean {
                // Returns true directly instead of the base result, and there is no failure
                // handler.
                mView?.initGuessLike(result!!)
                return true
            }
        })
    }

    /**
     * Runs only if this presenter is added as an observer of a lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        combineDisposable.dispose()
    }
}
