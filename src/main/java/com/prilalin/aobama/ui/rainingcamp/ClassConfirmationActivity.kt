/*
 * Runs a screen where the user confirms which trainees of a group will attend a scheduled course,
 * or declines the whole course. The group id comes from the intent bundle, and initView wires up
 * the list adapter, dialogs, buttons and view model observers. The groupConfirmSteepOne result
 * fills the header, the trainee list and two countdown displays. It is fetched again after every
 * edit made elsewhere: a contact, a questionnaire or a trainee swap. Submitting sends the chosen
 * trainees through confirmSteepBack, and the status that comes back decides between a blocking
 * dialog, a two-step confirmation, or handing the stored commitTrainees to the reclass screen.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityClassConfirmationBinding
import com.prilalin.aobama.ui.adapter.ClassConfirmationAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.CourseQuestionnaireDialog
import com.prilalin.aobama.ui.dialog.EmergencyContactPersonDialog
import com.prilalin.aobama.ui.dialog.SingleButtonConfirmationDialog
import com.prilalin.aobama.ui.dialog.UniversalPopupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.CommitCourseTrainees
import com.prilalin.library.data.CourseTraineesBean
import com.prilalin.library.data.GroupConfirmSteepOne
import com.prilalin.library.data.GroupTraineeConfirmItem
import com.prilalin.library.data.ReClassBean
import com.gyf.immersionbar.ImmersionBar
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.DensityUtils
import unnamed.ImageSpanConfig
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.loadRoundedImage
import unnamed.setupLinearLayout

/**
 * mViewModel (a ColumnViewModel) and binding come from BaseVMActivity; everything on this screen
 * is set up inside initView.
 */
class ClassConfirmationActivity : BaseVMActivity<ColumnViewModel, ActivityClassConfirmationBinding>() {

    /**
     * At most one timer is held. It is replaced on each refetch and cancelled in onDestroy, so old
     * timers stop writing to tvCountdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays -1 if the intent has no "bundle" extra; then no first fetch runs, and later refetches
     * pass -1.
     */
    private var groupId: Int = -1
    /**
     * courseId and scheduleId are copied from the latest fetch and passed on when opening student
     * selection.
     */
    private var courseId: Int = -1
    private var scheduleId: Int = 0
    /**
     * Set by the submit button and read by the confirmSteepBack observer, which pairs it with the
     * returned bean.
     */
    private var commitTrainees: CommitCourseTrainees? = null
    private var confirmSteepOne: GroupConfirmSteepOne? = null
    private var adapter: ClassConfirmationAdapter? = null

