/*
 * Loads a course's homework section for CourseDetailHomeworkFragment. getHomeworkQuestion fetches
 * the header shown above the list. getMyHomework fetches the current user's homework and then
 * chains into getOtherHomework, which loads the other students' pages. The adapter gets a flat
 * ArrayList<Any> that mixes tag marker objects with HomeworkItemB entries. Every list change goes
 * through listDelegate, so it must be set before loading for the list to update.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.adapter.CourseDetailHomeworkAdapter
import com.prilalin.aobama.ui.fragment.CourseDetailHomeworkFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.HomeworkItemB
import com.pelvovel.repository.bean.response.HomeworkQuestionB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px

import io.reactivex.disposables.Disposable

class CourseDetailHomeworkPresenter : BasePresenter<CourseDetailHomeworkFragment>() {
    /**
     * 用于动态的刷新界面
     */
    var listDelegate: RecyclerDelegate<HomeworkQuestionB, Any>? = null

    /**
     * 课程作业里面的头部
     */
    fun getHomeworkQuestion(columnDetailId: Int) {
        this.getMView()?.showProgressBar()
        RepositoryFactory.remote().course().getHomeworkQuestionData(columnDetailId)
                .subscribe(object : OnRequestObserver<HomeworkQuestionB>(this.getMView()) {
                    override fun onSucceed(result: HomeworkQuestionB?): Boolean {
                        getMView()?.setHomeworkHeaderData(result!!)
                        return true
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        getMView()?.hideProgressBar()
                    }
                })
    }

    /**
     * 该方法为了能够获取到：我的作业
     * 1. 先获取「我的作业」
     * 2. 再通过 getOtherHomework 获取其他同学作业加上前面的数据,作为最终的数据
     *
     * columnDetailId：课程作业 ID
     * pageSize：每页显示的个数
     * index：当前的页码
     * sortType：排序
     */
    fun getMyHomework(columnDetailId: Int, pageSize: Int, index: Int, sortType: Int) {
        // This request ignores the caller's paging and sort: it always asks for page 1 of up to 50
        // items with no sort and last argument 1, where getOtherHomework passes 2.
        RepositoryFactory.remote().course().getHomeworkItemList(50, 1, columnDetailId, null, 1)
                .subscribe(object : OnRequestObserver<PageB<HomeworkItemB>>() {
                    override fun onStart(d: Disposable) {
                        super.onStart(d)
                        getMView()?.showProgressBar()
                    }
                    override fun onSucceed(result: PageB<HomeworkItemB>?): Boolean {
                        // When the user has homework, a MyHomeworkTagB marker goes before those
                        // items and the combined list is passed on. Otherwise getOtherHomework
                        // runs without a prefix, so no my-homework section appears. Either way,
                        // the other-homework request starts only after this one succeeds.
                        if (result!!.list != null && result.list!!.isNotEmpty()) {
                            val homeworkItemList: ArrayList<Any> = arrayListOf()
                            homeworkItemList.add(CourseDetailHomeworkAdapter.MyHomeworkTagB())
                            homeworkItemList.addAll(result.list!!)
                            // 获取其他同学作业的结果
                            getOtherHomework(columnDetailId, pageSize, index, sortType, homeworkItemList)
                        }
                        else {
                            // 获取其他同学作业的结果
                            getOtherHomework(columnDetailId, pageSize, index, sortType)
                        }
                        return true
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        getMView()?.hideProgressBar()
                    }
                })
    }

    /**
     * 其他同学作业
     */
    fun getOtherHomework(columnDetailId: Int, pageSize: Int, index: Int, sortType: Int, myHomeworkList: ArrayList<Any>? = null) {
        // Page numbers start at 1. Index 1 replaces the list and uses the progress bar and the
        // full-screen empty and error states. Any other index appends and reports through the
        // footer.
        val isFirstPage: Boolean = index == 1
        if (isFirstPage) {
            getMView()?.showProgressBar()
        }
        else {
            listDelegate?.showLoadingFooter()
        }

        RepositoryFactory.remote().course().getHomeworkItemList(pageSize, index, columnDetailId, sortType, 2)
                .subscribe(object : OnRequestObserver<PageB<HomeworkItemB>>() {
                    override fun onStart(d: Disposable) {
                        super.onStart(d)
                        if (!isFirstPage) {
                            listDelegate?.showLoadingFooter()
                        }
                    }
                    override fun onSucceed(result: PageB<HomeworkItemB>?): Boolean {
                        val homeworkItemList: ArrayList<Any> = arrayListOf()

                        // Any my-homework prefix comes first, ahead of the other students' tag and
                        // items, whatever index was passed.
                        myHomeworkList?.let { homeworkItemList.addAll(it) }

                        // A null page list adds nothing. A non-null but empty first page still
                        // adds OtherHomeworkTagB, so the list is not empty and the content view
                        // shows only the tag.
                        if (result!!.list != null) {
                            if (isFirstPage) {
                                homeworkItemList.add(CourseDetailHomeworkAdapter.OtherHomeworkTagB(sortType))
                            }
                            homeworkItemList.addAll(result.list!!)
                        }

                        if (isFirstPage) {
                            if (homeworkItemList.isNullOrEmpty()) {
                                listDelegate?.showEmptyView(getMView()?.context?.dip2px(400f) ?: 400)
                                listDelegate?.showHideFooter()
                            } else {
                                listDelegate?.showContentView()
                                listDelegate?.loadFirstPage(homeworkItemList)
                                // The footer depends only on this page's item count, not the
                                // prefix: with pageSize 10, 10 returned items keep the default
                                // footer, while 7 show the no-more footer.
                                if (result.list != null && result.list!!.size >= pageSize) {
                                    listDelegate?.showDefaultFooter()
                                } else {
                                    listDelegate?.showNotMoreFooter()
                                }
                            }
                            listDelegate?.endRefreshAnimation()
                        } else {
                            // A later page appends and keeps the default footer even with fewer
                            // than pageSize items. The end is shown only when a page comes back
                            // empty.
                            if (homeworkItemList.isEmpty()) {
                                listDelegate?.showNotMoreFooter()
                            } else {
                                listDelegate?.loadNextPage(homeworkItemList)
                                listDelegate?.showDefaultFooter()
                            }
                        }
                        return true
                    }

                    override fun onFailure(code: String, result: NormalResponseB<PageB<HomeworkItemB>>): Boolean {
                        // Failure on page 1 shows the error view and stops the refresh animation;
                        // later pages only switch the footer to its error state.
                        if (index == 1) {
                            listDelegate?.showErrorView()
                            listDelegate?.endRefreshAnimation()
                        } else {
                            listDelegate?.showErrorFooter()
                        }
                        return super.onFailure(code, result)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // The progress bar is hidden here once each request finishes, including
                        // the one shown for the first page.
                        getMView()?.hideProgressBar()
                    }
                })
    }
}
