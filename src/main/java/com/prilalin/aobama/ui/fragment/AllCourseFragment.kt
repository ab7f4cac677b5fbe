/*
 * Shows the courses of one category as a paged, pull-to-refresh list. The category id travels
 * through the fragment arguments written by newInstance and is read back in beforeViewAttach. The
 * list is not built when the view attaches but in onViewPagerLazyLoad, which creates the
 * RecyclerDelegate, gives it to AllCoursePresenter and then loads the first page. The nested
 * ListAdapter renders each CourseItemB row with HomeColumnViewHolder's item holder.
 */
package com.prilalin.aobama.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.adapter.viewholder.HomeColumnViewHolder
import com.prilalin.aobama.ui.fragment.presenter.AllCoursePresenter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class AllCourseFragment : MVPBaseFragment<AllCourseFragment, AllCoursePresenter>() {

    /**
     * Null until onViewPagerLazyLoad runs, so the public requestFirstPage throws
     * NullPointerException if it is called earlier.
     */
    private var listDelegate: RecyclerDelegate<Any, CourseItemB>? = null
    /**
     * Stays 0 until beforeViewAttach copies it from the arguments.
     */
    private var categoryId = 0

    companion object {
        fun newInstance(categoryId: Int): AllCourseFragment {
            val fragment = AllCourseFragment()
            val arguments = Bundle()
            arguments.putInt("categoryId", categoryId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The fragment must carry arguments, as newInstance ensures; if the key were missing,
        // getInt would yield 0.
        categoryId = arguments!!.getInt("categoryId")
    }

    /**
     * The order matters because requestFirstPage dereferences the delegate that initList creates.
     * Each call builds a new delegate, which replaces both the field and the presenter's
     * listAction.
     */
    override fun onViewPagerLazyLoad() {
        initList()
        requestFirstPage()
    }

    private fun initList(){
        listDelegate = RecyclerDelegate(
                requireContext(),
                requireView().findViewById(R.id.mMultiStateView),
                PullRefreshLayoutImpl(requireView().findViewById(R.id.mRefreshLayout)),
                requireView().findViewById(R.id.mRecyclerView),
                ListAdapter(requireContext())
        )
        mPresenter.listAction = listDelegate
        listDelegate!!.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    fun requestFirstPage() {
        // A refresh restarts at defaultPage for the same categoryId, while the next-page request
        // below uses the delegate's current mPage.
        mPresenter.getCourseList(index = listDelegate!!.defaultPage, pageSize = listDelegate!!.mPageSize, categoryId = categoryId)
    }

    private fun requestNextPage() {
        mPresenter.getCourseList(index = listDelegate!!.mPage, pageSize = listDelegate!!.mPageSize, categoryId = categoryId)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_all_course
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
    }

    /**
     * Uses the footer-capable base adapter, so the paging footer is handled there and only the
     * item rows are bound here.
     */
    class ListAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, CourseItemB>(context) {

        /**
         * A null itemView throws NullPointerException here.
         */
        override fun getViewHolder(itemView: View?): HomeColumnViewHolder.ListAdapter.ItemViewHolder {
            return HomeColumnViewHolder.ListAdapter.ItemViewHolder(itemView!!)
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            // The cast relies on rows being created by getViewHolder above; a holder of any other
            // type would throw ClassCastException.
            val itemViewHolder = holder as HomeColumnViewHolder.ListAdapter.ItemViewHolder
            itemViewHolder.onItemChange(item, position)
        }

        override fun getItemLayoutRes(): Int {
            return R.layout.list_home_column_list_item
        }

    }

}
