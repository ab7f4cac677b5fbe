/*
 * Runs the watch home screen: the daily goal ring, summary cards for heart rate, SpO2 and sleep, a
 * paged exercise list, the user profile, adverts and firmware upgrade prompts. Most of the flow
 * starts in onResume, which requests account info. A bound account leads to updateConnectionState,
 * then to refreshAll, which loads exercise page 1. That page's observer asks for the latest
 * summary, and the summary observer puts the cards ahead of the page's records before handing the
 * list to the adapter. pageIndex is shared by the refresh and load-more handlers and the list
 * observer, so it must be set before each loadExerciseList call. Bluetooth sync progress from
 * SyncManager drives the loading animation and reloads page 1 when a sync completes.
 */
package com.prilalin.sports.watch.ui.home

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseListBean
import com.prilalin.sports.watch.bean.ExerciseListItemBean
import com.prilalin.sports.watch.databinding.FragmentHomeDataBinding
import com.prilalin.sports.watch.kt.deviceDisplayName
import com.prilalin.sports.watch.kt.getAvdView
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.management.TaskState
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.SportsDataAdapter
import com.prilalin.sports.watch.ui.dialog.OTAUpgradeDialog
import com.prilalin.sports.watch.ui.dialog.PreUpdateDialog
import com.prilalin.sports.watch.ui.dialog.WatchVersionUpdateDialog
import com.prilalin.sports.watch.util.OrderSpacesItemDecoration
import unnamed.ConnectionEventHolder
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.setDebounceClick

/**
 * 主页
 */

class HomeDataVMFragment : BaseVMFragment<WatchViewModel, FragmentHomeDataBinding>() {

    companion object {
        fun create() = HomeDataVMFragment()
    }


    /**
     * Total page count from the latest list response, or 0 when the response is null. It is
     * compared with pageIndex to decide whether more pages can load.
     */
    private var totalPage = 0
    /**
     * Created in onResume and cleared in onPause, so statusObserver is registered only while the
     * fragment is resumed.
     */
    private var connectionEvent: ConnectionEventHolder? = null
    /**
     * Last exercise page received. On page 1 the summary observer adds its records after the
     * cards.
     */
    private var exerciseList: ExerciseListBean? = null
    /**
     * Set in the RecyclerView setup below, and null until then.
     */
    private var adapter: SportsDataAdapter? = null
    /**
     * One-based page number. Refresh, sync completion and refreshAll reset it to 1, and onLoadMore
     * increments it. The list observer reads it to choose between rebuilding the list and
     * appending.
     */
    private var pageIndex = 1
    /**
     * Filled by the accountUserInfo observer, which falls back to the locally stored user when the
     * server value is empty.
     */
    private var avatarUrl   = ""
    private var nickname   = ""
    /**
     * Firmware version of the connected device, stored by loadDeviceVersion and shown as the
     * current version in the OTA dialog.
     */
    private var version   = ""
    private var newVersion   = ""


    /**
     * Registers every observer and click handler once for the view. The data itself arrives later,
     * through onResume and sync events.
     */
    override fun initView(savedInstanceState: Bundle?) {

        //蓝牙同步
        SyncManager.uiState.observe(viewLifecycleOwner) { state ->
            handleSyncState(state)
        }

        // Page 1 is not shown directly. The request for the latest summary makes the
        // exerciseLatest observer rebuild the whole list, while later pages are appended. For
        // example, with totalPage 3, pageIndex 2 keeps load-more enabled and pageIndex 3 marks no
        // more data. Each response also reloads the goal info and the device version.
        viewModel.exerciseList.observe(viewLifecycleOwner) {
            totalPage = it?.totalPage ?: 0
            exerciseList = it
            if (pageIndex == 1) {
                viewModel.loadExerciseLatest()
            } else {
                it?.list?.let { it1 -> adapter?.addAll(it1) }
            }
            if (totalPage <= pageIndex) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishLoadMore()
                binding.mSmartRefresh.resetNoMoreData()
            }
            viewModel.loadExerciseInfo()
            loadDeviceVersion()
        }

