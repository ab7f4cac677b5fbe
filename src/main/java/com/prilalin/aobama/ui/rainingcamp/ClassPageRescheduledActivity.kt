/*
 * Lets the user move selected trainees of a course to another schedule and class. It reads group
 * and trainee ids from the intent bundle and loads the trainee list from ColumnViewModel into the
 * adapter, where rows can be toggled. The shared launcher returns a chosen schedule and class
 * (result 77880), which loads that schedule's details. The confirm button first runs a prepare
 * check. Depending on its result, the activity submits at once or after a notice dialog, then
 * opens the success page, reports a tracking event and finishes. The fields courseId, scheduleId
 * and classId are filled by these callbacks and read when the request body is built.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityClassPageRescheduledBinding
import com.prilalin.aobama.ui.adapter.ClassPageRescheduledAdapter
import com.prilalin.aobama.ui.dialog.StandByNoticeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.RescheduledSubmissionBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.TraineeCombBeanSelects
import unnamed.EventTracker
import unnamed.ToastUtils
import unnamed.hide
import unnamed.joinScheduleNames
import unnamed.joinTraineeNames
import unnamed.loadBlurImage
import unnamed.setClickListener
import unnamed.setupLinearLayout
import unnamed.show

/**
 * 班级页 - 改期
 */
