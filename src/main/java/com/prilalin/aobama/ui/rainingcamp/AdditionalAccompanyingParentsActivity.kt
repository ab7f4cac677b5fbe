/*
 * Lets the user pick students to add as accompanying parents for a group and submit them as a
 * course prepare order. The group id from the "bundle" extra drives fetchGroupAccompanyInfo, and
 * the observed info fills the header and is cached in groupInfo. The choose and submit actions
 * both read their course, schedule and service ids from that cached info. Students returned from
 * the selection screen are appended to mResultAdapter, and submit turns every row still in the
 * adapter into an order service. The prepare result then leads to order confirmation, with a
 * standby notice first when the result is 1.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAdditionalAccompanyingParentsBinding
import com.prilalin.aobama.ui.adapter.StudentSelectionResultAdapter
import com.prilalin.aobama.ui.dialog.StandByNoticeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBeanItem
import com.prilalin.library.data.CourseOrderServicesBean
import com.prilalin.library.data.GroupAccompanyInfoBean
import com.prilalin.library.data.RelationListBean
import com.prilalin.library.data.SubmitPrepareBean
import unnamed.loadRoundImage
import unnamed.onSingleClick
import unnamed.setLinearLayout

class AdditionalAccompanyingParentsActivity :
    BaseVMActivity<ColumnViewModel, ActivityAdditionalAccompanyingParentsBinding>() {
    /**
     * Stays -1 when the intent carries no "bundle" extra, and in that case no group info is
     * fetched.
     */
    private var groupId = -1
    private lateinit var mResultAdapter: StudentSelectionResultAdapter
    /**
     * Null until groupAccompanyInfo emits, so reads fall back to -1, to "null" for the service
     * name, or to a null scheduleId.
     */
    private var groupInfo: GroupAccompanyInfoBean? = null

    override fun getPlayerDialogHeight(): Int = 100

    /**
     * Each call registers a new launcher, so initView calls it once and reuses that launcher for
     * every click on the choose button.
     */
    private fun chooseListener() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only this result code is handled, and any other code leaves the current rows
            // unchanged.
            if (it.resultCode == 0x1A2B) {
                val extras = it.data?.extras
                if (extras != null) {
                    // Each returned student becomes one row with count 1 and the group's service
                    // id and name. For example, two chosen students give two rows, each with cnt 1
                    // and its own traineeId converted to Int.
                    val list = ArrayList<CourseOfflineCourseTraineeServiceBeanItem>()
                    (extras.getSerializable("choose_student") as RelationListBean).let { students ->
                        students.list.forEach { student ->
                            list.add(
                                CourseOfflineCourseTraineeServiceBeanItem(
                                    groupInfo?.courseServiceId ?: -1,
                                    groupInfo?.courseServiceName ?: "null",
                                    1,
                                    student.traineeId.toInt(),
                                    student.name,
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                    //将选中的数据显示到adapter
                    mResultAdapter.addAll(list)
                }
            }
        }

    override fun inflateBinding(): ActivityAdditionalAccompanyingParentsBinding {
        return ActivityAdditionalAccompanyingParentsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "增加陪同家长", backgroundColor = R.color.translucent)
        intent.getBundleExtra("bundle")?.let {
            groupId = it.getInt("groupId", -1)
            mViewModel.fetchGroupAccompanyInfo(groupId)
        }

        val varChooseListener = chooseListener()

        binding.mRecyclerView.setLinearLayout(LinearLayoutManager.VERTICAL)
        //结果适配器
        mResultAdapter = StudentSelectionResultAdapter(true)
        binding.mRecyclerView.adapter = mResultAdapter
        // Deleting removes the row from the adapter's items, so the student is also left out of
        // the next submit.
        mResultAdapter.addOnItemChildClickListener(R.id.imageDelete) { adapter, _, position ->
            //删除
            adapter.removeAt(position)
        }


        //获取参团信息
        mViewModel.groupAccompanyInfo.observe(this) {
            // Cached here because the choose and submit handlers read the course, schedule and
            // service ids from it.
            groupInfo = it
            it.picPath?.let { coverUrl ->
                if (coverUrl.isNotEmpty())
                    // The cover is loaded with an 8f corner radius, and only when the path is
                    // non-empty.
                    binding.imageHeader.loadRoundImage(it.picPath, 8f)
            }
            binding.tvTitle.text = it.courseTitle
            binding.tvDateName.text = "${it.scheduleName} 开课"

        }

        binding.tvChooseBut.onSingleClick {
            JumpUtils.goStudentSelection(
                this@AdditionalAccompanyingParentsActivity,
                type = 3,
                source = 2,
                courseId = groupInfo?.courseId ?: -1,
                scheduleId = groupInfo?.scheduleId,
                serviceId = groupInfo?.courseServiceId ?: -1,
                ifLiveRoom = true,
                launcher = varChooseListener
            )
        }

        binding.butSubmit.onSingleClick {
            //提交预备课程
            val orders = mutableListOf<CourseOrderServicesBean>()
            // With no rows, the request is still sent with an empty courseOrderServices list.
            if (mResultAdapter.items.isNotEmpty()) {
               val students = mResultAdapter.items
                students.forEach {
                    // Each row maps its id, cnt and traineeId straight into one order service.
                    orders.add(CourseOrderServicesBean(it.id,it.cnt,it.traineeId))
                }
            }
            SubmitPrepareBean(
                courseId = groupInfo?.courseId ?: -1,
                courseScheduleId = groupInfo?.scheduleId ?: -1,
                courseOrderServices = ArrayList(orders)
            ).let {
                mViewModel.submitCoursePrepare(it)
            }
        }


        //下单
        mViewModel.coursePrepare.observe(this) {
            // Only results 0 and 1 are acted on, and any other value leaves the screen open with
            // no navigation.
            when (it.result) {
                0 -> {
                    JumpUtils.goGoodsConfirmationOrder(
                        this,
                        mSkuList = it.courseSkuInfos,
                        channel = "OFFLINE_COURSE"
                    )
                    finish()
                }

                1 -> {
                    // The order page opens only from the dialog's callback, so the screen stays
                    // open until the notice is confirmed.
                    StandByNoticeDialog.showDialog(this) {
                        JumpUtils.goGoodsConfirmationOrder(
                            this,
                            mSkuList = it.courseSkuInfos,
                            channel = "OFFLINE_COURSE"
                        )
                        finish()
                    }
                }
            }
        }
    }
}
