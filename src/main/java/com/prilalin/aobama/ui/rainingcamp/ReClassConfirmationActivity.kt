/*
 * Shows a confirmation screen for rescheduling a course. It reads a ReClassBean from the launching
 * intent, fills in the course header and trainee list, and asks ColumnViewModel for the
 * confirmation state each time the screen resumes. Each confirmSteepBack response updates the
 * photo-upload entry, the volunteer and protocol sections, and the agreement checkbox. It also
 * stores the state that the submit button and the protocol dialog read later. A successful commit
 * opens the final confirmation page for the group and closes this screen.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.graphics.Color
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityReClassConfirmationBinding
import com.prilalin.aobama.ui.adapter.ReClassConfirmationAdapter
import com.prilalin.aobama.ui.dialog.CourseQuestionnaireDialog
import com.prilalin.aobama.ui.dialog.OfflineTrainingAgreementDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.ConfirmSteepBackBean
import com.prilalin.library.data.ReClassBean
import com.gyf.immersionbar.ImmersionBar
import unnamed.ProtocolStatus
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.hide
import unnamed.loadRoundedImage
import unnamed.setStartDrawableOrNullIfZero as setDrawableRes
import unnamed.setOnSingleClickListener
import unnamed.setupLinearLayout
import unnamed.show

class ReClassConfirmationActivity : BaseVMActivity<ColumnViewModel, ActivityReClassConfirmationBinding>() {

    /**
     * Comes from the intent bundle; a null value skips the header setup, submission and refreshes.
     */
    private var reClassBean: ReClassBean? = null

    private lateinit var mAdapter: ReClassConfirmationAdapter

    private var upHeadStatus: Int = 0 //蓝底照状态  0：不显示上传入口  1：需上传蓝底照  2：已上传

    private var volunteer = false

    /**
     * Holds the latest confirmSteepBack response and stays null until the first one arrives.
     */
    private var confirmBean: ConfirmSteepBackBean? = null

    /**
     * Trainee ids joined with commas, for example "12,15", and passed to the photo upload page.
     */
    private var traineeIds = ""

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun inflateBinding(): ActivityReClassConfirmationBinding {
        return ActivityReClassConfirmationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.includeToolBar).init()
        binding.imaBack.setOnSingleClickListener { finish() }
        binding.tvFinish.setOnSingleClickListener { finish() }
        val bundle = intent.getBundleExtra("bundle")
        if (null != bundle) {
            // The bundle must carry a ReClassBean under "data", because the non-null cast does not
            // accept a missing entry.
            reClassBean = bundle.getSerializable("data") as ReClassBean
        }
        binding.mLinearChoose.setOnSingleClickListener {
            showProtocolDialog()
        }
        binding.mRecyclerView.setupLinearLayout(1)
        mAdapter = ReClassConfirmationAdapter()
        binding.mRecyclerView.adapter = mAdapter

        reClassBean?.calldata?.let {
            mAdapter.submitList(it.groupTrainees)
            // When before is true, the text names breakTime as the last moment to reschedule
            // without a penalty; otherwise it says rescheduling is no longer possible.
            if (it.before) {
                binding.tvTitleContent.text =
                    "您报名的课程即将在${it.openDays}天后开课，本次确认之后，如您可在${it.breakTime}之前进行改期，系统将不会进行处罚，超过时间后您将无法修改排期，如开课后您未进行签到，系统将收取您的学员课程的会务费用" +
                            "${it.breakFund}元。"
            } else {
                binding.tvTitleContent.text =
                    "您报名的课程即将在${it.openDays}天后开课，本次确认之后，您将无法进行改期，如开课后您未进行签到，系统将收取您的学员课程的会务费用" +
                            "${it.breakFund}元"
            }
            if (!it.picPath.isNullOrEmpty()) binding.imageHeader.loadRoundedImage(
                it.picPath, 8
            )
            binding.tvTitle.text = it.courseTitle
            binding.tvAddress.text = "${it.scheduleName} 开课"
            binding.tvSpecificAddress.text = "具体地址：${it.address}"
        }
        binding.butSure.setOnSingleClickListener {
            // The photo check comes before the checkbox check, so a missing blue-background photo
            // is reported first even if the agreement is also unchecked.
            if (upHeadStatus == 1) {
                ToastUtils.showToast("请上传一寸蓝底照")
            } else if (!binding.tvChoose.isActivated) {
                ToastUtils.showToast("请勾选我已确认知晓")
            } else {
                reClassBean?.commitdata?.apply {
                    // The Boolean choice from the radio group is written into commitdata as 1 or 0
                    // just before it is submitted.
                    this.volunteer = if (this@ReClassConfirmationActivity.volunteer) 1 else 0
                    mViewModel.commitCourseTrainees(this)
                }
            }
        }
        binding.mLinearClickUp.setOnSingleClickListener {
            JumpUtils.goUploadPhotoPage(this, traineeIds)
        }
        // Runs on every response, and a request is sent on each onResume. Coming back from the
        // upload page therefore refreshes the upload status.
        mViewModel.confirmSteepBack.observe(this) {
            confirmBean = it
            upHeadStatus = it.upHeadStatus
            // An empty trainee list keeps the ids from the previous response instead of clearing
            // them.
            if (it.groupTrainees.isNotEmpty()) {
                traineeIds = it.groupTrainees.map { it.traineeId }.joinToString(",")
            }

            when (it.upHeadStatus) {
                0 -> {
                    binding.mLinearClickUp.hide()
                }
                1 -> {
                    binding.mLinearClickUp.show()
                    binding.tvClickToUpload.apply {
                        setDrawableRes(R.drawable.icon_click_upload)
                        text = "点我上传照片"
                    }
                }
                2 -> {
                    binding.mLinearClickUp.show()
                    binding.tvClickToUpload.apply {
                        setDrawableRes(0)
                        text = "已上传"
                    }
                }
                else -> {
                    binding.mLinearClickUp.hide()
                }
            }

            if (it.volunteerStatus == 0) {
                binding.mLinearSure.hide()
            } else {
                binding.mLinearSure.show()
            }

            if (it.showProtocol == 1) {
                binding.mLinearChoose.show()
            } else {
                binding.mLinearChoose.hide()
            }

            // The checkbox is reset from the server values on every refresh, so a local tick from
            // the offline agreement dialog is overwritten the next time the screen resumes.
            binding.tvChoose.isActivated = ProtocolStatus.isConfirmed(it.showProtocol, it.protocolConfirm)

            SpanTextBuilder.with(binding.tvIntro)
                .append("我已知晓并同意")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("《${it.protocolTitle}》")
                .setForegroundColor(Color.parseColor("#0D62FF"))
                .create()

        }

        // Navigates with the group id from commitdata and ignores the emitted value.
        mViewModel.commitTraineeResult.observe(this) {
            reClassBean?.apply {
                JumpUtils.goClassFinalConfirmation(this@ReClassConfirmationActivity, commitdata.groupId)
                finish()
            }
        }

        // 根据类变量初始化 RadioGroup 的选中状态
        if (volunteer) {
            binding.radioGroup.check(R.id.radioOptionYes)
        } else {
            binding.radioGroup.check(R.id.radioOptionNo)
        }

        // 设置 RadioGroup 状态变化监听器，直接修改 volunteer 类变量
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Any other checked id leaves volunteer unchanged.
                R.id.radioOptionYes -> {
                    volunteer = true
                }

                R.id.radioOptionNo -> {
                    volunteer = false
                }
            }
        }
    }

    /**
     * Requests the confirmation state again; the confirmSteepBack observer handles the result.
     */
    private fun submitCommitData() {
        reClassBean?.also {
            mViewModel.confirmSteepBack(it.commitdata)
        }
    }

    override fun onResume() {
        super.onResume()
        submitCommitData()
    }

    private fun showProtocolDialog() {
        confirmBean?.let {
            // A non-empty protocolUrl opens the questionnaire dialog, which refetches the state on
            // completion so that the server's protocolConfirm drives the checkbox. Otherwise the
            // agreement text is shown and its callback ticks the checkbox locally. Before the
            // first response, confirmBean is null and a tap does nothing.
            if (it.protocolUrl.isNotEmpty()) {
                CourseQuestionnaireDialog.show(this, it.protocolUrl) {
                    submitCommitData()
                }
            } else {
                OfflineTrainingAgreementDialog.show(this, it.protocolContent) {
                    binding.tvChoose.isActivated = true
                }
            }
        }
    }

}
