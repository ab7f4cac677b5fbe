/*
 * Shows a two-pane mindfulness column screen: a left tab list and a right content list fed the
 * same items, plus a membership panel and a share button. Data arrives through ViewModel LiveData.
 * Recommended columns fill both lists. Membership info triggers a limited-time-free fetch, and
 * that result rebuilds the panel. Tab clicks scroll the right list, and right-list scrolling moves
 * the tab selection, so both depend on positions matching across the two adapters.
 */
package com.prilalin.aobama.ui.column

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMindfulnessColumnBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ext.createMindfulnessVipAvailableView
import com.prilalin.aobama.ext.createMindfulnessVipNotActivatedView
import com.prilalin.aobama.ui.adapter.MindfulnessListAdapter
import com.prilalin.aobama.ui.adapter.MindfulnessListTabAdapter
import com.prilalin.aobama.ui.dialog.LimitedTimeFreeVipDialog
import com.prilalin.aobama.ui.dialog.MindfulnessVipDialog
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.aobama.widget.TopSnapSmoothScroller
import com.prilalin.library.data.LimitedTimeFreeVipBean
import com.prilalin.library.data.MindfulnessItemBean
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.HostConfig
import unnamed.Logger
import unnamed.setupLinearLayout

/**
 * 正念专栏列表页
 */
class MindfulnessColumnActivity : BaseVMActivity<ColumnViewModel, ActivityMindfulnessColumnBinding>() {

    /**
     * Kept in the companion object, so the flag outlives this activity and covers later instances
     * in the same process. It becomes true only when the delayed prompt actually runs.
     */
    companion object {
        /**
         * 会员弹窗是否已自动弹出过，只自动弹出一次
         */
        private var hasShownVipPrompt = false
    }

