/*
 * Shows a full-screen drawer that slides in from the right, with a header for the user's avatar
 * and nickname and a list of their chat sessions. onCreate binds the layout, attaches a
 * ConversationListAdapter and starts two separate network requests. One fetches account details
 * for the header. The other, started after 500 ms, fetches the session list that chooses between
 * the empty and content states. Each tappable element sends a numeric code to the block passed in,
 * plus the session id for a list item, and then dismisses the drawer. Callers open it through the
 * companion show.
 */
package com.prilalin.sports.watch.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.library.data.ChatSessionBean
import com.prilalin.library.data.ChatSessionListBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.library.widget.TranslateAnimator
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.AccUserInfo
import com.prilalin.sports.watch.databinding.DialogChattingDrawerViewBinding
import com.prilalin.sports.watch.ui.adapter.ConversationListAdapter
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.ApiProvider
import unnamed.ImageLoadUtils
import unnamed.RecyclerViewUtils
import unnamed.onDebounceClick
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class ChattingDrawerDialog(mContext: Context, val block: ((Int, String?) -> Unit)) :
    FullScreenPopupView(mContext) {

    /**
     * Created in onCreate and read by reloadSessions when the session list arrives, so it is null
     * until onCreate has run.
     */
    private var adapter: ConversationListAdapter? = null


    override fun onCreate() {
        super.onCreate()
        val binding = DialogChattingDrawerViewBinding.bind(popupImplView)

        val mRecyclerView = binding.mRecyclerView
        RecyclerViewUtils.setOrientation(mRecyclerView, RecyclerView.VERTICAL)
        adapter = ConversationListAdapter()
        mRecyclerView.adapter = adapter


        // A failed request gives null data, so in that case both fields take the locally stored
        // values as well.
        fetchUserInfo { data ->
            // 优先使用接口返回的头像和昵称，为空时使用本地存储的用户信息
            ImageLoadUtils.loadImage(
                binding.imgHeader,
                (if (data?.avatar.isNullOrEmpty()) LocalStorageManager.getShareUser()?.avatarUrl.toString() else data?.avatar).toString()
            )
            binding.tvName.text = if (data?.nickname.isNullOrEmpty()) {
                LocalStorageManager.getShareUser()?.nickname.toString()
            } else {
                data?.nickname
            }
        }


        val mMultiStateView = binding.mMultiStateView
        // Loading stays up until reloadSessions picks empty or content, and the session request
        // starts only after 500 ms, so the loading view shows for at least that long.
        mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mMultiStateView.postDelayed({
            binding.reloadSessions()
        }, 500)


        binding.mMultiStateView.getViewForState(MultiplyStateView.EMPTY_STATE)
        val linear_create = findViewById<View>(R.id.mLinearCreat)
        linear_create.onDebounceClick {
            block.invoke(4, null)
            dismiss()
        }


        // If the item is not a ChatSessionBean, sessionId is null, and code 5 is still sent.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ChatSessionBean
            val sessionId = item?.sessionId
            block.invoke(5, sessionId)
            dismiss()
        }


        binding.tvAllChat.onDebounceClick {
            block.invoke(0, null)
            dismiss()
        }

        binding.mIconOne.onDebounceClick {
            block.invoke(1, null)
            dismiss()
        }

        binding.mIconTwo.onDebounceClick {
            block.invoke(2, null)
            dismiss()
        }

        binding.mIconThree.onDebounceClick {
            block.invoke(3, null)
            dismiss()
        }

        binding.mLinearCreateNew.onDebounceClick {
            block.invoke(4, null)
            dismiss()
        }

        // Unlike the other handlers, this one dismisses without calling block.
        binding.mRootView.onDebounceClick {
            dismiss()
        }

        binding.mLinearUser.onDebounceClick {
            block.invoke(6, null)
            dismiss()
        }
    }

    /**
     * Declared on the binding so it can reach mLinearCreateNew and mMultiStateView directly. A
     * null response, which is what a failed request gives, ends in the empty state. Example: three
     * sessions, one with a blank title, submit two items and show content. If all three titles are
     * blank, the create-new row is hidden and the empty state shows.
     */
    private fun DialogChattingDrawerViewBinding.reloadSessions() {
        getUserSessionList { response ->
            // Sessions with blank titles are left out before the state is chosen.
            val sessions = response?.list?.filter {
                it.title.isNullOrBlank().not()
            }
            if (sessions.isNullOrEmpty()) {
                mLinearCreateNew.visibility = View.GONE
                mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                mLinearCreateNew.visibility = View.VISIBLE
                mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                adapter?.submitList(sessions)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chatting_drawer_view
    }

    /**
     * Enqueues the request and returns at once; block later gets the list, or null on failure.
     */
    fun getUserSessionList(block: ((ChatSessionListBean?) -> Unit)) {
        ApiProvider
            .api()
            .getChatSessionList()
            .enqueue(
                ChatSessionListCallback(
                    block
                )
            )
    }

    /**
     * Same pattern as getUserSessionList, here for the account details used in the header.
     */
    fun fetchUserInfo(block: ((AccUserInfo?) -> Unit)) {
        ApiProvider
            .api()
            .getAccountDetail()
            .enqueue(
                UserInfoCallback(
                    block
                )
            )
    }

    companion object {
        fun show(
            context: Context,
            block: (Int, String?) -> Unit
        ) {

            // Drag is disabled, and the drawer slides in from the right over 300 ms.
            XPopup.Builder(context)
                .enableDrag(false)
                .isRequestFocus(true)
                .customAnimator(TranslateAnimator(TranslateAnimator.Direction.RIGHT, 300L))
                .asCustom(ChattingDrawerDialog(context, block))
                .show()
        }
    }


}
