/*
 * Searches orders by keyword and shows the results as a paged list. Each text change stores the
 * keyword. The search icon and the keyboard send/Enter action both reset to page 1 and ask the
 * view model for that page. Pull-to-refresh does the same after cancelling the adapter's timers,
 * and load-more moves to the next page. The orderList observer reads the shared pageNum to decide
 * whether to replace or append, so pageNum must be set before every fetch.
 */
package com.prilalin.aobama.ui.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityOrderSearchPageLayoutBinding
import com.prilalin.aobama.ext.addAfterTextChangedListener
import com.prilalin.aobama.ui.adapter.MyOrderFragmentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.OrderBean
import com.prilalin.library.widget.MultiplyStateView
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils
import unnamed.setupLinearLayout
import unnamed.singleClick

/**
 *  搜索页面
 */
class OrderSearchPageActivity : BaseVMActivity<OrderViewModel, ActivityOrderSearchPageLayoutBinding>() {
    /**
     * Assigned once in initView. Other classes can read it, but only this class can set it.
     */
    var adapter: MyOrderFragmentAdapter? = null
        private set
    /**
     * Taken from the latest response and compared with pageNum to decide whether more pages can
     * load.
     */
    private var totalPage: Int = 0
    /**
     * Only the icon and keyboard paths reject an empty keyword; refresh and load-more fetch with
     * whatever it holds.
     */
    private var keyword: String = ""
    /**
     * Pages start at 1, and page 1 means the list is replaced rather than appended.
     */
    private var pageNum: Int = 1

    override fun inflateBinding(): ActivityOrderSearchPageLayoutBinding {
        return ActivityOrderSearchPageLayoutBinding.inflate(layoutInflater)
    }

    override fun isPlayingDialogEnabled(): Boolean {
        return false
    }

    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        //状态栏层
        ImmersionBar.with(this)
            .titleBar(binding.searchRelative)
            .init()

        binding.imaBack.singleClick {
            finish()
        }

        binding.mEditText.addAfterTextChangedListener {
            keyword = it.toString()
        }

        binding.ImageSearch.singleClick {
            if (keyword.isNotEmpty()) {
                hideKeyboard()
                pageNum = 1
                mViewModel.fetchOrderList("", keyword, pageNum)
            } else {
                ToastUtils.show("请输入搜索内容")
            }
        }
        //软键盘动作回调
        binding.mEditText.setOnEditorActionListener { _, i, keyEvent ->
            // 点击键盘发送按钮或回车键
            if (i == EditorInfo.IME_ACTION_SEND || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                // keyEvent is null when the soft keyboard sends an IME action. A hardware Enter
                // delivers both DOWN and UP, so acting only on UP fetches once per press.
                if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_UP) {
                    if (keyword.isNotEmpty()) {
                        hideKeyboard()
                        pageNum = 1
                        mViewModel.fetchOrderList("", keyword, pageNum)
                    } else {
                        ToastUtils.show("请输入搜索内容")
                    }
                }
                // Both DOWN and UP are consumed, so the Enter key is not passed on.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.mRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            setItemViewCacheSize(200)
            // A fresh pool gives this list its own recycled views.
            setRecycledViewPool(object : RecyclerView.RecycledViewPool() {})
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(OrderSpacesItemDecoration())
        }

        // The removal callback refers to the adapter property, which is set by the time any row
        // can call back.
        adapter = MyOrderFragmentAdapter { position, _ ->
            adapter?.removeAt(position)
        }


        // The adapter was assigned just above, so the !! holds here. The RecyclerView gets the
        // helper-built wrapper, not MyOrderFragmentAdapter itself.
        binding.mRecyclerView.adapter =
            QuickAdapterHelper.Builder(adapter!!).build().adapter
        adapter?.let { adapter ->
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                (baseQuickAdapter.getItem(i) as OrderBean?)?.run {
                    // Rows without an order number do not navigate anywhere.
                    orderNo?.let {
                        JumpUtils.goReadyBeSentAndReceived(view.context, it)
                    }
                }
            }
            adapter.addOnItemChildClickListener(R.id.butGoPay) { _, _, _ ->
                ToastUtils.show("去支付")
            }
            adapter.addOnItemChildClickListener(R.id.seeMaterialFlow) { baseQuickAdapter, _, i ->
                (baseQuickAdapter.getItem(i) as OrderBean?)?.run {
                    orderNo?.let {
                        JumpUtils.goLogisticsDetails(this@OrderSearchPageActivity, it)
                    }
                }
            }
            adapter.addOnItemChildClickListener(R.id.confirmReceiptGoods) { _, _, _ ->
                ToastUtils.show("确认收货")
            }
        }

        /**
         *  订单列表
         */
        mViewModel.orderList.observe(this) {
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            totalPage = it.totalPage
            adapter?.let { adapter ->
                if (pageNum > 1) {
                    adapter.addAll(it.list)
                } else {
                    adapter.submitList(it.list)
                }
                // For example, with totalPage 3, pageNum 3 stops further loading. Page 1 of a new
                // search calls setNoMoreData(false), which re-enables loading.
                if (totalPage <= pageNum) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mSmartRefresh.setNoMoreData(false)
                }
                // Checks every row shown so far, not just this response, so an empty later page
                // keeps the content state.
                if (adapter.items.isEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                }
            }
        }

        binding.mSmartRefresh.setOnLoadMoreListener {
            pageNum++
            mViewModel.fetchOrderList("", keyword, pageNum)
        }
        binding.mSmartRefresh.setOnRefreshListener {
            pageNum = 1
            // Row timers are stopped before the list is reloaded from page 1.
            adapter?.cancelAllTimers()
            mViewModel.fetchOrderList("", keyword, pageNum)
        }
    }
}
