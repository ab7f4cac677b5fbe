/*
 * Final input step of account creation: height and weight come from two rulers, and gender and
 * birth date come from the intent bundle. "Next" sends all four values to the ViewModel's
 * updateUserInfo. An observer on userAccount waits for a result with an accountId, stores that id
 * locally, opens the success screen and closes this one. Height and weight keep their defaults
 * until a ruler reports a final selection.
 */
package com.prilalin.sports.watch.ui.account

import android.os.Bundle
import android.view.View
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.rulerview.RulerView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityHeightWeightBinding
import unnamed.Logger2
import unnamed.WatchNavigator

/**
 * 身高体重
 */
class CreateHeightWeightActivity :
    BaseVMActivity<WatchViewModel, ActivityHeightWeightBinding>() {

    //身高
    private var height = 160.0f
    //体重
    private var weight = 60.0f

    /**
     * Defaults apply when the "bundle" extra is missing or lacks a key: gender 1 and birthDate 0.
     */
    private var gender = 1
    private var birthDate = 0L

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = binding.includeToolBar
        var title = resources.getString(R.string.sports_create_account_title)
        initToolBar(toolbar, title)

        intent.getBundleExtra("bundle")?.let {
            gender = it.getInt("gender",1)
            birthDate = it.getLong("birthDate", 0)
        }

        binding.rulerViewHeight.apply {
            // setFirstScale gets the value divided by ten (160f gives 16f), matching the 10 to 26
            // limits set next, while scrollToScale gets the undivided 160f.
            setFirstScale(this@CreateHeightWeightActivity.height / 10f)
            setMaxScale(26)
            setMinScale(10)
            scrollToScale(this@CreateHeightWeightActivity.height)
            setOnChooseResulterListener(object : RulerView.OnChooseResulterListener {
                override fun onResultSelected(result: String?) {
                    // Only the final selection is stored, parsed with toFloat. onResultChanging is
                    // empty, so dragging alone never changes height.
                    result?.let {this@CreateHeightWeightActivity.height = it.toFloat()}
                }
                override fun onResultChanging(result: String?) {}
            })

        }
        binding.rulerViewWeight.apply {
            // The weight ruler uses the same divide-by-ten scale, so 60f becomes 6f, with a lower
            // limit of 1 instead of 10.
            setFirstScale(weight / 10f)
            setMaxScale(26)
            setMinScale(1)
            scrollToScale(weight)
            setOnChooseResulterListener(object : RulerView.OnChooseResulterListener {
                override fun onResultSelected(result: String?) {
                    result?.let { weight = it.toFloat() }
                }
                override fun onResultChanging(result: String?) {
                }
            })

        }

        binding.tvNextStep.setOnClickListener(::onNextClicked)
        binding.tvPreviousStep.setOnClickListener(::onBackClicked)


        // Navigation happens only for an emitted account whose accountId is non-null. The id is
        // saved as a string first, and finish() removes this screen from the back stack.
        mViewModel.userAccount.observe(this) {
            if (it.accountId != null) {
                LocalStorageManager.setSportsAccountId(it.accountId.toString())
                WatchNavigator.openAccountCreationSuccess(this)
                finish()
            }
        }
    }

    private fun onNextClicked(view: View) {
        Logger2.log("身高 = $height  体重 = $weight")
        // Sends the last selected height and weight, or 160 and 60 if neither ruler ever reported
        // a result.
        mViewModel.updateUserInfo(this, gender, birthDate, height, weight)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
