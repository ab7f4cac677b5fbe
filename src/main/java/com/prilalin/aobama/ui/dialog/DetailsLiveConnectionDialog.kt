/*
 * Shows a bottom sheet summarising mic-seat connections from an AnchorMicSeatBean: the seat count,
 * the average duration and a list of connected users, plus a delete action handed back to the
 * caller. The companion show() creates the dialog, remembers it in instance and displays it, so
 * the companion dismiss() can close it from elsewhere; onDismiss clears that reference.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogDetailsLiveConnectionBinding
import com.prilalin.aobama.ui.adapter.ConnectedUserAdapter
import com.prilalin.library.data.AnchorMicSeatBean
import com.lxj.xpopup.core.BottomPopupView
import unnamed.setupLinearLayout
import unnamed.singleClick
import com.lxj.xpopup.XPopup

class DetailsLiveConnectionDialog(
    context: Context,
    val mTitle: String,
    val mData: AnchorMicSeatBean,
    val callDelete: () -> Unit
) : BottomPopupView(context) {
    companion object {

        /**
         * Holds the last dialog passed to show() until it is dismissed, so the companion dismiss() can close it from
         * outside. Each show() overwrites it, so only the newest dialog is reachable.
         */
        private var instance: DetailsLiveConnectionDialog? = null

        fun dismiss() {
            instance?.dismiss()
        }

        fun show(
            context: Context,
            mTitle: String,
            mData: AnchorMicSeatBean,
            callDelete: () -> Unit
        ) {
            instance = DetailsLiveConnectionDialog(context, mTitle, mData, callDelete)
            XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(instance)
                .show()
        }

    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDetailsLiveConnectionBinding.bind(popupImplView)
        binding.tvNumberPeople.text = mData.micSeatNum.toString()
        binding.tvAverageDuration.text = mData.averageMicDuration
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            val connectedUserAdapter = ConnectedUserAdapter()
            adapter = connectedUserAdapter
            connectedUserAdapter.submitList(mData.liveMicSeatVOList)
        }
        // An empty title keeps whatever text the layout gives tvTitle.
        if (mTitle.isNotEmpty()) {
            binding.tvTitle.text = mTitle
        }

        // The delete action only calls back; the sheet stays open unless the caller closes it, for
        // example through the companion dismiss().
        binding.tvDeleteRecord.singleClick {
            callDelete.invoke()
        }

        binding.imaDismiss.singleClick {
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Clear the reference only if it still points at this dialog, so an older dialog closing
        // after a newer show() does not drop the newer one.
        if (instance === this) {
            instance = null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_details_live_connection
    }
}
