/*
 * Shows a user's coupons in three status tabs, loading them page by page through HomeViewModel and
 * rendering them with MyCouponAdapter. The tab handlers, the refresh listener and the jump
 * observer share couponStatus, currentPage and totalPage. Each handler sets couponStatus and
 * currentPage and then calls loadGoodsList, and the observer reads currentPage to decide whether a
 * result replaces or extends the adapter's items. A tap on a row's takeBut button goes through
 * onCouponItemClick to navigation chosen by the coupon's jumpPath.
 */
package com.prilalin.aobama.ui.coupon

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMyCouponBinding
import com.prilalin.aobama.ui.adapter.MyCouponAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.MarketCoupon
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.click
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.visible

/**
 *  描述： 我的优惠券页面
 */
class MyCouponActivity : BaseVMActivity<HomeViewModel, ActivityMyCouponBinding>() {

    //列表适配器
    private lateinit var myCouponAdapter: MyCouponAdapter
    //当前选中的优惠券状态
    private var couponStatus: Int = 1
    //优惠券当前页数默认第一页
    private var currentPage: Int = 1
    //优惠券总页数
    private var totalPage: Int = 0

    override fun inflateBinding(): ActivityMyCouponBinding {
        return ActivityMyCouponBinding.inflate(layoutInflater)
    }

    //点击事件
    private fun onCouponItemClick(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast is to a nullable type, so a null item reaches the null check below instead of
        // throwing.
        val coupon = adapter.getItem(position) as MarketCoupon?
        if (coupon != null) {
            // A click acts only when status is 1 and isValid is 1. Every other coupon, and
            // a null item, does nothing.
            if (coupon.status == 1) {
                if (coupon.isValid == 1) {
                    // A jumpPath of 1 opens the main page on a set tab, 2 opens a page for this
                    // couponId, and any other value only shows a toast.
                    when (coupon.jumpPath) {
                        1 -> {
                            // 切换主页底部导航后跳转
                            val intent = Intent("main_page_select")
                            intent.putExtra("index", 3) //需要跳转的底部导航栏位置
                            recyclerView.context.sendBroadcast(intent)
                            val intent1 = Intent("members_page_switching")
                            intent1.putExtra("index", 0)//跳转到会员权益首页
                            recyclerView.context.sendBroadcast(intent1)
                            JumpUtils.goMainPage(this)
                        }
                        2 -> {
                            JumpUtils.goSpecifiedAvailable(this, coupon.couponId)
                        }
                        else -> {
                            ToastUtils.show("未知跳转路径 jumpPath:" + coupon.jumpPath)
                        }
                    }
                }
            }
        }
    }

    //更新优惠券对应的状态样式
    private fun updateTabStyles() {
        // Each branch gives the chosen tab color_222222 text and a visible indicator, and gives
        // the other two color_666666 text with hidden indicators. A couponStatus outside 1 to 3
        // leaves every tab as it was.
        when (couponStatus) {
            1 -> {
                binding.tvHaveUsed.setTextColor(resources.getColor(R.color.color_222222))
                binding.viewHaveUsed.visible()
                binding.tvNotUse.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewNotUse.gone()
                binding.tvInvalid.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewInvalid.gone()
            }
            2 -> {
                binding.tvNotUse.setTextColor(resources.getColor(R.color.color_222222))
                binding.viewNotUse.visible()
                binding.tvHaveUsed.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewHaveUsed.gone()
                binding.tvInvalid.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewInvalid.gone()
            }
            3 -> {
                binding.tvInvalid.setTextColor(resources.getColor(R.color.color_222222))
                binding.viewInvalid.visible()
                binding.tvHaveUsed.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewHaveUsed.gone()
                binding.tvNotUse.setTextColor(resources.getColor(R.color.color_666666))
                binding.viewNotUse.gone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            initToolBar(includeToolBar, "我的优惠券", backgroundColor = R.color.color_FFFFFF)
            mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
            mRecyclerView.addItemDecoration(
                SpacesItemDecoration(10)
            )
            myCouponAdapter = MyCouponAdapter()
            mRecyclerView.adapter = myCouponAdapter

            // Only taps on the row's takeBut child reach onCouponItemClick. mRecyclerView is
            // passed along so its context can send the broadcasts.
            myCouponAdapter.addOnItemChildClickListener(R.id.takeBut) { adapter, view, i ->
                onCouponItemClick(mRecyclerView, adapter, view, i)
            }

            //加载中
            mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
            // The first load passes couponStatus, which is 1 here, as categoryId and passes no
            // pageNum.
            mViewModel.loadGoodsList(mSmartRefresh = mSmartRefresh, categoryId = couponStatus)

            // currentPage tells this observer what a result means: at 1 it is a new list that
            // replaces the adapter's items, and above 1 it is a further page appended to them.
            mViewModel.jump.observe(this@MyCouponActivity) {
                totalPage = it.totalPage
                if (currentPage == 1) {
                    myCouponAdapter.submitList(it.list)
                } else {
                    myCouponAdapter.addAll(it.list)
                }
                // With totalPage 3, a result at currentPage 3 ends load-more with no more data,
                // while one at currentPage 2 clears the no-more-data flag. A totalPage of 0 also
                // ends load-more on the first page.
                if (totalPage <= currentPage) {
                    mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mSmartRefresh.setNoMoreData(false)
                }
                //空状态
                if (myCouponAdapter.items.isNullOrEmpty()) {
                    mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                } else {
                    mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                }
            }

            // Runs once at start so the tab for the initial couponStatus of 1 is drawn as
            // selected.
            updateTabStyles()

            //点击已用优惠券
            mLinearHaveUsed.click {
                //当前已经选中不再请求
                if(couponStatus==1) return@click
                //点击需要调整状态
                couponStatus = 1
                // Resetting to 1 makes the observer replace the previous tab's list instead of
                // appending to it.
                currentPage = 1
                updateTabStyles()
                mViewModel.loadGoodsList(this@MyCouponActivity, mSmartRefresh, couponStatus)

            }

            //点击未用优惠券
            mLinearNotUse.click {
                //当前已经选中不再请求
                if(couponStatus==2) return@click
                couponStatus = 2
                currentPage = 1
                updateTabStyles()
                mViewModel.loadGoodsList(this@MyCouponActivity, mSmartRefresh, couponStatus)

            }

            //点击已失效优惠券
            mLinearBecameInvalid.click {
                //当前已经选中不再请求
                if(couponStatus==3) return@click
                couponStatus = 3
                currentPage = 1

                updateTabStyles()
                mViewModel.loadGoodsList(this@MyCouponActivity, mSmartRefresh, couponStatus)

            }

            //刷新布局
            mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to the first page makes the refreshed result replace the current
                    // list.
                    currentPage = 1
                    mViewModel.loadGoodsList(this@MyCouponActivity, mSmartRefresh, couponStatus)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is incremented before the request, so the observer sees a value
                    // above 1 and appends. At page 1 with totalPage 2, load-more asks for page 2,
                    // appends it, and since 2 <= 2 marks no more data.
                    currentPage++
                    mViewModel.loadGoodsList(
                        mSmartRefresh = mSmartRefresh,
                        categoryId = couponStatus,
                        pageNum = currentPage
                    )
                }

            })
        }
    }
}
