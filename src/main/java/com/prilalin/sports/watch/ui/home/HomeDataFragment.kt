/*
 * Drives the home screen for a paired watch: today's goal rings, a paged grid of exercise records
 * with summary cards on top, connection and sync status, the user profile, ads and
 * firmware-upgrade prompts. On each resume the fragment watches connection events and requests
 * account info. The accountInfo observer then either shows the no-data page or calls
 * updateDeviceStatus, which reaches refreshData and loads page one. Each exerciseList response
 * asks for the latest summary and for today's goal info, and the later observers patch cards into
 * the adapter. pageIndex, totalPages and exerciseList are shared between the refresh callbacks and
 * these observers, so requests and responses must keep that order.
 */
package com.prilalin.sports.watch.ui.home

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseListBean
import com.prilalin.sports.watch.bean.ExerciseListItemBean
import com.prilalin.sports.watch.databinding.FragmentHomeDataBinding
import com.prilalin.sports.watch.kt.deviceDisplayName
import com.prilalin.sports.watch.kt.getAvdView
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.management.SynchronousDataManager
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.SportsDataAdapter
import com.prilalin.sports.watch.ui.dialog.OTAUpgradeDialog
import com.prilalin.sports.watch.ui.dialog.PreUpdateDialog
import com.prilalin.sports.watch.ui.dialog.WatchVersionUpdateDialog
import com.prilalin.sports.watch.util.OrderSpacesItemDecoration
import unnamed.ConnectStateHolder
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.WatchNavigator
import unnamed.TimeUtils
import unnamed.onSingleClick
import unnamed.RecyclerViewUtils

class HomeDataFragment : BaseFragment<WatchViewModel, FragmentHomeDataBinding>() {

    companion object {
        fun newInstance(): HomeDataFragment {
            return HomeDataFragment()
        }
    }

