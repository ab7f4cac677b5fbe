package com.prilalin.aobama.ui.message

import android.os.Bundle
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMessageCenterBinding
import com.prilalin.aobama.ui.adapter.FootMessageCenter
import com.prilalin.aobama.ui.adapter.MessageCenterAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.MsgGroupListItemBean
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class MessageCenterActivity : BaseVMActivity<HomeViewModel, ActivityMessageCenterBinding>() {
    private lateinit var mHelper: QuickAdapterHelper
    private lateinit var mAdapter: MessageCenterAdapter
    override fun inflateBinding() = ActivityMessageCenterBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "消息中心", backgroundColor = R.color.translucent, rightTitleClick = {
            mViewModel.loadUserUnread()
        })
        mViewModel.unreadCount.observe(this) {
            if (it.msgAmount > 0) {
                binding.includeToolBar.tvBarRight.setBackgroundResource(R.drawable.imageg_clear_unread_message)
            } else {
                binding.includeToolBar.tvBarRight.setBackgroundResource(0)
            }
        }
        mViewModel.userUnreadResult.observe(this) {
            if (it == 200) {
                //清除成功
                ToastUtils.show("清除成功")
                mViewModel.loadMsgGroup()
            }
        }
        val adapter = FootMessageCenter()
        adapter.setOnItemClickListener { _, _, _ ->
            JumpUtils.goWebView(this, "/messages", "消息")
        }
        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(0))
        mAdapter = MessageCenterAdapter()
        mHelper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRecyclerView.adapter = mHelper.adapter
        if (mHelper.afterAdapterList.isNotEmpty()) {
            mHelper.clearAfterAdapters()
        }
        mHelper.addAfterAdapter(adapter)
        mAdapter.setOnItemClickListener { itemAdapter, _, i ->
            val item = itemAdapter.getItem(i) as MsgGroupListItemBean?
            if (item == null) return@setOnItemClickListener
            JumpUtils.goSystemBulletin(this, item.type, item.id)
        }
        mViewModel.msgGroup.observe(this) {
            mAdapter.submitList(it.list)
        }
    }


    override fun onResume() {
        super.onResume()
        mViewModel.loadMsgGroup()
        mViewModel.loadUnreadCount()
    }
}
