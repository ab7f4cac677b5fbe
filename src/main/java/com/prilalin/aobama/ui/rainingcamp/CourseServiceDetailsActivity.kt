/*
 * Shows the details of one trainee group's course: a header image, title, time left until the
 * course opens, an address with optional map navigation, the sign-in window, a confirmation area,
 * a list of service records and a row of bottom action buttons. The group id comes from the
 * launching intent in initView, and onResume fetches the group details through the view model. The
 * traineeGroupInfo observer then rebuilds the whole screen, updates the record-derived id strings
 * and requests teacherImage, whose result shows or hides the confirmed view captured during
 * rendering. The countdown timer handed back by the confirmation view is held here and cancelled
 * before each re-render and when the activity is destroyed.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityCourseServiceDetailsBinding
import com.prilalin.aobama.ext.createServiceDetailsConfirmationView
import com.prilalin.aobama.ext.createServiceDetailsConfirmedView
import com.prilalin.aobama.ui.adapter.CourseServiceAdapter
import com.prilalin.aobama.ui.amap.AmapNavigationHelper
import com.prilalin.aobama.ui.dialog.ClassGroupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.ViewWrapLayout
import com.prilalin.library.data.SingRecordsBean
import com.prilalin.library.data.TraineeGroupInfoDetailsBean
import com.gyf.immersionbar.ImmersionBar
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.ClassGroupDialogLauncher
import unnamed.DensityUtils
import unnamed.ImageSpanConfig
import unnamed.SkeletonLoader
import unnamed.SkeletonScreen
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.gone
import unnamed.loadRoundedImage
import unnamed.setupLinearLayout
import unnamed.singleClick
import unnamed.visible

class CourseServiceDetailsActivity : BaseVMActivity<ColumnViewModel, ActivityCourseServiceDetailsBinding>() {
    /**
     * Placeholder laid over mTopLinear from initView until the first traineeGroupInfo value
     * arrives.
     */
    private var skeleton: SkeletonScreen? = null
    /**
     * Assigned by the status-1 confirmation view callback and cancelled at the start of every
     * confirmation re-render and in onDestroy.
     */
    private var timer: CountDownTimer? = null
    private lateinit var serviceAdapter: CourseServiceAdapter
    /**
     * Stays -1 when the intent has no "bundle" extra, and that value is then still sent to every
     * fetch and navigation call.
     */
    private var groupId = -1
    /**
     * courseId and scheduleId are copied from each traineeGroupInfo value, so a tvAddStatus click
     * before the first load passes -1 and 0.
     */
    private var courseId = -1
    private var scheduleId = 0
    /**
     * Comma-joined record numbers sent to fetchTeacherImage, and trainee ids used by the
     * upload-photo action; both are reset to empty when there are no records.
     */
    private var signNos = ""
    private var traineeIds = ""
    /**
     * Set only when the status-2 confirmed view is built; while it is null, teacherImage results
     * change nothing.
     */
    private var confirmView: TextView? = null

    override fun getPlayerDialogHeight() = 100

    override fun inflateBinding() = ActivityCourseServiceDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.includeToolBar)
            .init()
        binding.imaBack.singleClick {
            finish()
        }
        // The group id sits in a nested Bundle under the key "bundle", not directly in the intent
        // extras.
        intent.getBundleExtra("bundle")?.let {
            groupId = it.getInt("groupId", -1)
        }
        skeleton = SkeletonLoader.show(binding.mTopLinear, R.layout.skeleton_activity_goods_detail)
        binding.mRecyclerView.setupLinearLayout(1)
        serviceAdapter = CourseServiceAdapter().apply {
            binding.mRecyclerView.adapter = this
            // Opens student selection only for items whose needFill is true; the course and
            // schedule ids come from the latest loaded details.
            addOnItemChildClickListener(R.id.tvAddStatus) { _, _, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                // 信息填写状态时才可以点击
                if (item.needFill) {
                    JumpUtils.goStudentSelection(
                        context = this@CourseServiceDetailsActivity,
                        type = 4,
                        source = 2,
                        courseId = courseId,
                        scheduleId = scheduleId,
                        courseTraineeId = item.courseTraineeId,
                        serviceId = item.courseServiceId,
                        ifLiveRoom = true
                    )
                }
            }

            addOnItemChildClickListener(R.id.mLinearAddTraffic) { _, _, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                // Only pickupStatus 1 or 2 opens traffic information, and clicks for any other
                // status are ignored.
                if (item.pickupStatus == 1 || item.pickupStatus == 2) {
                    JumpUtils.goTrafficInformation(this@CourseServiceDetailsActivity, groupId)
                }
            }

            addOnItemChildClickListener(R.id.tvSingStatus) { _, _, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                JumpUtils.goIndividualServiceDetails(
                    this@CourseServiceDetailsActivity,
                    item.courseTraineeId
                )
            }
        }

        binding.butChangeDate.singleClick {
            JumpUtils.goClassPageRescheduled(
                this,
                id = groupId,
            )
            // This screen closes after the reschedule page opens, so going back from that page
            // does not return here.
            finish()
        }

        binding.butAdditionalEscort.singleClick {
            JumpUtils.goAdditionalAccompanyingParents(this, groupId)
        }

        binding.butTrafficInformation.singleClick {
            JumpUtils.goTrafficInformation(this, groupId)
        }

        binding.butBuyMeal.singleClick {
            JumpUtils.goBuyMeal(this, groupId)
        }

        binding.tvClassGroup.singleClick {
            unnamed.ClassGroupDialogLauncher.launch(this)
            // The dialog launcher runs first, and the QR code result then reaches the
            // groupInfoQrcode observer, which shows ClassGroupDialog.
            mViewModel.fetchGroupInfoQrcode(groupId)
        }

        binding.butPostpone.singleClick {
            JumpUtils.goPostponement(this, groupId)
            finish()
        }
        //监听课程详情返回的数据
        mViewModel.traineeGroupInfo.observe(this) {
            skeleton?.hide()
            courseId = it.courseId
            scheduleId = it.scheduleId
            renderCourseDetails(it)
            binding.mQrCodeView.setData(it)
            val recordList = it.recordList
            if (!recordList.isNullOrEmpty()) {
                binding.mLinearService.visible()
                serviceAdapter.submitList(recordList)
                // mapNotNull drops null entries, so record numbers "A1", null and "A3" become
                // "A1,A3".
                signNos = recordList.mapNotNull { bean -> bean.no }.joinToString(",")
                traineeIds = recordList.mapNotNull { bean -> bean.traineeId }.joinToString(",")
                // Teacher image state is only requested when there is at least one record.
                mViewModel.fetchTeacherImage(signNos)
            } else {
                binding.mLinearService.gone()
                signNos = ""
                traineeIds = ""
            }

            //底部按钮数据
            if (!it.showBtn1 && !it.showBtn2 && !it.showBtn3 && !it.showBtn4 && !it.showBtn5 && !it.showBtn6) {
                binding.mRBottom.gone()
                return@observe
            }
            binding.mRBottom.visible()
            //修改日期
            if (it.showBtn1) {
                binding.butChangeDate.visible()
            } else {
                binding.butChangeDate.gone()
            }
            // 追加陪护
            if (it.showBtn2) {
                binding.butAdditionalEscort.visible()
            } else {
                binding.butAdditionalEscort.gone()
            }
            //购买套餐
            if (it.showBtn3) {
                binding.butBuyMeal.visible()
            } else {
                binding.butBuyMeal.gone()
            }
            //交通信息
            if (it.showBtn4) {
                binding.butTrafficInformation.visible()
            } else {
                binding.butTrafficInformation.gone()
            }
            //群聊
            if (it.showBtn5) {
                binding.tvClassGroup.visible()
            } else {
                binding.tvClassGroup.gone()
            }
            //开课改期
            if (it.showBtn6) {
                binding.butPostpone.visible()
            } else {
                binding.butPostpone.gone()
            }
        }
        // The Boolean decides visibility of the confirmed view's captured TextView; it is ignored
        // when confirmStatus was not 2.
        mViewModel.teacherImage.observe(this) {
            confirmView?.let { view ->
                if (it) {
                    view.visible()
                } else {
                    view.gone()
                }
            }
        }
        mViewModel.groupInfoQrcode.observe(this) {
            //二维码
            ClassGroupDialog.show(this, it)
        }
    }

    // 重建签到记录标签，并显示选中记录的信息
    private fun takeSingRecord(
        rootView: ViewWrapLayout,
        list: ArrayList<SingRecordsBean>,
        index: Int,
        tvTime: TextView,
        tvWay: TextView,
        tvName: TextView
    ) {
        rootView.removeAllViews()
        list.forEachIndexed { i, bean ->
            val title = if (i == 0) "签到记录" else "签到记录${i + 1}"
            if (index == i) {
                tvTime.text = bean.signTime
                tvWay.text = bean.signType
                tvName.text = bean.traineeName
            }
            val tab = createRecordTab(title, index == i)
            tab.singleClick {
                takeSingRecord(rootView, list, i, tvTime, tvWay, tvName)
            }
            rootView.addView(tab)
        }
    }

    private fun createRecordTab(title: String, selected: Boolean): TextView {
        val view = TextView(this)
        view.typeface = Typeface.DEFAULT_BOLD
        view.textSize = 13f
        view.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(5), DensityUtils.dp2px(3), DensityUtils.dp2px(3))
        view.text = title
        if (selected) {
            view.setTextColor(resources.getColor(R.color.color_0D62FE))
            view.setBackgroundResource(R.drawable.shape_rounded_eef3f3_4_bg)
        } else {
            view.setTextColor(resources.getColor(R.color.color_666666))
            view.setBackgroundResource(R.drawable.shape_rounded_f8f8f8_4_bg)
        }
        return view
    }

    private fun renderCourseDetails(details: TraineeGroupInfoDetailsBean) {
        if (!details.picPath.isNullOrEmpty()) {
            //图片
            binding.imageHeader.loadRoundedImage(details.picPath, 8)
        }
        //标题
        binding.tvTitle.text = details.title
        //地址
        binding.tvAddress.text = "${details.scheduleName}开课"
        //距离开课
        if (details.openRemainingTime > 2) {
            val remainingTime = details.openRemainingTime
            //转换成天时分
            val day = remainingTime / (24 * 3600)
            val hour = (remainingTime % (24 * 3600)) / 3600
            val minute = (remainingTime % 3600) / 60
            SpanTextBuilder.with(binding.tvDistanceTime)
                .append("距开课 ")
                .setFontSize(12)
                .setForegroundColor(resources.getColor(R.color.color_222222))
                .append("$day" + "天${hour}时${minute}分")
                .setForegroundColor(resources.getColor(R.color.color_FE594D))
                .setFontSize(12)
                .create()
        } else {
            //已开课
            binding.tvDistanceTime.text = "已开课"
            binding.tvDistanceTime.setTextColor(resources.getColor(R.color.color_FE594D))
        }
        //具体地址
        binding.tvSpecificAddress.text = "具体地址：${details.address}"
        // Adds an image tag with the gray address icon and a 3dp right margin to the address text.
        val mSpecificAddressBuilder =
            ImageSpanConfig(Type.IMAGE)
        mSpecificAddressBuilder.setDrawableRes(R.drawable.image_specific_gray_address_small)
        mSpecificAddressBuilder.setMarginRight(
            DensityUtils.dp2px(3)
        )
        binding.tvSpecificAddress.addTag(mSpecificAddressBuilder)

        // 构造目标地址
        val target = AmapNavigationHelper.INSTANCE.parseTarget(
            details.poiId,
            details.gcj02Longitude,
            details.gcj02Latitude,
            details.address
        )

        if (details.mapLocation == 1 && target.isValid()) {
            binding.tvNavigation.visible()
        } else {
            binding.tvNavigation.gone()
        }

        // A new listener replaces the old one on every render and captures these details; a hidden
        // navigation label makes the click do nothing.
        binding.llSpecificAddress.singleClick {
            if (binding.tvNavigation.visibility == android.view.View.GONE) return@singleClick
            val target = AmapNavigationHelper.INSTANCE.parseTarget(
                details.poiId,
                details.gcj02Longitude,
                details.gcj02Latitude,
                details.address
            )
            if (!target.isValid()) {
                unnamed.ToastUtils.showToast("无有效参数")
                return@singleClick
            }
            // Null coordinates stay null after the safe toString calls, while valid ones are
            // passed as text.
            JumpUtils.goAmapPoiInfo(
                this,
                target.poiId,
                target.longitude?.toString(),
                target.latitude?.toString(),
                target.address
            )
        }

        //签到时间
        binding.tvCheckTime.text = "签到时间：${details.signTime} 至 ${details.endTime}"
        // The clock icon is fixed at 14dp by 14dp with a 3dp right margin before it is tagged onto
        // the sign-in time text.
        val mTimeBuilder =
            ImageSpanConfig(Type.IMAGE)
        mTimeBuilder.setDrawableRes(R.drawable.image_shi_chang_gr_icon)
        mTimeBuilder.setWidth(DensityUtils.dp2px(14))
        mTimeBuilder.setHeight(DensityUtils.dp2px(14))
        mTimeBuilder.setMarginRight(
            DensityUtils.dp2px(3)
        )

        binding.tvCheckTime.addTag(mTimeBuilder)

        // 按确认状态显示开课确认区域
        with(binding.mFrameLayoutClassConfirmation) {
            // Hiding the area, removing old children and cancelling the old timer first means a
            // countdown from an earlier render cannot keep running beside a new one.
            gone()
            removeAllViews()
            timer?.cancel()
            // Status 0 shows the notice only, 1 adds a countdown with refresh and confirm actions,
            // 2 shows the confirmed view, and 3 or any other value hides the area.
            when (details.confirmStatus) {
                0 -> {
                    visible()
                    addView(
                        createServiceDetailsConfirmationView(
                            this@CourseServiceDetailsActivity,
                            0,
                            details.notice
                        )
                    )
                }
                1 -> {
                    visible()
                    addView(
                        createServiceDetailsConfirmationView(
                            this@CourseServiceDetailsActivity,
                            1,
                            details.notice,
                            details.confirmRemainingTime,
                            { timer = it },
                            {
                                //刷新课程详情
                                mViewModel.fetchTraineeGroupInfo(groupId, this@CourseServiceDetailsActivity)
                            },
                            {
                                //跳转确认开课页面
                                JumpUtils.goClassConfirmation(
                                    this@CourseServiceDetailsActivity,
                                    groupId
                                )
                            }
                        )
                    )
                }
                2 -> {
                    visible()
                    addView(
                        createServiceDetailsConfirmedView(
                            this@CourseServiceDetailsActivity,
                            details.confirmTime,
                            "自行确认",
                            {
                                // Keeps the confirmed view's TextView so the teacherImage observer
                                // can toggle it later.
                                confirmView = it
                            },
                            {
                                //跳转最终确认开课页面
                                JumpUtils.goClassFinalConfirmation(
                                    this@CourseServiceDetailsActivity,
                                    groupId
                                )
                            },
                            {
                                // Photo upload opens only when the loaded records produced at
                                // least one trainee id.
                                if (traineeIds.isNotEmpty()) {
                                    JumpUtils.goUploadPhotoPage(
                                        this@CourseServiceDetailsActivity,
                                        traineeIds
                                    )
                                }
                            }
                        )
                    )
                }
                3 -> {
                    gone()
                }
                else -> gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of once in initView refreshes the details each time the user
        // returns from one of the pages this screen opens.
        mViewModel.fetchTraineeGroupInfo(groupId, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running confirmation countdown so it does not outlive the activity.
        timer?.cancel()
    }
}
