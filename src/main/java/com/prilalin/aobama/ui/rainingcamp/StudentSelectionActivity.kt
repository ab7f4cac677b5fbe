/*
 * Lets the user pick trainees for a course and hands the choice back to the caller. Launch options
 * come from the "bundle" extra, and the member groups are reloaded through ColumnViewModel on
 * every resume and on every pull-to-refresh. The relation-7 group fills the selectable list, and
 * every other group goes to the family list. The confirm button acts by the "type" option: 1 sends
 * an enrolment request, 3 returns the chosen list at once, and 2 or 4 start a trainee change that
 * is confirmed in a dialog and then submitted. Results go back with code 6699 and a
 * "choose_student" extra. The isChoose flag on each selectable item is the shared selection state,
 * read by the click handler, the confirm button and the confirm dialog.
 */
package com.prilalin.aobama.ui.rainingcamp

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.LayoutStudentSelectionViewBinding
import com.prilalin.aobama.ui.adapter.FamilyMemberAdapter
import com.prilalin.aobama.ui.adapter.StudentSelectionAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.UniversalPopupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseTraineeService
import com.prilalin.library.data.RelationChildListBean
import com.prilalin.library.data.RelationListBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout

//学员选择
class StudentSelectionActivity : BaseVMActivity<ColumnViewModel, LayoutStudentSelectionViewBinding>() {

    /**
     * Option "type", which picks the confirm action. With -1 or any other unlisted value, a
     * non-empty selection only shows the error toast.
     */
    private var pickType: Int = -1
    /**
     * Passed unchanged to fetchCourseSchedule, and stays -1 when absent.
     */
    private var source: Int = -1
    /**
     * When -1, null goes to fetchCourseSchedule, but the type 1 enrolment request gets the raw
     * value.
     */
    private var courseId: Int = -1
    private var courseServiceId: Int = -1
    /**
     * Used only in the type 2 and 4 paths, as the record whose trainee is changed.
     */
    private var courseTraineeId: Int = -1
    /**
     * Enrolment sends null for any value of 0 or less, while fetchCourseSchedule always gets the
     * raw value.
     */
    private var courseScheduleId: Int = 0 //id 有可能为空
    private var scheduleClassId: Int = 0  //scheduleClassId ：如果之前为空现在不为空，传scheduleClassId
    private var singleSelect: Boolean = false

    /**
     * Both adapters are set in initView before the observers that read them are registered.
     */
    private lateinit var mSelectionAdapter: StudentSelectionAdapter
    private lateinit var familyMemberAdapter: FamilyMemberAdapter


    override fun inflateBinding() = LayoutStudentSelectionViewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        //toolBar
        val includeToolBar = binding.includeToolBar
        initToolBar(
            includeToolBar, "学员选择", backgroundColor = R.color.translucent)

        //拿intent传值
        val intentBundle = intent.getBundleExtra("bundle")
        if (intentBundle != null) {
            // Each missing key keeps the field default. Without the bundle every field stays
            // default, so confirm with a selection only toasts an error.
            pickType = intentBundle.getInt("type", -1)
            source = intentBundle.getInt("source", -1)
            courseId = intentBundle.getInt("courseId", -1)
            courseServiceId = intentBundle.getInt("courseServiceId", -1)
            courseTraineeId = intentBundle.getInt("courseTraineeId", -1)
            courseScheduleId = intentBundle.getInt("courseScheduleId", 0)  //id
            scheduleClassId = intentBundle.getInt("scheduleClassId", 0)
            singleSelect = intentBundle.getBoolean("isSingle", false)       //单选
        }

        //loading
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        //刷新
        binding.mSmartRefresh.setEnableLoadMore(false)
        // Runs the same query as onResume, passing mSmartRefresh to the view model.
        binding.mSmartRefresh.setOnRefreshListener { refreshStudents(it) }

