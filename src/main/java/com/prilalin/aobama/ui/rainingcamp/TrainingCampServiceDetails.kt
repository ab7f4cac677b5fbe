/*
 * Shows one trainee's training-camp service record and lets the user act on it. The screen reads a
 * course-trainee id from the launching intent and requests the service info for it on every
 * resume. The info observer hides the skeleton, keeps the latest record in `courseInfo`, asks for
 * order details when an order number exists, and redraws everything through `takeUI` plus the
 * rescheduling list. Click handlers read `courseInfo` and `wechatCode`, so they show a toast or do
 * nothing until a record has arrived.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityTraininCampServiceDetailsBinding
import com.prilalin.aobama.ext.createNoScheduleView
import com.prilalin.aobama.ext.createTrainingCampScheduleView
import com.prilalin.aobama.ui.adapter.ReschedulingRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.TraineeServiceInfoBean
import com.gyf.immersionbar.ImmersionBar
import unnamed.ImageLoadUtils
import unnamed.PopupUtils
import unnamed.SkeletonScreen
import unnamed.SpanTextBuilder
import unnamed.WeChatManager
import unnamed.bind
import unnamed.debounceClick
import unnamed.hide
import unnamed.setupLinearLayout
import unnamed.show
import unnamed.showToast

/**
 * 训练营服务详情
 */
