/*
 * Lets the user pick a class schedule for an offline course, filtered by city for some course
 * types. initView reads courseId and flags from the "bundle" extra and asks the view model for the
 * course base info. When that info arrives, the observer builds the schedule adapter and loads
 * schedules, with or without the city list depending on the course type. The left expandable list
 * and the "all" city toggle change flags on the shared cityData items and on cityCode, and each
 * filter change fetches the schedules again. A chosen date is either sent back to the caller with
 * result code 77880 when reselecting, or passed on to ordering through submitSelection.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityOptionPageBinding
import com.prilalin.aobama.ui.adapter.ClassScheduleAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseOfflineInfoBaseBean
import com.prilalin.library.data.ScheduleCityVBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.CityExpandableAdapter
import unnamed.OnDateSelectionListener
import unnamed.ScheduleChecker
import unnamed.ToastUtils
import unnamed.gone
import unnamed.onClick
import unnamed.setupLinearLayout
import unnamed.visible

class OptionPageActivity : BaseVMActivity<ColumnViewModel, ActivityOptionPageBinding>() {
    override fun inflateBinding(): ActivityOptionPageBinding {
        return ActivityOptionPageBinding.inflate(layoutInflater)
    }

    /**
     * Set from "isReselect". When true, both a date pick and the no-choice button end the screen
     * with a result instead of going on to ordering.
     */
    var reselect = false
    /**
     * City filter passed to every schedule fetch. Null means no city filter; it is reset to null
     * by both course type branches and by the "all" toggle.
     */
    var cityCode: String? = null
    var leftAdapter: CityExpandableAdapter? = null
    var rightAdapter: ClassScheduleAdapter? = null
    /**
     * Holds the last non-empty city list. The list listeners change its item flags in place and
     * push the same list back to leftAdapter, so they do nothing until this is set.
     */
    var cityData: ScheduleCityVBean? = null

    var directBuy = false//是否直接购买 1 为直接购买 即不选择时间和城市 不为直接购买

    /**
     * Stays -1 when the intent has no "bundle". In that case fetchOfflineInfoBase is never called,
     * so the info observer never runs and no schedule adapter is created.
     */
    var courseId = -1
    var showButton=true
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "标题", backgroundColor = R.color.color_FFFFFF)
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            courseId = bundle.getInt("courseId", -1)
            reselect = bundle.getBoolean("isReselect", false)
            showButton=bundle.getBoolean("isShowButton",true)
            // This call starts the whole chain: the offlineInfoBase observer below creates the
            // adapter and triggers the first schedule fetch.
            mViewModel.fetchOfflineInfoBase(courseId)
        }
        val mSmartRefresh = binding.mSmartRefresh
        // Load-more is turned off, so pull-to-refresh is the only reload path, and it reuses the
        // current cityCode.
        mSmartRefresh.setEnableLoadMore(false)
        mSmartRefresh.setOnRefreshListener { it ->
            mViewModel.fetchColumnsByQuery(
                binding.mSmartRefresh,
                courseId,
                cityCode
            )
        }

        mViewModel.offlineInfoBase.observe(this) { it: CourseOfflineInfoBaseBean ->
            binding.includeToolBar.tvBarCenter.text = it.title
            directBuy = it.directBuy == 1//直接购买 直接跳入订单界面
            // Each info result replaces the old adapter with a new one built for it.type, which
            // also binds a new date listener.
            if (rightAdapter != null) {
                rightAdapter = null
            }
            // The bottom area is shown only when showButton is true and noSelectSchedule is not 1;
            // otherwise it stays hidden.
            if(showButton){
                if(it.noSelectSchedule==1){
                    binding.mRBottom.gone()
                }else{
                    binding.mRBottom.visible()
                }
            }else{
                binding.mRBottom.gone()
            }
            rightAdapter = ClassScheduleAdapter(it.type)
            binding.mRecyclerViewRight.setAdapter(rightAdapter)
            rightAdapter?.setOnDateSelectionListener(object : OnDateSelectionListener {
                override fun onDateSelected(date: Int, scheduleId: Int, classId: Int) {
                    // A date that ScheduleChecker rejects only shows the "已满" toast, and nothing
                    // is selected.
                    if (ScheduleChecker.isAvailable(date)) {
                        if (reselect) { //reselect 表示修改时间
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putInt("scheduleId", scheduleId)
                            bundle.putInt("classId", classId)
                            intent.putExtras(bundle)
                            // The caller reads scheduleId and classId from the extras of this
                            // result code.
                            setResult(77880, intent)
                            finish()
                        } else { //正常提交选择了时间
                            submitSelection(scheduleId, classId)
                        }
                    } else {
                        ToastUtils.showToast("已满")
                    }
                }
            })

            /**
             * 0 选择城市后再选择时间 1 只选择时间
             */
            when (it.type) {
                // Type 0 shows the city panel, starts with "all" active and no city filter, then
                // loads the unfiltered schedules and the city list.
                0 -> {
                    binding.mRelative.visible()
                    binding.mLinearLeft.visible()
                    binding.tvIntroTitle.text = "请选择对应上课城市后在选择上课时间"
                    cityCode = null
                    binding.tvCityAll.isActivated = true
                    mViewModel.fetchColumnsByQuery(binding.mSmartRefresh, courseId, cityCode)
                    mViewModel.fetchScheduleCity(courseId)
                }
                1 -> {
                    cityCode = null
                    binding.mRelative.gone()
                    binding.mLinearLeft.gone()
                    binding.tvIntroTitle.text = "请选择对应上课时间"
                    mViewModel.fetchColumnsByQuery(binding.mSmartRefresh, courseId, cityCode)
                }
                else -> {
                    // Any other type only shows a toast. No schedules are fetched, so the list
                    // keeps its previous state.
                    ToastUtils.showToast("未知状态")
                }
            }

        }

        binding.butNoChoose.onClick {
            // When reselecting, -1 ids are sent back with the same result code to mean "no
            // schedule". Otherwise submitSelection gets null ids.
            if (reselect) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("scheduleId", -1)
                bundle.putInt("classId", -1)
                intent.putExtras(bundle)
                setResult(77880, intent)
                finish()
            } else {
                submitSelection()
            }
        }

        //城市选择相关
        val mRecyclerViewLeft = binding.mRecyclerViewLeft
        mRecyclerViewLeft.setGroupIndicator(null)
        leftAdapter = CityExpandableAdapter(this)
        mRecyclerViewLeft.setAdapter(leftAdapter)
        // A click on a child that is already chosen is ignored. Otherwise only the tapped child in
        // its group is marked chosen; for example, clicking group 1 child 2 sets children[2] to
        // true and every other child of group 1 to false. Then cityCode becomes that child's code
        // and schedules are fetched again. Children in other groups are not cleared here, because
        // expanding a group already clears them. Returning true consumes the click.
        mRecyclerViewLeft.setOnChildClickListener { parent, view, groupPosition, childPosition, id ->
            cityData?.let { cityBean ->
                val items = cityBean.items
                if (!items.isNullOrEmpty()) {
                    val child = items[groupPosition].children[childPosition]
                    if (!child.isChoose) {
                        items.forEachIndexed { index, expandBean ->
                            if (index == groupPosition) {
                                expandBean.children.forEachIndexed { cIndex, second ->
                                    second.isChoose = (childPosition == cIndex)
                                }
                            }
                        }
                        leftAdapter?.updateCities(items)
                        cityCode = items[groupPosition].children[childPosition].code
                        mViewModel.fetchColumnsByQuery(binding.mSmartRefresh, courseId, cityCode)
                    }
                }
            }
            true
        }
        //展开
        mRecyclerViewLeft.setOnGroupExpandListener { groupPosition ->
            binding.tvCityAll.isActivated = false
            // Expanding a group turns off the "all" toggle. It marks that group chosen and gives
            // its children the current background. Every other group has its flags cleared and is
            // collapsed, so only one group stays open. cityCode is not changed here, so the
            // schedules keep the old filter until a child is clicked.
            cityData?.let { cityBean ->
                val items = cityBean.items
                if (!items.isNullOrEmpty()) {
                    items.forEachIndexed { index, expandBean ->
                        if (groupPosition == index) {
                            expandBean.isChoose = true
                            expandBean.children.forEach { second ->
                                second.isCurrentBg = true
                            }
                        } else {
                            expandBean.isChoose = false
                            expandBean.children.forEach { second ->
                                second.isCurrentBg = false
                                second.isChoose = false
                            }
                            mRecyclerViewLeft.collapseGroup(index)
                        }
                    }
                    leftAdapter?.updateCities(items)
                }
            }
        }
        //缩起
        mRecyclerViewLeft.setOnGroupCollapseListener { groupPosition ->
        }
        //不限城市
        binding.tvCityAll.onClick {
            // This runs only when "all" is inactive, so tapping it again does not fetch again.
            if (!binding.tvCityAll.isActivated) {
                binding.tvCityAll.isActivated = true
                cityCode = null
                mViewModel.fetchColumnsByQuery(binding.mSmartRefresh, courseId, cityCode)
                cityData?.let { cityBean ->
                    val items = cityBean.items
                    if (!items.isNullOrEmpty()) {
                        items.forEachIndexed { index, expandBean ->
                            expandBean.isChoose = false
                            expandBean.children.forEach { second ->
                                second.isCurrentBg = false
                                second.isChoose = false
                            }
                            // Every group is collapsed, since no city stays selected.
                            binding.mRecyclerViewLeft.collapseGroup(index)
                        }
                        leftAdapter?.updateCities(items)
                    }
                }
            }
        }

        val mRecyclerViewRight = binding.mRecyclerViewRight
        mRecyclerViewRight.setupLinearLayout(1)
        mRecyclerViewRight.addItemDecoration(SpacesItemDecoration(10))
        //城市数据
        mViewModel.scheduleCity.observe(this) {
            // Null or empty city results are ignored, which keeps the previous cityData and label.
            if (it != null && it.items != null && it.items!!.isNotEmpty()) {
                binding.tvCityAll.text = "全部" + it.total
                cityData = it
                leftAdapter?.setCities(it.items)
            }
        }

        //课程时间表相关
        mViewModel.columnStatusFlag.observe(this) { flag ->
            rightAdapter?.let { adapter ->
                flag?.let { adapter.submitList(it.list) }
                // The state view is chosen from the adapter's items after the new list is
                // submitted: EMPTY when they are null or empty, CONTENT otherwise. If no adapter
                // exists yet, nothing changes.
                val data = adapter.items
                if (data.isNullOrEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                }
            }
        }
    }

    /**
     * For direct buy, this fetches SKU info for the course and the given ids (null when nothing
     * was chosen). It then opens order confirmation with channel "OFFLINE_COURSE" and closes this
     * screen inside the callback. Otherwise it opens the result screen with missing ids as -1 and
     * leaves this screen open.
     */
    fun submitSelection(scheduleId: Int? = null, classId: Int? = null) {
        if (directBuy) { //直接跳订单
            mViewModel.fetchSkuInfo(courseId, scheduleId, classId) { data ->
                JumpUtils.goGoodsConfirmationOrder(this, data.courseSkuInfos, channel = "OFFLINE_COURSE")
                this.finish()
            }
        } else {
            JumpUtils.goSelectDataResult(this, courseId, scheduleId ?: -1, classId ?: -1)
        }
    }

    override fun getPlayerDialogHeight() = 100
}