        //我的学员列表
        binding.mRecyclerSelect.let { recyclerViewSS ->
            recyclerViewSS.setupLinearLayout(LinearLayoutManager.VERTICAL)
            recyclerViewSS.addItemDecoration(SpacesItemDecoration(10))
            mSelectionAdapter = StudentSelectionAdapter()
            recyclerViewSS.adapter = mSelectionAdapter
            // Selection is kept in each item's isChoose flag rather than in the adapter.
            mSelectionAdapter.setOnItemClickListener { adapter, view, position ->
                val traineeBean = adapter.getItem(position) as RelationChildListBean?
                traineeBean?.let {
                    // Single mode toggles the clicked item and clears all others. With A chosen,
                    // clicking B gives A false and B true, and clicking B again leaves nothing
                    // chosen. Every row is re-set, so each one redraws.
                    if (singleSelect){
                        //单选：只保留当前点击项的选中状态
                        adapter.items.forEachIndexed { index, traineeBean ->
                            if (position==index){
                                val itemx = traineeBean as RelationChildListBean
                                itemx.isChoose = !itemx.isChoose
                                adapter.set(index,itemx)
                            }else{
                                val itemx = traineeBean as RelationChildListBean
                                itemx.isChoose =false
                                adapter.set(index,itemx)
                            }
                        }
                    }else{
                        // Multi mode toggles only the clicked item.
                        it.isChoose = !it.isChoose
                        adapter.set(position, it)
                    }
                }
            }
        }

        binding.mRecyclerOther.let { recyclerViewFM ->
            recyclerViewFM.setupLinearLayout(LinearLayoutManager.VERTICAL)
            recyclerViewFM.addItemDecoration(SpacesItemDecoration(10))
            familyMemberAdapter = FamilyMemberAdapter().also { familyMemberAdapter1 ->
                familyMemberAdapter1.setOnChildViewItemClickListener(object :
                    FamilyMemberAdapter.OnChildViewItemClickListener {
                    // isAuth 0 opens the review page with authId, 1 opens the edit page with
                    // traineeId, and 2 opens add-member with authId. relationType "9" is passed as
                    // the flag, and any other isAuth value does nothing.
                    override fun onChildViewItemClick(item: RelationChildListBean, position: Int) {
                        when (item.isAuth) {
                            0 -> JumpUtils.goPageUnderReview(
                                this@StudentSelectionActivity,
                                item.authId.toString()
                            )
                            1 -> JumpUtils.goStudentInformationModification(
                                this@StudentSelectionActivity,
                                item.relationType == "9",
                                item.traineeId
                            )
                            2 -> JumpUtils.goAddNewMember(
                                this@StudentSelectionActivity,
                                item.relationType == "9",
                                item.authId.toString()
                            )
                        }
                    }

                })
            }

            recyclerViewFM.adapter = familyMemberAdapter
        }


        //⭐根据课程调度查询可选"参加培训成员"列表
        mViewModel.vipStatusDisplay.observe(this) {
            if (it.status == 0) { //全部成员列表信息

                val familyMembersBean = it.relationList

                //系统推荐
                mSelectionAdapter.submitList(null)
                for (relationListBean in familyMembersBean) {
                    // Only relation 7 fills the selectable list. If several groups have relation
                    // 7, the last non-empty one wins. A null or empty group leaves the list from
                    // an earlier group of this reply in place.
                    if (relationListBean.relation == 7) {
                        if (!relationListBean.list.isNullOrEmpty()) {
                            mSelectionAdapter.submitList(relationListBean.list)
                        }
                    }
                }

                //其他家庭成员,直接传moudule集合
                val listx = familyMembersBean.filter {
                    it.relation != 7
                } as ArrayList
                if (listx.isNotEmpty()) {
                    familyMemberAdapter.submitList(listx)
                }else{
                    familyMemberAdapter.submitList(null)
                }

                //page state
                if (
                    (mSelectionAdapter.items.isNullOrEmpty())
                    &&
                    (familyMemberAdapter.items.isNullOrEmpty())
                ) {
                    binding.mMultiStateView.viewState =
                        MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState =
                        MultiplyStateView.CONTENT_STATE
                }
            } else {
                // Opens the family-member page and closes this screen without setting a result.
                JumpUtils.goFamilyMember(this)
                finish()
            }
        }

        //添加新成员
        binding.butAddNewcomer.clickWithDebounce {
            // A member added there appears on return, because onResume reloads the lists.
            JumpUtils.goAddNewMember(this@StudentSelectionActivity, false) //add
        }