    private var listAdapter: MindfulnessListAdapter? = null
    private var tabAdapter: MindfulnessListTabAdapter? = null
    private var userVipInfo: UserVipInfoBean? = null
    private var limitedTimeFreeVip: LimitedTimeFreeVipBean? = null
    /**
     * Used only for the delayed membership prompt. Its callbacks are cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 测试环境与正式环境使用不同的专栏id
    fun getColumnId(): String = if (HostConfig.getBaseUrl().contains("gateway-dev")) {
        "85af8388ed534198892d44537399c5a7"
    } else {
        "ce4362738e5c465bb63f4bb73f2bc518"
    }

    override fun inflateBinding(): ActivityMindfulnessColumnBinding {
        return ActivityMindfulnessColumnBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "减压助眠", backgroundColor = R.color.transparent)

        binding.imageExpressSentiment.setOnClickListener {
            mViewModel.postShareInfo(
                getColumnId(),
                JumpCodeEnum.MINDFULNESSVIP_TYPE.jumpCode,
                HashMap<String, String>(), "正念减压", null, null, "1"
            )
        }

        mViewModel.getShareLayers().observe(this) {
            ShareKt.showShareDialog(this, false, it!!)
        }

        binding.mSmartRefresh.apply {
            setEnableLoadMore(false)
            // Reloads the column list and restarts the membership chain below.
            setOnRefreshListener {
                mViewModel.fetchRecommendedColumns(binding.mSmartRefresh)
                mViewModel.fetchVipInfo("MVIP")
            }
        }


        // One scroller is shared by tab clicks and the reset after each load. Its target is set
        // before every startSmoothScroll.
        val smoothScroller = TopSnapSmoothScroller(this)


        //右侧数据
        binding.mRecyclerViewRightData.let {
            it.setupLinearLayout(1)
            it.addItemDecoration(SpacesItemDecoration(0))
            listAdapter = MindfulnessListAdapter()
            it.adapter = listAdapter
            //监听下滚动切换左侧的显示状态
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The right list's first visible position is used directly as a tab index,
                    // which relies on both adapters holding the same items. It is -1 when nothing
                    // is laid out.
                    val index =
                        (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    Logger.log("jdoe addOnScrollListener $dx $dy $index")
                    tabAdapter?.let { adt ->
                        if (index != -1) {
                            //index可能等于-1，不然会空指针
                            val select = (adt.getItem(index) as MindfulnessItemBean?)?.isSelect
                            // A null bean or flag exits onScrolled itself, not just the let block.
                            select ?: return

                            // All tabs are rewritten only when the tab at this index is not yet
                            // selected, so scrolling within one section does no repeated work. For
                            // example, if item 3 becomes first visible, tab 3 is selected and
                            // every other tab is cleared.
                            if (!select) {
                                adt.items.forEachIndexed { i, iten ->
                                    val newItem = iten as MindfulnessItemBean
                                    newItem.isSelect = i == index
                                    adt.set(i, newItem)
                                }
                            }
                        }
                    }

                }
            })
        }

        //左侧tab
        binding.mRecyclerViewLeftTab.let {
            it.setupLinearLayout(1)
            it.addItemDecoration(SpacesItemDecoration(0))
            tabAdapter = MindfulnessListTabAdapter()
            it.adapter = tabAdapter
            tabAdapter?.setOnItemClickListener { adapter, _, position ->
                val select = (adapter.getItem(position) as MindfulnessItemBean?)?.isSelect

                select ?: return@setOnItemClickListener

                // Clicking an already selected tab does nothing. Otherwise the right list snaps
                // that position to the top and the selection moves to the clicked tab.
                if (!select) {//没选中的跳转选中，右侧滑动置顶
                    smoothScroller.setTargetPosition(position)
                    binding.mRecyclerViewRightData.layoutManager?.startSmoothScroll(smoothScroller)

                    //更新选中状态
                    adapter.items.forEachIndexed { p, any ->
                        val item = any as MindfulnessItemBean
                        item.isSelect = position == p
                        adapter.set(p, item)
                    }
                }
            }
        }

        //右侧vip
        mViewModel.fetchVipInfo("MVIP")

        //  获取会员信息
        mViewModel.getVipInfo().observe(this) {
            // The panel is drawn only after this second, limited-time-free result arrives.
            userVipInfo = it
            // 获取限时免费信息
            mViewModel.fetchLimitedTimeFreeVip()
        }
        // Overwrites valid on the stored membership bean, so a null limited-time result makes it
        // false.
        mViewModel.getLimitedTimeFreeVip().observe(this) {
            limitedTimeFreeVip = it
            
            // userVipInfo的valid字段跟随限时免费状态
            userVipInfo?.let { info ->
                info.valid = it?.valid == true
            }
            
            val mFrameLayoutMindfulnessVip: ViewGroup = binding.mFrameLayoutMindfulnessVip
            // Cleared first so that repeated results, such as after a refresh, replace the panel
            // instead of stacking views.
            mFrameLayoutMindfulnessVip.removeAllViews()
            
            // With no membership info the panel stays empty. Status 1 shows the available view;
            // any other status shows the not-activated view and may schedule the prompt.
            userVipInfo?.let { info ->
                if (info.status == 1) {
                    // 会员已激活，显示会员可用视图
                    mFrameLayoutMindfulnessVip.addView(
                        createMindfulnessVipAvailableView(this, info) {
                            // 获取会员商品列表
                            mViewModel.fetchVipGoods(this, "MVIP")
                        }
                    )
                } else {
                    // 会员未激活，显示会员未激活视图
                    mFrameLayoutMindfulnessVip.addView(
                        createMindfulnessVipNotActivatedView(this, info) {
                            // Code 1 opens the limited-time-free dialog only when that bean is
                            // non-null. Code 2 fetches goods, which opens the membership dialog
                            // through the goods observer.
                            if (it == 1) {
                                limitedTimeFreeVip?.let {
                                    LimitedTimeFreeVipDialog.show(this, it)
                                    return@createMindfulnessVipNotActivatedView
                                }
                            } else if (it == 2) {
                                // 获取会员商品列表
                                mViewModel.fetchVipGoods(this, "MVIP")
                            }
                        }
                    )
                    
                    if (!hasShownVipPrompt) {

                        // After a delay of 1000 ms, goods are fetched so the membership dialog
                        // appears on its own. The flag is set inside the runnable, so destroying
                        // the activity first leaves it false.
                        handler.postDelayed(
                            {
                                hasShownVipPrompt = true
                                mViewModel.fetchVipGoods(this, "MVIP")
                            },
                            1000
                        )
                    }
                }
            }
        }
        // Any goods result, whatever triggered it, opens the membership dialog.
        mViewModel.getVipGoods().observe(this) {
            MindfulnessVipDialog.show(this, it.list)
        }


        //网络请求
        mViewModel.fetchRecommendedColumns()
        // The first item is marked selected and the rest cleared before submission, so the first
        // tab is highlighted after each load.
        mViewModel.getBuyMealStatus().observe(this) {
            it.mindfulnessItems?.let { info ->
                info.forEachIndexed { i, it ->
                    it.isSelect = i == 0
                }
            }
            listAdapter?.submitList(it.mindfulnessItems)
            tabAdapter?.submitList(it.mindfulnessItems)

            // A null adapter or an empty or null list shows the empty state.
            if (listAdapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }

            /// 滚动至第一个
            smoothScroller.setTargetPosition(0)
            // Returns the right list to the top, in line with the first-tab selection.
            binding.mRecyclerViewRightData.layoutManager?.startSmoothScroll(smoothScroller)

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending prompt runnable so it cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
