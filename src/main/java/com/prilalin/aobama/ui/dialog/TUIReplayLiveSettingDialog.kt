/*
 * Shows the replay settings sheet. Its one row reports 1 to choose and closes the sheet.
 * showDialog builds a new popup each time, and that popup is freed when dismissed.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogTuiReplayLiveSettingBinding
import unnamed.setOnSingleClickListener

/** The replay's settings; its one row, the playback speed, reports 1. */
class TUIReplayLiveSettingDialog(context: Context, private val choose: (Int) -> Unit) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The listener is set through a binding made over popupImplView; no binding is kept as a
        // field.
        DialogTuiReplayLiveSettingBinding.bind(popupImplView).mLinearSeek.setOnSingleClickListener {
            // 1 is the only value this dialog ever passes to choose.
            choose(1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_tui_replay_live_setting

    companion object {
        fun showDialog(context: Context, choose: (Int) -> Unit) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(TUIReplayLiveSettingDialog(context, choose))
                .show()
        }
    }
}
