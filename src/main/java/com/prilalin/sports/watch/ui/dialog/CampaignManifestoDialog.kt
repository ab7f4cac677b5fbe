/*
 * Full-screen popup for entering a sports declaration. The save button hands the text field's
 * contents to block, and the AI button calls blockAi instead. The close image only dismisses, and
 * each of the three buttons closes the dialog.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogCampaignManifestoBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DefaultPopupAnimator
import unnamed.onClickWithDelay
import com.lxj.xpopup.XPopup

class CampaignManifestoDialog(
    context: Context,
    private val block: (String) -> Unit,
    private val blockAi: () -> Unit
) :
    FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCampaignManifestoBinding.bind(popupImplView)
        binding.apply {
            imgDismiss.onClickWithDelay {
                dismiss()
            }
            tvSave.onClickWithDelay {
                // Passes the text exactly as typed, so an empty field gives block an empty string.
                block(etSportDeclaration.text.toString())
                dismiss()
            }
            imgAiDeclaration.onClickWithDelay {
                blockAi()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_campaign_manifesto
    }

    companion object {
        fun show(context: Context, block: (String) -> Unit, blockAi: () -> Unit) {
            // Outside touches and dragging do not close it, and focus is requested for the popup
            // that holds the text field.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isRequestFocus(true)
                .customAnimator(DefaultPopupAnimator())
                .asCustom(CampaignManifestoDialog(context, block, blockAi))
                .show()
        }
    }
}
