/*
 * Shows one study category's courses, picked by the "type" argument, as a paged, pull-to-refresh
 * list that can be sorted. newInstance stores the type, beforeViewAttach reads it back, and the
 * first lazy load builds the adapter and RecyclerDelegate, hands the delegate to the presenter and
 * asks for page one. Refresh, load-more and sort changes all call the same presenter query with
 * the current type and sortType. The empty state inflates its own layout and asks for suggestions,
 * which initGuessLike puts into up to three cards.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.UniversalListAction
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseFragment
import com.prilalin.aobama.ui.adapter.HomeStudyingAdapter
import com.prilalin.aobama.ui.adapter.HomeStudyingWithHeaderAdapter
import com.prilalin.aobama.ui.fragment.presenter.HomeStudyingPresenter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.prilalin.aobama.utils.UIHelper
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import com.pelvovel.universalib.view.widget.MultiplyStateView
import kotlinx.android.synthetic.main.fragment_home_studying.view.*

/**
 * 主页-正在学习Fragment
 */
class HomeStudyingFragment : MVPBaseFragment<HomeStudyingFragment, HomeStudyingPresenter>() {

    override fun getLayoutResID(): Int = R.layout.fragment_home_studying

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was built without arguments, so create it through
        // newInstance.
        type = arguments!!.getInt("type")
    }

    override fun onViewPagerLazyLoad() {
        // initList must run first, because requestFirstPage dereferences listDelegate with !!.
        initList()
        requestFirstPage()
    }

    private var mAdapter: HomeStudyingAdapter? = null
    private var listDelegate: RecyclerDelegate<Int, StudyingItemB>? = null
    private var type = TYPE_STUDYING_NOT_LEARN

    // 1: 最近学习
    // 2: 已学最多
    // 3: 最近完成
    private var sortType = 1

    /**
     * 正在学习空状态显示
     */
    fun showEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.view_home_studying_empty, null)
        requireView().mMultiStateView.setViewForState(emptyView, MultiplyStateView.VIEW_STATE_EMPTY, true)
        emptyView.findViewById<TextView>(R.id.tv_choose_like).setOnClickListener { UIHelper.gotoInterestTagActivity(context) }
        // Tapping the switch text asks for a new batch of suggestions, which refills the same
        // cards.
        emptyView.findViewById<TextView>(R.id.tv_home_switch).setOnClickListener {
            mPresenter.getGuessYouLike()
        }
        // Suggestions are also requested at once, so the empty view fills without a tap.
        mPresenter.getGuessYouLike()
    }

    fun initGuessLike(result: ArrayList<GuessYouLikeBean>) {
        val emptyView = requireView().mMultiStateView.mEmptyView as ViewGroup
        // Only three cards exist, so only the first three results are shown.
        val cardViewList = arrayListOf(emptyView.findViewById<LinearLayout>(R.id.ll_item_1),
                emptyView.findViewById<LinearLayout>(R.id.ll_item_2),
                emptyView.findViewById<LinearLayout>(R.id.ll_item_3))
        cardViewList.forEachIndexed { index, linearLayout ->
            if (index < result.size) {
                // This relies on the card's layout: child 0 wraps the image, child 1 is the title
                // and child 2 is the price. The casts throw if that layout changes.
                val shadowLayout = (linearLayout.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
                shadowLayout.loadUrl(result[index].picUrl)
                val tvTwo = linearLayout.getChildAt(1) as TextView
                tvTwo.text = result[index].title
                val tvThree = linearLayout.getChildAt(2) as TextView
                tvThree.text = result[index].price
                linearLayout.setOnClickListener { UIHelper.gotoCourseIntroActivity(context, result[index].productId) }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // The history tab uses the plain adapter. Every other type uses the header adapter, whose
        // callback passes the tapped sort TextView to showSortWindow.
        mAdapter = if (type == TYPE_STUDYING_HISTORY) HomeStudyingAdapter(context) else HomeStudyingWithHeaderAdapter(context) {
            showSortWindow(it)
        }
        requireView().mRecyclerView.layoutManager = WrapContentLinearLayoutManger(context)
        requireView().mRecyclerView.adapter = mAdapter
        listDelegate = RecyclerDelegate(context, requireView().mMultiStateView, PullRefreshLayoutImpl(requireView().mRefreshLayout), requireView().mRecyclerView, mAdapter!!).apply {
            setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
                override fun beginHeaderRefreshing() {
                    requestFirstPage()
                }

                override fun beginLoadNextPage() {
                    requestNextPage()
                }
            })
        }
        // The presenter observes this lifecycle and gets the delegate as its listAction.
        lifecycle.addObserver(mPresenter)
        mPresenter.listAction = listDelegate
    }

    /**
     * 重置排序的View
     */
    fun resetSortType() {
        // This does nothing until initList has created listDelegate.
        listDelegate?.adapter?.setHeaderDataToAdapter(sortType)
    }

    /**
     * 显示排序SortPopupWindow
     */
    private fun showSortWindow(sortView: TextView) {
        val nameList = arrayListOf("最近学习", "已学最多", "最近完成")
        SortPopupWindow(context, nameList, sortView.getTextStr()) {
            // Any label not listed falls through to 3. For example, "已学最多" gives 2.
            sortType = when (it) {
                "最近学习" -> 1
                "已学最多" -> 2
                "最近完成" -> 3
                else -> 3
            }
            listDelegate?.adapter?.setHeaderDataToAdapter(sortType)
            // The order has changed, so the list starts again from the first page.
            requestFirstPage()
        }.showWithAnchorView(sortView, 0, 0)
    }

    /**
     * 请求第一页数据
     */
    fun requestFirstPage() {
        // The first page comes from the delegate's defaultPage, and requestNextPage uses mPage.
        // Both send the same type and sortType, so every page matches the current tab and sort.
        mPresenter.getGiftCardOrderList(listDelegate!!.defaultPage, listDelegate!!.mPageSize, type, sortType)
    }

    /**
     * 请求下一页数据
     */
    private fun requestNextPage() {
        mPresenter.getGiftCardOrderList(listDelegate!!.mPage, listDelegate!!.mPageSize, type, sortType)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Both system bars are white, with dark status-bar text so it stays readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
    }

    companion object {
        // 未学习
        val TYPE_STUDYING_NOT_LEARN = 0

        // 已学完
        val TYPE_STUDYING_LEARN_FINISH = 1

        // 正在学
        val TYPE_STUDYING_CURRENT = 2

        // 学习历史
        val TYPE_STUDYING_HISTORY = 4

        /**
         * The type is stored under "type", the key beforeViewAttach reads. It should be one of the
         * constants above.
         */
        fun newInstance(type: Int): HomeStudyingFragment {
            val fragment = HomeStudyingFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
