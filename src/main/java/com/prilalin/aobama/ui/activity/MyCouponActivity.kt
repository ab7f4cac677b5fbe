/*
 * Shows the user's coupons as a paged list with pull-to-refresh. initList wraps the state view,
 * refresh layout and recycler in a RecyclerDelegate and hands it to the presenter as listAction.
 * It routes pull-to-refresh to the first page and load-more to the next one. afterViewAttach then
 * requests the first page.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.MyCouponPresenter
import com.pelvovel.repository.bean.response.MyCouponItemB
import kotlinx.android.synthetic.main.activity_my_coupon.*

class MyCouponActivity : MVPBaseActivity<MyCouponActivity,MyCouponPresenter>() {
    // Null until initList runs. The !! in both request methods relies on afterViewAttach calling
    // initList before requestFirstPage.
    private var listDelegate : RecyclerDelegate<Any, MyCouponItemB>?=null

    override fun getLayoutResID(): Int = R.layout.activity_my_coupon

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的优惠券")
        initList()
        requestFirstPage()
    }

    private fun initList() {
        listDelegate= RecyclerDelegate(this, mMultiStateView,PullRefreshLayoutImpl(mRefreshLayout),mRecyclerView ,MyCouponAdapter(this))
        getMPresenter().listAction = listDelegate
        listDelegate!!.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener{
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }

        })
    }

    fun requestFirstPage() {
        // Both calls pass page size first, then the page. Refresh asks for defaultPage, while
        // load-more uses the delegate's current mPage.
        getMPresenter().getCouponList(listDelegate!!.mPageSize, listDelegate!!.defaultPage)
    }

    private fun requestNextPage() {
        getMPresenter().getCouponList(listDelegate!!.mPageSize, listDelegate!!.mPage)
    }

    /** The coupon rows; MyCouponItemB carries no fields, so each row is the plain coupon card. */
    class MyCouponAdapter(context: Context) : BaseRecyclerWithFooterAdapter<Any, MyCouponItemB>(context) {
        override fun getItemLayoutRes(): Int = R.layout.layout_coupon_my_item
    }
}