    override fun inflateBinding(): ActivityClassConfirmationBinding {
        return ActivityClassConfirmationBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.includeToolBar).init()
        binding.imaBack.clickWithDebounce { finish() }
        // The group id sits under the "groupId" key of a nested "bundle" extra, not directly in
        // the intent extras.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            groupId = bundle.getInt("groupId", -1)
            mViewModel.fetchGroupConfirmSteepOne(groupId)
        }
        // Registered here during initView so it can be passed to JumpUtils.goStudentSelection. A
        // returned result code of 6699 reloads the group data; any other code changes nothing.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 6699) {
                    mViewModel.fetchGroupConfirmSteepOne(groupId)
                }
            }
        binding.mRecyclerView.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        adapter = ClassConfirmationAdapter()
        binding.mRecyclerView.adapter = adapter
        // Only rows with select == 1 react to the checkbox. Checking a row is blocked until the
        // emergency contact and then the questionnaire are done, with the contact checked first.
        // Unchecking is never blocked.
        adapter?.addOnItemChildClickListener(R.id.imageChoose) { adapter, _, position ->
            val item = adapter.getItem(position) as GroupTraineeConfirmItem? ?: return@addOnItemChildClickListener
            if (item.select == 1) {
                if (item.isChoose == false) {
                    // For example, a row with showContact true and contactStatus 0 gets the
                    // contact notice even if its survey is also missing.
                    if (item.showContact && item.contactStatus == 0) {
                        UniversalPopupDialog.show(
                            this,
                            "提示",
                            "根据相关法律法规要求，未成年人参课时需要填写紧急联系人，请补充学员紧急联系人"
                        )
                        return@addOnItemChildClickListener
                    } else if (item.showSurvey && item.surveyStatus == 0) {
                        UniversalPopupDialog.show(
                            this,
                            "提示",
                            "为了让您的孩子享受到更加完善的课程体验，请填写孩子的《课前调查表》，如您有多位孩子需要参加，请将每位孩子都填写一份。"
                        )
                        return@addOnItemChildClickListener
                    }
                    // Reached only when isChoose was false, so the row becomes chosen; adapter.set
                    // redraws just that position.
                    item.isChoose = !item.isChoose
                    adapter.set(position, item)
                } else {
                    // Deselecting skips the contact and survey checks.
                    item.isChoose = !item.isChoose
                    adapter.set(position, item)
                }
            }
        }

        // Opens student selection for this row's courseTraineeId and courseServiceId, using the
        // launcher so that a 6699 result refreshes the list.
        adapter?.addOnItemChildClickListener(R.id.tvAddStudent) { adapter, _, position ->
            val item = adapter.getItem(position) as GroupTraineeConfirmItem? ?: return@addOnItemChildClickListener
            JumpUtils.goStudentSelection(
                this,
                2,
                2,
                courseId,
                scheduleId,
                item.courseTraineeId,
                item.courseServiceId,
                ifLiveRoom = true,
                launcher = launcher
            )
        }
        // The dialog's pair holds the contact person first and the phone second. It is submitted
        // for the row's traineeId, and contactSubmitResult then shows a toast and refetches.
        adapter?.addOnItemChildClickListener(R.id.mRelativeEmergencyPerson) { adapter, _, position ->
            val item = adapter.getItem(position) as GroupTraineeConfirmItem?
            EmergencyContactPersonDialog.show(
                this,
                item?.contactPerson,
                item?.contactPhone
            ) { pair ->
                item?.let {
                    mViewModel.submitContactInfo(
                        it.traineeId,
                        pair.first,
                        pair.second
                    )
                }
            }
        }
        // Opens the questionnaire only when surveyStatus is not 1. A null item opens it with an
        // empty URL, and closing it through its callback refetches the group.
        adapter?.addOnItemChildClickListener(R.id.mRelativePreQuestionnaire) { adapter, _, position ->
            val item = adapter.getItem(position) as GroupTraineeConfirmItem?
            if (item == null || item.surveyStatus != 1) {
                CourseQuestionnaireDialog.show(this, item?.surveyUrl ?: "") {
                    mViewModel.fetchGroupConfirmSteepOne(groupId)
                }
            }
        }

        // Fires after submitContactInfo succeeds; the refetch makes the row's contactStatus
        // reflect the new contact.
        mViewModel
            .contactSubmitResult
            .observe(this) {
                ToastUtils.show("添加成功")
                mViewModel.fetchGroupConfirmSteepOne(groupId)
            }
        // Every fetch replaces the list, the header texts and the confirm countdown, so repeated
        // refetches never stack timers.
        mViewModel
            .groupConfirmSteepOne
            .observe(this) {
                confirmSteepOne = it
                courseId = it.courseId
                scheduleId = it.scheduleId
                adapter?.submitList(it.groupTraineeConfirmVOList)
                if (!it.picPath.isNullOrEmpty()) {
                    binding.imageHeader.loadRoundedImage(it.picPath, 8)
                }
                binding.tvTitle.text = it.courseTitle
                binding.tvAddress.text = "${it.scheduleName}开课"
                binding.tvIntro.text =
                    "确认参加课程后，开课前${it.breakDays}天内再临时改期或不参加需收取违约退改费用，若因疫情等不可抗因素可提交资料免除"

                // 距开课
                if (it.openRemainingTime > 2) {
                    val secondsIncrease = it.openRemainingTime
                    val days = secondsIncrease / (24 * 3600)
                    val hours = (secondsIncrease % (24 * 3600) / 3600)
                    val minutes = (secondsIncrease % 3600 / 60)
                    SpanTextBuilder.with(binding.tvDistanceTime)
                        .append("距开课 ").setFontSize(12).setForegroundColor(resources.getColor(R.color.color_222222))
                        .append("${days}天${hours}时${minutes}分")
                        .setForegroundColor(resources.getColor(R.color.color_FE594D)).setFontSize(12)
                        .create()
                } else {
                    binding.tvDistanceTime.text = "已开课"
                    binding.tvDistanceTime.setTextColor(resources.getColor(R.color.color_FE594D))
                }

                // The text is set first, then addTag prefixes a 14dp icon with a 3dp right margin.
                binding.tvSpecificAddress.apply {
                    text = "具体地址：" + it.address
                    val imaConfig =
                        ImageSpanConfig(Type.IMAGE)
                            .apply {
                                setImageRes(R.drawable.image_specific_gray_address)
                                setImageWidth(DensityUtils.dp2px(14))
                                setImageHeight(DensityUtils.dp2px(14))
                                setMarginRight(DensityUtils.dp2px(3))
                            }
                    addTag(imaConfig)
                }

                // Same 14dp icon pattern as the address line, with a different drawable, in front
                // of the sign-in window text.
                binding.tvCheckTime.apply {
                    text = "签到时间：" + it.signTime + " 至 " + it.endTime
                    val imaConfig =
                        ImageSpanConfig(Type.IMAGE)
                            .apply {
                                setImageRes(R.drawable.image_shi_chang_gr_icon)
                                setImageWidth(DensityUtils.dp2px(14))
                                setImageHeight(DensityUtils.dp2px(14))
                                setMarginRight(DensityUtils.dp2px(3))
                            }
                    addTag(imaConfig)
                }

                // Cancelled before a new timer starts, so that after a refetch two timers do not
                // alternate writes on tvCountdown.
                countDownTimer?.cancel()
                if (it.confirmRemainingTime > 2) {
                    // The seconds are turned into milliseconds for CountDownTimer; for example,
                    // 3723 becomes 3723000.
                    val secondsIncrease = it.confirmRemainingTime * 1000
                    countDownTimer =
                        ConfirmCountdownTimer(secondsIncrease).start()
                } else {
                    binding.tvCountdown.text = "待确认时间结束"
                }
            }
        // Declining takes two confirmations in a row, and only the second one calls
        // submitGroupAction. groupSubmitResult then closes the screen.
        binding.butCancel.clickWithDebounce {
            ConfirmOperationWindowDialog.show(this,
                tvContent = "您确认不本次课程么？确认不参加后系统将自动将以上服务排期移除到暂不选期，并且不可恢复。",
                leftButText = "再考虑",
                rightButText = "确认",
                titleStr = "确认不上课？",
                onClickCall = {
                    if (it) {
                        ConfirmOperationWindowDialog.show(this,
                            tvContent = "再次与您确认不参与此次课程么？课程名额紧张，移除后本期名额将会转移给其他候补学员。",
                            leftButText = "再考虑",
                            rightButText = "确认",
                            titleStr = "确认不上课",
                            onClickCall = {
                                if (it) {
                                    mViewModel.submitGroupAction(groupId)
                                }
                            })
                    }
                })
        }
        binding.butSubmit.clickWithDebounce {
            // Exits quietly if the adapter was never created. An empty list shows a no-data toast,
            // and a list with nothing chosen shows a different toast.
            val arr = (adapter ?: return@clickWithDebounce).items
            if (arr.isNullOrEmpty()) {
                ToastUtils.show("无学员数据")
            } else if (arr.any { it.isChoose }) {
                // Only chosen rows are sent, each reduced to trainee id, service id, name, service
                // type and no.
                val list = arrayListOf<CourseTraineesBean>()
                arr.filter { it.isChoose }
                    .forEach {
                        list.add(
                            CourseTraineesBean(
                                it.traineeId,
                                it.courseServiceId,
                                it.name,
                                it.serviceType,
                                it.no
                            )
                        )
                    }
                // commitTrainees is kept in a field because the confirmSteepBack observer
                // forwards it together with the returned bean.
                commitTrainees = CommitCourseTrainees(groupId, list)
                commitTrainees?.let { it1 -> mViewModel.confirmSteepBack(it1) }
            } else {
                ToastUtils.show("无选择学员")
            }
        }
        // Status 0 only shows a notice and keeps the screen. Status 1 asks twice before moving on.
        // Status 2 moves on at once. Any other status shows a generic error toast.
        mViewModel
            .confirmSteepBack
            .observe(this) { bean ->
                when (bean.status) {
                    0 -> {
                        SingleButtonConfirmationDialog.showDialog(
                            this,
                            tvContent = "该课程需要家长陪同参加，您选择的学员不包含陪同家长无法进行上课确认。请选择好陪同家长后再进行确认。"
                        )
                    }

                    1 -> {
                        ConfirmOperationWindowDialog.show(this,
                            tvContent = "您有未选择的学员，请确认未选择的学员是不参加本次课程么？如确认，系统将自动将该学员移动到暂不选期，并且不可恢复。",
                            leftButText = "再考虑",
                            rightButText = "确认",
                            titleStr = "提示",
                            onClickCall = {
                                if (it) {
                                    ConfirmOperationWindowDialog.show(this,
                                        tvContent = "再次与您确认你未选择的学员是不参加本次课程么？课程排期名额紧张，移除后本期名额将会转移给其他候补学员。",
                                        leftButText = "再考虑",
                                        rightButText = "已确认",
                                        titleStr = "再次确认",
                                        onClickCall = {
                                            if (it) {
                                                // commitTrainees is set just before confirmSteepBack
                                                // is called, so it is normally present here; the
                                                // null branch shows a toast instead of jumping.
                                                if (commitTrainees != null) {
                                                    JumpUtils.goReClassConfirmation(
                                                        this@ClassConfirmationActivity,
                                                        ReClassBean(commitTrainees!!, bean)
                                                    )
                                                } else {
                                                    ToastUtils.show("提交数据丢失")
                                                }

                                            }
                                        })
                                }
                            })
                    }

                    // Unlike the status 1 path, this path closes the screen after opening the
                    // reclass screen.
                    2 -> {
                        if (commitTrainees != null) {
                            JumpUtils.goReClassConfirmation(
                                this,
                                ReClassBean(commitTrainees!!, bean)
                            )
                            finish()
                        } else {
                            ToastUtils.show("提交数据丢失")
                        }
                    }

                    else -> {
                        ToastUtils.show("未知错误")
                    }
                }
            }
        // Any emitted value closes the screen; the value itself is not read.
        mViewModel
            .groupSubmitResult
            .observe(this) {
                finish()
            }
    }

    /**
     * Stops the timer so that onTick no longer writes to the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Declared inner so that onTick and onFinish can reach the activity's binding. It ticks once
     * per second until millisInFuture runs out.
     */
    private inner class ConfirmCountdownTimer(
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the partial second; for example, 3723000 ms becomes 3723 s,
            // which shows as 0天1:2:3 with no zero padding.
            val seconds = millisUntilFinished / 1000
            val days = seconds / (3600 * 24)
            val hours = (seconds % (3600 * 24)) / 3600
            val minutes = (seconds % 3600) / 60
            val remainingSeconds = seconds % 60

            val timeFormatted = "$days" + "天${hours}:${minutes}:${remainingSeconds}"
            binding.tvCountdown.text = "待确认，剩余 $timeFormatted"
        }

        /**
         * Shows the same text that the observer uses when the confirm window is 2 seconds or less.
         */
        override fun onFinish() {
            binding.tvCountdown.text = "待确认时间结束"
        }
    }

}
