/*
 * Collects the user's gender and birth date and passes both to the height and weight step. The
 * gender field is toggled by two buttons, and updateGenderSelection mirrors it in the views'
 * activated state. The date picker is built once in initView and read only when "next" is tapped.
 * That handler parses the picker's selected date text into a Date and passes gender plus the
 * date's epoch milliseconds to WatchNavigator.
 */
package com.prilalin.sports.watch.ui.account

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityDateBirthGenderBinding
import unnamed.DateUtils
import unnamed.DatePickerHelper
import unnamed.Logger2
import unnamed.WatchNavigator

class CreateDateBirthGenderActivity :
    BaseVMActivity<WatchViewModel, ActivityDateBirthGenderBinding>() {

    /**
     * 出生日期选择器
     */
    private var datePicker: DatePickerHelper? = null

    // 1 = 男, 2 = 女
    private var gender = 1

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = binding.includeToolBar
        var title = resources.getString(R.string.sports_create_account_title)
        initToolBar(toolbar, title)
        // Runs before any click, so the default gender 1 shows as activated on first display.
        updateGenderSelection()

        // 创建选择器
        datePicker = DateUtils.createDatePicker(
            binding.xpopupPicker.mLinearRoot
        )

        // Handlers are bound by function reference, and each receives the clicked View, which it
        // ignores.
        binding.tvMan.setOnClickListener(::onMaleClicked)
        binding.tvGirl.setOnClickListener(::onFemaleClicked)

        binding.tvNextStep.setOnClickListener(::onNextClicked)
        binding.tvPreviousStep.setOnClickListener(::onBackClicked)
    }

    private fun onMaleClicked(view: View) {
        // Tapping the already selected gender skips the redraw.
        if (gender != 1) {
            gender = 1
            updateGenderSelection()
        }
    }

    private fun onFemaleClicked(view: View) {
        if (gender != 2) {
            gender = 2
            updateGenderSelection()
        }
    }

    private fun onNextClicked(view: View) {
        // If the picker was never created, so it is null, tapping "next" does nothing.
        datePicker?.let {
            binding.apply {
                // 解析选中的日期为 Date 对象
                val date = DatePickerHelper.dateFormat.parse(it.selectedDate())
                val formattedDate = DateUtils.formatDate(date)

                var msg = "性别 :${if (gender == 1) "男" else "女"}  ,出生日期 $formattedDate"
                Logger2.log(msg)

                // The birth date is sent as the parsed Date's epoch milliseconds, the Long that
                // the height and weight step reads as "birthDate".
                WatchNavigator.openCreateHeightWeight(
                    this@CreateDateBirthGenderActivity,
                    gender,
                    DatePickerHelper.dateFormat.parse(it.selectedDate()).time
                )
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun updateGenderSelection() {
        // Only 1 and 2 are handled; any other value leaves both views' activated states as they
        // were.
        when (gender) {
            1 -> {
                binding.tvMan.isActivated = true
                binding.tvGirl.isActivated = false
            }
            2 -> {
                binding.tvMan.isActivated = false
                binding.tvGirl.isActivated = true
            }
        }
    }

}
