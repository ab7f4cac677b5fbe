/*
 * Shows a paged list of message items for one group, with pull-to-refresh and load-more. initView
 * reads groupId and itemType from the "bundle" extra, sets the title, wires the adapter and asks
 * HomeViewModel for page 1; every later request goes through the same loadPersonalList call. The
 * messagePageList observer is where results reach the adapter: it replaces or appends items
 * depending on page, then updates the refresh footer and the multi-state view. Clicking an item
 * marks it read and opens a screen chosen by its groupType.
 */
package com.prilalin.aobama.ui.message

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySystemBulletinBinding
import com.prilalin.aobama.ui.adapter.SystemBulletinAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.MessagePageQueryItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class SystemBulletinActivity : BaseVMActivity<HomeViewModel, ActivitySystemBulletinBinding>() {

    /**
     * itemType only picks the toolbar title, while groupId is sent with every list request; both
     * stay 0 when the bundle is missing.
     */
    private var itemType: Int = 0
    private var groupId: Int = 0

    private var totalPage: Int = 0
    private var bulletinAdapter: SystemBulletinAdapter? = null
    /**
     * The observer treats each result as belonging to this page, so it must be set before the
     * matching request: reset to 1 on refresh, incremented before load-more.
     */
    private var page: Int = 1

    override fun inflateBinding(): ActivitySystemBulletinBinding {
        return ActivitySystemBulletinBinding.inflate(layoutInflater)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<MessagePageQueryItemBean, *>,
        view: View,
        position: Int
    ) {
        // A position with no item ends the click quietly.
        val item = adapter.getItem(position) as MessagePageQueryItemBean? ?: return
        item.isRead = true
        // Writing the item back makes the adapter redraw the row as read.
        adapter.set(position, item)
        when (item.groupType) {
            0 -> {
                JumpUtils.goMessageDetails(this, item.id)
            }

            1 -> {
                JumpUtils.goMessageDetails(this, item.id)
            }

            // An item whose jumpCode is null or empty is marked read but opens nothing, and so is
            // any groupType other than 0, 1 or 2.
            2 -> {
                if (!item.jumpCode.isNullOrEmpty()) {
                    JumpUtils.goConfigurationPage(
                        this,
                        IndexInfoTabListBean(jumpCode = item.jumpCode, jumpValue = item.jumpValue, title = null, extraData = null)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    fun setTitleByItemType() {
        when (itemType) {
            0 -> binding.includeToolBar.tvBarCenter.text = "通知消息"
            1 -> binding.includeToolBar.tvBarCenter.text = "系统公告"
            2 -> binding.includeToolBar.tvBarCenter.text = "精彩推荐"
            else -> binding.includeToolBar.tvBarCenter.text = "未知"
        }
    }

    override fun initView(bundle: Bundle?) {
        // When the bundle is present, setTitleByItemType replaces this title.
        initToolBar(binding.includeToolBar, "系统公告", backgroundColor = R.color.translucent)

        var intent = intent.getBundleExtra("bundle")
        if (intent != null) {
            groupId = intent.getInt("groupId", 0)
            itemType = intent.getInt("itemType", 0)
            setTitleByItemType()
        }


        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
            bulletinAdapter = SystemBulletinAdapter()
            adapter = bulletinAdapter
        }

        mViewModel.loadPersonalList(1, groupId, binding.mSmartRefresh)

        bulletinAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // The loading view stays until the observer's first result chooses the empty or content
        // view.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        // a() reloads from the first page, b() loads the next page
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadPersonalList(1, groupId, binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mViewModel.loadPersonalList(page, groupId, binding.mSmartRefresh)
            }
        })

        mViewModel.messagePageList.observe(this) {
            totalPage = it.totalPage
            if (page == 1) {
                bulletinAdapter?.submitList(it.list)
            } else {
                bulletinAdapter?.addAll(it.list)
            }
            // For example, with totalPage 3, two load-mores bring page to 3, and 3 <= 3 shows the
            // no-more-data footer.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // The check uses the adapter's merged items, so an empty later page after earlier
            // items still shows content.
            if (bulletinAdapter?.items?.isEmpty() == true) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    override fun isRootPaddingEnabled() = false
}
