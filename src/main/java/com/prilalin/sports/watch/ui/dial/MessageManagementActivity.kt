/*
 * Lets the user choose which phone apps' notifications are forwarded to the watch, shown as a
 * sectioned list of MessageWatchBean rows with a master switch. initView first checks
 * notification-listener access and closes the screen if it is off. Otherwise it fills the adapter
 * from the JSON saved in LocalStorageManager, or from presetMessages when nothing usable is
 * stored. Row toggles and the select-all row change isSelect on the adapter's own items, and
 * onDestroy writes those items back as MessageWatch JSON, so the next opening reads the same
 * choices. onResume closes the screen if access is withdrawn while it is open.
 */
package com.prilalin.sports.watch.ui.dial

import androidx.recyclerview.widget.RecyclerView
import android.content.ComponentName
import android.os.Bundle
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.MessageWatch
import com.prilalin.sports.watch.bean.MessageWatchBean
import com.prilalin.sports.watch.databinding.ActivityMessageManagementBinding
import com.prilalin.sports.watch.service.MyNotificationListenerService
import com.prilalin.sports.watch.ui.adapter.MessageManagementAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import unnamed.NotificationUtils
import unnamed.ToastUtils
import unnamed.linear
import unnamed.singleClick

class MessageManagementActivity : BaseVMActivity<WatchViewModel, ActivityMessageManagementBinding>() {

    /**
     * Stays null if initView stops at the permission check; onResume relies on this to tell a
     * set-up screen from one that is already closing.
     */
    private var adapter: MessageManagementAdapter? = null

    // 默认的通知应用列表
    private val presetMessages = arrayListOf(
        MessageWatchBean(1, "", "通用", "", 1),
        MessageWatchBean(2, "电话提醒", "", "com.android.systemui", 1),
        MessageWatchBean(2, "短信通知", "", "com.android.mms", 1),
        MessageWatchBean(2, "邮件", "", "com.netease.mail", 1),
        MessageWatchBean(1, "", "通信", "", 1),
        MessageWatchBean(2, "微信", "", "com.tencent.mm", 1),
        MessageWatchBean(2, "QQ", "", "com.tencent.mobileqq", 1),
        MessageWatchBean(2, "企业微信", "", "com.tencent.wework", 1),
        MessageWatchBean(2, "微博", "", "com.sina.weibo", 1),
        MessageWatchBean(2, "其他", "", "qita", 1)
    )

    /**
     * 返回给定列表的新副本，并剔除本应用自身及关联应用的包。
     */
    private fun excludeSelfPackages(list: ArrayList<MessageWatchBean>): ArrayList<MessageWatchBean> =
        list.filterTo(ArrayList()) { it.packageName != packageName && it.packageName != "com.prilalin.aobama" }.let { ArrayList(it) }

    /**
     * Asks NotificationUtils whether MyNotificationListenerService is enabled as a notification
     * listener for this app.
     */
    private fun isNotificationListenerEnabled(): Boolean {
        // 检查通知监听是否开启
        return NotificationUtils.isNotificationListenerEnabled(this, ComponentName(this, MyNotificationListenerService::class.java))
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "手表接收通知")
        // Without listener access nothing can be forwarded, so the screen toasts and finishes
        // before building the list, and adapter stays null.
        if (!isNotificationListenerEnabled()) {
            ToastUtils.showToast("请先开启通知使用权后再管理手表通知")
            finish()
            return
        }
        val recyclerView = binding.mRecyclerView
        recyclerView.linear(RecyclerView.VERTICAL)
        recyclerView.addItemDecoration(SpacesItemDecoration(8))
        // After any row change the master switch is recomputed: it is on only when every item,
        // section headers included, has isSelect 1.
        adapter = MessageManagementAdapter { _, _ ->
            adapter?.let { current ->
                binding.mSwitchButtonCompat.isChecked = current.items.all { it.isSelect == 1 }
            }
        }
        recyclerView.adapter = adapter

        try {
            // Stored JSON is used only when it is non-empty and contains the text 微博; anything
            // else, including an empty string, falls back to the presets.
            if (LocalStorageManager.getWatchNotificationApplicationList().length > 0 && LocalStorageManager.getWatchNotificationApplicationList().contains("微博")) {
                val messageWatch = Gson().fromJson(LocalStorageManager.getWatchNotificationApplicationList(), MessageWatch::class.java)
                // Rows for this app's own package and for com.prilalin.aobama are dropped from the
                // stored list before display.
                adapter?.submitList(excludeSelfPackages(messageWatch.list))
            } else {
                adapter?.submitList(presetMessages)
            }
            // With the presets every isSelect is 1, so the master switch starts on.
            binding.mSwitchButtonCompat.isChecked = adapter?.items?.all { it.isSelect == 1 } == true
        } catch (e: Exception) {
            // A stored string that Gson cannot parse ends up here; the presets are shown, but the
            // master switch keeps its layout default.
            adapter?.submitList(presetMessages)
        }

        binding.mSelectAll.singleClick {
            if (binding.mSwitchButtonCompat.isChecked) {
                binding.mSwitchButtonCompat.isChecked = false
                adapter?.items?.forEachIndexed { index, newsItem ->
                    if (newsItem.title.isEmpty() && adapter != null) {
                        newsItem.isSelect = 0
                        adapter?.set(index, newsItem)
                    }
                }
            } else {
                // Turning on sets isSelect to 1 on every row and re-sets each row at the same
                // index so the adapter redraws it.
                binding.mSwitchButtonCompat.isChecked = true
                adapter?.items?.forEachIndexed { index, newsItem ->
                    if (adapter != null) {
                        newsItem.isSelect = 1
                        adapter?.set(index, newsItem)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.items?.let {
            // The adapter holds the filtered list, so the rows removed by excludeSelfPackages are
            // not written back.
            LocalStorageManager.setWatchNotificationApplicationList(Gson().toJson(MessageWatch(ArrayList(it))))
        }
    }

    override fun onResume() {
        super.onResume()
        // adapter != null means initView got past its own check, so a screen that already closed
        // there is not toasted a second time.
        if (adapter != null && !isNotificationListenerEnabled()) {
            ToastUtils.showToast("通知使用权已关闭，无法同步手机通知到手表")
            finish()
        }
    }

    companion object
}
