/*
 * Popup callback that sets StarChartPopupDialog.isShown to true when the popup appears and back to
 * false on dismiss.
 */
package com.prilalin.sports.watch.ui.dialog

import com.lxj.xpopup.core.BasePopupView
import unnamed.EmptyPopupListener

class StarChartPopupDialogListener : EmptyPopupListener() {
    override fun onShow(mPopupView: BasePopupView?) {
        StarChartPopupDialog.isShown = true
    }

    override fun onDismiss(mPopupView: BasePopupView?) {
        StarChartPopupDialog.isShown = false
    }
}
