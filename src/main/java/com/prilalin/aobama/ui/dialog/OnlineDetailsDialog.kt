/*
 * Shows a bottom popup listing a room's members under two tabs, online and left, with a nickname
 * search. Switching tabs restyles them and requests the member state again. The callback writes
 * both counts, stores the unfiltered list in userList and calls filterMembers, which submits
 * either that list or its nickname matches to the adapter. The search key is kept on the dialog,
 * so each new fetch is filtered by the last key entered.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogOnlineDetailsViewBinding
import com.prilalin.aobama.ui.adapter.OnlineDetailsAdapter
import com.prilalin.library.data.LiveViewMemberStateGetBean
import com.prilalin.library.data.LiveViewRankBean
import com.prilalin.library.dialog.LiveEditTextBottomPopup
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.gone
import unnamed.onClick
import unnamed.setupLinearLayout
import unnamed.visible

/**
 * 直播间 在线名单
 */
class OnlineDetailsDialog(context: Context, private val roomId: String, private val roomType: Int) :
    BottomPopupView(context) {

    private var adapter: OnlineDetailsAdapter? = null
    private var userList: ArrayList<LiveViewRankBean>? = null//所有成员列表

    companion object {
        fun show(context: Context, roomId: String, roomType: Int) {
            // Back press, outside touches and dragging are all disabled, so in this code the popup
            // is closed through imgBack's dismiss; it is destroyed on dismiss rather than reused.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(OnlineDetailsDialog(context, roomId, roomType)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_online_details_view

    /**
     * 当前tab类型 [true] 在线  [false] 离开
     */
    private var online: Boolean = true
    /**
     * An empty key means no filtering; it is only changed by the result of the search text popup.
     */
    private var searchKey = ""

    override fun onCreate() {
        super.onCreate()
        DialogOnlineDetailsViewBinding.bind(popupImplView).apply {
            imgBack.onClick {
                dismiss()
            }
            //搜索
            edtSearch.onClick {
                // The result is stored, shown in the field and applied to the list already loaded,
                // without a new request.
                LiveEditTextBottomPopup.Companion().show(
                    context, "请输入用户昵称搜索", searchKey
                ) { result ->
                    searchKey = result
                    edtSearch.setText(result)
                    filterMembers()
                }
            }
            // Re-applies the stored key to the current userList.
            tvSearch.onClick {
                filterMembers()
            }
            applyTabStyle(this)
            fetchMembers(this)
            //在线
            mRelativeLeft.onClick {
                // The guard keeps a tap on the tab that is already active from restyling it and
                // sending another request.
                if (!online) {
                    online = true
                    applyTabStyle(this)
                    fetchMembers(this)
                }
            }
            //离开
            mRelativeRight.onClick {
                if (online) {
                    online = false
                    applyTabStyle(this)
                    fetchMembers(this)
                }
            }
            //成员
            mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
            adapter = OnlineDetailsAdapter()
            mRecyclerView.adapter = adapter
        }
    }

    /**
     * 获取在线名单
     */
    private fun fetchMembers(binding: DialogOnlineDetailsViewBinding) {
        // The third argument selects the tab's member set: 1 while the online tab is active, 0 for
        // the left tab.
        ApiManager.api.getMemberState(roomId, roomType, if (online) 1 else 0)
            .enqueue(MemberStateCallback(binding, this@OnlineDetailsDialog))
    }

    /**
     * tab点击后样式的切换
     */
    private fun applyTabStyle(binding: DialogOnlineDetailsViewBinding) {
        if (online) {
            binding.tvLeftNumber.setTextColor(resources.getColor(R.color.color_222222))
            binding.viewLeftLine.visible()
            binding.tvRightNumber.setTextColor(resources.getColor(R.color.color_999999))
            binding.viewRightLine.gone()
        } else {
            binding.tvLeftNumber.setTextColor(resources.getColor(R.color.color_999999))
            binding.viewLeftLine.gone()
            binding.tvRightNumber.setTextColor(resources.getColor(R.color.color_222222))
            binding.viewRightLine.visible()
        }
    }

    /**
     * 根据关键字过滤成员
     */
    private fun filterMembers() {
        if (searchKey.isNotEmpty()) {
            // Matching is case-sensitive and builds a new list; for example, the key "an" keeps
            // "Dan" but drops "AN".
            adapter?.submitList(userList?.filterTo(ArrayList<LiveViewRankBean>()) {
                it.nickname.contains(searchKey, ignoreCase = false)
            })
        } else {
            // With no key, the full list is submitted as it is, including null when nothing has
            // loaded or the last request failed.
            adapter?.submitList(userList)
        }
    }

    /**
     * 获取在线详情状态回调
     */
    private class MemberStateCallback(
        private val binding: DialogOnlineDetailsViewBinding,
        private val dialog: OnlineDetailsDialog
    ) : RetrofitCallback<LiveViewMemberStateGetBean> {
        override fun onSuccessful(response: LiveViewMemberStateGetBean?) {
            handleMemberState(response)
        }

        /**
         * On failure the previous counts stay on screen and the list is cleared.
         */
        override fun onFailure(error: String) {
            dialog.userList = null
            dialog.adapter?.submitList(null)
            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
        }

        /**
         * Only this path sets the empty or content state; searching afterwards changes the list
         * but leaves the state view as it was.
         */
        private fun handleMemberState(receipt: LiveViewMemberStateGetBean?) {
            try {
                // If receipt is null, the string templates produce "(null)" in both count labels.
                binding.tvLeftNumber.text = "当前在线(${receipt?.onlineMemberNum})"
                binding.tvRightNumber.text = "已离开(${receipt?.offlineMemberNum})"
                dialog.userList = receipt?.userList
                // If the adapter is not set yet, the list is still stored but no state is chosen.
                dialog.adapter?.let {
                    dialog.filterMembers()
                    // The check runs on the filtered items, so a non-empty response with no
                    // nickname matches shows the empty state.
                    if (it.items.isEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    }
                }
            } catch (e: Exception) {
                // Any exception is only logged, leaving the views as far as they had been updated.
                Logger2.debug(e.message.toString())
            }
        }
    }
}
