/*
 * Lists promotional activities under a banner header and filters them by activity type. A lazy
 * page load and each pull-to-refresh start the same chain: banners are fetched first, and only
 * when that succeeds is the activity list for requestData requested. The banners then become the
 * adapter's header. The whole response is cached in originResult, and the adapter's type callback
 * re-filters that cache through showTypeData without making a new request.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.ui.adapter.HomeActivityAdapter
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.HomeActivityB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.view.base.BaseViewFragment
import com.pelvovel.universalib.view.widget.MultiplyStateView
import io.reactivex.disposables.Disposable

class ActivityItemFragment : BaseViewFragment() {

    /**
     * Null until initListView runs. Most calls use ?. and do nothing while it is null, but the !!
     * at the adapter cast and at listener setup require it to be set.
     */
    private var listDelegate: RecyclerDelegate<ArrayList<BannerB>, HomeActivityB.ActivityItemB>? = null
    private var originResult: HomeActivityB? = null
    private var requestData = ""

    companion object {
        const val TYPE_ALL = 1
        const val TYPE_LIMIT_TIME = 2
        const val TYPE_GROUP = 3
        const val TYPE_CUT_PRICE = 4

        fun newInstance(requestData: String): ActivityItemFragment {
            return ActivityItemFragment().apply {
                arguments = Bundle().apply {
                    putString("requestData", requestData)
                }
            }
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was not created through newInstance, which is what stores
        // this argument.
        requestData = arguments!!.getString("requestData")!!
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_activity_item
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.setTitleBar(this, view!!.findViewById<TextView>(R.id.tv_title))
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onViewPagerLazyLoad() {
        // The list must be built before the request starts, because the observers below drive the
        // list through listDelegate.
        initListView()
        getHomeBanner()
    }

    private fun getHomeBanner() {
        RepositoryFactory.remote().index().getBanner(3)
            .subscribe(object : OnRequestObserver<ArrayList<BannerB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    listDelegate?.showContentView()
                    listDelegate?.beginRefreshAnimation()
                    listDelegate?.showHideFooter()
                }

                override fun onSucceed(result: ArrayList<BannerB>?): Boolean {
                    // The activity request is chained here. If the banner request fails, no list
                    // request is made, and a null success result throws at the !!.
                    getHomeActivityList(result!!)
                    return super.onSucceed(result)
                }

                override fun onFailure(code: String, result: NormalResponseB<ArrayList<BannerB>>): Boolean {
                    // The refresh animation is ended here because the list request, whose onFinish
                    // normally ends it, is never made after a banner failure.
                    listDelegate?.endRefreshAnimation()
                    listDelegate?.showErrorView()
                    return super.onFailure(code, result)
                }
            })
    }

    private fun getHomeActivityList(headerData: ArrayList<BannerB>) {
        RepositoryFactory.remote().course().getHomeActivityList(requestData)
            .subscribe(object : OnRequestObserver<HomeActivityB>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    listDelegate?.showContentView()
                    listDelegate?.beginRefreshAnimation()
                }

                override fun onSucceed(result: HomeActivityB?): Boolean {
                    listDelegate?.adapter?.setHeaderDataToAdapter(headerData)
                    originResult = result
                    // The cached result is rendered for the adapter's currently selected type, so
                    // a refresh keeps the chosen filter. The cast holds because initListView
                    // always installs a HomeActivityAdapter.
                    showTypeData((listDelegate!!.adapter!! as HomeActivityAdapter).currentType)
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<HomeActivityB>): Boolean {
                    listDelegate?.showErrorView()
                    return super.onFailure(code, result)
                }

                override fun onFinish() {
                    listDelegate?.endRefreshAnimation()
                }
            })
    }

    private fun showTypeData(targetType: Int) {
        // Type switches made before the first successful list response do nothing.
        if (originResult == null) return

        // TYPE_LIMIT_TIME and any unknown type fall to the else branch. TYPE_ALL builds a new list
        // in the order cut-price, group, time-limit and skips null groups. For example, 2
        // cut-price items, null groupon and 3 discounts give 5 items, with the cut-price items
        // first.
        val list = when(targetType) {
            TYPE_CUT_PRICE -> {
                originResult!!.cutPrice
            }
            TYPE_GROUP -> {
                originResult!!.groupon
            }
            TYPE_ALL -> {
                ArrayList<HomeActivityB.ActivityItemB>().apply {
                    originResult!!.cutPrice?.let { addAll(it) }
                    originResult!!.groupon?.let { addAll(it) }
                    originResult!!.timeLimitDiscount?.let { addAll(it) }
                }
            }
            else -> {
                originResult!!.timeLimitDiscount
            }
        }

        // A null or empty list shows the empty view, 400 dp converted to pixels, and hides the
        // footer. The list is still passed to the adapter.
        if (list.isNullOrEmpty()) {
            listDelegate?.adapter?.showEmpty(context.dip2px(400f))
            listDelegate?.adapter?.setDataToAdapter(list)
            listDelegate?.showHideFooter()
        } else {
            listDelegate?.adapter?.hideEmpty()
            listDelegate?.adapter?.setDataToAdapter(list)
            // The whole result arrives in one response, so a non-empty list always ends with the
            // "no more" footer.
            listDelegate?.showNotMoreFooter()
        }
    }

    private fun initListView() {
        // The adapter reports the selected type, which re-filters the cached originResult.
        val adapter = HomeActivityAdapter(context) { type: Int -> showTypeData(type) }
        listDelegate = RecyclerDelegate(
            context,
            view!!.findViewById<MultiplyStateView>(R.id.mMultiStateView),
            PullRefreshLayoutImpl(view!!.findViewById<PullRefreshLayout>(R.id.mRefreshLayout)),
            view!!.findViewById<RecyclerView>(R.id.mRecyclerView),
            adapter
        )

        listDelegate!!.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                // Pull-to-refresh restarts the whole chain, banners first and then the activity
                // list.
                getHomeBanner()
            }

            override fun beginLoadNextPage() {

            }
        })
    }

}
