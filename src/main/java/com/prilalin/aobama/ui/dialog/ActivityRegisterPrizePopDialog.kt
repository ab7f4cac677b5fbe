/*
 * A centred XPopup that shows one image loaded from imgUrl into its inflated layout. The static
 * show builds a new popup on each call.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogActivityRegisterPrizePopBinding
import unnamed.loadImage

/**
 * The registration prize pop-up: the activity's image, closed by a tap outside it.
 */
class ActivityRegisterPrizePopDialog(context: Context, private val imgUrl: String?) : CenterPopupView(context) {

    /**
     * XPopup inflates this layout and exposes it as popupImplView.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_activity_register_prize_pop

    override fun onCreate() {
        super.onCreate()
        // The layout is inflated by this point, so the binding attaches to it rather than
        // inflating again.
        DialogActivityRegisterPrizePopBinding.bind(popupImplView).imgAdv.loadImage(imgUrl)
    }

    companion object {
        /**
         * Because the popup is destroyed on dismiss, each call builds a new one.
         */
        fun show(context: Context, imgUrl: String?) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(ActivityRegisterPrizePopDialog(context, imgUrl))
                .show()
        }
    }
}
