/*
 * A centered popup that offers six fixed playback speeds, marks the one currently in use and hands
 * the user's pick back through callSpeed. The companion show builds a fresh instance for each
 * call. onCreate binds the layout and clears all six option backgrounds. It then marks only the
 * option and title text that exactly match the speed passed in, and wires each option to report
 * its own value before closing.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogDoubleSpeedBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.debounceClick

/**
 * @Description :    倍速对话框
 */
class DoubleSpeedDialog(
    context: Context,
    private val speed: Float,
    val callSpeed: (speed: Float) -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * Because the popup is destroyed on dismiss, each call makes a new dialog whose speed
         * stays fixed for its whole life.
         */
        fun show(context: Context, speed: Float, callSpeed: (speed: Float) -> Unit) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isRequestFocus(true)
                .asCustom(DoubleSpeedDialog(context, speed, callSpeed))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_double_speed

    override fun onCreate() {
        super.onCreate()

        val dialogBinding = DialogDoubleSpeedBinding.bind(popupImplView)

        // Every option is reset first, so afterwards at most one of them carries the dot
        // background.
        dialogBinding.tvOne.setBackgroundResource(0)
        dialogBinding.tvTwo.setBackgroundResource(0)
        dialogBinding.tvThree.setBackgroundResource(0)
        dialogBinding.tvFour.setBackgroundResource(0)
        dialogBinding.tvFive.setBackgroundResource(0)
        dialogBinding.tvSix.setBackgroundResource(0)

        // This is an exact float comparison, so only the six literal values match. For example,
        // 1.3f matches no branch, which leaves every option unmarked and tvRightTitle with its
        // layout text.
        if (speed == 0.75f) {
            dialogBinding.tvRightTitle.text = "0.75x"
            dialogBinding.tvOne.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        } else if (speed == 1.00f) {
            dialogBinding.tvRightTitle.text = "1x"
            dialogBinding.tvTwo.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        } else if (speed == 1.25f) {
            dialogBinding.tvRightTitle.text = "1.25x"
            dialogBinding.tvThree.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        } else if (speed == 1.50f) {
            dialogBinding.tvRightTitle.text = "1.5x"
            dialogBinding.tvFour.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        } else if (speed == 1.75f) {
            dialogBinding.tvRightTitle.text = "1.75x"
            dialogBinding.tvFive.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        } else if (speed == 2.00f) {
            dialogBinding.tvRightTitle.text = "2x"
            dialogBinding.tvSix.setBackgroundResource(R.drawable.shape_dot_ffffff_bg)
        }

        // Each option passes its value to callSpeed before dismissing. The speed field itself is
        // never changed by a selection.
        dialogBinding.tvOne.debounceClick {
            callSpeed(0.75F)
            dismiss()
        }
        dialogBinding.tvTwo.debounceClick {
            callSpeed(1F)
            dismiss()
        }
        dialogBinding.tvThree.debounceClick {
            callSpeed(1.25F)
            dismiss()
        }
        dialogBinding.tvFour.debounceClick {
            callSpeed(1.5F)
            dismiss()
        }
        dialogBinding.tvFive.debounceClick {
            callSpeed(1.75F)
            dismiss()
        }
        dialogBinding.tvSix.debounceClick {
            callSpeed(2.0F)
            dismiss()
        }
    }

    /**
     * Returns the speed given at construction, not a value the user picked in this dialog.
     */
    fun getMSpeed(): Float {
        return speed
    }

}
