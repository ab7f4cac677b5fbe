/*
 * Shows one page of a paged gift list whose kind is fixed by the "type" argument. The code wires
 * the layout's state view, refresh layout and RecyclerView into a RecyclerDelegate that the
 * presenter fills. The type is read before the view attaches. The list is built and the first page
 * requested only on lazy load, when the pager first shows this page. Pull-to-refresh requests the
 * delegate's default page and load-more its current page, both with the same page size and type.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.list.refresh.RefreshLayout
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.adapter.MyGiftListAdapter
import com.prilalin.aobama.ui.fragment.presenter.MyGiftListPresenter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.universalib.view.widget.MultiplyStateView
import kotlinx.android.synthetic.main.fragment_my_gift.*

class MyGiftListFragment :
    MVPBaseFragment<MyGiftListFragment, MyGiftListPresenter>() {

    // Stays null until lazy load, so the request methods below fail on !! if called earlier.
    private var listDelegate: RecyclerDelegate<Any, MyGiftItemB>? = null
    private var type: Int = 0

    companion object {

        /**
         * 0 is also the getInt default below, so a missing "type" argument behaves as this value.
         */
        val TYPE_UNGIFT = 0;
        var TYPE_IS_GIFT = 1;

        fun newInstance(type: Int) : MyGiftListFragment {
            val fragment = MyGiftListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // arguments!! throws if the fragment was created without newInstance.
        type = arguments!!.getInt("type",0)
    }

    override fun onViewPagerLazyLoad() {
        initList()
        requestFirstPage()
    }

    private fun initList() {
        val mAdapter =
            MyGiftListAdapter(context, type == TYPE_IS_GIFT)
        val mMultiStateView: MultiplyStateView? = mMultiStateView
        val pullRefreshLayoutImpl: RefreshLayout = PullRefreshLayoutImpl(mRefreshLayout)
        val recyclerView: RecyclerView = mRecyclerView
        listDelegate = RecyclerDelegate(
            context,
            mMultiStateView,
            pullRefreshLayoutImpl,
            recyclerView,
            mAdapter
        )
        // Gives the presenter the delegate so fetched pages and errors reach the list UI.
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
        // Refresh always starts from defaultPage, while next-page loads use the delegate's running
        // mPage.
        mPresenter.getGiftList(listDelegate!!.mPageSize, listDelegate!!.defaultPage,type)
    }

    private fun requestNextPage() {
        mPresenter.getGiftList(listDelegate!!.mPageSize, listDelegate!!.mPage,type)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int = R.layout.fragment_my_gift
}