    /**
     * One-based page of the exercise list last requested. Refresh, refreshData and sync completion
     * reset it to 1, and onLoadMore raises it. The exerciseList observer reads it to decide
     * between rebuilding the list and appending to it.
     */
    private var pageIndex = 1
    /**
     * Page count from the latest response; a null response gives 0, so totalPages <= pageIndex
     * holds and load-more is closed.
     */
    private var totalPages = 0
    private var avatarUrl = ""
    private var nickname = ""
    /**
     * Firmware version of the connected watch, read in loadDeviceVersion and shown as the current
     * version in the OTA dialog.
     */
    private var version = ""
    private var newVersion: String? = ""
    /**
     * Exists only between onResume and onPause; a new holder is created on every resume.
     */
    private var deviceLiveData: ConnectStateHolder? = null
    /**
     * Latest exercise-list response. The exerciseLatest observer inserts the summary cards at the
     * front of its list, so it must already hold the page-one response when the summary arrives.
     */
    private var exerciseList: ExerciseListBean? = null
    private var adapter: SportsDataAdapter? = null
    /**
     * Kept as a field so onPause can remove the same instance that onResume registered with
     * observeForever.
     */
    private val connectionObserver: Observer<Int> = Observer { state ->
        onConnectionStateChanged(state)
    }
    /**
     * Added to SyncManager in initView and removed in onDestroy; it is also passed to
     * startSyncForMode when a pull-to-refresh starts a sync.
     */
    private val syncListener = object : SynchronousDataManager.ProgressListener {
        override fun onProgress(progress: Int) {
            // View.post moves the UI work onto the main thread, whichever thread reports progress.
            binding.tvLodingStatus.post {
                // 100 counts as completion: page one is reloaded, the animation stops and the
                // label shows the stored sync time, or now when that time is 0 or less.
                if (progress == 100) {
                    pageIndex = 1
                    mViewModel.loadExerciseList(pageIndex)
                    binding.mLottie.visibility = View.GONE
                    binding.mLottie.pauseAnimation()
                    updateConnectionStatus()
                    binding.tvLodingStatus.text =
                        "更新时间 " + TimeUtils.formatDateTime(
                            if (LocalStorageManager.getLiveSynchronizeTime() > 0) {
                                LocalStorageManager.getLiveSynchronizeTime()
                            } else {
                                System.currentTimeMillis()
                            }
                        )
                } else {
                    binding.tvLodingStatus.text = "数据同步中,请稍后... " + progress + "%"
                    // The animation is started only when hidden, so repeated progress callbacks do
                    // not restart it.
                    if (binding.mLottie.visibility == View.GONE) {
                        binding.mLottie.visibility = View.VISIBLE
                        binding.mLottie.playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Returns false only while the no-data page is visible, which the accountInfo observer sets
     * for an unbound account.
     */
    fun hasData(): Boolean {
        return !(binding.mLinearNoDataPage.visibility == View.VISIBLE)
    }

    /**
     * Requests device info only when a connected device object exists; otherwise no request is
     * made and version keeps its previous value.
     */
    private fun loadDeviceVersion() {
        val hsAgentManager = HsAgentManager
        if (hsAgentManager.isConnected()) {
            val connectedDevice = hsAgentManager.getWearDevice2()
            if (connectedDevice != null) {
                version = connectedDevice.version
                mViewModel.loadDeviceInfo(version)
            }
        }
    }

    /**
     * When disconnected, the name comes from the last device's address alone, with empty strings
     * when there is no last device or its address is empty. The data refresh is skipped during a
     * sync because the sync listener reloads page one when progress reaches 100.
     */
    fun updateDeviceStatus() {
        if (HsAgentManager.isConnected()) {
            binding.tvConnectStatus.text = "已连接"
            val connectedDevice = HsAgentManager.getWearDevice2()
            if (connectedDevice != null) {
                binding.mEquipmentModel.text = deviceDisplayName(connectedDevice?.name, connectedDevice?.address)
            }
        } else {
            binding.tvConnectStatus.text = "未连接"
            if (HsAgentManager.getLastDevice() != null) {
                val lastConnectedDevice = HsAgentManager.getLastDevice()
                if (lastConnectedDevice?.address.isNullOrEmpty()) {
                    binding.mEquipmentModel.text = deviceDisplayName("", "")
                } else {
                    val device = HsAgentManager.getLastDevice()
                    binding.mEquipmentModel.text = deviceDisplayName("", device?.address)
                }
            } else {
                binding.mEquipmentModel.text = deviceDisplayName("", "")
            }
        }
        if (SyncManager.isSyncing) {
            return
        }
        binding.tvConnectStatus.post {
            refreshData()
        }
    }

    /**
     * Picks one of three cases. Example: the last sync was 11 minutes ago (over 600000 ms) and the
     * watch is connected, so page one loads and autoRefresh fires onRefresh, which starts a sync.
     * If no sync time is stored (0), the difference is always large, so a connected watch takes
     * this branch too. Otherwise page one is loaded from what is stored. When the watch is
     * disconnected but a last device is known, the connecting animation plays and a reconnect
     * starts.
     */
    private fun refreshData() {
        pageIndex = 1
        // Reload and auto-refresh when the last sync is more than ten minutes old
        if (System.currentTimeMillis() - LocalStorageManager.getLiveSynchronizeTime() > 600000 &&
            HsAgentManager.isConnected()) {
            binding.mLottieConnection.visibility = View.GONE
            binding.mLottieConnection.pauseAnimation()
            mViewModel.loadExerciseList(pageIndex)
            binding.mSmartRefresh.autoRefresh()
        } else {
            if (HsAgentManager.isConnected()) {
                binding.mLottieConnection.visibility = View.GONE
                binding.mLottieConnection.pauseAnimation()
            } else {
                if (HsAgentManager.hasLastDevice()) {
                    binding.mLottieConnection.visibility = View.VISIBLE
                    binding.mLottieConnection.playAnimation()
                    val hsAgentManager = HsAgentManager
                    val requireActivity = requireActivity()
                    hsAgentManager.hsReConnect(requireActivity)
                } else {
                    binding.mLottieConnection.visibility = View.GONE
                    binding.mLottieConnection.pauseAnimation()
                }
            }
            mViewModel.loadExerciseList(pageIndex)
        }
        // Same label formula as the sync listener: the stored sync time, or now when none is
        // stored.
        binding.tvLodingStatus.text =
            "更新时间 " + TimeUtils.formatDateTime(
                if (LocalStorageManager.getLiveSynchronizeTime() > 0) {
                    LocalStorageManager.getLiveSynchronizeTime()
                } else {
                    System.currentTimeMillis()
                }
            )
    }

    private fun onConnectionStateChanged(state: Int) {
        LogUtils.info("watch liveData HomeDataFragment 状态连接 $state")
        // States 0 and 4 to 8 reset the view to disconnected. State 2 re-reads isConnected. Any
        // other state changes nothing.
        if (state == 0 || state == 4 || state == 5 || state == 6 || state == 7 || state == 8) {
            binding.mLottieConnection.post {
                resetConnectionView()
            }
        } else {
            if (state == 2) {
                updateConnectionStatus()
            }
        }
    }

    private fun resetConnectionView() {
        binding.mLottieConnection.visibility = View.GONE
        binding.mLottieConnection.pauseAnimation()
        binding.tvConnectStatus.text = "未连接"
        binding.tvLodingStatus.text =
            "更新时间 " + TimeUtils.formatDateTime(
                if (LocalStorageManager.getLiveSynchronizeTime() > 0) {
                    LocalStorageManager.getLiveSynchronizeTime()
                } else {
                    System.currentTimeMillis()
                }
            )
    }

    /**
     * After the cateType cases, routing goes by cateId. 1 and 2 open running and cycling with that
     * id, and so does 3. Every other id opens other projects. A null item or a null cateId falls
     * through to openOtherProjects with 4.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Summary entries open fixed screens by their cateType: heart rate, SpO2, then sleep.
        val item = adapter.getItem(position) as? ExerciseListItemBean
        if (item?.cateType == 3) {
            WatchNavigator.openHeartRate(requireContext())
        } else if (item?.cateType == 4) {
            WatchNavigator.openBloodOxygenStatistics(requireContext())
        } else if (item?.cateType == 5) {
            WatchNavigator.openDetailsSleep(requireContext())
        } else {
            val data = item
            val cateId = data?.cateId
            if (cateId != 1 && cateId != 2) {
                if (cateId == 3) {
                    WatchNavigator.openRunningCycling(requireContext(), data?.cateId ?: 3)
                    return
                }
                WatchNavigator.openOtherProjects(requireContext(), data?.cateId ?: 4)
            } else {
                WatchNavigator.openRunningCycling(requireContext(), data?.cateId ?: 2)
            }
        }
    }

    /**
     * Both branches hide the connecting animation; only the label differs.
     */
    fun updateConnectionStatus() {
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

    override fun initView(savedInstanceState: Bundle?) {
        SyncManager.addProgressListener(syncListener)
        // A page-one response does not touch the adapter: it requests the latest summary, and that
        // observer submits the whole list. Later pages are appended. Example: totalPages 3 with
        // pageIndex 3 ends load-more with no more data, while pageIndex 2 reopens it. Every
        // response also reloads today's goals and checks the device version.
        mViewModel.exerciseList.observe(this) { bean ->
            totalPages = bean?.totalPage ?: 0
            exerciseList = bean
            if (pageIndex == 1) {
                mViewModel.loadExerciseLatest()
            } else {
                if (bean != null) {
                    bean.list?.let { list ->
                        adapter?.addAll(list)
                    }
                }
            }
            if (totalPages <= pageIndex) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.resetNoMoreData()
                binding.mSmartRefresh.finishLoadMore()
            }
            mViewModel.loadExerciseInfo()
            loadDeviceVersion()
        }
        // Builds up to three cards in a fixed order (heart rate, SpO2, sleep) and puts them in
        // front of the page-one items. If exerciseList is still null, the cards are dropped and
        // nothing is submitted.
        mViewModel.exerciseLatest.observe(this) { bean ->
            val listOf = ArrayList<ExerciseListItemBean>()
            if (bean?.heartRateDetail != null) {
                // Blanked here; the takeHeartRateList callback in the exerciseInfo observer fills
                // it into the card at position 0.
                bean?.heartRateDetail?.avgHeartRate = ""
                val data = ExerciseListItemBean()
                data.cateType = 3
                data.heartRateDetail = bean?.heartRateDetail
                listOf.add(data)
            }
            if (bean?.spo2Detail != null) {
                // Cleared here and filled later by fetchSpo2, which writes into the SpO2 card.
                bean?.spo2Detail?.avgSpo2 = ""
                val spo2 = ExerciseListItemBean()
                spo2.cateType = 4
                spo2.spo2Detail = bean?.spo2Detail
                listOf.add(spo2)
            }
            if (bean?.sleepDetail != null) {
                val sleep = ExerciseListItemBean()
                sleep.cateType = 5
                sleep.sleepDetail = bean?.sleepDetail
                listOf.add(sleep)
            }
            if (exerciseList != null) {
                exerciseList?.list?.addAll(0, listOf)
                adapter?.submitList(exerciseList?.list)
            }
        }
        binding.mRecyclerView.apply {
            // Two columns with custom item spacing.
            RecyclerViewUtils.setSpanCount(this, 2)
            addItemDecoration(OrderSpacesItemDecoration())
            // Inside apply, a bare adapter means the RecyclerView's property, so the fragment's
            // field is reached through the qualified this.
            this@HomeDataFragment.adapter = SportsDataAdapter()
            adapter = this@HomeDataFragment.adapter
            this@HomeDataFragment.adapter?.setOnItemClickListener { adapterAny, view, pos ->
                onItemClick(adapterAny, view, pos)
            }
        }
        binding.mMotionRing.onSingleClick {
            WatchNavigator.openMotionRing(requireContext())
        }
        binding.mConsumptionManagement.onSingleClick {
            WatchNavigator.openDetailsExerciseConsumption(requireContext(), 2)
        }
        binding.mExerciseManagement.onSingleClick {
            WatchNavigator.openDetailsExerciseConsumption(requireContext(), 1)
        }
        binding.mStepCountManagement.onSingleClick {
            WatchNavigator.openDetailsSteps(requireContext())
        }
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A sync starts only when connected and not already syncing. The gesture ends at
                // once and the Lottie view shows progress instead. The data reload happens in
                // syncListener when progress reaches 100.
                if (HsAgentManager.isConnected() && !SyncManager.isSyncing) {
                    pageIndex = 1
                    binding.mLottie.visibility = View.VISIBLE
                    binding.mLottie.playAnimation()
                    binding.mSmartRefresh.finishRefresh()
                    SyncManager.startSyncForMode(syncListener, 2)
                } else {
                    binding.mSmartRefresh.finishRefresh()
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the observer sees pageIndex > 1 and appends the
                // result.
                pageIndex += 1
                mViewModel.loadExerciseList(pageIndex)
            }
        })

        mViewModel.exerciseInfo.observe(this) { bean ->
            binding.tvCurrentHeat.text = bean?.todayCaloriesBurned.toString()
            binding.tvTargetCalories.text = "/" + bean?.caloriesBurned + "千卡"
            binding.tvCurrentTime.text = bean?.todayExerciseDuration.toString()
            binding.tvTargetTime.text = "/" + bean?.exerciseDuration + "分钟"
            binding.tvCurrentSteps.text = bean?.todayStepCount.toString()
            binding.tvTargetSteps.text = "/" + bean?.stepCount + "步"
            // Missing goal and today values go to the ring as 0.
            binding.mGradientCircle.setValuesT(
                true,
                bean?.caloriesBurned ?: 0,
                bean?.exerciseDuration ?: 0,
                bean?.stepCount ?: 0,
                bean?.todayCaloriesBurned ?: 0,
                bean?.todayExerciseDuration ?: 0,
                bean?.todayStepCount ?: 0
            )
            try {
                // Uses position 0, where the heart-rate card sits when the summary has one. The
                // last entry is taken as the latest reading, and its time is multiplied by 1000
                // because TimeUtils.formatDate receives milliseconds.
                WatchDataObj.takeHeartRateList { bean ->
                    if (bean.isNotEmpty()) {
                        val list = adapter?.items
                        if (list != null && list.isNotEmpty()) {
                            val cacheData = adapter?.getItem(0) as ExerciseListItemBean?
                            cacheData?.heartRateDetail?.avgHeartRate = bean[bean.size - 1].value
                            cacheData?.heartRateDetail?.dateStr = TimeUtils.formatDate(bean[bean.size - 1].time.toLong() * 1000)
                            if (adapter != null && cacheData != null) adapter?.set(0, cacheData)
                        }
                    }
                }

                WatchDataObj.takeSpo2List { bean ->
                    if (bean.isNotEmpty()) {
                        // SpO2 is searched by cateType 4 because its position shifts depending on
                        // whether a heart-rate card is present. The result is -1 when the adapter
                        // is null or no such card exists.
                        val pos = adapter?.items?.indexOfFirst { it.cateType == 4 } ?: -1
                        if (pos >= 0) {
                            val cacheData = adapter?.getItem(pos) as ExerciseListItemBean?
                            cacheData?.spo2Detail?.avgSpo2 = bean[bean.size - 1].value
                            cacheData?.spo2Detail?.dateStr = TimeUtils.formatDate(bean[bean.size - 1].time.toLong() * 1000)
                            if (adapter != null && cacheData != null) adapter?.set(pos, cacheData)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error("watch " + e.message)
            }
        }
        binding.mRelativeTop.onSingleClick { }

        // Every emission also requests the user profile. isBound equal to 1 shows the data page
        // and starts the device status and refresh path. Any other value shows the no-data page,
        // disconnects the watch and notifies the view model. A null bean changes no views.
        mViewModel.accountInfo.observe(this) { bean ->
            mViewModel.loadAccountUserInfo()
            if (bean != null) {
                if (bean.isBound == 1) {
                    binding.mNestedDataPage.visibility = View.VISIBLE
                    binding.mLinearNoDataPage.visibility = View.GONE
                    updateDeviceStatus()
                } else {
                    binding.mNestedDataPage.visibility = View.GONE
                    binding.mLinearNoDataPage.visibility = View.VISIBLE
                    HsAgentManager.disconnect2()
                    mViewModel.onDeviceUnbound()
                }
            }
        }

        mViewModel.advertising.observe(this) { bean ->
            if (bean != null) {
                // The ad area is hidden when the response is null or has no detail entries.
                if (bean.detailList == null || bean.detailList.isEmpty()) {
                    binding.mLinearAdvert.visibility = View.GONE
                } else {
                    binding.mLinearAdvert.visibility = View.VISIBLE
                    getAvdView(binding.mLinearAdvert, bean.detailList)
                }
            } else {
                binding.mLinearAdvert.visibility = View.GONE
            }
        }

        mViewModel.accountUserInfo.observe(this) { bean ->
            avatarUrl = if (bean?.avatar?.isNotEmpty() == true) {
                bean?.avatar.toString()
            } else {
                LocalStorageManager.getShareUser()?.avatarUrl.toString()
            }
            nickname = if (bean?.nickname?.isNotEmpty() == true) {
                bean?.nickname.toString()
            } else {
                LocalStorageManager.getShareUser()?.nickname?.toString() ?: ""
            }
            ImageLoader.loadImage(binding.imaUser, avatarUrl, false)
            binding.tvName.text = nickname
            // A missing age or height is left blank around its unit.
            binding.tvAge.text = "${bean?.age ?: ""}岁 | ${bean?.height ?: ""}cm"
        }

        binding.tvButtonBind.onSingleClick {
            WatchNavigator.openWatchContainer(requireContext(), 1)
        }

        binding.tvEdit.onSingleClick {
            WatchNavigator.openPersonalInformationSettings(requireActivity())
        }

        binding.mLinearGoBuy.onSingleClick {
            HsAgentManager.sendNotifyStyle(31528)
        }

        mViewModel.deviceInfo.observe(this) { bean ->
            if (bean != null) {
                // The prompt is shown when needUpgrade is 1 or any new version string is present.
                // Confirming leads through the pre-update dialog to the update dialog with
                // upgradeUrl, and that dialog's callback closes all OTA dialogs.
                if (bean?.needUpgrade == 1 || !bean?.newVersion.isNullOrEmpty()) {
                    newVersion = bean?.newVersion
                    OTAUpgradeDialog.showOtaDialog(
                        requireContext(),
                        version,
                        newVersion ?: "") {
                        PreUpdateDialog.showPreUpdate(requireContext(), bean) {
                            LogUtils.info("watch ota更新地址为" + bean.upgradeUrl)
                            WatchVersionUpdateDialog.show(
                                requireContext(),
                                bean.upgradeUrl) {
                                OTAUpgradeDialog.dismissAll()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addProgressListener in initView.
        SyncManager.removeProgressListener(syncListener)
    }

    override fun onPause() {
        super.onPause()
        // observeForever is not bound to the lifecycle, so the observer is removed here explicitly
        // and the holder dropped; onResume registers it again.
        deviceLiveData?.event?.removeObserver(connectionObserver)
        deviceLiveData = null
    }

    override fun onResume() {
        super.onResume()

        deviceLiveData = HsAgentManager.createStateHolder()
        deviceLiveData?.event?.observeForever(connectionObserver)
        // Starts the chain each time the screen resumes: account info, then bound check, device
        // status and data refresh.
        mViewModel.loadAccountInfo()
    }
}
