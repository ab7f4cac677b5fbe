/*
 * Home screen with a search entry, a history entry and a pull-to-refresh list fed by
 * HomePresenter. afterViewAttach wires the two buttons, builds the list delegate from the layout's
 * state view, refresh layout and recycler, gives it to the presenter as listAction, and then
 * requests the banner data. Pulling to refresh repeats that request, while loading a next page
 * does nothing. setIndexData passes a list to the adapter and shows the no-more footer.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.adapter.HomeAdapter
import com.prilalin.aobama.ui.fragment.presenter.HomePresenter
import com.prilalin.aobama.utils.UIHelper
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.bean.HomeDataB

class HomeFragment : MVPBaseFragment<HomeFragment, HomePresenter>() {
    private var listDelegate: RecyclerDelegate<Any, HomeDataB>? = null

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        requireView().findViewById<FrameLayout>(R.id.fl_search).setOnClickListener {
            UIHelper.gotoSearchActivity(context)
        }
        requireView().findViewById<ImageView>(R.id.iv_history).setOnClickListener {
            UIHelper.gotoStudyHistoryActivity(context)
        }
        // initList must run first, because it sets mPresenter.listAction before the request below
        // is made.
        initList()
        mPresenter.getHomeBanner()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.setTitleBar(this, requireView().findViewById(R.id.ll_titlebar))
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
    }

    private fun initList() {
        listDelegate = RecyclerDelegate(
                context,
                requireView().findViewById(R.id.mMultiStateView),
                PullRefreshLayoutImpl(
                        requireView().findViewById<PullRefreshLayout>(
                                R.id.mRefreshLayout
                        )
                ),
                requireView().findViewById(R.id.mRecyclerView),
                HomeAdapter(context)
        )
        mPresenter.listAction = listDelegate
        listDelegate?.setOnRecyclerDelegateActionListener(object :
                RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                mPresenter.getHomeBanner()
            }

            // Left empty, so reaching the end of the list starts no further loading.
            override fun beginLoadNextPage() {

            }

        })
    }

    fun setIndexData(dataList: ArrayList<HomeDataB>) {
        listDelegate?.adapter?.setDataToAdapter(dataList)
        // Throws if called before initList has created the delegate.
        listDelegate!!.showNotMoreFooter()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_home
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
