/*
 * Collects enrolment data for an offline course or training camp: the chosen schedule and class, a
 * number of time points, a list of trainee service entries, and up to six uploaded photos.
 * initView reads courseId, scheduleId and classId from the intent bundle and asks ColumnViewModel
 * for the course base info. courseType then sets type, the toolbar title and the prompts, and
 * either shows a placeholder view or fetches the schedule class, whose observer fills
 * mFrameLayoutData. Students arrive from the selection page (result 6699) or from the service
 * dialog, and both paths go through updateStudentList, which also attaches or clears the list
 * header. Submit turns the student items into a SubmitPrepareBean, and the coursePrepare observer
 * moves on to order confirmation and closes the activity.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySelectDataResultBinding
import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.ext.createScheduleResultsCampView
import com.prilalin.aobama.ext.createScheduledResultsLineClassView
import com.prilalin.aobama.ext.createSelectPeriodNotSelectedView
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.adapter.PictureSelectionAdapter
import com.prilalin.aobama.ui.adapter.PictureSelectionTailClickAdapter
import com.prilalin.aobama.ui.adapter.StudentSelectionResultAdapter
import com.prilalin.aobama.ui.dialog.MedalReferencePhotoDialog
import com.prilalin.aobama.ui.dialog.NoStudentServiceDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.ui.dialog.StandByNoticeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBeanItem
import com.prilalin.library.data.CourseOfflineInfoBaseBean
import com.prilalin.library.data.CourseOfflineScheduleClassBean
import com.prilalin.library.data.CourseOrderServicesBean
import com.prilalin.library.data.CourseTraineeService
import com.prilalin.library.data.SubmitPrepareBean
import com.luck.picture.lib.entity.LocalMedia
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.ClassGroupDialogLauncher
import unnamed.EventTracker
import unnamed.ImageSpanConfig
import unnamed.PopupUtils
import unnamed.PictureSelectorHelper
import unnamed.SpanTextBuilder
import unnamed.StringJoinUtils
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.dpToPx
import unnamed.hide
import unnamed.setupGridLayout
import unnamed.setupLinearLayout
import unnamed.show

class SelectDataResultActivity :
    BaseVMActivity<ColumnViewModel, ActivitySelectDataResultBinding>() {
    override fun getPlayerDialogHeight() = 100

    override fun inflateBinding(): ActivitySelectDataResultBinding {
        return ActivitySelectDataResultBinding.inflate(layoutInflater)
    }

    /**
     * Wraps studentAdapter so the header can be placed before it; it is lateinit and assigned in
     * initView, so onStudentDeleteClick and updateStudentList rely on initView having run first.
     */
    private lateinit var helper: QuickAdapterHelper
    private var picAdapter: PictureSelectionAdapter? = null
    private var tailAdapter: PictureSelectionTailClickAdapter? = null
    /**
     * Created in initView but attached to helper only by updateStudentList, and only while the
     * student list has items.
     */
    private var headerAdapter: StudentSelectionResultAdapter.StudentSelectionResultHeaderAdapter? = null
    private var studentAdapter: StudentSelectionResultAdapter? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept after submission so the coursePrepare observer can read the submitted course, schedule
     * and trainee ids for the success event.
     */
    private var submitBean: SubmitPrepareBean? = null
    /**
     * -1 marks an id that is not set; scheduleId and classId are passed on as null in that case,
     * both to the student selection page and in SubmitPrepareBean.
     */
    private var courseId: Int = -1
    private var scheduleId: Int = -1
    private var classId: Int = -1
    /**
     * Copied from the base info in courseType: 0 selects the line-class view and 1 the camp view;
     * it stays -1 until the base info arrives.
     */
    private var type: Int = -1
    /**
     * Starts at 2 and is only ever lowered by the schedule class maximum, or replaced by the
     * picker index. With a maximum of 1 it becomes 1; with a maximum of 5 it stays 2.
     */
    private var selectTimePoint: Int = 2
    /**
     * Stored from the base info; the value 1 also makes courseType show the photo request prompt.
     */
    private var applyType: Int = -1
    /**
     * Filled from each schedule class response and sent with the success event.
     */
    private var className = ""
    /**
     * Set in courseType from the course type and passed to EventTracker on a successful submit.
     */
    private var goodsType = ""

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            "标题",
            backgroundColor = R.color.translucent
        )

        // Without this bundle the ids stay -1 and no base info is fetched, so courseType and the
        // data views never run.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            courseId = it.getInt("courseId", -1)
            scheduleId = it.getInt("scheduleId", -1)
            classId = it.getInt("classId", -1)
            mViewModel.fetchOfflineInfoBase(courseId)
        }

        // Three-column photo grid; the tail adapter placed after the picture adapter serves as the
        // add cell.
        binding.mRecyclerPhoto.apply {
            setupGridLayout(3)
            addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))
            val pictureAdapter = PictureSelectionAdapter()
            picAdapter = pictureAdapter
            val pictureHelper = QuickAdapterHelper.Builder(pictureAdapter).build()
            adapter = pictureHelper.adapter
            val tail = PictureSelectionTailClickAdapter(false)
            tailAdapter = tail
            // The tail shows the count as text; here it is the size of the freshly created picture
            // adapter.
            tail.item = pictureAdapter.items.size.toString()
            // Guards against adding the add cell a second time to the same helper.
            if (pictureHelper.afterAdapterList.isEmpty()) {
                pictureHelper.addAfterAdapter(tail)
            }
            pictureAdapter.addOnItemChildClickListener(R.id.imagePictureDelete) { adapter, view, position ->
                onPictureDeleteClick(adapter, view, position)
            }
            // The picture adapter, the RecyclerView and this activity are passed in so the add
            // handler can check the count, open dialogs and start the upload.
            tail.setOnItemClickListener { adapter, view, position ->
                onPictureAddClick(pictureAdapter, this, this@SelectDataResultActivity, adapter, view, position)
            }
        }

        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            studentAdapter = StudentSelectionResultAdapter().also {
                helper = QuickAdapterHelper.Builder(it).build()
                adapter = helper.adapter
            }
            // Not added here; the header only appears once the student list holds at least one
            // item.
            headerAdapter = StudentSelectionResultAdapter.StudentSelectionResultHeaderAdapter()
            studentAdapter?.addOnItemChildClickListener(R.id.imageDelete) { adapter, view, position ->
                onStudentDeleteClick(
                    this@SelectDataResultActivity,
                    adapter,
                    view,
                    position
                )
            }
        }

        // One launcher serves both the option page and the student selection page;
        // handleActivityResult tells their results apart by result code.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            handleActivityResult(activityResult)
        }

        // Each base info response reruns courseType, which resets the frame and decides whether a
        // schedule class is fetched.
        mViewModel.offlineInfoBase.observe(this) { offlineInfoBase ->
            courseType(offlineInfoBase)
        }

        mViewModel.scheduleClass.observe(this) {
            // Clamps only downward, so a larger maximum keeps the current selection.
            if (it.maxSelectTimePoint <= selectTimePoint) {
                selectTimePoint = it.maxSelectTimePoint
            }
            className = it.courseClassName
            // type comes from courseType(), which runs before fetchScheduleClass is first called.
            // 0 builds the line-class view, 1 builds the camp view, and any other value only shows
            // a toast. The frame is cleared first, so a new class does not stack on the old view.
            binding.mFrameLayoutData.removeAllViews()
            when (type) {
                0 -> {
                    binding.mFrameLayoutData.addView(
                        createScheduledResultsLineClassView(
                            this,
                            selectTimePoint,
                            it,
                            { JumpUtils.goOptionPage(this, courseId, true, launcher = activityLauncher) },
                            { tvView -> showCommonPickerForClass(it, tvView) }
                        )
                    )
                }

                1 -> {
                    binding.mFrameLayoutData.addView(
                        createScheduleResultsCampView(
                            this,
                            selectTimePoint,
                            it,
                            { JumpUtils.goOptionPage(this, courseId, true, launcher = activityLauncher) },
                            { tvView -> showCommonPickerForClass(it, tvView) }
                        )
                    )
                }

                else -> ToastUtils.showToast("未知状态")
            }
        }

        SpanTextBuilder.with(binding.tvAddServer)
            .append("直接")
            .setForegroundColor(resources.getColor(R.color.color_999999))
            .append("增加服务")
            .setForegroundColor(resources.getColor(R.color.color_535CFE))
            .create()
        // The service list returns through the courseTraineeService observer below, which opens
        // the dialog.
        binding.tvAddServer.clickWithDebounce {
            mViewModel.fetchCourseTraineeService(courseId, scheduleId)
        }

        mViewModel.courseTraineeService.observe(this) {
            // Entries chosen in the dialog are merged with false, so counts add up onto matching
            // entries that have no trainee.
            NoStudentServiceDialog.show(this, it.list) {
                updateStudentList(false, it)
            }
        }

        binding.tvAddStudent.clickWithDebounce {
            // The two literal 1 arguments are passed through unchanged; unset schedule and class
            // ids become null.
            JumpUtils.goStudentSelection(
                this,
                1,
                1,
                courseId,
                if (scheduleId == -1) null else scheduleId,
                classId = if (classId == -1) null else classId,
                launcher = activityLauncher
            )
        }

        binding.butSubmit.clickWithDebounce {
            val courseOrderServices = arrayListOf<CourseOrderServicesBean>()
            // A null adapter yields null items, so both a missing adapter and an empty list show
            // the toast and stop the submit.
            studentAdapter?.items.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showToast("请补充参课学员信息")
                    return@clickWithDebounce
                }
                it.forEach {
                    // A traineeId of 0 marks a service not tied to a trainee, so the bean is built
                    // without a trainee id.
                    if (it.traineeId == 0) {
                        courseOrderServices.add(CourseOrderServicesBean(it.id, it.cnt))
                    } else {
                        courseOrderServices.add(
                            CourseOrderServicesBean(
                                it.id,
                                it.cnt,
                                it.traineeId
                            )
                        )
                    }
                }
                // The current selectTimePoint is sent as it stands, whether it came from the
                // default, the clamp or the picker.
                submitBean = SubmitPrepareBean(
                    courseId,
                    if (scheduleId == -1) null else scheduleId,
                    if (classId == -1) null else classId,
                    selectTimePoint,
                    courseOrderServices
                )
                submitBean?.let { it1 -> mViewModel.submitCoursePrepare(it1) }
            }
        }

        // Result 0 goes straight to order confirmation; result 1 waits for the standby dialog's
        // callback; any other result does nothing and the page stays open.
        mViewModel.coursePrepare.observe(this) {
            when (it.result) {
                0 -> {
                    JumpUtils.goGoodsConfirmationOrder(
                        this,
                        it.courseSkuInfos,
                        channel = "OFFLINE_COURSE"
                    )
                    submitBean?.let {
                        // Trainee ids come from the submitted bean, joined with commas (for
                        // example "3,7"), while names are read from the adapter's current items.
                        val ids = it.courseOrderServices?.joinToString(",") { it.trainessId.toString() } ?: ""
                        val names = StringJoinUtils.join(
                            studentAdapter?.items?.map { it.traineeName } ?: emptyList()
                        )
                        EventTracker.reportCourseSelectSuccess(
                            goodsType,
                            binding.includeToolBar.tvBarCenter.text.toString(),
                            it.courseId.toString(),
                            ids,
                            names,
                            it.courseScheduleId.toString(),
                            className
                        )
                    }
                    // Closes this page after order confirmation has been started, so going back
                    // skips the selection screen.
                    finish()
                }

                1 -> {
                    StandByNoticeDialog.showDialog(this) {
                        JumpUtils.goGoodsConfirmationOrder(
                            this,
                            it.courseSkuInfos,
                            channel = "OFFLINE_COURSE"
                        )
                        finish()
                    }
                }

            }
        }
    }

    private fun courseType(offlineInfoBase: CourseOfflineInfoBaseBean) {
        // A type of 0 maps to the offline course goods type; every other value maps to the
        // training camp.
        goodsType =
            (if (offlineInfoBase.type == 0) GoodsTypeEnum.GOODS_OFFLINE_COURSE else GoodsTypeEnum.GOODS_TRAINING_CAMP).type
        // A noSelectTrainee of 0 hides the add-service link; any other value shows it.
        if (offlineInfoBase.noSelectTrainee == 0) {
            binding.tvAddServer.hide()
        } else {
            binding.tvAddServer.show()
        }
        binding.includeToolBar.tvBarCenter.text = offlineInfoBase.title
        type = offlineInfoBase.type
        applyType = offlineInfoBase.applyType
        // The frame is cleared before the placeholder or a fetched class view is added, so
        // repeated base info does not stack views.
        binding.mFrameLayoutData.apply {
            removeAllViews()
        }
        if (offlineInfoBase.hasAccompany == 1) {
            binding.tvHasAccompany.show()
        } else {
            binding.tvHasAccompany.hide()
        }
        if (offlineInfoBase.applyType == 1) {
            binding.mLinearPrompt.show()
            showRequestPrompt()
        } else {
            binding.mLinearPrompt.hide()
        }
        val validTip = offlineInfoBase.validTip
        if (validTip.isNullOrEmpty()) {
            binding.mLinearTipRoot.hide()
        } else {
            binding.mLinearTipRoot.show()
            binding.tvValidTip.text = offlineInfoBase.validTip
        }

        // If either id is missing, a placeholder that opens the option page is shown; otherwise
        // the scheduleClass observer builds the view once the fetch returns.
        if (scheduleId == -1 || classId == -1) {
            val createSelectPeriodNotSelectedView =
                createSelectPeriodNotSelectedView(this) {
                    JumpUtils.goOptionPage(this, courseId, true, launcher = activityLauncher)
                }
            binding.mFrameLayoutData.addView(createSelectPeriodNotSelectedView)
        } else {
            mViewModel.fetchScheduleClass(courseId, scheduleId, classId)
        }
    }

    /**
     * Builds the choices from the class maximum; the picked index, not the item text, becomes
     * selectTimePoint, and the item text is shown in the tapped view.
     */
    private fun showCommonPickerForClass(it: CourseOfflineScheduleClassBean, tvView: TextView) {
        // 按最大可选数量构建选项列表
        val dataList = PopupUtils.buildNumberList(it.maxSelectTimePoint)
        PopupUtils.showCommonPicker(this, dataList) { index, item ->
            selectTimePoint = index
            tvView.text = item
        }
    }

    /**
     * Only the result codes 77880 and 6699 are handled; any other result is ignored.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            // The option page returns new schedule and class ids, which overwrite the stored ones;
            // a missing key reads as -1 and brings back the placeholder.
            77880 -> {
                activityResult.data?.extras?.let {
                    scheduleId = it.getInt("scheduleId", -1)
                    classId = it.getInt("classId", -1)
                    if (scheduleId == -1 || classId == -1) {
                        // Clears the class view built for the earlier selection before the
                        // placeholder goes in.
                        binding.mFrameLayoutData.removeAllViews()
                        val createSelectPeriodNotSelectedView =
                            createSelectPeriodNotSelectedView(this) {
                                JumpUtils.goOptionPage(
                                    this,
                                    courseId,
                                    true,
                                    launcher = activityLauncher
                                )
                            }
                        binding.mFrameLayoutData.addView(createSelectPeriodNotSelectedView)
                    } else {
                        mViewModel.fetchScheduleClass(courseId, scheduleId, classId)
                    }
                }
            }

            // The student selection page returns a CourseTraineeService under "choose_student".
            6699 -> {
                activityResult.data?.extras?.let {
                    val courseTraineeService =
                        it.getSerializable("choose_student") as CourseTraineeService
                    studentAdapter?.let {
                        // When students already exist, incoming entries whose traineeId is already
                        // listed are dropped with one toast for each. Existing traineeIds {5, 8}
                        // and incoming {8, 9} give one toast and add only 9.
                        if (!it.items.isNullOrEmpty()) {
                            val needNoExistItems =
                                arrayListOf<CourseOfflineCourseTraineeServiceBeanItem>()
                            for (newItem in courseTraineeService.list) {
                                val exists = studentAdapter?.items?.let {
                                    it.any { existingItem ->
                                        existingItem.traineeId == newItem.traineeId
                                    }
                                } ?: false
                                if (exists) {
                                    ToastUtils.showToast("学员选择重复，已自动过滤重复项！")
                                } else {
                                    // 学员不存在，加入合并列表
                                    needNoExistItems.add(newItem)
                                }
                            }
                            updateStudentList(true, needNoExistItems)
                        } else {
                            // With an empty list, every incoming entry is added without a
                            // duplicate check.
                            updateStudentList(true, courseTraineeService.list)
                        }
                    }
                }

            }
        }
    }

    /**
     * 图片删除点击事件
     */
    private fun onPictureDeleteClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Removes the photo at the clicked position from the picture adapter.
        adapter.removeAt(position)
    }

    /**
     * 图片添加点击事件
     */
    private fun onPictureAddClick(
        picAdapter: PictureSelectionAdapter,
        recyclerView: RecyclerView,
        activity: SelectDataResultActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // At most six photos are allowed; the album may add only the remaining number, so with 4
        // photos it allows 2 more.
        if (picAdapter.items.size < 6) {
            PickPictureTypeDialog.showDialog(
                recyclerView.context,
                { // 拍照
                    // Both the camera and album callbacks hand the chosen media to uploadPictures
                    // on this activity.
                    PictureSelectorHelper.takeCamera(recyclerView.context) { activity.uploadPictures(it) }
                },
                { // 相册选择
                    PictureSelectorHelper.selectAlbum(recyclerView.context, 6 - picAdapter.items.size) { activity.uploadPictures(it) }
                })
        } else {
            ToastUtils.showToast("至多6张")
        }
    }

    /**
     * 学员删除点击事件
     */
    private fun onStudentDeleteClick(
        activity: SelectDataResultActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        adapter.removeAt(position)
        // Removing the last student triggers helper.clearBeforeAdapters(), the same call updateStudentList makes for
        // an empty list.
        if (adapter.items.isEmpty()) {
            activity.helper.clearBeforeAdapters()
        }
    }

    /**
     * 参考照片点击事件
     */
    private fun onReferencePhotoClick(view: View) {
        // Opened from the clickable "参考照片" span built in showRequestPrompt.
        MedalReferencePhotoDialog.show(this@SelectDataResultActivity)
    }

    /**
     * 上传图片
     */
    private fun uploadPictures(mutableList: ArrayList<LocalMedia>) {
        // A blocking dialog is shown for the whole upload and dismissed on both the error and the
        // success callback.
        ClassGroupDialogLauncher.show(this)
        QiNiuUploadManager.startUpload(mutableList, uploadCall = object : QiNiuUploadManager.UploadCallback {
            override fun onProgress(percent: Double) {
                // 进度回调（可选）
            }

            override fun onError(msg: String) {
                ClassGroupDialogLauncher.dismiss()
                ToastUtils.showToast(msg)
            }

            override fun onSuccess(list: ArrayList<String>) {
                ClassGroupDialogLauncher.dismiss()
                // Each returned string is appended to the picture adapter as one photo item.
                list.forEach {
                    picAdapter?.add(it)
                }
            }
        })
    }

    /**
     * Called from courseType when applyType is 1; it sets the prompt text with a 15dp image tag
     * and makes "参考照片" a clickable span that opens the reference photo dialog.
     */
    fun showRequestPrompt() {
        val textView = binding.tvRequestPrompt
        textView.text = "报名陈思远杰出青少年课程需要您提交志愿者勋章相关照片"
        val imageSpanConfig = ImageSpanConfig(Type.IMAGE)
        imageSpanConfig.setResourceId(R.drawable.image_request_prompt)
        imageSpanConfig.setWidth(15.dpToPx())
        imageSpanConfig.setHeight(15.dpToPx())
        imageSpanConfig.setMargin(3.dpToPx())
        textView.addTag(imageSpanConfig)

        SpanTextBuilder.with(binding.tvPhotoStyle)
            .append("提交志愿者勋章照片  ")
            .setForegroundColor(resources.getColor(R.color.color_222222))
            .append("参考照片")
            .setForegroundColor(resources.getColor(R.color.color_0D62FE))
            .setClickSpan {
                onReferencePhotoClick(it)
            }
            .create()
    }

    /**
     * With true, items are appended as given (the 6699 path has already filtered them by
     * traineeId). With false, each new item whose id matches an existing entry with traineeId 0
     * adds its cnt to that entry; otherwise it is appended. For example, existing {id 3, traineeId
     * 0, cnt 2} plus new {id 3, cnt 1} gives cnt 3, and a new id 4 is appended.
     */
    fun updateStudentList(boolean: Boolean, needNoExistItems: ArrayList<CourseOfflineCourseTraineeServiceBeanItem>) {
        if (studentAdapter == null) {
            return
        }
        if (boolean) {
            studentAdapter?.let {
                it.addAll(needNoExistItems)
            }
        } else {
            studentAdapter?.let {
                if (it.items.isNullOrEmpty()) {
                    it.addAll(needNoExistItems)
                } else {
                    for (newItem in needNoExistItems){
                        // find only decides which branch runs; the loop below adds the count to
                        // every entry that matches, not just the first one.
                        val existItem = it.items.find { it.id == newItem.id && it.traineeId == 0 }

                        if (existItem != null) {
                            // 找到相同id且未指定学员的选项，累加cnt
                            it.items.forEachIndexed { index, item ->
                                if (item.id == newItem.id&& item.traineeId == 0) {
                                    item.cnt = item.cnt + newItem.cnt
                                    // Writes the changed entry back through the adapter so its row
                                    // is refreshed.
                                    it.set(index, item)
                                }
                            }

                        } else {
                            // 不存在则直接添加
                            it.add(newItem)
                        }
                    }
                }
            }
        }

        // An empty list runs helper.clearBeforeAdapters(). Otherwise the header adapter is added
        // only while beforeAdapterList is empty, so repeated updates add it just once.
        if (studentAdapter?.items.isNullOrEmpty()) {
            helper.clearBeforeAdapters()
        } else {
            if (helper.beforeAdapterList.isEmpty()) {
                headerAdapter?.let { helper.addBeforeAdapter(it) }
            }
        }
    }

}
