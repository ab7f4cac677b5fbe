/*
 * Shows the outcome screen for real-name certification or for adding a trainee. The isSelf flag
 * and trainee id come from the intent's "bundle" extra. True shows the certified title and label
 * and hides the trainee card. False shows the card and loads the trainee's base info, which the
 * observer then draws into it. The back button closes this screen and opens the family member
 * screen.
 */
package com.prilalin.aobama.ui.trainee

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityStudentCertificationResultsPageBinding
import com.prilalin.aobama.ext.createStudentInformationView
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * @Description:  学员认证结果
 */
class StudentCertificationResultsActivity : BaseVMActivity<HomeViewModel, ActivityStudentCertificationResultsPageBinding>() {

    /**
     * Defaults to false, but without the bundle neither branch runs, so the title and visibility
     * stay as inflated.
     */
    private var isSelf = false
    private var traineeId = ""

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "实名认证", backgroundColor = R.color.translucent)

        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            isSelf = it.getBoolean("isSelf", false)
            traineeId = it.getString("traineeId", "")
            if (isSelf) {
                binding.tvTitle.text = "实名认证成功"
                binding.tvAuthenticated.visible()
                binding.mLinearStudentInformation.gone()
            } else {
                binding.tvTitle.text = "学员添加成功"
                binding.tvAuthenticated.gone()
                binding.mLinearStudentInformation.visible()
                // Trainee info is requested only in this branch, so the card is filled only for a
                // non-self result.
                mViewModel.loadTraineeBaseInfo(traineeId)
            }
        }

        mViewModel.traineeBaseInfo.observe(this) {
            // Removing old views first means each emission shows exactly one card.
            binding.mLinearStudentInformation.removeAllViews()
            binding.mLinearStudentInformation.addView(createStudentInformationView(this, it))
        }

        binding.butBackList.click{
            // Finishing first keeps this result screen off the back stack once the family member
            // screen opens.
            finish()
            JumpUtils.goFamilyMember(this)
        }
    }

    override fun inflateBinding(): ActivityStudentCertificationResultsPageBinding {
        return ActivityStudentCertificationResultsPageBinding.inflate(layoutInflater)
    }


    override fun isRootPaddingEnabled() = false
}