        // Builds the summary cards as cateType 3 for heart rate, 4 for SpO2 and 5 for sleep. The
        // average fields are blanked here, so the cards show no value until the exerciseInfo
        // observer fills in the newest readings from the watch. Nothing is submitted while
        // exerciseList is null.
        viewModel.exerciseLatest.observe(this) {
            val list = mutableListOf<ExerciseListItemBean>()
            it?.heartRateDetail?.let {
                it.avgHeartRate = ""
                val begin = ExerciseListItemBean()
                begin.cateType = 3
                begin.heartRateDetail = it
                list.add(begin)
            }
            it?.spo2Detail?.let {
                it.avgSpo2 = ""

                val begin = ExerciseListItemBean()
                begin.cateType = 4
                begin.spo2Detail = it
                list.add(begin)
            }
            it?.sleepDetail?.let {
                val begin = ExerciseListItemBean()
                begin.cateType = 5
                begin.sleepDetail = it
                list.add(begin)
            }
            exerciseList?.let {
                // The summary cards go in at index 0 in the order heart rate, SpO2, sleep. Only
                // details present in the response are added, so the list may have fewer than three
                // cards. The page's list stays as the server gave it, so that a second answer (a
                // refresh that overlaps the first) does not add the cards twice.
                list.addAll(it.list)
                // submitList replaces everything in the adapter, so any records appended from
                // later pages are dropped on this rebuild.
                adapter?.submitList(list)
            }
        }




        binding.mRecyclerView.apply {
            // Two-column grid. Inside apply, the name adapter refers to the RecyclerView property,
            // so the fragment field is set explicitly through also.
            RecyclerViewUtils.setSpanCount(this, 2)
            addItemDecoration(OrderSpacesItemDecoration())
            adapter = SportsDataAdapter().also { this@HomeDataVMFragment.adapter = it }
        }
        adapter?.run {
            // Summary cards are routed by cateType (3, 4, 5). Any other item is an exercise
            // record, routed by cateId: 1, 2 and 3 open the running/cycling page with that id, and
            // any other id, or a null item, opens the other-projects page, with 4 used when cateId
            // is null.
            setOnItemClickListener { adapter, _, position ->
                when ((adapter.getItem(position) as ExerciseListItemBean?)?.cateType) {
                    3 -> {//心率
                        WatchNavigator.openHeartRateDetails(requireContext())
                    }

                    4 -> {//血氧
                        WatchNavigator.openBloodOxygenStatistics(requireContext())
                    }

                    5 -> {//睡眠
                        WatchNavigator.openDetailsSleep(requireContext())
                    }

                    else -> {
                        val item = adapter.getItem(position) as ExerciseListItemBean?
                        when (item?.cateId) {
                            1, 2 -> WatchNavigator.openRunningCycling(
                                requireContext(),
                                item.cateId ?: 2
                            )

                            3 -> WatchNavigator.openRunningCycling(
                                requireContext(),
                                item.cateId ?: 3
                            )

                            else -> WatchNavigator.openOtherProjects(
                                requireContext(),
                                item?.cateId ?: 4
                            )
                        }
                    }
                }
            }
        }