class ClassPageRescheduledActivity :
    BaseVMActivity<ColumnViewModel, ActivityClassPageRescheduledBinding>() {

    /**
     * Both ids come only from the intent bundle and are sent again on every refetch of the trainee
     * list, including after result 6699.
     */
    private var groupId: String? = null // groupId
    private var courseTraineeId: String? = null // courseTraineeId

    private lateinit var mAdapter: ClassPageRescheduledAdapter

    /**
     * -1 means not chosen yet; submitSelectedTrainees sends null for any of these still at -1, and
     * courseId is replaced by the trainee list response.
     */
    private var courseId = -1           // 课程id
    private var scheduleId = -1         // 场次id
    private var classId = -1            // 班级id

    override fun getPlayerDialogHeight(): Int = 100
    override fun inflateBinding(): ActivityClassPageRescheduledBinding =
        ActivityClassPageRescheduledBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(binding.includeToolBar, "改期", backgroundColor = R.color.translucent)

        // Without a "bundle" extra, groupId and courseTraineeId stay null and the fetch below is
        // still made with nulls, while title keeps its empty start value.
        intent.getBundleExtra("bundle")?.run {
            groupId = getString("groupId", null)
            courseTraineeId = getString("courseTraineeId", null)
            title = getString("title", "改期")
            binding.includeToolBar.tvBarCenter.text = title
        }

        // scheduleId and classId are both -1 here, so the no-schedule layout shows until a
        // schedule is picked.
        updateScheduleViews()

        // One launcher serves the option page and student selection jumps; result codes are
        // matched as literal numbers, and any other code is ignored.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Example: extras scheduleId=12, classId=3 fetch that schedule, and the layout
                // switches when its data arrives; if classId is missing it becomes -1 and the
                // no-schedule layout returns, though scheduleId keeps 12 for submission.
                77880 -> result.data?.extras?.run {
                    scheduleId = getInt("scheduleId", -1)
                    classId = getInt("classId", -1)
                    if (scheduleId != -1 && classId != -1) {
                        mViewModel.fetchScheduleClass(courseId, scheduleId, classId)
                    } else updateScheduleViews()
                }
                // Reloads the trainee list with the same group and trainee ids.
                6699 -> {
                    mViewModel.fetchScheduleChangeTraineeComb(groupId, courseTraineeId)
                }
            }
        }

        binding.mRecyclerView.run {
            setupLinearLayout(1)
            adapter = ClassPageRescheduledAdapter().also { mAdapter = it }
        }
        // Opens student selection for the tapped row, passing the original schedule id from the
        // latest trainee list response.
        mAdapter.addOnItemChildClickListener(R.id.tvSupplementary) { adapter, _, position ->
            (adapter.getItem(position) as? TraineeCombBeanSelects)?.let { bean ->
                JumpUtils.goStudentSelection(
                    this@ClassPageRescheduledActivity,
                    type = 2,
                    source = 2,
                    courseId = courseId,
                    scheduleId = courseScheduleId,
                    courseTraineeId = bean.courseTraineeId,
                    serviceId = bean.courseServiceId,
                    ifLiveRoom = true,
                    launcher = launcher
                )
            }
        }
        // Builds a one-item SKU list from the row's quantity, sku and extra to open order
        // confirmation.
        mAdapter.addOnItemChildClickListener(R.id.tvPaymentDefault) { adapter, _, position ->
            (adapter.getItem(position) as? TraineeCombBeanSelects)?.let { bean ->
                val skuList: ArrayList<SkuBeanList> = ArrayList<SkuBeanList>().also { list ->
                    list.add(SkuBeanList(bean.quantity, bean.skuId, null, null, bean.extra, null, null))
                }
                JumpUtils.goGoodsConfirmationOrder(this@ClassPageRescheduledActivity, skuList)
            }
        }
        // Only rows whose select is true can toggle; adapter.set rebinds that position so the new
        // mActivated state, which submission reads, is redrawn.
        mAdapter.addOnItemChildClickListener(R.id.imageSelect) { adapter, _, position ->
            adapter.getItem(position)?.let { bean ->
                if (bean.select) {
                    bean.mActivated = !bean.mActivated

                    adapter.set(position, bean)
                }
            }
        }

        mViewModel.fetchScheduleChangeTraineeComb(groupId, courseTraineeId)

        /**
         * 加载课程数据
         */
        mViewModel.getScheduleChangeTraineeComb().observe(this) {
            if (it.tip.isNullOrEmpty()) binding.tvTip.hide()
            else {
                binding.tvTip.show()
                binding.tvTip.text = it.tip
            }

            // bntDisable 0 activates the confirm button; any other value, such as 1, deactivates
            // it, and its click handler then ignores taps.
            when (it.bntDisable) {
                0 -> binding.mButTSure.isActivated = true
                else -> binding.mButTSure.isActivated = false
            }

            // These values feed later jumps, the request body and the tracking report.
            type = it.type
            courseId = it.courseId
            courseScheduleId = it.courseScheduleId
            // Joined from every row's scheduleName, the schedules before rescheduling, for
            // tracking only.
            scheduleNames = it.selects.map { select -> select.scheduleName }.joinScheduleNames()

            binding.imageHeader.loadBlurImage(it.picPath, radius = 8.0f)
            binding.tvTitle.text = it.title
            mAdapter.submitList(it.selects)
        }

        /**
         * 加载 - 场次数据
         */
        mViewModel.getScheduleClass().observe(this) {
            // Shows the already-scheduled layout before its fields are filled from the latest
            // result.
            updateScheduleViews()

            binding.tvAddressName.text = it.city

            binding.tvStartTime.text = it.startDate

            if (it.courseClassName.isNullOrEmpty()) binding.tvClassName.hide()
            else {
                binding.tvClassName.show()
                binding.tvClassName.text = "班级：${it.courseClassName}"
            }

            binding.tvSurplusQuota.text = "剩余名额 ${it.cnt}"
        }

        // Both entry points open the same option page; the chosen schedule comes back through the
        // launcher.
        binding.tvEdit.setClickListener {
            JumpUtils.goOptionPage(this@ClassPageRescheduledActivity, courseId, true, false, launcher)
        }

        binding.tvAddStudent.setClickListener {
            JumpUtils.goOptionPage(this@ClassPageRescheduledActivity, courseId, true, false, launcher)
        }

        // Only the prepare check is sent here; the real submission happens in the getCoursePrepare
        // observer.
        binding.mButTSure.setClickListener {
            if (binding.mButTSure.isActivated) submitSelectedTrainees {
                mViewModel.submitRescheduledCoursePrepare(it)
            }
        }

        /**
         * 前置检查结果
         */
        mViewModel.getCoursePrepare().observe(this) {
            // Result 0 submits at once and 1 waits for the dialog; other values do nothing. The
            // body is rebuilt from the selection at that moment, and 0 is stored when its ids are
            // null.
            when(it.result) {
                0 -> submitSelectedTrainees {
                    submitCourseId = it.courseId ?: 0       // 提交的课程ID
                    submitCourseScheduleId = it.courseScheduleId ?: 0
                    mViewModel.submitRescheduled(it)
                }
                1 -> StandByNoticeDialog.showDialog(this) {
                    submitSelectedTrainees {
                        submitCourseId = it.courseId ?: 0       // 提交的课程ID
                        submitCourseScheduleId = it.courseScheduleId ?: 0
                        mViewModel.submitRescheduled(it) // 提交 - 改期
                    }
                }
            }
        }


        /**
         * submitRescheduled
         */
        mViewModel.getRescheduledResult().observe(this) {

            // Order: success page, tracking report, then finish, which closes this screen.
            JumpUtils.goRescheduledSuccess(this@ClassPageRescheduledActivity, it)

            // 数据埋点
            val courseTraineeIds = it.courseChangeListVOList.joinToString(",") { bean -> "${bean.traineeId}" }
            val courseTraineeNames = it.courseChangeListVOList.map { bean -> bean.traineeName }.joinTraineeNames()
            EventTracker.reportCourseReschedule(type.toString(), it.title, submitCourseId.toString(), courseTraineeIds,
                courseTraineeNames, courseScheduleId.toString(), scheduleNames, submitCourseScheduleId.toString(), it.scheduleName)
            finish()
        }
    }

    /**
     * Declared after initView but initialized at construction, before any callback above runs.
     */
    private var title: String = ""                      // 标题
    private var courseScheduleId: Int = 0               // 原课程场次id
    private var scheduleNames: String = ""              // 原已选的场次
    private var type: Int = 0                           // 用于数据埋点
    private var submitCourseId: Int = 0                 // 用于数据埋点 / 改期后的课程ID
    private var submitCourseScheduleId: Int = 0         // 用于数据埋点 / 改期后的课程场次ID

    /**
     * 更新场次视图
     */
    private fun updateScheduleViews() {
        // Both ids must be set; e.g. scheduleId 12 with classId -1 still shows the no-schedule
        // layout.
        if (scheduleId != -1 && classId != -1) {
            binding.mLinearAlreadyScheduled.show()
            binding.mLinearNoScheduled.hide()
        } else {
            binding.mLinearAlreadyScheduled.hide()
            binding.mLinearNoScheduled.show()
        }
    }

    private fun submitSelectedTrainees(
        sub: (body: RescheduledSubmissionBean) -> Unit
    ) {
        // The loop returns at the first activated row but builds the body from all activated rows,
        // so sub runs at most once; with an empty list or nothing activated the toast is shown
        // instead.
        if (!mAdapter.items.isNullOrEmpty())
            for (bean in mAdapter.items) if (bean.mActivated) {
                val selectList = mAdapter.items.filter { it.mActivated }
                val courseTraineeIds = selectList.map { it.courseTraineeId }
                // Example: courseId 5, scheduleId -1, classId 3 give a body of 5, null, 3 and the
                // selected trainee ids.
                return sub(
                    RescheduledSubmissionBean(
                        if (courseId != -1) courseId else null,
                        if (scheduleId != -1) scheduleId else null,
                        if (classId != -1) classId else null,
                        ArrayList(courseTraineeIds)
                    )
                )
            }
        ToastUtils.showToast("请选择需要改期的服务")
    }
}
