/*
 * Lets the user choose one relationship to a trainee and saves it. The trainee id and auth id come
 * from the intent's "bundle" extra, and the trainee's base info is loaded and drawn as a card.
 * Five tabs act as a single-choice group, and each tap stores its relationship code. Save sends
 * the binding only once a code is chosen. The bind result either refreshes the family list and
 * opens the results screen, or shows the server's remark.
 */
package com.prilalin.aobama.ui.trainee

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySelectiveTraineeRelationshipBinding
import com.prilalin.aobama.ext.createStudentInformationView
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import unnamed.ToastUtils
import unnamed.click

/**
 * @Description:  选择学员关系
 */
class SelectiveTraineeRelationshipActivity : BaseVMActivity<HomeViewModel, ActivitySelectiveTraineeRelationshipBinding>() {

    /**
     * Stays empty when the intent carries no "bundle" extra.
     */
    private var traineeId = ""

    private var authId = ""

    private var relationship = "" // 0.配偶  1-子女 2-监护人 3-亲友 4-亲属子女

    /**
     * Clearing all five tabs before one is activated keeps at most one tab highlighted at a time.
     */
    private fun resetRelationTabs() {
        binding.apply {
            tvChild.isActivated = false
            tvGuardianship.isActivated = false
            tvMate.isActivated = false
            tvRelativesFriends.isActivated = false
            tvRelativesChildren.isActivated = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "选择学员关系", backgroundColor = R.color.translucent)

        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle no trainee info is requested, so the info container stays empty.
        bundle?.let {
            traineeId = it.getString("traineeId", "")
            authId = it.getString("authId", "")
            mViewModel.loadTraineeBaseInfo(traineeId)
        }
        mViewModel.traineeBaseInfo.observe(this) {
            // The old card is removed first so repeated emissions replace it instead of stacking
            // cards.
            binding.mLinearStudentInformation.removeAllViews()
            binding.mLinearStudentInformation.addView(createStudentInformationView(this, it))
        }

        // Starts with no tab active, matching the empty relationship code.
        resetRelationTabs()

        binding.tvChild.click{
            resetRelationTabs()
            // For example, tapping tvChild stores "1", and tapping tvMate afterwards overwrites it
            // with "0".
            relationship = "1"
            binding.tvChild.isActivated = true
        }
        binding.tvGuardianship.click{
            resetRelationTabs()
            relationship = "2"
            binding.tvGuardianship.isActivated = true
        }
        binding.tvMate.click{
            resetRelationTabs()
            relationship = "0"
            binding.tvMate.isActivated = true
        }
        binding.tvRelativesFriends.click{
            resetRelationTabs()
            relationship = "3"
            binding.tvRelativesFriends.isActivated = true
        }
        binding.tvRelativesChildren.click{
            resetRelationTabs()
            relationship = "4"
            binding.tvRelativesChildren.isActivated = true
        }

        binding.butSave.click{
            // An empty code means no tab has been tapped yet on this screen.
            if (relationship.isNotEmpty()) {
                mViewModel.bindTraineeRelation(traineeId, relationship,authId, "")
            } else {
                ToastUtils.showToast("请选择学员关系")
            }
        }

        mViewModel.relationBind.observe(this) {
            // Only a result of 1 counts as success; any other value shows the remark text instead.
            if (it.result == 1) {
                // 关系绑定成功后 再触发查询家庭成员列表数据
                mViewModel.sendRefreshBroadcast(this)
                // Passes false as the last argument; on the results screen that flag selects the
                // "trainee added" layout.
                JumpUtils.goStudentCertificationResults(this, traineeId, false)
            } else {
                ToastUtils.showToast(it.remark)
            }
        }
    }

    override fun inflateBinding(): ActivitySelectiveTraineeRelationshipBinding {
        return ActivitySelectiveTraineeRelationshipBinding.inflate(layoutInflater)

    }
}
