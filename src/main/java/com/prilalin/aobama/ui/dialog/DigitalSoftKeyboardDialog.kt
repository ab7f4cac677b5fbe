/*
 * Shows a bottom numeric keypad for entering a purchase quantity, starting from currentNumber and
 * capped at maxBuyNumber. The typed digits live in numbers as one-character strings. Each key
 * appends through appendDigit and the delete key removes the last digit; both refresh
 * tvCurrentNumber and report the new text to numberCall. Confirming passes the displayed text to
 * isSure and closes the dialog.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogDigitalSoftKeyboardLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.textString
import com.lxj.xpopup.XPopup

class DigitalSoftKeyboardDialog(
    context: Context,
    var currentNumber: Int,
    var maxBuyNumber: Int,
    var numberCall: (String) -> Unit = {},
    private val isSure: (String) -> Unit = {}
) : BottomPopupView(context) {

    companion object {
        fun showDialog(
            context: Context,
            currentNumber: Int,
            maxBuyNumber: Int,
            numberCall: (String) -> Unit = {},
            isSure: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .enableDrag(false)
                .isRequestFocus(true)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .asCustom(
                    DigitalSoftKeyboardDialog(
                        context,
                        currentNumber,
                        maxBuyNumber,
                        numberCall,
                        isSure
                    )
                )
                .show()
        }
    }

    /**
     * 当前输入的数字
     */
    private val numbers = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()

        val binding = DialogDigitalSoftKeyboardLayoutBinding.bind(popupImplView)

        // Lifts the keypad by half the navigation bar height at the bottom.
        binding.mLinearRoot.setPadding(
            0,
            0,
            0,
            ScreenUtils.getNavigationBarHeight(context) / 2
        )

        // Seed the digit list from the starting value, e.g. 25 becomes "2" and "5", so delete and
        // append continue from it.
        currentNumber.toString().toCharArray().forEach {
            this@DigitalSoftKeyboardDialog.numbers.add(it.toString())
        }

        binding.tvCurrentNumber.text = currentNumber.toString()

        binding.butNumberOne.setOnClickListener(::clickOne)

        binding.butNumberTwo.setOnClickListener(::clickTwo)

        binding.butNumberThree.setOnClickListener(::clickThree)

        binding.butNumberFour.setOnClickListener(::clickFour)

        binding.butNumberFive.setOnClickListener(::clickFive)

        binding.butNumberSix.setOnClickListener(::clickSix)

        binding.butNumberSeven.setOnClickListener(::clickSeven)

        binding.butNumberEight.setOnClickListener(::clickEight)

        binding.butNumberNine.setOnClickListener(::clickNine)

        binding.butNumberZero.setOnClickListener(::clickZero)

        // 确定
        binding.butNumberSure.setOnClickListener {
            // The displayed text always matches the joined digits, so this is the current input;
            // after every digit has been deleted it is an empty string.
            isSure.invoke(binding.tvCurrentNumber.textString())
            dismiss()
        }

        binding.imaOverwriteDelete.setOnClickListener {
            // Deleting with no digits left does nothing and sends no callback.
            if (numbers.isNotEmpty()) {
                numbers.removeAt(numbers.size - 1)
                binding.tvCurrentNumber.text = getInputText()
                numberCall(getInputText())
            }
        }

    }

    private fun clickOne(view: View) {
        appendDigit("1")
    }

    private fun clickTwo(view: View) {
        appendDigit("2")
    }

    private fun clickThree(view: View) {
        appendDigit("3")
    }

    private fun clickFour(view: View) {
        appendDigit("4")
    }

    private fun clickFive(view: View) {
        appendDigit("5")
    }

    private fun clickSix(view: View) {
        appendDigit("6")
    }

    private fun clickSeven(view: View) {
        appendDigit("7")
    }

    private fun clickEight(view: View) {
        appendDigit("8")
    }

    private fun clickNine(view: View) {
        appendDigit("9")
    }

    private fun clickZero(view: View) {
        appendDigit("0")
    }

    // Checks the value the input would have with the digit added. For example, with max 30 and
    // input 3, adding 5 gives 35, so only the stock toast shows and the input is unchanged; adding
    // 0 gives 30 and is accepted. On an empty input the digit alone is checked.
    private fun appendDigit(digit: String) {
        if ((this@DigitalSoftKeyboardDialog.getInputText() + digit).toInt() > maxBuyNumber) {
            ToastUtils.show("商品库存不足，最多可购买 $maxBuyNumber")
        } else {
            this@DigitalSoftKeyboardDialog.numbers.add(digit)
            // Looks up the same tvCurrentNumber view by id, since the binding is local to
            // onCreate.
            findViewById<TextView>(R.id.tvCurrentNumber).text = this@DigitalSoftKeyboardDialog.getInputText()
            numberCall(this@DigitalSoftKeyboardDialog.getInputText())
        }
    }

    // Joins the digits in order; an empty list gives an empty string.
    private fun getInputText(): String {
        return this@DigitalSoftKeyboardDialog.numbers.joinToString("")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_digital_soft_keyboard_layout
    }

}
