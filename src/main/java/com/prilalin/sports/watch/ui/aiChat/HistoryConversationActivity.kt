/*
 * Shows the user's AI chat sessions in titled groups, with a search box that filters them by title
 * and a popup on each item to delete, rename or open that session. `loadChatSessions` starts the
 * load, and the `chatReplyResult` observer drops sessions with blank titles, groups the rest,
 * caches a copy in `sessionGroups` and hands the list to the adapter. Each change to the search
 * text rebuilds the shown list from that cache through `applyFilter`. Delete and rename change
 * both the adapter and the cache, so later filtering shows the same state. Until the first
 * non-empty result arrives, the cache is null and typing in the search box does nothing.
 */
package com.prilalin.sports.watch.ui.aiChat

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.prilalin.library.BaseApp
import com.prilalin.library.data.ChatSessionGroupBean
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityHistoryConversationBinding
import com.prilalin.sports.watch.ui.adapter.AllHistoryConversationAdapter
import com.prilalin.sports.watch.ui.dialog.AiRenameDialog
import com.prilalin.sports.watch.ui.dialog.CustomAttachPopup
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import com.prilalin.sports.watch.util.SpacesItemDecoration

import unnamed.ChatSessionGrouper
import unnamed.WatchNavigator
import unnamed.setOnSingleClickListener
import unnamed.setupLayoutManager

