/*
 * Shows one paged list of the user's orders, filtered by the type given to newInstance, and lets
 * the user pay an order from its row. afterViewAttach builds the RecyclerDelegate, shares it with
 * the presenter as listAction, maps its refresh and load-more callbacks to requestFirstPage and
 * requestNextPage, and loads the first page. A pay tap goes to presenter.payOrder. pay takes a
 * payment response and starts a WeChat or Alipay payment or reloads at once. The SDK result comes
 * back as a PayResultEventB, and a success, like a RefreshOrderListEventB, reloads the first page.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshOrderListEventB
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.origin.view.MVPEventFragment
import com.prilalin.aobama.ui.adapter.OrderListAdapter
import com.prilalin.aobama.ui.fragment.presenter.MyOrderListPresenter
import com.prilalin.aobama.utils.CustomToast
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.OrderItemB
import kotlinx.android.synthetic.main.fragment_my_order_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MyOrderListFragment : MVPEventFragment<MyOrderListFragment, MyOrderListPresenter>() {

    companion object {
        val TYPE_ORDER_ALL = 0
        var TYPE_ORDER_UNFINISH = 1
            private set
        var TYPE_ORDER_FINISH = 2
            private set
        var TYPE_ORDER_OVERTIME = 3
            private set

        fun newInstance(type: Int): MyOrderListFragment {
            return MyOrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Starts as TYPE_ORDER_ALL (0), the same value as the getInt fallback in beforeViewAttach, so
     * a bundle without "type" still selects TYPE_ORDER_ALL.
     */
    private var type = TYPE_ORDER_ALL
    private var currentOrderNo = ""
    private var listDelegate: RecyclerDelegate<Any, OrderItemB>? = null

    override fun getLayoutResID(): Int {
        return R.layout.fragment_my_order_list
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without arguments, so instances must come from
        // newInstance.
        type = arguments!!.getInt("type", 0)
    }

    /**
     * Unlike the offline-course list, loading starts as soon as the view is attached, not on a
     * lazy ViewPager callback.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initList()
        requestFirstPage()
    }

    private fun initList() {
        val adapter = OrderListAdapter(context)
        // Each row's pay action sends only that order's orderId to the presenter.
        adapter.onPayActionListener = { orderItem ->
            mPresenter.payOrder(orderItem.orderId)
        }
        listDelegate = RecyclerDelegate(
            context,
            mMultiStateView,
            PullRefreshLayoutImpl(mRefreshLayout),
            mRecyclerView,
            adapter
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
        mPresenter.getOrderList(listDelegate!!.mPageSize, listDelegate!!.defaultPage, type)
    }

    private fun requestNextPage() {
        mPresenter.getOrderList(listDelegate!!.mPageSize, listDelegate!!.mPage, type)
    }

    fun pay(paymentResult: NormalResponseB<String>) {
        // data must be a JSON object string whatever the status; null or non-object data throws
        // here before any branch runs.
        val dataJson = JSONObject(paymentResult.data!!)
        if (dataJson.has("orderNo")) {
            currentOrderNo = dataJson.getString("orderNo")
        }
        // Status "11" passes the raw data string to convertToWechatPayB. Status "16" needs a
        // "payInfo" key in the same JSON. Any other status skips both payment SDKs and reloads the
        // list straight away.
        if (paymentResult.status == "11") {// 微信支付
            PaymentCenter.requestPayForWechat(paymentResult.data!!.convertToWechatPayB())
        } else if (paymentResult.status == "16") {// 支付宝支付
            val payUrl = dataJson.getString("payInfo")
            // The cast throws unless the hosting context is a BaseViewActivity.
            PaymentCenter.requestPayForAlipay(context as BaseViewActivity, payUrl)
        } else {
            paySuccess()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAskMsgRedPoint(event: RefreshOrderListEventB) {
        // listDelegate is set only in initList, and requestFirstPage uses it with !!. The check
        // drops events that arrive before afterViewAttach has run.
        if (listDelegate != null) {
            requestFirstPage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallBack(event: PayResultEventB) {
        // 1 reloads through paySuccess. 2 and 3 only show a 1500 ms toast (payment failed, payment
        // cancelled) and leave the list as it is. Any other value is ignored.
        when (event.payResult) {
            1 -> {
                paySuccess()
            }
            2 -> {
                CustomToast.showToast(this.appDataContext, "付款失败", 1500)
            }
            3 -> {
                CustomToast.showToast(this.appDataContext, "付款取消", 1500)
            }
        }
    }

    /**
     * Used by both the non-SDK branch of pay and the success event; it does nothing but reload the
     * first page.
     */
    private fun paySuccess() {
        requestFirstPage()
    }

    /**
     * Calls super first, then sets white status and navigation bars with dark status-bar text.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }
}
