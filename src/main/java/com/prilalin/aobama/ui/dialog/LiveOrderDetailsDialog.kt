/*
 * Shows, in a bottom sheet, the order list for a room ID and type fetched from the server.
 * onCreate binds the layout, wires the back image and a vertical list, then starts the request.
 * Success and failure both go to handleOrderList, which fills the adapter and switches the
 * multi-state view between its empty and content states. The sheet ignores back presses, outside
 * touches and drags, so the back image is its only dismiss control.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogLiveOrderDetailsViewBinding
import com.prilalin.aobama.ui.adapter.LiveOrderDetailsAdapter
import com.prilalin.library.data.LiveViewOrderCreateListBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ApiManager
import unnamed.Logger2
import unnamed.onClick
import unnamed.setupLinearLayout

/**
 * 订单明细
 */
class LiveOrderDetailsDialog(
    context: Context,
    private val mRoomId: String,
    private val type: Int,
) : BottomPopupView(context) {

    /**
     * Set in onCreate; handleOrderList returns early while it is still null.
     */
    private var mAdapter: LiveOrderDetailsAdapter? = null

    override fun onCreate() {
        super.onCreate()
        val binding: DialogLiveOrderDetailsViewBinding = DialogLiveOrderDetailsViewBinding.bind(popupImplView)

        binding.imgBack.onClick { dismiss() }
        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        mAdapter = LiveOrderDetailsAdapter()
        mRecyclerView.setAdapter(mAdapter)
        loadOrders(binding)
    }

    /**
     * The binding is passed down into the callback because it is a local of onCreate, not a field.
     */
    private fun loadOrders(binding: DialogLiveOrderDetailsViewBinding) {
        ApiManager.api.getOrderCreateList(mRoomId, type).enqueue(object : RetrofitCallback<LiveViewOrderCreateListBean> {
            override fun onSuccessful(data: LiveViewOrderCreateListBean?) {
                handleOrderList(data, binding)
            }

            override fun onFailure(st: String) {
                // A failure is handled like a reply with no data: null is passed and the error
                // text is not shown.
                handleOrderList(null, binding)
            }
        })
    }

    private fun handleOrderList(bean: LiveViewOrderCreateListBean?, binding: DialogLiveOrderDetailsViewBinding) {
        try {
            val adapter = mAdapter ?: return
            adapter.submitList(bean?.list)
            // The state is chosen from the adapter's items after submission rather than from bean,
            // so zero items shows the empty view and one or more show content.
            if (adapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        } catch (e: java.lang.Exception) {
            Logger2.error(e.message.toString())
        }
    }

    companion object {

        fun show(
            context: Context,
            roomId: String,
            type: Int,
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .asCustom(LiveOrderDetailsDialog(context, roomId, type))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_order_details_view
    }
}
