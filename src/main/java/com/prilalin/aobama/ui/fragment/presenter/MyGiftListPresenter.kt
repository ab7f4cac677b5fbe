/*
 * Fetches a paged list of gift items from the remote account repository and shows each request's
 * progress in a RecyclerDelegate. getGiftList subscribes an observer: its onStart registers the
 * Disposable in combineDisposable and shows loading, its onSucceed fills or appends rows and picks
 * a footer, and its onFailure shows an error view or footer. Page index 1 means the first page
 * throughout. All UI updates go through listAction, which must be set before a request, or the
 * result is fetched but never shown.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.MyGiftListFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

class MyGiftListPresenter : BasePresenter<MyGiftListFragment>() {
    /**
     * Tracks requests under the key "getGiftList". The first page calls dispose() on it, and every
     * call asks isDisposable before subscribing.
     */
    private val combineDisposable = CombineDisposable()
    /**
     * Every use is null-safe, so a null value quietly drops all list updates.
     */
    var listAction: RecyclerDelegate<Any, MyGiftItemB>? = null

    fun getGiftList(pageSize: Int, index: Int, type: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // The key comes from the function reference and matches the one onStart registers under.
        // When isDisposable returns false, nothing is requested and the UI is left as it is.
        if (!combineDisposable.isDisposable(this::getGiftList.name)) {
            return
        }
        RepositoryFactory.remote().account().getMyGiftList(index, pageSize, type)
                .subscribe(
                        object : OnRequestObserver<PageB<MyGiftItemB>>() {
                            override fun onStart(d: Disposable) {
                                super.onStart(d)
                                combineDisposable.addDisposable(this@MyGiftListPresenter::getGiftList.name, d)
                                listAction?.showContentView()
                                if (isFirstPage) {
                                    listAction?.beginRefreshAnimation()
                                } else {
                                    listAction?.showLoadingFooter()
                                }
                            }

                            override fun onSucceed(result: PageB<MyGiftItemB>?): Boolean {
                                if (isFirstPage) {
                                    // A null page is not treated as empty: both branches throw
                                    // here, and what happens next is up to OnRequestObserver.
                                    if (result == null) {
                                        throw NullPointerException()
                                    }
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showHideFooter()
                                        listAction?.showEmptyView()
                                    } else {
                                        listAction?.loadFirstPage(result.list!!)
                                        // With pageSize 20, a first page of 12 rows shows the
                                        // no-more footer, while a page of 20 rows shows the
                                        // default footer so another page can load.
                                        if (result.list!!.size < pageSize) {
                                            listAction?.showNotMoreFooter()
                                        } else {
                                            listAction?.showDefaultFooter()
                                        }
                                    }
                                    listAction?.endRefreshAnimation()
                                } else {
                                    if (result == null) {
                                        throw NullPointerException()
                                    }
                                    // Later pages stop only when empty. A short page such as 5 of
                                    // 20 still gets the default footer, and only the following
                                    // request finds the empty page.
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showNotMoreFooter()
                                    } else {
                                        listAction?.loadNextPage(result.list!!)
                                        listAction?.showDefaultFooter()
                                    }
                                }
                                return super.onSucceed(result)
                            }

                            override fun onFailure(message: String, code: NormalResponseB<PageB<MyGiftItemB>>): Boolean {
                                // A first-page failure replaces the list with the error view; a
                                // later-page failure keeps the loaded rows and marks only the
                                // footer.
                                if (index == 1) {
                                    listAction?.showErrorView()
                                    listAction?.showHideFooter()
                                    listAction?.endRefreshAnimation()
                                } else {
                                    listAction?.showErrorFooter()
                                }
                                return super.onFailure(message, code)
                            }
                        }
                )
    }
}
