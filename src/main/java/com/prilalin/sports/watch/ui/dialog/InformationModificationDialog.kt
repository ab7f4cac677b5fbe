/*
 * Shows a bottom popup that edits one profile field chosen by type and hides every input except
 * the one for that type. Gender taps, ruler end results and the date picker update the dialog's
 * own state. The save button turns the state for the current type into a string, passes it to
 * callback and dismisses. Cancel dismisses without calling callback.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.view.View
import com.prilalin.library.widget.rulerview.RulerView
import com.prilalin.sports.watch.R.layout
import com.prilalin.sports.watch.databinding.DialogInformationModificationBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.DatePickerHelper
import unnamed.DateUtils
import com.lxj.xpopup.XPopup
import unnamed.setThrottledClickListener

/**
 * 个人信息修改 性别、身高、体重、出生日期
 * 1 性别、
 * 2 出生日期、
 * 3 身高、
 * 4 体重
 */
class InformationModificationDialog(
    context: Context, private val type: Int, private val callback: (String) -> Unit
) :
    BottomPopupView(context) {
    /**
     * Created in onCreate from the birthday row; while it is null, saving a birthday leaves the
     * result empty.
     */
    private var birthdayPicker: DatePickerHelper? = null


    /**
     * Stays "" when type is not 1 to 4, so save then passes an empty string.
     */
    private var result = ""
    /**
     * Defaults that are saved when the user opens a ruler but never finishes a scroll.
     */
    private var height = 160f
    private var weight = 60f
    /**
     * Shared by both gender taps and updateGenderView; the dialog always opens with 2 selected.
     */
    private var gender = 2 // 1 男  2 女

    override fun onCreate() {
        super.onCreate()
        val viewBinding = DialogInformationModificationBinding.bind(popupImplView)
        // Marks the default gender before any tap.
        updateGenderView(viewBinding)
        viewBinding.tvMan.setThrottledClickListener {
            if (gender != 1) {
                gender = 1
                updateGenderView(viewBinding)
            }
        }
        viewBinding.tvGirl.setThrottledClickListener {
            if (gender != 2) {
                gender = 2
                updateGenderView(viewBinding)
            }
        }


        birthdayPicker = DateUtils.bindDatePicker(viewBinding.mRelativeBirthday)


        // The first scale is the value divided by 10, so a height of 160 gives 16 and a weight of
        // 60 gives 6.
        viewBinding.rulerViewHeight.setFirstScale(height / 10f)
        //设置实际的最大数值
        viewBinding.rulerViewHeight.setMaxScale( 26 )
        //设置实际的最小数值
        viewBinding.rulerViewHeight.setMinScale( 10 )
        viewBinding.rulerViewHeight.scrollToValue(height)


        viewBinding.rulerViewWeight.setFirstScale(weight / 10f)
        //设置实际的最大数值
        viewBinding.rulerViewWeight.setMaxScale( 26 )
        //设置实际的最小数值
        viewBinding.rulerViewWeight.setMinScale( 1 )
        viewBinding.rulerViewWeight.scrollToValue(weight)

        viewBinding.rulerViewWeight.setOnChooseResulterListener(object :
            RulerView.OnChooseResulterListener {
            override fun onScrollResult(result: String?) {

            }

            // Only the end of a scroll updates the stored value, and intermediate results are
            // ignored; toFloat throws if the ruler reports non-numeric text.
            override fun onEndResult(result: String?) {
                result?.let { weight = it.toFloat() }
            }
        })

        viewBinding.rulerViewHeight.setOnChooseResulterListener(object :
            RulerView.OnChooseResulterListener {
            override fun onScrollResult(result: String?) {

            }

            override fun onEndResult(result: String?) {
                result?.let { height = it.toFloat() }
            }
        })

        // All inputs are hidden first, so an unknown type leaves none visible and the title
        // unchanged.
        viewBinding.mLinearGender.visibility = View.GONE
        viewBinding.mRelativeBirthday.visibility = View.GONE
        viewBinding.rulerViewHeight.visibility = View.GONE
        viewBinding.rulerViewWeight.visibility = View.GONE

        when (type) {
            1 -> {
                viewBinding.tvTitle.text = "性别"
                viewBinding.mLinearGender.visibility = View.VISIBLE
            }

            2 -> {
                viewBinding.tvTitle.text = "出身日期"
                viewBinding.mRelativeBirthday.visibility = View.VISIBLE
            }

            3 -> {
                viewBinding.tvTitle.text = "身高"
                viewBinding.rulerViewHeight.visibility = View.VISIBLE
            }

            4 -> {
                viewBinding.tvTitle.text = "最新体重"
                viewBinding.rulerViewWeight.visibility = View.VISIBLE
            }
        }

        viewBinding.tvCancel.setThrottledClickListener {
            dismiss()
        }
        viewBinding.tvSave.setThrottledClickListener {
            when (type) {
                1 -> {
                    // Reads the activated state, which updateGenderView keeps in step with gender,
                    // giving "1" or "2".
                    result = if (viewBinding.tvMan.isActivated) {
                        "1"
                    } else {
                        "2"
                    }
                }

                2 -> {
                    birthdayPicker?.let {
                        // Parses the picker's formatted date back with the same formatter and
                        // sends its time value as text.
                        result = DatePickerHelper.dateFormat.parse(it.selectedDate()).time.toString()
                    }
                }

                3 -> {
                    // Height is truncated, for example 172.6 becomes "172", while weight keeps its
                    // decimal form, so 60 becomes "60.0".
                    result = height.toInt().toString()
                }

                4 -> {
                    result = weight.toString()
                }
            }
            // The callback runs before dismiss and only from save.
            callback.invoke(result)
            dismiss()
        }
    }

    /**
     * Gender values other than 1 and 2 leave both views unchanged.
     */
    private fun updateGenderView(viewBinding: DialogInformationModificationBinding) {
        when (gender) {
            1 -> {
                viewBinding.tvMan.isActivated = true
                viewBinding.tvGirl.isActivated = false
            }

            2 -> {
                viewBinding.tvMan.isActivated = false
                viewBinding.tvGirl.isActivated = true
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return layout.dialog_information_modification
    }

    companion object {
        /**
         * Back press is ignored, but a touch outside dismisses without calling block; drag is off
         * and the popup is destroyed on dismiss.
         */
        fun show(context: Context, type: Int, block: (String) -> Unit) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .asCustom(InformationModificationDialog(context, type, block))
                .show()
        }
    }

}
