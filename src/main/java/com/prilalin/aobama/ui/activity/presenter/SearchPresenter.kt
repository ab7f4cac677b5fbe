/*
 * Runs a paged keyword search and feeds the results to a list delegate and the search screen.
 * search asks the remote course repository for one page, registers the request in
 * combineDisposable under the key "getGiftList", and on success turns the result into a flat list
 * of category titles and items. Index 1 disposes tracked requests, starts the refresh animation
 * and rebuilds the list, while later indexes append items and update the footer. listAction must
 * be assigned before search for any list update to appear. The remaining methods load
 * guess-you-like data and read or write search history through the local repository.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.SearchActivity
import com.prilalin.aobama.ui.adapter.SearchAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.response.SearchResultB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

class SearchPresenter : BasePresenter<SearchActivity>() {

    private val combineDisposable = CombineDisposable()

    var listAction: RecyclerDelegate<Any, Any>? = null

    fun search(pageSize: Int, index: Int, keyWords: String, type: Int) {
        val isFirstPage = index == 1

        if (isFirstPage) {
            // 重新search 关闭所有可能正在执行的请求
            combineDisposable.dispose()
        }

        // Returns early unless the tracker reports this key as disposable; onStart registers the
        // same key, so this check and that registration work together around one tracked search.
        if (!combineDisposable.isDisposable("getGiftList")) {
            return
        }

        // type为0代表是全部，全部没有限制加载条数
        val size = if (type == 0) null else pageSize
        // Type 0 sends null index and size; for example, type 2 with index 3 and pageSize 20 sends
        // 3 and 20, while type 0 sends null for both.
        val index1 = if (type == 0) null else index

        RepositoryFactory.remote().course()
            .search(index1, size, keyWords, type)
            .subscribe(object :
                OnRequestObserver<SearchResultB>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // Registering the disposable here lets the next first-page search dispose this
                    // request.
                    combineDisposable.addDisposable("getGiftList", d)

                    listAction?.showContentView()

                    // The first page shows the pull-to-refresh animation, and later pages show the
                    // loading footer instead.
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: SearchResultB?): Boolean {

                    if (isFirstPage) {
                        val data = convertData(result!!, type)
                        if (data.isEmpty()) {
                            listAction?.showHideFooter()
                            mView?.showEmptyView()
                        } else {
                            mView?.setSearchTotalCnt(result.totalCnt)
                            listAction?.loadFirstPage(data)
                            (listAction?.adapter as? SearchAdapter)?.resetCountDownTimer()

                            if (type == 0) {
                                // 单独类型都可能不只两页，进行加载更多时，另外请求
                                listAction?.showNotMoreFooter()
                            } else if (data.size - 1 < pageSize) {
                                // data holds one title row plus the items, so data.size - 1 is the
                                // item count; with pageSize 20, 15 items give 16 - 1 = 15 < 20 and
                                // no more pages, but exactly 20 items give 21 - 1 = 20, which
                                // keeps the default footer so another page can load.
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        }
                        // Runs for both the empty and non-empty results so the refresh animation
                        // always stops on the first page.
                        listAction?.endRefreshAnimation()
                    } else {

                        // Later pages append only the raw item list with no title row; a null or
                        // non-ArrayList list comes back null and shows the no-more footer.
                        val data = convertNextListData(result!!, type)
                        if (!data.isNullOrEmpty()) {
                            listAction?.loadNextPage(data)
                            (listAction?.adapter as? SearchAdapter)?.resetCountDownTimer()
                            listAction?.showDefaultFooter()
                        } else {
                            listAction?.showNotMoreFooter()
                        }
                    }

                    return super.onSucceed(result)
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<SearchResultB>
                ): Boolean {
                    // Same test as isFirstPage: a failed first page replaces the list with the
                    // error view, while a failed later page only changes the footer.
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

    /**
     * Builds the first-page list as a title row followed by that section's items; type 0 adds
     * column, audio and course sections in that fixed order, and any unknown type returns an empty
     * list, which search shows as the empty view.
     */
    private fun convertData(result: SearchResultB, type: Int): ArrayList<Any> {
        val newList = arrayListOf<Any>()

        // Adds a section only when its list is non-empty, so empty sections leave no header;
        // action receives true or false so the view can show or hide that category.
        fun addSection(itemList: List<Any>?, title: String, action: ((Boolean) -> Unit)? = null) {
            if (!itemList.isNullOrEmpty()) {
                newList.add(SearchAdapter.CategoryTitleB(title))
                newList.addAll(itemList)
                action?.invoke(true)
            } else {
                action?.invoke(false)
            }
        }

        when (type) {
            0 -> {
                // 专栏
                val columnList = result.column?.list
                addSection(columnList, "专栏", { mView?.showCourseCategoryView(it) })

                // 音视频
                val audioList = result.audio?.list
                addSection(audioList, "音视频", { mView?.showAudioCategoryView(it) })

                // 线下课
                val courseList = result.course?.list
                addSection(courseList, "线下课", { mView?.showOfflineCategoryView(it) })
            }
            1 -> {
                val columnList = result.column?.list
                addSection(columnList, "专栏")
            }
            2 -> {
                val audioList = result.audio?.list
                addSection(audioList, "音视频")
            }
            3 -> {
                val courseList = result.course?.list
                addSection(courseList, "线下课")
            }
            else -> {
            }
        }
        return newList
    }

    /**
     * Any type other than 1 or 2, including 0, reads the course list.
     */
    private fun convertNextListData(result: SearchResultB, type: Int): ArrayList<out Any>? {
        return when (type) {
            1 -> {
                result.column?.list as? ArrayList<out Any>
            }
            2 -> {
                result.audio?.list as? ArrayList<out Any>
            }
            else -> /*3*/ {
                result.course?.list as? ArrayList<out Any>
            }
        }
    }

    /**
     * 获取猜你喜欢数据
     */
    fun getGuessYouLike() {
        RepositoryFactory.remote().index().switchGuessLike()
            .subscribe(object : OnRequestObserver<ArrayList<GuessYouLikeBean>>() {
                override fun onSucceed(result: ArrayList<GuessYouLikeBean>?): Boolean {
                    // The result is dereferenced with !!, so the view always receives a non-null
                    // list.
                    mView?.initGuessLike(result!!)
                    return true
                }
            })
    }

    /**
     * 获取搜索记录
     */
    fun getSearchHistory(): ArrayList<String> {
        // History lives only in the local misc repository, and the presenter keeps no copy.
        return RepositoryFactory.local().localMiscRepository().getSearchHistory()
    }

    /**
     * 添加搜索记录
     */
    fun addSearchHistory(keyWord: String) {
        RepositoryFactory.local().localMiscRepository().addSearchHistory(keyWord)
    }

    fun deleteSearchHistory(keyWord: String) {
        RepositoryFactory.local().localMiscRepository().deleteSearchHistory(keyWord)
    }

    /**
     * 清空搜索记录
     */
    fun clearSearchHistory() {
        RepositoryFactory.local().localMiscRepository().clearSearchHistory()
    }
}
