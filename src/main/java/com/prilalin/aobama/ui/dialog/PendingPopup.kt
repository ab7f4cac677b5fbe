package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** A popup made once the context it shows in is known, as in KeepWechatDialog(user) { … }.show(activity). */
class PendingPopup(private val create: (Context) -> BasePopupView) {
    fun show(context: Context): BasePopupView = XPopup.Builder(context).asCustom(create(context)).show()
}