class HistoryConversationActivity : BaseVMActivity<WatchViewModel, ActivityHistoryConversationBinding>() {
    private var adapter: AllHistoryConversationAdapter? = null
    /**
     * Separate copy of the full grouped list, used as the source for every search. It is null
     * until the observer gets a non-empty result.
     */
    private var sessionGroups: List<ChatSessionGroupBean>? = null
    /**
     * An empty string means no filter is applied.
     */
    private var searchKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        //标题
        initToolBar(
            binding.includeToolBar,
            "对话记录",
            Color.parseColor("#00000000")
        )
        binding.mEditTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, so the full cached list is shown again.
                searchKeyword = s?.toString() ?: ""
                applyFilter()
            }
        })
        // 对话列表
        binding.mRecyclerView.apply {
            setupLayoutManager(1)
            addItemDecoration(SpacesItemDecoration(1))
            // The `adapter =` on the left sets the RecyclerView's adapter. The same instance is
            // also kept in the activity field, so the listener and filter code can reach it.
            adapter = AllHistoryConversationAdapter().also { this@HistoryConversationActivity.adapter = it }
        }
        adapter?.setListener { adapter, childItem, childView, childPosition ->

            CustomAttachPopup.show(this, childView) { selectIndex: Int ->
                when (selectIndex) {
                    // Index 1 deletes the session, but only after the user confirms in the dialog.
                    1 -> {
                        PublicPopupDialog.showPublicPopup(
                            this,
                            "删除对话",
                            "确定要删除这条对话记录吗？"
                        ) { isConfirm ->
                            if (isConfirm) {
                                // The item is removed from the list right away, without waiting
                                // for the view model call to finish.
                                mViewModel.deleteChatSession(this, childItem.sessionId)
                                adapter?.removeAt(childPosition)
                                val keyword = childItem.sessionId
                                // Removes the session from the cache too, and drops any group left
                                // empty. For example, a group holding A and B keeps only B once A
                                // is deleted, and disappears once B is deleted as well.
                                sessionGroups = sessionGroups?.mapNotNull { group ->
                                    val filtered = group.list.filter { it.sessionId != keyword }
                                    if (filtered.isEmpty()) null else ChatSessionGroupBean(group.title, filtered)
                                }
                            }
                        }
                    }

                    // Index 2 renames. Nothing in the list changes until the view model's
                    // completion lambda runs.
                    2 -> {
                        AiRenameDialog.showDialog(
                            this@HistoryConversationActivity
                        ) { mTitle ->
                            mViewModel.renameChatSession(
                                this@HistoryConversationActivity,
                                childItem.sessionId, mTitle
                            ) {
                                childItem.title = mTitle
                                adapter?.set(childPosition, childItem)

                                // 同步更新缓存分组中的标题
                                val keyword1 = childItem.sessionId
                                // The cached sessions can be objects separate from the ones the
                                // adapter shows, so the cache gets `copy(title = mTitle)` rather
                                // than relying on the change to `childItem`.
                                sessionGroups = sessionGroups?.map { group ->
                                    val newList = group.list.map { session ->
                                        if (session.sessionId == keyword1) {
                                            session.copy(title = mTitle)
                                        } else session
                                    }
                                    ChatSessionGroupBean(group.title, newList)
                                }

                            }
                        }

                    }

                    3 -> { //已有对话列表，点击我进入AI聊天（非新建）
                        // A null or empty session id does nothing, and the screen stays open.
                        if (!childItem.sessionId.isNullOrEmpty()) {
                            WatchNavigator.openAiChat(this, childItem.sessionId)
                            finish()
                        }
                    }

                    else -> {
                    }
                }

            }

        }

        // The result is delivered through the `chatReplyResult` observer registered below, not
        // returned here.
        mViewModel.loadChatSessions()

        //进度默认为loading style
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        binding.mMultiStateView.getViewForState(MultiplyStateView.EMPTY_STATE)


        findViewById<View>(R.id.mLinearCreat).setOnSingleClickListener {
            // Clears the shared live title before starting a fresh chat session.
            BaseApp.getAppViewModel().setLiveTitle("")
            WatchNavigator.openAiChatNewSession(this, 0)
            finish()
        }
        //所有对话历史记录
        mViewModel.chatReplyResult.observe(this) {
            // A null or empty result shows the empty state and leaves the cache unchanged.
            if (it?.list.isNullOrEmpty()) { // 数据为空
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                // Sessions with blank titles are left out of both the list and the cache. If every
                // title is blank, the content state is shown with no items.
                val sessions = it?.list?.filter { s -> !s.title.isBlank() }
                val grouped = sessions?.let { it1 -> ChatSessionGrouper.group(it1) }
                // The adapter receives the grouped objects themselves, while the cache keeps
                // copies of them.
                sessionGroups = grouped?.let { copyGroups(it) }
                adapter?.submitList(grouped)
            }
        }
    }

    private fun applyFilter() {
        val groups = sessionGroups ?: return
        if (searchKeyword.isEmpty()) {
            // Submits fresh copies, so the adapter never receives the cached objects for an empty
            // keyword.
            adapter?.submitList(copyGroups(groups))
        } else {
            adapter?.submitList(filterGroups(groups, searchKeyword))
        }
    }

    /**
     * Each session gets its own data-class `copy()`, which is a shallow copy. The group titles are
     * reused as they are.
     */
    private fun copyGroups(groups: List<ChatSessionGroupBean>) =
        groups.map { group ->
            ChatSessionGroupBean(
                group.title,
                group.list.map { it.copy() }
            )
        }

    private fun filterGroups(
        source: List<ChatSessionGroupBean>,
        keyword: String,
        ignoreCase: Boolean = true
    ): List<ChatSessionGroupBean> {
        // A keyword of only spaces passes the empty check in applyFilter but returns the full list
        // here, so all sessions are shown.
        if (keyword.isBlank()) return copyGroups(source)
        // Example: with the keyword "run", the group "Today" holding "Morning Run" and "Lunch"
        // becomes "Today" with only "Morning Run", and a group with no match is dropped. The
        // sessions kept are the cached objects themselves, not copies.
        return source.mapNotNull { group ->
            val filtered = group.list.filter { session ->
                session.title.contains(keyword, ignoreCase = ignoreCase)
            }
            if (filtered.isEmpty()) null
            else ChatSessionGroupBean(group.title, filtered)
        }
    }

}
