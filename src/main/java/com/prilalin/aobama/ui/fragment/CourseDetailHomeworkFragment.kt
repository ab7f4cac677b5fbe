/*
 * Shows a course's homework inside a pager page that loads lazily: a header question plus a paged
 * list of submissions. On the first lazy load, initView builds the list delegate and shares it
 * with the presenter, and then the header question is fetched. setHomeworkHeaderData puts a
 * HomeworkQuestionB into the adapter header and loads the first page. The first page comes from
 * getMyHomework and later pages from getOtherHomework, both using the shared sortType. A sort
 * change, a successful hand-in result or a RefreshHomeworkEventB each reload the first page.
 */
package com.prilalin.aobama.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshHomeworkEventB
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.MVPEventFragment
import com.prilalin.aobama.ui.adapter.CourseDetailHomeworkAdapter
import com.prilalin.aobama.ui.fragment.presenter.CourseDetailHomeworkPresenter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.HomeworkQuestionB

import kotlinx.android.synthetic.main.fragment_course_detail_homework.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseDetailHomeworkFragment : MVPEventFragment<CourseDetailHomeworkFragment, CourseDetailHomeworkPresenter>() {
    companion object {
        /**
         * Stores the values in the arguments, which beforeViewAttach reads back under the same
         * keys.
         */
        fun newInstance(columnDetailId: Int, isSubscribe: Boolean) =
            CourseDetailHomeworkFragment().apply {
                arguments = Bundle().apply {
                    putInt("columnDetailId", columnDetailId)
                    putBoolean("isSubscribe", isSubscribe)
                }
            }
    }

    private var columnDetailId = 0
    private var isSubscribe = false

    /**
     * Null until initView runs; the request methods dereference it with !!, so they depend on
     * onViewPagerLazyLoad having run first.
     */
    private var listDelegate: RecyclerDelegate<HomeworkQuestionB, Any >? = null
    // 1 = highest score first, 2 = most recently submitted first
    internal var sortType = 1

    override fun getLayoutResID(): Int = R.layout.fragment_course_detail_homework

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Missing keys give 0 and false; the !! expects the fragment to have been created through
        // newInstance.
        columnDetailId = arguments!!.getInt("columnDetailId")
        isSubscribe = arguments!!.getBoolean("isSubscribe")
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
    }

    override fun onViewPagerLazyLoad() {
        initView()
        // initView must run first, because the header and page requests that follow need
        // listDelegate.
        mPresenter.getHomeworkQuestion(columnDetailId)
    }

    private fun initView() {
        // The adapter receives isSubscribe; its sort callback gets the tapped TextView and the tag
        // that holds that section's current sort type.
        val adapter = CourseDetailHomeworkAdapter(
            context, isSubscribe
        ) { view: TextView, otherTagB: CourseDetailHomeworkAdapter.OtherHomeworkTagB ->

            SortPopupWindow(context, arrayListOf(
                "评分最高",
                "最近提交"
            ), if (otherTagB.sortType == 1) "评分最高" else "最近提交") {
                // Maps 评分最高 to 1 and any other label to 2, writes the value both here and back
                // into the tag the adapter passed in, then reloads from the first page.
                sortType = if (it == "评分最高") 1 else 2
                otherTagB.sortType = sortType
                requestFirstPage()
            }.showWithAnchorView(view, 0, 0)

        }
        listDelegate = RecyclerDelegate(
            context,
            mMultiStateView,
            null,
            mRecyclerView,
            adapter
        )

        listDelegate?.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })


        // The presenter receives the delegate so it can fill pages into it.
        mPresenter.listDelegate = listDelegate
    }

    /**
     * Expects initView to have run: it sets the header, then requests page defaultPage with the
     * current sortType.
     */
    fun setHomeworkHeaderData(result: HomeworkQuestionB) {
        listDelegate!!.adapter!!.setHeaderDataToAdapter(result)
        requestFirstPage()
    }


    /**
     * The arguments go in the order id, page size, page, sort; the first page uses getMyHomework,
     * while requestNextPage calls getOtherHomework.
     */
    fun requestFirstPage() {
        listDelegate!!.apply {
            mPresenter.getMyHomework(
                columnDetailId,
                mPageSize,
                defaultPage,
                sortType
            )
        }
    }

    private fun requestNextPage() {
        listDelegate!!.apply {
            mPresenter.getOtherHomework(
                columnDetailId,
                mPageSize,
                mPage,
                sortType
            )
        }
    }

/**
 * Only a RESULT_OK from the INTENT_TO_HAND_IN_HOMEWORK request reloads the list; every other
 * request code or result is ignored.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (resultCode == AppCompatActivity.RESULT_OK) {
        when (requestCode) {
            Const.INTENT_TO_HAND_IN_HOMEWORK -> {
                requestFirstPage()
            }
        }
    }

}

    /**
     * Calls the adapter's release(); the safe calls make this do nothing when the page was never
     * lazily loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        (listDelegate?.adapter as? CourseDetailHomeworkAdapter)?.release()
    }

    /**
     * Runs on the main thread each time a RefreshHomeworkEventB is posted, reloading the first
     * page; it relies on the list having been built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccess(event: RefreshHomeworkEventB) {
        requestFirstPage()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sets white status and navigation bars, with dark status-bar icons for contrast.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }


}
