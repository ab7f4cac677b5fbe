/*
 * Shows a product's course comments as a paged list whose header lets the user switch between two
 * sort orders. On lazy load it builds a RecyclerDelegate, hands it to the presenter as listAction
 * and registers refresh and load-more callbacks, then requests the first page. Every request goes
 * through mPresenter.getCommentList with the page, page size, productId and current sortType.
 * Changing the sort updates the adapter header and restarts from the first page.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.adapter.CourseIntroCommentAdapter
import com.prilalin.aobama.ui.fragment.presenter.CourseIntroCommentPresenter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.universalib.view.widget.MultiplyStateView

class CourseIntroCommentFragment :
    MVPBaseFragment<CourseIntroCommentFragment, CourseIntroCommentPresenter>() {

    /**
     * 1 stands for the "最新" option and 2 for "最热"; others can read it, but only showSortWindow
     * changes it.
     */
    var sortType = 1
        private set

    companion object {

        fun newInstance(productId: Int): CourseIntroCommentFragment {
            val fragment =
                CourseIntroCommentFragment()
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Header data is a Pair and items are CourseCommentB. It is lateinit, so initList must set it
     * before any request or sort change.
     */
    private lateinit var listDelegate: RecyclerDelegate<Pair<Int, Int>, CourseCommentB>

    private var productId = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = arguments!!.getInt("productId", 0)
    }

    override fun onViewPagerLazyLoad() {
        initList()
        requestFistPage()
    }

    private fun initList() {
        // The adapter's three-argument callback uses only the clicked view, as the popup's anchor.
        val adapter = CourseIntroCommentAdapter(context, { view, _, _ ->
            showSortWindow(view)
        })
        listDelegate = RecyclerDelegate(
            context,
            requireView().findViewById(R.id.mMultiStateView) as MultiplyStateView,
            null,
            requireView().findViewById(R.id.mRecyclerView) as RecyclerView,
            adapter
        )
        // The presenter receives the same delegate that draws this list.
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                // 开始下拉刷新
                requestFistPage()
            }

            override fun beginLoadNextPage() {
                // 开始上拉加载
                requestNextPage()
            }
        })
    }

    /**
     * The popup is given the current option label. On a choice, sortType is set and the header
     * pair keeps its first value, or 0 when there is no header yet, with the new sortType as its
     * second. The list then reloads from the first page.
     */
    private fun showSortWindow(it: View) {
        SortPopupWindow(context, arrayListOf("最热", "最新"), if (sortType == 1) "最新" else "最热", {
            sortType = if (it == "最新") 1 else 2

            listDelegate.adapter?.setHeaderDataToAdapter(
                Pair(
                    (listDelegate.adapter as? CourseIntroCommentAdapter)?.headerData?.first ?: 0,
                    sortType
                )
            )
            requestFistPage()
        }).showWithAnchorView(it, 0, 0)

    }


    /**
     * Uses defaultPage rather than mPage, so both pull-to-refresh and a sort change restart
     * paging.
     */
    private fun requestFistPage() {
        mPresenter.getCommentList(
            listDelegate.defaultPage,
            listDelegate.mPageSize,
            productId,
            sortType
        )
    }

    /**
     * Reads the delegate's mPage, so the page counter lives in the delegate, not in this fragment.
     */
    private fun requestNextPage() {
        mPresenter.getCommentList(
            listDelegate.mPage,
            listDelegate.mPageSize,
            productId,
            sortType
        )
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_course_intro_comment
    }

}
