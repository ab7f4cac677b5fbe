/*
 * Shows a bottom sheet listing each broadcast in a live record. The companion show builds the
 * popup with XPopup, which inflates the layout from getImplLayoutId and then calls onCreate; there
 * the list is set up and all of the record's entries are handed to the adapter in one call.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogBroadcastInformationBinding
import com.prilalin.aobama.ui.adapter.BroadcastInformationAdapter
import com.prilalin.library.data.LiveRecordBean
import unnamed.setupLinearLayout

/** Lists the broadcasts a live has had: cover, start time and duration of each. */
class BroadcastInformationDialog(context: Context, private val record: LiveRecordBean) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The binding is made over popupImplView, the view XPopup has already inflated from
        // getImplLayoutId, so nothing is inflated twice.
        with(DialogBroadcastInformationBinding.bind(popupImplView)) {
            mRecyclerView.setupLinearLayout()
            mRecyclerView.adapter = BroadcastInformationAdapter().apply { submitList(record.list) }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_broadcast_information

    companion object {
        fun show(context: Context, record: LiveRecordBean) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .borderRadius(20f)
                .asCustom(BroadcastInformationDialog(context, record))
                .show()
        }
    }
}