class TrainingCampServiceDetails :
    BaseVMActivity<ColumnViewModel, ActivityTraininCampServiceDetailsBinding>() {

    /**
     * Created in `initView` and fed the record's rescheduling history by the service-info
     * observer.
     */
    private lateinit var mAdapter: ReschedulingRecordAdapter
    /**
     * Latest record from the observer; stays null until the first response, and the click handlers
     * that need it show a toast meanwhile.
     */
    private var courseInfo: TraineeServiceInfoBean? = null
    /**
     * Placeholder laid over the top area until the first record arrives.
     */
    private lateinit var mSkeleton: SkeletonScreen
    /**
     * Stays -1 when the intent has no "bundle" or no id key, and is still sent to the fetch as -1.
     */
    private var courseTraineeId = -1
    /**
     * Set only when a record shows the add-WeChat button, so a later record that hides the button
     * leaves the earlier code in place.
     */
    private var wechatCode = ""
    override fun inflateBinding(): ActivityTraininCampServiceDetailsBinding {
        return ActivityTraininCampServiceDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Redraws every section from one record; each section both shows and hides its views, so
     * calling this again after a refetch leaves no stale state.
     */
    @SuppressLint("SetTextI18n")
    fun takeUI(bean: TraineeServiceInfoBean){
       if (!bean.picPath.isNullOrEmpty()){
           ImageLoadUtils.loadBlurImage(
               binding.imageHeader,
               bean.picPath,
               8f,
               false,
               false
           )
       }
        binding.tvTitle.text = bean.courseTitle
        // Cleared first so repeated calls replace the schedule view instead of stacking another
        // one.
        binding.mFrameLayout.removeAllViews()
        // A `scheduleStatus` of 0 gets the no-schedule view, whose action opens rescheduling with
        // the title 选期; any other value gets the full schedule view.
        if (bean.scheduleStatus==0) {
            binding.mFrameLayout.addView(
                createNoScheduleView(this, bean.showBtn1) {
                    JumpUtils.goClassPageRescheduled(this, groupId = bean.courseTraineeId, title = "选期")
                }
            )
        }else{
            // The standby-time callback builds a picker list from the passed number and submits
            // the picked `scheduleId` for this course trainee.
            binding.mFrameLayout.addView(
                createTrainingCampScheduleView(
                    this,
                    bean,
                    mChooseDate = {
                        JumpUtils.goClassPageRescheduled(this, groupId = bean.courseTraineeId)
                    },
                    callStandbyTime = { tvView, i ->
                        PopupUtils.showCommonPicker(
                            this,
                            PopupUtils.buildNumberList(i.toInt()),
                        ) { scheduleId, datatime ->
                            tvView.text = datatime
                            // The label already shows the picked time before the server answers.
                            mViewModel.submitReplenishTime(bean.courseTraineeId, scheduleId)
                        }
                    }
                ))
        }
        // Shown up front so a hide from an earlier unknown status is undone.
        binding.tvSignStatus.show()
        binding.mViewLine.show()
        // Statuses 1, 2 and 3 each set a label and colour; any other value, such as 0, hides both
        // the label and its divider.
        when (bean.signStatus) {
            1 -> {
                //未签到
                binding.tvSignStatus.text = "未签到"
                binding.tvSignStatus.setTextColor(resources.getColor(R.color.color_666666))
            }
            2 -> {
                //已签到
                binding.tvSignStatus.text = "已签到"
                binding.tvSignStatus.setTextColor(resources.getColor(R.color.color_00BA85))
            }
            3 -> {
                //已关闭
                binding.tvSignStatus.text = "已关闭"
                binding.tvSignStatus.setTextColor(resources.getColor(R.color.color_666666))
            }
            else -> {
                binding.mViewLine.hide()
                binding.tvSignStatus.hide()
            }
        }

        // A record that still needs a trainee shows a grey placeholder and the add-students
        // button; otherwise the name is drawn dark and the id card grey, e.g. "Name  ID".
        if (bean.needFill){
            binding.tvName.text = "未选择学员"
            binding.tvName.setTextColor(resources.getColor(R.color.color_999999))
            binding.tvAddStudents.show()
        }else{
            binding.tvAddStudents.hide()
            binding.tvName.text = bean.traineeName + "  ${bean.idCard}"
            SpanTextBuilder.with(binding.tvName)
                .append(bean.traineeName)
                .color(resources.getColor(R.color.color_222222))
                .append("  ${bean.idCard}")
                .color(resources.getColor(R.color.color_999999))
                .build()
        }
        binding.tvBuyTime.text = bean.orderTime
        binding.tvBuyNumber.text = bean.orderNo
        if (bean.enterBtnShow){
            binding.butGoCamp.show()
        }
        else {
            binding.butGoCamp.hide()
        }

        // The code kept here is what the health-consultant click sends to the contact page.
        if (bean.showAddWxBtn){
            wechatCode = bean.code.orEmpty()
            binding.mRelativeQiWx.show()
            binding.tvGuidanceTeacher.text = bean.staffNickname
            ImageLoadUtils.loadImage(binding.imgTeacherQr,bean.wxQrcode.orEmpty(), false)
        }else{
            binding.mRelativeQiWx.hide()
        }

        if (bean.blueHeadBtnShow){
            binding.mRelativeBlueUpload.show()
            // Only 1 counts as uploaded; any other value shows the upload prompt.
            if (bean.blueHeadUploadStatus==1){
                //已上传
                binding.imgUploadStatus.isActivated = true
                binding.tvUploadTitle.text = "已传，蓝底一寸照"
                binding.tvEditor.text = "修改"
            }else{
                //未上传
                binding.imgUploadStatus.isActivated = false
                binding.tvUploadTitle.text = "未上传，蓝底一寸照"
                binding.tvEditor.text = "点击上传"
            }
        }
        else binding.mRelativeBlueUpload.hide()

    }

    /**
     * Sets up the views, click handlers and observers; data loading itself starts in `onResume`.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏
        ImmersionBar.with(this@TrainingCampServiceDetails).titleBar(binding.includeToolBar).init()

        binding.imaBack.debounceClick {
            finish()
        }

        // Reads the id from a nested bundle rather than from the intent's own extras.
        intent.getBundleExtra("bundle").let {
            courseTraineeId = it?.getInt("courseTraineeId", -1)?: -1
        }

        // The returned handle is hidden in the service-info observer.
        mSkeleton = binding.mTopLinear.bind(R.layout.skeleton_activity_goods_detail)

        binding.mRecyclerView.apply {
            setupLinearLayout(
                orientation = RecyclerView.VERTICAL
            )
            addItemDecoration(SpacesItemDecoration(10))
            mAdapter = ReschedulingRecordAdapter(1)
            adapter = mAdapter
        }

        // Opens the camp mini program with an empty path.
        binding.butGoCamp.debounceClick {
            WeChatManager.INSTANCE.launchMiniProgram("YOUR_CAMP_MINI_PROGRAM_ID", "")
        }

        binding.mLinearAddHealthConsultant.debounceClick {
            // Without a code from the last record, only a toast is shown.
            if (wechatCode.isNotEmpty()) {
                WeChatManager.INSTANCE.launchMiniProgram("YOUR_CONTACT_MINI_PROGRAM_ID", "pages/contact_wechat/contact_wechat?userId=$wechatCode")
            }else{
                showToast("企微code为空")
            }
        }

        mViewModel.traineeServiceInfo.observe(this@TrainingCampServiceDetails) {bean->
            mSkeleton.hide()
            courseInfo = bean
            // With no order number the amount row is hidden; otherwise the row stays as it is
            // until the order observer shows it with the fetched amount.
            if (courseInfo?.orderNo.isNullOrEmpty()) {
                binding.mLinearOrderAmount.hide()
            }else{
                mViewModel.fetchOrderInfo(courseInfo?.orderNo.toString())
            }
            takeUI(bean)
            // The history section shows only when the list is non-empty; an empty or null list
            // hides it.
            if (!bean.courseTraineeHistoryList.isNullOrEmpty() && bean.courseTraineeHistoryList.size > 0) {
                binding.mLinearRescheduling.show()
                mAdapter.submitList(bean.courseTraineeHistoryList)
            }else{
                binding.mLinearRescheduling.hide()
            }
        }

        // Formats the payable amount with a yuan prefix, e.g. 99.00 becomes "¥99.00".
        mViewModel.order.observe(this@TrainingCampServiceDetails) {bean->
            binding.mLinearOrderAmount.show()
            binding.tvOrderAmount.text = "¥${bean.payableAmount}"
        }

        // Passes the record's course, schedule, trainee and service ids to student selection; with
        // no record yet, a toast is shown instead.
        binding.tvAddStudents.debounceClick {
            courseInfo?.let {
                JumpUtils.goStudentSelection(
                    this,
                    type = 4,
                    source = 2,
                    courseId = it.courseId,
                    scheduleId = it.scheduleId,
                    courseTraineeId = it.courseTraineeId,
                    serviceId = it.courseServiceId,
                    ifLiveRoom = true,
                )
            }?: showToast("服务信息异常，请刷新后重试")
        }

        // Opens the order page only when the last record has a non-empty order number.
        binding.tvGoOrder.debounceClick {
            val orderNo = courseInfo?.orderNo
            if (!orderNo.isNullOrEmpty()) {
                JumpUtils.goReadyBeSentAndReceived(this@TrainingCampServiceDetails, orderNo)
            } else {
                showToast("服务信息异常，请刷新后重试")
            }
        }

        // Sends the record's trainee id as a string to the photo upload page.
        binding.mRelativeBlueUpload.debounceClick {
            courseInfo?.let {
                JumpUtils.goUploadPhotoPage(this, traineeIds = it.traineeId.toString())
            } ?: showToast("服务信息异常，请刷新后重试")
        }
    }

    /**
     * Refetches on every resume, so coming back from selection, rescheduling or upload redraws the
     * screen with fresh data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchTraineeServiceInfo(courseTraineeId)
    }
}
