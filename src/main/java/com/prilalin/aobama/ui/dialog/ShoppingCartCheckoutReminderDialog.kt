/*
 * Shows a centered popup where the user picks one of two settlement options and reports that
 * choice through getSure when the confirm button is pressed. The two images act as a mutually
 * exclusive pair through their activated state, and direct settlement is selected when the popup
 * opens. The close icon and the go-to-cart button only dismiss and never call getSure.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ToastUtils
import unnamed.clickDelay

class ShoppingCartCheckoutReminderDialog(context: Context) : CenterPopupView(context) {

    companion object;

    /**
     * Because this is lateinit, the caller must assign it before the confirm button is pressed, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var getSure:(Int) -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_shopping_checkout_reminder

    override fun onCreate() {
        super.onCreate()

        val imaDismissV = findViewById<ImageView>(R.id.imaDismiss)
        imaDismissV.clickDelay {
            dismiss()
        }

        val imaDirectSettlementV = findViewById<ImageView>(R.id.imaDirectSettlement)
        val imaPeriodicSettlementV = findViewById<ImageView>(R.id.imaPeriodicSettlement)

        imaDirectSettlementV.isActivated = true
        imaPeriodicSettlementV.isActivated = false

        // Each option's handler activates itself and deactivates the other, so after onCreate
        // exactly one option stays active, and a tap on the active option changes nothing.
        imaDirectSettlementV.clickDelay {
            if (!imaDirectSettlementV.isActivated) {
                imaDirectSettlementV.isActivated = true
                imaPeriodicSettlementV.isActivated = false
            }
        }

        imaPeriodicSettlementV.clickDelay {
            if (!imaPeriodicSettlementV.isActivated) {
                imaPeriodicSettlementV.isActivated = true
                imaDirectSettlementV.isActivated = false
            }
        }

        val butGoGoodsCarV = findViewById<TextView>(R.id.butGoGoodsCar)
        butGoGoodsCarV.clickDelay {
            dismiss()
        }

        val butSureV = findViewById<TextView>(R.id.butSure)
        // Direct settlement is checked first, so the result is 100 for direct and 200 for
        // periodic. The toast branch is reached only when neither image is activated.
        butSureV.clickDelay {
            // 100: 直接结算 200: 定期结算
            if (imaDirectSettlementV.isActivated)   getSure(100)
            else if(imaPeriodicSettlementV.isActivated) getSure(200)
            else ToastUtils.showToast("错误")
            // The popup is dismissed after every branch, including the toast branch.
            dismiss()
        }
    }
}