        //确定
        binding.butSureSelect.clickWithDebounce {
            // The cast holds because only RelationChildListBean lists are submitted to this
            // adapter.
            val studentList = mSelectionAdapter.items.map { it as RelationChildListBean }
                .filter { it.isChoose }

            if (studentList.isNotEmpty()) {

                when (pickType) {

                    1 -> { //发送报名消息
                        // Joins ids with commas, then drops the trailing one; for example 12 and
                        // 15 give "12,15," and then "12,15".
                        var traineeIds = ""
                        for (relationChild in studentList) {
                            val traineeId = "${relationChild.traineeId},"
                            traineeIds += traineeId
                        }

                        if (traineeIds.endsWith(",")) {
                            traineeIds = traineeIds.substring(0, traineeIds.length - 1)
                        }
                        // id
                        val id: Int? = if (courseScheduleId > 0) courseScheduleId else null
                        val classId: Int? = if (scheduleClassId > 0) scheduleClassId else null


                        // The reply arrives in the traineeServiceResponse observer below.
                        mViewModel.fetchApiResponse(this, courseId, traineeIds, id, classId)
                    }

                    3 -> { //选择学员【服务】
                        // Returns straight away without any request.
                        finishWithChosenList(studentList)
                    }
                    // Only the first chosen trainee, in list order, is sent; extra picks in multi
                    // mode are ignored. The reply arrives in courseTraineeUpdate.
                    2, 4 -> { //换人/换老师
                        mViewModel.updateCourseTraineeStatus(
                            courseTraineeId,
                            studentList[0].traineeId
                        )

                    }
                    else -> ToastUtils.showToast("出现错误")
                }
            } else {
                ToastUtils.showToast("选择不能为空！")
            }
        }

        //change member (to change teacher)
        mViewModel.courseTraineeUpdate.observe(this) {
            // 100 opens the confirm dialog and 200 closes the screen; other values are ignored.
            if (it == 100) {

                ConfirmOperationWindowDialog.show(
                    this, 0,
                    "确认选择这个学员么？选择后无法更改", "再考虑"
                ) {
                    if (it) {
                        // Re-reads the flags when the user confirms instead of reusing the earlier
                        // list. If nothing is chosen by then, nothing is submitted.
                        val studentList = mSelectionAdapter.items.map { it as RelationChildListBean }
                            .filter { it.isChoose }
                        if (studentList.isNotEmpty()) {
                            mViewModel.submitCourseTraineeStatus(
                                courseTraineeId,
                                studentList[0].traineeId
                            )
                        }
                    }
                }

            } else if (it == 200) {

                // Type 4 finishes with no result set; other types return 6699 with an empty
                // intent.
                if (pickType == 4) {
                    finish()
                }else{
                    val intent = Intent()
                    setResult(6699, intent)
                    finish()
                }

            }
        }

        //发送培训报名消息
        mViewModel.traineeServiceResponse.observe(this) {
            if (it != null) {
                // On 200 with a non-empty list, returns CourseTraineeService(7, "choose", list).
                // An empty or null list shows a toast and stays open. 412102 shows a popup with
                // cancel, and other codes show the message as a toast.
                when (it.code) {
                    200 -> {
                        val mess = it.data?.list
                        if (mess.isNullOrEmpty()) {

                            ToastUtils.showToast("可选择学员出现错误")
                        } else {
                            it.data?.list?.let { list ->
                                finishWithService(CourseTraineeService(7, "choose", list))
                            }
                        }

                    }
                    412102 -> UniversalPopupDialog.show(this, content = it.message.toString(), showCancel = true)
                    else -> {
                        ToastUtils.showToast(it.message)
                    }
                }
            }
        }
    }

    private fun finishWithChosenList(studentList: List<RelationChildListBean>) {
        // The cast needs an ArrayList, which Kotlin's filter in the confirm handler returns.
        val relationListBean = RelationListBean(7, "choose", studentList as ArrayList)
        val intent = Intent()
        val bundle = Bundle()
        // Uses the same key and code as finishWithService, so the caller tells the two apart by
        // the extra's type.
        bundle.putSerializable("choose_student", relationListBean)
        intent.putExtras(bundle)
        setResult(6699, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start, so returning from the add or edit pages
        // reloads both lists. -1 ids become null, and courseScheduleId is sent even when 0.
        mViewModel.fetchCourseSchedule(
            this,
            binding.mSmartRefresh,
            source,
            if (courseId != -1) courseId else null,
            if (courseServiceId != -1) courseServiceId else null,
            courseScheduleId
        )
    }

    private fun finishWithService(courseTraineeService: CourseTraineeService?) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("choose_student", courseTraineeService)
        intent.putExtras(bundle)
        setResult(6699, intent)
        finish()
    }


    //----------------------刷新学员列表---------------------
    private fun refreshStudents(it: RefreshLayout) {
        // Same call and arguments as onResume.
        mViewModel.fetchCourseSchedule(
            this,
            binding.mSmartRefresh,
            source,
            if (courseId != -1) courseId else null,
            if (courseServiceId != -1) courseServiceId else null,
            courseScheduleId
        )
    }

}
