/*
 * Shows one trainee's service details and refreshes them each time the screen resumes. onResume
 * asks the view model for the service info by courseTraineeId. The info observer hides the
 * skeleton, caches the info in serviceInfo, requests the order when there is an order number, and
 * redraws the header, status, student, schedule and rescheduling history. A second observer shows
 * the payable amount once the order arrives. Click handlers read the cached info and do nothing
 * until it has loaded.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.graphics.Color
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityIndividualServiceDetailsBinding
import com.prilalin.aobama.ext.createIndividualScheduleView
import com.prilalin.aobama.ext.createNoScheduleView
import com.prilalin.aobama.ui.adapter.ReschedulingRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.TraineeServiceInfoBean
import com.gyf.immersionbar.ImmersionBar
import unnamed.ImageLoadUtils
import unnamed.PopupUtils
import unnamed.SkeletonLoader
import unnamed.SkeletonScreen
import unnamed.SpanTextBuilder
import unnamed.ViewVisibility
import unnamed.onViewClick
import unnamed.setupLinearLayout

class IndividualServiceDetailsActivity :
    BaseVMActivity<ColumnViewModel, ActivityIndividualServiceDetailsBinding>() {

    /**
     * Stays -1 when the bundle or key is missing, and that value is still sent to the fetch in
     * onResume.
     */
    private var courseTraineeId = -1
    /**
     * Null until the first emission. The add-students and go-order clicks return early while it is
     * null.
     */
    private var serviceInfo: TraineeServiceInfoBean? = null
    private var recordAdapter: ReschedulingRecordAdapter? = null
    private var skeletonLoader: SkeletonScreen? = null

    override fun inflateBinding(): ActivityIndividualServiceDetailsBinding {
        return ActivityIndividualServiceDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds every detail view from one info object, so it can run again on each emission.
     */
    private fun showServiceInfo(sInfo: TraineeServiceInfoBean) {

        // When picPath is null or empty, the header keeps whatever image it already shows.
        if (!sInfo.picPath.isNullOrEmpty()) {
            ImageLoadUtils.loadBlurImage(
                binding.imageHeader,
                sInfo.picPath,
                8f, false, false
            )
        }

        binding.tvTitle.text = sInfo.courseTitle
        binding.tvServiceName.text = sInfo.serviceTitle

        binding.tvYaoqiu.text =
            "${sInfo.traineeRelation} | ${sInfo.minAge}-${sInfo.maxAge}岁"
        binding.tvBuyTime.text = sInfo.orderTime
        binding.tvBuyNumber.text = sInfo.orderNo
        binding.tvOrderNumber.text = "服务单号 ${sInfo.serviceNo}"
        // Resets the colour to grey before the when block, so green from status 2 does not carry
        // over into a later emission. A status outside 0–3 leaves the previous text in place.
        binding.tvSignType.setTextColor(resources.getColor(R.color.color_666666))
        when (sInfo.signStatus) {
            0 -> {//0=默认,1=未签到,2=已签到,3=已关闭
                binding.tvSignType.text = "默认"
            }

            1 -> {
                binding.tvSignType.text = "未签到"
            }

            2 -> {
                binding.tvSignType.text = "已签到"
                binding.tvSignType.setTextColor(Color.parseColor("#00BA85"))
            }

            3 -> {
                binding.tvSignType.text = "已关闭"
            }
        }

        // 是否需要选学员
        if (sInfo.needFill) {
            binding.tvStudentName.text = "无学员"
            // Add-students is offered only while the status is below 3, which excludes closed.
            if (sInfo.signStatus < 3) {
                ViewVisibility.show(binding.tvAddStudents)
            } else {
                ViewVisibility.hide(binding.tvAddStudents)
            }
        } else {
            ViewVisibility.hide(binding.tvAddStudents)
            // Builds "name  idCard" at size 13, with the name in bold dark grey and the ID in
            // regular lighter grey.
            SpanTextBuilder.create(binding.tvStudentName)
                .append(sInfo.traineeName)
                .size(13)
                .color(resources.getColor(R.color.color_222222))
                .bold(true)
                .append("  ${sInfo.idCard}")
                .size(13)
                .color(resources.getColor(R.color.color_666666))
                .bold(false)
                .build()

        }

        val mFLayout = binding.mFrameLayout
        // Cleared first so that repeated emissions replace the schedule view instead of stacking
        // them.
        mFLayout.removeAllViews()

        // A status of 0 gets the no-schedule view, whose button (governed by showBtn1) opens the
        // rescheduling page titled "选期".
        if (sInfo.scheduleStatus == 0) {
            val noView = createNoScheduleView(this, sInfo.showBtn1) {
                JumpUtils.goClassPageRescheduled(this, groupId = sInfo.courseTraineeId, title = "选期")
            }

            mFLayout.addView(noView)
        } else {
            // In the first callback, type 1 opens rescheduling and any other type sends a one-item
            // SKU list (quantity, skuId, extra) to order confirmation. The second callback opens a
            // picker of numbers built from size and writes the chosen text into tv.
            val schedulePLayout = createIndividualScheduleView(this, sInfo, ({ type ->
                if (type == 1) {
                    JumpUtils.goClassPageRescheduled(this, groupId = sInfo.courseTraineeId)
                } else {
                    val list = ArrayList<SkuBeanList>()
                    list.add(
                        SkuBeanList(sInfo.quantity, sInfo.skuId, null, null, sInfo.extra, null, null)
                    )

                    JumpUtils.goGoodsConfirmationOrder(
                        this,
                        mSkuList = list
                    )
                }

            }), ({ tv, size ->
                PopupUtils.showCommonPicker(
                    this,
                    PopupUtils.buildNumberList(size.toInt())
                ) { idx, dataTime ->
                    tv.text = dataTime
                    // Submits the picked index, not the displayed text.
                    mViewModel.submitReplenishTime(sInfo.courseTraineeId, idx)
                }
            }))
            mFLayout.addView(schedulePLayout)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.includeToolBar).init()
        binding.imaBack.onViewClick {
            finish()
        }
        // Reads from a nested "bundle" extra, and either part missing gives -1.
        courseTraineeId = intent.getBundleExtra("bundle")?.getInt("courseTraineeId", -1) ?: -1

        // The skeleton covers the top area until the first info emission hides it.
        skeletonLoader = SkeletonLoader.bind(binding.mTopLinear, R.layout.skeleton_activity_goods_detail)
        binding.mRecyclerView.setupLinearLayout()
        binding.mRecyclerView.addItemDecoration(
            SpacesItemDecoration(10)
        )
        recordAdapter = ReschedulingRecordAdapter(0)
        binding.mRecyclerView.adapter = recordAdapter

        mViewModel.traineeServiceInfo.observe(this) { sInfo ->
            skeletonLoader?.hide()
            serviceInfo = sInfo
            // An empty order number hides the amount row. Otherwise the row stays as it is until
            // the order observer shows it with the amount.
            if (!serviceInfo?.orderNo.isNullOrEmpty()) {
                mViewModel.fetchOrderInfo(serviceInfo?.orderNo.toString())
            } else {
                ViewVisibility.hide(binding.mLinearOrderAmount)
            }
            showServiceInfo(sInfo)

            // A null or empty history hides the whole rescheduling section.
            if (sInfo.courseTraineeHistoryList.isNullOrEmpty() || sInfo.courseTraineeHistoryList.size <= 0) {
                ViewVisibility.hide(binding.mLinearRescheduling)
            } else {
                ViewVisibility.show(binding.mLinearRescheduling)
                recordAdapter?.submitList(sInfo.courseTraineeHistoryList)
            }
        }
        mViewModel.order.observe(this) { orderDetail ->
            ViewVisibility.show(binding.mLinearOrderAmount)
            binding.tvOrderAmount.text = "¥${orderDetail.payableAmount}"
        }

        binding.tvAddStudents.onViewClick {
            val info = serviceInfo ?: return@onViewClick
            val courseId = info.courseId
            val courseTraineeId = info.courseTraineeId
            val courseServiceId = info.courseServiceId
            val courseScheduleId = info.scheduleId
            JumpUtils.goStudentSelection(
                context = this,
                type = 4,
                source = 2,
                courseId = courseId,
                scheduleId = courseScheduleId,
                courseTraineeId = courseTraineeId,
                serviceId = courseServiceId,
                ifLiveRoom = true
            )
        }
        binding.tvGoOrder.onViewClick {
            // Nothing happens while the info or its order number is null.
            JumpUtils.goReadyBeSentAndReceived(this, serviceInfo?.orderNo ?: return@onViewClick)
        }
    }

    /** The tool bar's immersion is set up in initView instead. */
    override fun initStatusBar() {
    }

    override fun onResume() {
        super.onResume()

        // Refetches on every resume, so changes made on the pages opened from here appear on
        // return.
        mViewModel.fetchTraineeServiceInfo(courseTraineeId)
    }
}
