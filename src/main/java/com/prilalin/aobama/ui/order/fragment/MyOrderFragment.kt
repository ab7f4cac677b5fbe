/*
 * Shows a paged list of orders filtered by the status passed to newInstance, with pull-to-refresh,
 * load-more and per-item actions. initData wires the refresh layout, the recycler view and the
 * adapter's click handlers, then observes the view model's order list and confirm-receipt results.
 * onResume and pull-to-refresh both go through refreshOrders, which resets to page one.
 * currentPage is shared by the load-more listener, refreshOrders and the observer, and the
 * observer uses it to decide whether a result replaces or extends the list.
 */
package com.prilalin.aobama.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentMyOrderBinding
import com.prilalin.aobama.enumeration.OrderListEnum
import com.prilalin.aobama.ui.adapter.MyOrderFragmentAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.OrderBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class MyOrderFragment : BaseVMFragment<OrderViewModel, FragmentMyOrderBinding>() {

    var adapter: MyOrderFragmentAdapter? = null
    /**
     * Read from the arguments in initData, and compared in the adapter callback to decide how an
     * item is handled.
     */
    private var orderStatus: String = ""
    /**
     * Last page requested. The observer treats 1 as a replace and anything higher as an append.
     */
    private var currentPage: Int = 1
    /**
     * Total pages from the last response. When it is not above currentPage, load-more is closed.
     */
    private var totalPage: Int = 0

    companion object {
        /**
         * @param orderStatus  接收订单状态
         */
        fun newInstance(orderStatus: String): MyOrderFragment {
            val args = Bundle()
            // This key must match the one initData reads back with requireArguments.
            args.putString("orderStatus", orderStatus)
            val fragment = MyOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyOrderBinding {
        return FragmentMyOrderBinding.inflate(layoutInflater)
    }

    override fun initData() {
        orderStatus = requireArguments().getString("orderStatus", "")
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE

        binding.mSmartRefresh.setOnLoadMoreListener {
            // The page is increased before the fetch, so the observer sees the new number. For
            // example, from page 1 a load-more requests page 2, and that result is appended.
            currentPage++
            viewModel.fetchOrderList(orderStatus, "", currentPage)
        }
        binding.mSmartRefresh.setOnRefreshListener {
            refreshOrders()
        }
        with(binding.mRecyclerView) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            setItemViewCacheSize(200)
            setRecycledViewPool(object : RecyclerView.RecycledViewPool() {})
            setupLinearLayout(1)
            addItemDecoration(OrderSpacesItemDecoration())
            // The callback gets a position and bean. In the all-orders tab the item stays in
            // place, relabelled as cancelled. In the waiting-for-payment tab it is removed, and
            // the empty state shows once none remain. Other tabs do nothing, and exceptions are
            // only logged.
            this@MyOrderFragment.adapter = MyOrderFragmentAdapter({ position, bean ->
                try {
                    if (orderStatus == OrderListEnum.ORDER_ALL.orderStatus) {  //全部状态
                        //超时了
                        bean.orderStatus = OrderListEnum.ORDER_CANCEL.orderStatus
                        this@MyOrderFragment.adapter?.set(position, bean)
                    } else if (orderStatus == OrderListEnum.ORDER_WAIT_PAYMENT.orderStatus) { //待付款
                        this@MyOrderFragment.adapter?.removeAt(position)
                        if (this@MyOrderFragment.adapter?.items?.isEmpty() == true) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        }
                    }
                } catch (e: Exception) {
                    Logger2.d("代付款倒计时结束时操作异常!" + e.message)
                }
            })

            // The recycler view gets the helper-built adapter, while the click listeners below are
            // registered on the inner adapter field.
            setAdapter(com.chad.library.adapter.base.QuickAdapterHelper.Builder(this@MyOrderFragment.adapter!!).build().adapter)
        }

        // A bean with a null orderNo returns without navigating.
        adapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { bean ->
                JumpUtils.goReadyBeSentAndReceived(view.context, bean.orderNo ?: return@setOnItemClickListener)
            }
        }
        adapter?.addOnItemChildClickListener(R.id.butGoPay) { adapter, view, position ->
            //去付款
            val item = adapter.getItem(position) as OrderBean? ?: return@addOnItemChildClickListener
            JumpUtils.goCheckStand(requireContext(), item.orderNo.toString())
        }

        adapter?.addOnItemChildClickListener(R.id.seeMaterialFlow) { adapter, view, position ->
            //查看物流
            val item = adapter.getItem(position) as OrderBean? ?: return@addOnItemChildClickListener
            item.orderNo?.let {
                JumpUtils.goReadyBeSentAndReceived(requireContext(), it)
            }
        }

        adapter?.addOnItemChildClickListener(R.id.confirmReceiptGoods) { adapter, view, position ->
            //确认收货
            val item = adapter.getItem(position) as OrderBean? ?: return@addOnItemChildClickListener
            ConfirmOperationWindowDialog.show(requireContext(), tvContent = "确认已收到货物？") { r ->
                if (r) {
                    // The request is sent only when the dialog reports true.
                    viewModel.confirmReceipt(item.orderNo.toString())
                }
            }
        }

        viewModel.confirmReceiptResult.observe(this) {
            ToastUtils.show("完成确认收货")
            // autoRefresh triggers the refresh listener, so page 1 reloads with the confirmed
            // order's new status.
            binding.mSmartRefresh.autoRefresh()
        }

        viewModel.orderList.observe(this) { orderResponse ->
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            totalPage = orderResponse.totalPage

            if (currentPage > 1) {
                adapter?.addAll(orderResponse.list)
            } else {
                adapter?.apply {
                    // cancelAllTimers runs before submitList, so it acts on the items being
                    // discarded.
                    cancelAllTimers()
                    submitList(orderResponse.list)
                }
            }

            // With totalPage 3, page 3 closes load-more, while page 2 reopens it in case an
            // earlier response had closed it.
            if (totalPage <= currentPage) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }

            if (adapter?.items?.isEmpty() == true) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, including the first display after initData.
        refreshOrders()
    }

    fun refreshOrders() {
        currentPage = 1
        viewModel.fetchOrderList(orderStatus, "", currentPage)
    }
}