        binding.run {

            mMotionRing.setDebounceClick {//运动环
                WatchNavigator.openMotionRing(requireContext())
            }
            mConsumptionManagement.setDebounceClick {//消耗
                // The second argument picks the page mode: 2 for calories burned, 1 for exercise
                // time.
                WatchNavigator.openDetailsExerciseConsumption(requireContext(), 2)
            }
            mExerciseManagement.setDebounceClick {//运动时间
                WatchNavigator.openDetailsExerciseConsumption(requireContext(), 1)
            }
            mStepCountManagement.setDebounceClick {//总步数
                WatchNavigator.openDetailsSteps(requireContext())
            }

            mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Each branch calls finishRefresh at once, so the pull indicator does not wait for
                // data. When the watch is connected and idle, a mode-2 sync starts and the list
                // reloads only when handleSyncState sees Completed. When a sync is already
                // running, or the watch is disconnected, page 1 is fetched from the server
                // straight away.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (HsAgentManager.isConnected()) {
                        if (SyncManager.isSyncing) {
                            pageIndex = 1
                            viewModel.loadExerciseList(pageIndex)
                            mSmartRefresh.finishRefresh()
                        } else {
                            pageIndex = 1
                            binding.mLottie.visibility = View.VISIBLE
                            binding.mLottie.playAnimation()
                            mSmartRefresh.finishRefresh()
                            SyncManager.startSyncForMode(null, 2)
                        }
                    } else {
                        pageIndex = 1
                        viewModel.loadExerciseList(pageIndex)
                        mSmartRefresh.finishRefresh()
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Increments before the request so the observer appends. The observer then
                    // finishes the load-more state.
                    pageIndex++
                    viewModel.loadExerciseList(pageIndex)
                }
            })
            // Fills the goal texts and the ring. setValuesT receives the three targets followed by
            // today's three values, and null fields become 0.
            viewModel.exerciseInfo.observe(this@HomeDataVMFragment) {
                tvCurrentHeat.text = it?.todayCaloriesBurned.toString()
                tvTargetCalories.text = "/${it?.caloriesBurned}千卡"
                tvCurrentTime.text = "${it?.todayExerciseDuration}"
                tvTargetTime.text = "/${it?.exerciseDuration}分钟"
                tvCurrentSteps.text = it?.todayStepCount.toString()
                tvTargetSteps.text = "/${it?.stepCount}步"
                mGradientCircle.setValuesT(
                    true,
                    it?.caloriesBurned ?: 0,
                    it?.exerciseDuration ?: 0,
                    it?.stepCount ?: 0,
                    it?.todayCaloriesBurned ?: 0,
                    it?.todayExerciseDuration ?: 0,
                    it?.todayStepCount ?: 0
                )

                //更新最新心率、血氧值
                try {
                    // The heart-rate card is expected at position 0, because the summary observer
                    // inserts it first. If that item has no heartRateDetail, the safe calls change
                    // nothing. The last reading is taken as the newest, and its time is scaled
                    // from seconds to milliseconds, so 3600 becomes 3,600,000.
                    WatchDataObj.takeHeartRateList { data ->
                        if (data.isNotEmpty()) {
                            if (adapter?.items?.isNotEmpty() == true) {
                                val pos = 0
                                val item = adapter?.getItem(pos) as ExerciseListItemBean?
                                item?.heartRateDetail?.run {
                                    avgHeartRate = data[data.size-1].value
                                }
                                item?.heartRateDetail?.dateStr =
                                    TimeUtils.formatHourMinute(data[data.size-1].time.toLong() * 1000L)
                                // Setting the item again at the same position makes the adapter
                                // rebind that row with the changed values.
                                item?.let { it1 -> adapter?.set(pos, it1) }
                            }
                        }
                    }
                    // The SpO2 item is looked up by its card type, since its position depends on
                    // which cards the exerciseLatest observer inserted. The last element is the
                    // newest, and its time is scaled from seconds to milliseconds.
                    WatchDataObj.takeSpo2List { data ->
                        if (data.isNotEmpty()) {
                            val pos = adapter?.items?.indexOfFirst { it.cateType == 4 } ?: -1
                            if (pos >= 0) {
                                val item = adapter?.getItem(pos) as ExerciseListItemBean?
                                item?.spo2Detail?.run {
                                    avgSpo2 = data[data.size-1].value
                                }
                                item?.spo2Detail?.dateStr =
                                    TimeUtils.formatHourMinute(data[data.size-1].time.toLong() * 1000L)
                                item?.let { it1 -> adapter?.set(pos, it1) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown while these calls run is logged and does not stop the
                    // rest of this observer.
                    Logger2.error("watch ${e.message}")

                }


            }

            mRelativeTop.setDebounceClick {
            }


            // Each emission also requests adverts. A bound account (isBound 1) shows the data page
            // and refreshes the connection state, which reloads all data. Any other value shows
            // the no-data page, disconnects and forgets the watch, and loads user info for the
            // profile header. A null value leaves the views as they are.
            viewModel.accountInfo.observe(this@HomeDataVMFragment) {

                viewModel.loadSportsAdvertising()
                if (it != null) {
                    if (it.isBound == 1) {
                        mNestedDataPage.visibility = View.VISIBLE
                        mLinearNoDataPage.visibility = View.GONE
                        updateConnectionState()
                    } else {
                        mNestedDataPage.visibility = View.GONE
                        mLinearNoDataPage.visibility = View.VISIBLE
                        HsAgentManager.disconnectAndForget()
                        viewModel.loadAccountUserInfo()
                    }
                }
            }

            viewModel.advertising.observe(this@HomeDataVMFragment) {
                val footList = it?.detailList
                if (!footList.isNullOrEmpty()) {
                    mLinearAdvert.visibility = View.VISIBLE
                    // getAvdView fills the advert container from the detail list. The container is
                    // hidden when the list is null or empty.
                    getAvdView(
                        mLinearAdvert, footList
                    )
                } else {
                    mLinearAdvert.visibility = View.GONE

                }

            }

            viewModel.accountUserInfo.observe(this@HomeDataVMFragment) {
                avatarUrl = if (it?.avatar.isNullOrEmpty()) {
                    LocalStorageManager.getShareUser()?.avatarUrl.toString()
                } else {
                    it?.avatar.toString();
                }
                nickname = if (it?.nickname.isNullOrEmpty()) {
                    LocalStorageManager.getShareUser()?.nickname?.toString() ?: ""
                } else {
                    it?.nickname.toString();
                }

                ImageLoadUtils.loadImage(
                    imaUser,
                    avatarUrl, false
                )
                tvName.text = nickname
                // Missing fields become empty text. For example, age 30 and height 175 produce
                // "30岁 | 175cm".
                tvAge.text = "${it?.age ?: ""}岁 | ${it?.height ?: ""}cm"

            }

            //绑定
            tvButtonBind.setDebounceClick {
                WatchNavigator.openWatchContainer(requireContext(), 1)
            }
            //编辑
            tvEdit.setDebounceClick {
                WatchNavigator.openPersonalInformationSettings(requireActivity())
            }
            //购买
            mLinearGoBuy.setDebounceClick {
                HsAgentManager.sendNotifyStyle(31528)
            }

            // An upgrade is offered when needUpgrade is 1 or a newVersion is present. The dialogs
            // chain in order: the OTA dialog compares version with newVersion, confirming it opens
            // the pre-update dialog, and that leads to the update dialog with upgradeUrl, whose
            // callback dismisses all OTA dialogs. loadDeviceVersion runs after every list
            // response, so this observer may be reached more than once.
            viewModel.deviceInfo.observe(this@HomeDataVMFragment) {
                it?.let {
                    if (it.needUpgrade == 1||!it.newVersion.isNullOrEmpty()){
                        newVersion= it.newVersion
                        OTAUpgradeDialog.showOtaDialog(
                            requireContext(),
                            version,
                            newVersion
                        ) {
                            PreUpdateDialog.showPreUpdate(requireContext(), it){

                                Logger2.info("watch ota更新地址为"+it.upgradeUrl)
                                WatchVersionUpdateDialog.show(requireContext(),it.upgradeUrl) {
                                    OTAUpgradeDialog.dismissAll()
                                }
                            }
                        }
                    }
                }
            }

        }
    }




    /**
     * Registered with observeForever in onResume, which does not follow a lifecycle, so onPause
     * must remove it.
     */
    val statusObserver = Observer<Int> { status ->
        handleConnectionState(status)
    }


    /**
     * Only runs while connected, and skips the request when no wear device is returned. The
     * version is stored before the request so the OTA dialog can show it.
     */
    private fun loadDeviceVersion() {
        if (HsAgentManager.isConnected()) {
            //获取设备版本
            val wearDevice = HsAgentManager.getWearDevice2()
            wearDevice?.let {
                version=it.version
                viewModel.loadDeviceInfo(version)
            }
        }

    }


    private fun handleConnectionState(status: Int) {
        Logger2.info("watch liveData HomeDataFragment 状态连接 $status")
        // Codes 0 and 4 to 8 are shown as disconnected and 2 as connected. Any other code is only
        // logged. The disconnected update is posted to run on the view's message queue.
        when (status) {
            0, 4, 5, 6, 7, 8 -> {
                binding.mLottieConnection.post {
                    showDisconnectedStatus()
                }
            }

            2 -> {
                updateConnectionView()
            }
        }
    }

    private fun showDisconnectedStatus() {
        binding.mLottieConnection.run {
            visibility = View.GONE
            pauseAnimation()
        }
        binding.tvConnectStatus.text = "未连接"
        // Uses the last stored sync time, or the current time when none is stored (a value of 0 or
        // less).
        binding.tvLodingStatus.text =
            "更新时间 ${
                TimeUtils.formatDateTime(
                    if (LocalStorageManager.getLiveSynchronizeTime() > 0L) LocalStorageManager.getLiveSynchronizeTime()
                    else System.currentTimeMillis()
                )
            }"
    }

    /**
     * Running shows the progress and starts the animation only when it is hidden, so each progress
     * tick does not restart it. Completed reloads page 1, updates the connection text and shows
     * the stored sync time, falling back to finishedAt. Pending, Idle and Failed only hide the
     * animation.
     */
    fun handleSyncState(state: TaskState) {
        when (state) {
            is TaskState.Running -> {
                binding.tvLodingStatus.text = "数据同步中,请稍后... ${state.progress}%"
                binding.mLottie.run {
                    if (visibility == View.GONE) {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
            }

            is TaskState.Completed -> {
                pageIndex = 1
                viewModel.loadExerciseList(pageIndex)
                hideLoading()
                updateConnectionView()
                binding.tvLodingStatus.text =
                    "更新时间 ${
                        TimeUtils.formatDateTime(
                            if (LocalStorageManager.getLiveSynchronizeTime() > 0L) LocalStorageManager.getLiveSynchronizeTime()
                            else state.finishedAt
                        )
                    }"
            }

            is TaskState.Pending, is TaskState.Idle, is TaskState.Failed -> {
                hideLoading()
            }
        }
    }


    /**
     * Only changes the animation when it is not already GONE.
     */
    fun hideLoading() {
        binding.mLottie.run {
            if (visibility != View.GONE) {
                visibility = View.GONE
                pauseAnimation()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        connectionEvent?.event?.removeObserver(statusObserver)
        connectionEvent = null
    }

    override fun onResume() {
        super.onResume()
        // A new holder is made on each resume, matching its removal in onPause. loadAccountInfo
        // starts the data chain again on every resume.
        connectionEvent = HsAgentManager.createStateHolder()
        connectionEvent?.event?.observeForever(statusObserver)
        viewModel.loadAccountInfo()


    }


    /**
     * True when the no-data page is GONE or INVISIBLE.
     */
    fun isNoDataPageHidden(): Boolean {
        return !(binding.mLinearNoDataPage.visibility == View.VISIBLE)
    }

    fun updateConnectionState() {
        // When connected, the label shows the wear device's name and address. Otherwise it shows
        // the last device's address with an empty name, or empty values when that address is
        // missing. refreshAll is posted so it runs after these text updates.
        if (HsAgentManager.isConnected()) {
            binding.tvConnectStatus.text = "已连接"
            HsAgentManager.getWearDevice2()?.let {
                binding.mEquipmentModel.text = deviceDisplayName(it.name, it.address)
            }
        } else {
            binding.tvConnectStatus.text = "未连接"
            if (HsAgentManager.getLastDevice() != null) {
                if (!HsAgentManager.getLastDevice()?.address.isNullOrEmpty()) {
                    binding.mEquipmentModel.text =
                        deviceDisplayName("", HsAgentManager.getLastDevice()?.address)
                } else {
                    binding.mEquipmentModel.text = deviceDisplayName("", "")
                }
            } else {
                binding.mEquipmentModel.text = deviceDisplayName("", "")
            }
        }
        binding.tvConnectStatus.post {
            refreshAll()
        }
    }

    /**
     * 刷新页面数据
     */
    private fun refreshAll() {
        // Reloads page 1 and shows the current sync state. The connection animation plays only
        // while a reconnect to the last known device is attempted, and is hidden when connected or
        // when no device is known.
        pageIndex = 1
        viewModel.loadExerciseList(pageIndex)

        val currentState = SyncManager.currentState
        if (currentState is TaskState.Running) {
            handleSyncState(currentState)
        } else {
            binding.tvLodingStatus.text =
                "更新时间 ${
                    TimeUtils.formatDateTime(
                        if (LocalStorageManager.getLiveSynchronizeTime() > 0L) LocalStorageManager.getLiveSynchronizeTime()
                        else System.currentTimeMillis()
                    )
                }"
        }

        when {
            HsAgentManager.isConnected() -> {
                binding.mLottieConnection.run {
                    visibility = View.GONE
                    pauseAnimation()
                }
            }
            HsAgentManager.hasLastDevice() -> {
                binding.mLottieConnection.run {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                HsAgentManager.hsReConnect(requireActivity())
            }
            else -> {
                binding.mLottieConnection.run {
                    visibility = View.GONE
                    pauseAnimation()
                }
            }
        }
    }

    /**
     * Both branches hide the connection animation; only the status text differs.
     */
    fun updateConnectionView() {
        if (HsAgentManager.isConnected()) {
            binding.mLottieConnection.visibility = View.GONE
            binding.mLottieConnection.pauseAnimation()
            binding.tvConnectStatus.text = "已连接"
        } else {
            binding.mLottieConnection.visibility = View.GONE
            binding.mLottieConnection.pauseAnimation()
            binding.tvConnectStatus.text = "未连接"
        }
    }

}
