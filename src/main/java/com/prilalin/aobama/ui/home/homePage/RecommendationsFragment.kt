/*
 * Shows a refreshable home tab with three parts: an icon grid, an image carousel and a list of
 * content modules. It tracks clicks on these and how long each part stays on screen, and reports
 * both through TrackReporter. Each result from viewModel.messageDetail fills the adapters and sets
 * iconList, bannerList and moduleList. The scroll callback, the delayed handler tasks and the
 * lifecycle methods then read and clear these lists, the start-time maps and the exposed-id sets.
 * An element counts as seen once at least 80% of its area is on screen, and its time is reported
 * when it leaves view, the carousel changes page or the page pauses, but only if 500 ms or more
 * have passed. onResume attaches the watch-connection observer and schedules the delayed checks;
 * onPause flushes pending exposures and detaches that observer.
 */
package com.prilalin.aobama.ui.home.homePage

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentRecommendationsPageBinding
import com.prilalin.aobama.ui.adapter.AdvertisingModuleAdapter
import com.prilalin.aobama.ui.adapter.HomeKongAdapter
import com.prilalin.aobama.ui.dialog.AddressSelectionDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.HomeBean
import com.prilalin.library.data.HomeListBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.management.HsAgentManager
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.LoadingDialogUtils
import unnamed.LocationHelper
import unnamed.ScrollWatcher
import unnamed.TrackReporter
import unnamed.WatchConnection
import unnamed.WatchNavigator
import unnamed.dp2px
import unnamed.getScreenWidth
import unnamed.gone
import unnamed.grid
import unnamed.linear
import unnamed.load
import unnamed.logError
import unnamed.logInfo
import unnamed.setOnSingleClickListener
import unnamed.showToast
import unnamed.visible

/**
 * The fragment owns all exposure bookkeeping; the adapters only track items inside modules and
 * report them back through the listener set in initView.
 */
class RecommendationsFragment :
    BaseVMFragment<HomeViewModel, FragmentRecommendationsPageBinding>() {

    // 模块 Adapter 和 Banner 相关
    private lateinit var moduleAdapter: AdvertisingModuleAdapter
    /**
     * Adapter for the five-column icon grid; like moduleAdapter it is created in initView, so that
     * must run before any other method touches it.
     */
    private lateinit var homeKongAdapter: HomeKongAdapter
    /**
     * Registered on the activity in initView and unregistered in onDestroy, so it outlives view
     * recreation.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    /**
     * Replaced with a fresh holder on every onResume and dropped in onPause and onDestroy;
     * agentObserver is attached to its connectState.
     */
    private var agentSource: WatchConnection? = null
    /**
     * Created in initView around the nested scroll view and released in onDestroy.
     */
    private var scrollDebouncer: ScrollWatcher? = null
    /**
     * Prevents attaching agentObserver twice; it is reset to false wherever the observer is
     * removed.
     */
    private var observing = false

    /**
     * Kept so onDestroyView can drop it; the listener reports the previous carousel page and
     * starts timing the new one.
     */
    private var pageChangeListener: OnPageChangeListener? = null
    /**
     * Identity hash of the banner view that already has pageChangeListener, so a refresh on the
     * same view does not stack a second listener; cleared with the view so a recreated banner gets
     * its own.
     */
    private var bannerHash: Int? = null

    /**
     * Start of the running carousel timer; 0 means no timer, and reportBannerExposure refuses to
     * report then.
     */
    private var bannerStartTime = 0L
    /**
     * Index into bannerList of the timed page; kept across pauses so onResume and
     * checkBannerExposure can restart timing on the same page.
     */
    private var bannerPosition = 0
    /**
     * Non-null only while a carousel page is being timed; checkBannerExposure treats null as not
     * timing.
     */
    private var bannerId: String? = null
    private var bannerList: List<IndexInfoTabListBean>? = null

    /**
     * Null when the result had no icons; exposure loops then do nothing.
     */
    private var iconList: List<IndexInfoTabListBean>? = null
    private var moduleList: List<HomeListBean>? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each task checks isViewActive when it runs, because it is posted with a delay and the view
     * may have stopped meanwhile.
     */
    private val iconTask = Runnable { if (isViewActive()) exposeIcons() }
    private val moduleTask = Runnable { if (isViewActive()) exposeModulesNow() }
    /**
     * Posted 400 ms after onResume to rebind the modules named in refreshModuleTags.
     */
    private val tagTask = Runnable { if (isViewActive()) refreshModuleTags() }

    // 需要隐藏的模块标识
    private val hiddenModuleCodes = setOf("SALON", "FANTASTIC_VIDEO")

    // 连接状态变化监听
    private val agentObserver = Observer<Int> { state ->
        if (isViewActive()) refreshSportsModule(state)
    }

    /**
     * Icon id string to the time it was first seen at least 80% visible; an entry means its timer
     * is running.
     */
    private val iconExposeStarts = mutableMapOf<String, Long>()
    /**
     * Icon ids that were visible at the previous check; exposeIcons compares the current pass
     * against it.
     */
    private val iconExposed = mutableSetOf<String>()

    /**
     * Same pair as the icon maps, keyed by the module's integer id instead of a string.
     */
    private val moduleExposeStarts = mutableMapOf<Int, Long>()
    private val moduleExposed = mutableSetOf<Int>()

    private val extraStarts = mutableMapOf<Int, Long>()
    private val extraSet = mutableSetOf<Int>()

    /**
     * Starts timers for icons that are now visible and reports icons that were visible last time
     * but not now. Example: last pass {A, B}, this pass {B, C} gives C a start time, reports A and
     * removes its timer, and leaves iconExposed = {B, C}. B keeps its original start time.
     */
    private fun exposeIcons() {
        val visible = mutableSetOf<String>()

        iconList?.forEachIndexed { index, bean ->
            if (isIconVisible(index)) {
                val id = bean.id.toString()
                visible.add(id)
                if (!iconExposeStarts.containsKey(id)) {
                    iconExposeStarts[id] = System.currentTimeMillis()
                }
            }
        }

        // Set difference: ids visible at the previous check that are not visible now.
        val toRemove = iconExposed - visible
        for (id in toRemove) {
            // Finds the bean and index for each id. If two icons share an id, only the first is
            // reported, because reportIconExposure removes the start time and later calls return
            // early.
            iconList?.forEachIndexed { index, bean ->
                if (bean.id.toString() == id) {
                    reportIconExposure(bean, index)
                }
            }
        }

        // Rebuilt from this pass, so the entries removed inside reportIconExposure do not matter
        // here.
        iconExposed.clear()
        iconExposed.addAll(visible)
    }

    /**
     * Mirrors exposeIcons for modules, and also tells the adapter to begin timing the items inside
     * a module when that module first becomes visible.
     */
    private fun exposeModulesNow() {
        val visible = mutableSetOf<Int>()
        // Uses the adapter's own items so that indices match the adapter positions that
        // isModuleVisible looks up.
        val modules = getModules()

        modules.forEachIndexed { index, module ->
            val id = module.id
            if (isModuleVisible(index)) {
                visible.add(id)
                if (!moduleExposeStarts.containsKey(id)) {
                    moduleExposeStarts[id] = System.currentTimeMillis()
                    // 开始模块Item曝光追踪
                    moduleAdapter.startModuleExposure(id, module.moduleCode, module.moduleName)
                }
            }
        }

        val toRemove = moduleExposed - visible
        for (id in toRemove) {
            modules.forEachIndexed { index, module ->
                if (module.id == id) {
                    reportModuleExposure(module, index)
                }
            }
        }

        moduleExposed.clear()
        moduleExposed.addAll(visible)
    }

    /**
     * Puts carousel timing back to page 0 with no timer running; nothing is reported.
     */
    private fun resetBanner() {
        bannerPosition = 0
        bannerId = null
        bannerStartTime = 0L
    }

    private fun cancelTasks() {
        handler.removeCallbacks(iconTask)
        handler.removeCallbacks(moduleTask)
        handler.removeCallbacks(tagTask)
    }

    /**
     * Runs on a failed load: drops all data and every running timer without reporting, then
     * empties both adapters and hides the carousel.
     */
    private fun clearAll() {
        moduleList = null
        iconList = null
        bannerList = null

        cancelTasks()
        resetBanner()

        iconExposeStarts.clear()
        iconExposed.clear()
        moduleExposeStarts.clear()
        moduleExposed.clear()
        extraStarts.clear()
        extraSet.clear()

        binding.mBanner.gone()
        homeKongAdapter.submitList(emptyList())
        // Clears the adapter's cache and its item exposure state before the empty list is
        // submitted.
        moduleAdapter.resetCache()
        moduleAdapter.clearExposureState()
        moduleAdapter.submitList(emptyList())
    }

    companion object {
        fun create(): RecommendationsFragment {
            return RecommendationsFragment()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendationsPageBinding {
        // Inflates through the fragment's own layoutInflater with no parent, so the inflater and
        // container arguments go unused.
        return FragmentRecommendationsPageBinding.inflate(layoutInflater)
    }

    /**
     * Wires the adapters, refresh broadcast, child clicks, data observer, pull-to-refresh and
     * scroll watcher. Data arrives only through the messageDetail observer registered here.
     */
    override fun initView() {
        moduleAdapter = AdvertisingModuleAdapter()
        homeKongAdapter = HomeKongAdapter()
        // Forwards each item exposure from the adapter to reportModuleItemExposure; a null item id
        // becomes an empty string.
        moduleAdapter.setExposureListener(object : AdvertisingModuleAdapter.ExposureListener {
            override fun onItemExposed(
                moduleId: Int,
                itemId: String?,
                moduleCode: String,
                moduleName: String,
                itemName: String?,
                position: Int,
                entranceCode: String?,
                jumpPageType: String?,
                routerJumpUrl: String?,
                duration: Long
            ) {
                reportModuleItemExposure(
                    moduleId, itemId.orEmpty(), moduleCode, moduleName, itemName,
                    position, entranceCode, jumpPageType, routerJumpUrl, duration
                )
            }
        })
        // 监听刷新广播
        refreshReceiver = object : BroadcastReceiver() {
            // Reacts only to the refresh_home_page action. It starts the refresh layout's auto
            // refresh, and any exception from that is logged rather than thrown out of onReceive.
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "refresh_home_page" -> {
                        try {
                            binding.mSmartRefresh.autoRefresh()
                        } catch (e: Exception) {
                            logError("首页 广播刷新出错 ${e.message}")
                        }
                    }
                }
            }
        }
        // From API 33 the overload that takes a flag is used, with RECEIVER_EXPORTED; older
        // versions have no such overload. If the activity is null, nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                refreshReceiver,
                IntentFilter("refresh_home_page"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(refreshReceiver, IntentFilter("refresh_home_page"))
        }

        // The three child ids route to the more-button, location and sports handlers, each given
        // the adapter position of the clicked module.
        moduleAdapter.addOnItemChildClickListener(R.id.tvLookMore) { adapter, view, position ->
            onModuleMoreClick(adapter, view, position)
        }

        moduleAdapter.addOnItemChildClickListener(R.id.tvOrientation) { adapter, view, position ->
            onLocationClick(adapter, view, position)
        }

        moduleAdapter.addOnItemChildClickListener(R.id.mLinearSportsRoot) { adapter, view, position ->
            onSportsClick(adapter, view, position)
        }
        // Skips results once the view is inactive. The pull-to-refresh indicator is finished for
        // both outcomes, and any value that is not a HomeBean, null included, clears all state and
        // shows the error view.
        viewModel.messageDetail.observe(viewLifecycleOwner) { it ->
            if (!isViewActive()) return@observe
            binding.mSmartRefresh.finishRefresh()
            when {
                it !is HomeBean -> {
                    clearAll()
                    binding.mMultiStateView.viewState =
                        MultiplyStateView.ERROR_STATE
                }

                else -> {
                    binding.mMultiStateView.viewState =
                        MultiplyStateView.CONTENT_STATE
                    // A null or empty icon list clears the grid. Otherwise the check is posted 300
                    // ms later, so visibility is measured after the new cells exist.
                    when (it.indexInfoIconList.isNullOrEmpty()) {
                        true -> {
                            iconList = null
                            homeKongAdapter.submitList(emptyList())
                        }

                        false -> {
                            iconList = it.indexInfoIconList
                            homeKongAdapter.submitList(it.indexInfoIconList)
                            postIconCheck()
                        }
                    }
                    // With no carousel data the timer is reset and the carousel hidden; otherwise
                    // initBanner receives a copy of the list.
                    when (it.indexInfoBannerList.isNullOrEmpty()) {
                        true -> {
                            resetBanner()
                            bannerList = null
                            binding.mBanner.gone()
                        }

                        false -> {
                            binding.mBanner.visible()
                            val bannerList = ArrayList(it.indexInfoBannerList)
                            initBanner(bannerList)
                        }
                    }

                    // 过滤需要隐藏的模块
                    val filteredList = ArrayList<HomeListBean>().apply {
                        for (item in it.list) {
                            if (item.moduleCode !in hiddenModuleCodes) {
                                add(item)
                            }
                        }
                    }
                    moduleList = ArrayList(filteredList)
                    // The adapter cache is reset before the new list is submitted; the module
                    // check then runs 500 ms later.
                    moduleAdapter.resetCache()
                    moduleAdapter.submitList(moduleList)
                    postModuleCheck()
                }
            }
        }

        // Only pull-to-refresh is enabled; the page has no load-more step.
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setEnableRefresh(true)
        binding.mSmartRefresh.setOnRefreshListener { onRefresh(it) }

        binding.mKongRecyclerView.run {
            grid(5)
            adapter = homeKongAdapter
            homeKongAdapter.setOnItemClickListener { adapter, view, position ->
                onIconClick(adapter, view, position)
            }
        }
        binding.moudleRecyclerView.run {
            linear(1)
            addItemDecoration(SpacesItemDecoration(12))
            adapter = moduleAdapter
            // With no item animator, the notifyItemChanged calls in refreshModuleTags and
            // refreshSportsModule rebind without a change animation.
            itemAnimator = null
        }

        // Each scroll notification runs the carousel, icon and module checks directly, not through
        // the handler, so timers start and stop as content moves on screen.
        scrollDebouncer = ScrollWatcher(binding.mNestedScroll)
        scrollDebouncer?.watch {
            if (isViewActive()) {
                logInfo("dev mNestedScroll 首页滑动通知")
                checkBannerExposure()
                exposeIcons()
                exposeModulesNow()
            }
        }
    }

    /**
     * Acts only when the state value is 2, and then rebinds the first module whose code is
     * TODAY_SPORTS; other states and a missing module do nothing.
     */
    private fun refreshSportsModule(state: Int) {
        logInfo("watch liveData RecommendationsFragment 状态连接 $state")
        if (state == 2) {
            // 遍历模块列表，找出 moduleCode 相等的索引
            val index = moduleAdapter.items.indexOfFirst { module ->
                module.moduleCode == "TODAY_SPORTS"
            }
            // 检查索引是否有效（大于等于0）
            if (index != -1) {
                // 使用精准刷新
                moduleAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sizes the carousel, binds the pages, adds the page-change listener once per banner view and
     * starts timing page 0.
     */
    private fun initBanner(data: List<IndexInfoTabListBean>) {
        bannerList = data

        val banner = binding.mBanner
        // Width is the screen width minus 30 dp, and height is width / 2.92. Example: a 1080 px
        // screen at density 3 gives 1080 − 90 = 990 px wide and 990 / 2.92 ≈ 339 px tall.
        val bannerWidth = getScreenWidth(banner.context) - dp2px(30)
        // The cast requires the banner's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = (bannerWidth / 2.92).toInt()
        layoutParams.width = bannerWidth
        banner.layoutParams = layoutParams

        banner.setIndicator(RectangleIndicator(banner.context))
        banner.setAdapter(object : BannerImageAdapter<IndexInfoTabListBean>(data) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: IndexInfoTabListBean?,
                position: Int,
                size: Int
            ) {
                // Pages with a null holder or item are left unbound.
                if (holder == null || data == null) return

                holder.imageView.load(data.imgUrl)
                // A tap opens the configured page and reports a click with position id "1", the
                // carousel's slot; icons use "2" and modules start at "3".
                holder.imageView.setOnSingleClickListener {
                    JumpUtils.goConfigurationPage(requireContext(), data)
                    TrackReporter.reportClick(
                        entranceCode = data.imgUrl ?: "",
                        jumpPageType = data.jumpCode,
                        routerJumpUrl = data.jumpValue?.toString() ?: "",
                        positionId = "1",
                        entranceId = data.id.toString(),
                        pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        pageName = "示例应用首页",
                        moduleCode = "indexInfoBannerList",
                        moduleName = "轮播图",
                        entranceName = "首页轮播图",
                        clickComponentName = "图片点击"
                    )
                }
            }
        }).setPageTransformer(AlphaPageTransformer())
            .addBannerLifecycleObserver(viewLifecycleOwner)

        val currentHash = System.identityHashCode(banner)
        if (bannerHash != currentHash) {
            pageChangeListener =
                object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Reports the outgoing page before onBannerSelected overwrites bannerPosition,
                    // bannerId and the start time; reversing the order would report the new page
                    // instead.
                    override fun onPageSelected(position: Int) {
                        reportBannerExposure()
                        onBannerSelected(position)
                    }
                }
            bannerHash = currentHash
            pageChangeListener?.let { banner.addOnPageChangeListener(it) }
        }
        // Timing starts only if the carousel is already at least 80% visible; otherwise
        // checkBannerExposure starts it on a later scroll.
        if (data.isNotEmpty()) {
            onBannerSelected(0)
        }
    }

    /**
     * Icon clicks navigate and report under position id "2"; the item title, or an empty string,
     * is the clicked component name.
     */
    private fun onIconClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as IndexInfoTabListBean?
        if (data != null) {
            JumpUtils.goConfigurationPage(requireContext(), data)
            TrackReporter.reportClick(
                entranceCode = data.imgUrl,
                jumpPageType = data.jumpCode,
                routerJumpUrl = data.jumpValue ?: "",
                positionId = "2",
                entranceId = data.id.toString(),
                pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                pageName = "示例应用首页",
                moduleCode = "indexInfoIconList",
                moduleName = "金刚区",
                entranceName = "首页金刚区",
                clickComponentName = data.title ?: ""
            )
        }
    }

    /**
     * Position id is the module's adapter position + 3, so the first module reports "3", after the
     * carousel ("1") and the icon grid ("2"). This matches reportModuleExposure. A null item or an
     * unlisted code only shows a toast.
     */
    private fun onModuleMoreClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as HomeListBean?
        when (data?.moduleCode) {
            "RECENT_STUDY" -> {
                    JumpUtils.goFragmentLoader(requireContext(), 12)
                    TrackReporter.reportClick(
                        positionId = (position + 3).toString(),
                        entranceId = data.id.toString(),
                        pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        pageName = "示例应用首页",
                        moduleCode = data.moduleCode,
                        moduleName = "最近学习查看更多",
                        clickComponentName = "查看更多"
                    )
            }

            "UPCOMING_COURSE" -> {
                JumpUtils.goFragmentLoader(requireContext(), 6)
                TrackReporter.reportClick(
                    positionId = (position + 3).toString(),
                    entranceId = data.id.toString(),
                    pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    pageName = "示例应用首页",
                    moduleCode = data.moduleCode,
                    moduleName = "即将开课查看更多",
                    clickComponentName = "查看更多"
                )
            }

            "RECENT_LIVE" -> {
                JumpUtils.goLiveBroadcastHome(requireContext())
                TrackReporter.reportClick(
                    positionId = (position + 3).toString(),
                    entranceId = data.id.toString(),
                    pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    pageName = "示例应用首页",
                    moduleCode = data.moduleCode,
                    moduleName = "直播查看更多",
                    clickComponentName = "查看更多"
                )
            }

            "SALON" -> {
                JumpUtils.goStudySalon(requireContext())
                TrackReporter.reportClick(
                    positionId = (position + 3).toString(),
                    entranceId = data.id.toString(),
                    pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    pageName = "示例应用首页",
                    moduleCode = data.moduleCode,
                    moduleName = "研修沙龙查看更多",
                    clickComponentName = "查看更多"
                )
            }

            "FAMOUS_TEACHER" -> {
                JumpUtils.goListLecturers(requireContext())
                TrackReporter.reportClick(
                    positionId = (position + 3).toString(),
                    entranceId = data.id.toString(),
                    pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    pageName = "示例应用首页",
                    moduleCode = data.moduleCode,
                    moduleName = "名师团队查看更多",
                    clickComponentName = "查看更多"
                )
            }

            "RANK_LIST" -> {
                JumpUtils.goListRanking(requireContext())
                TrackReporter.reportClick(
                    positionId = (position + 3).toString(),
                    entranceId = data.id.toString(),
                    pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                    pageName = "示例应用首页",
                    moduleCode = data.moduleCode,
                    moduleName = "排行榜查看更多",
                    clickComponentName = "查看更多"
                )
            }

            else -> {
                showToast("未知路径！")
            }
        }
    }

    /**
     * Finds the text view inside the clicked child and replaces its text once an address is
     * picked. The click is reported at once, before any selection is made.
     */
    private fun onLocationClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as HomeListBean?
        val tvOrientation = view.findViewById<TextView>(R.id.tvOrientation)
        getAddress { msg ->
            tvOrientation.text = msg
        }
        TrackReporter.reportClick(
            positionId = (position + 3).toString(),
            entranceId = data?.id?.toString() ?: "null",
            pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
            pageName = "示例应用首页",
            moduleCode = data?.moduleCode,
            moduleName = "沙龙地址选择",
            clickComponentName = "定位按钮"
        )
    }

    /**
     * Opens the watch container with argument 0 and reports the click; a null item is reported
     * with the entranceId "null".
     */
    private fun onSportsClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as HomeListBean?
        WatchNavigator.openWatchContainer(requireContext(), 0)
        TrackReporter.reportClick(
            positionId = (position + 3).toString(),
            entranceId = data?.id?.toString() ?: "null",
            pageUrl = "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
            pageName = "示例应用首页",
            moduleCode = data?.moduleCode,
            moduleName = "运动模块",
            clickComponentName = "运动模块"
        )
    }

    /**
     * Uses the same loader as lazyLoad but also passes a context; the result arrives through the
     * messageDetail observer.
     */
    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadHomeInfo(requireContext(), binding.mMultiStateView)
    }

    /**
     * Asks for both location permissions. The first callback shows a loading dialog, gets a
     * location and opens the address dialog with it; the second opens the dialog with no location.
     * getMsg gets the name of the last entry in the returned list, and an empty list only shows a
     * toast.
     */
    private fun getAddress(getMsg: (String) -> Unit) {
        XXPermissionsKT.requestPermissions(
            requireContext(),
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            {
                if (!isViewActive()) return@requestPermissions
                LoadingDialogUtils.show(requireContext())
                LocationHelper().startLocation { location ->
                    LoadingDialogUtils.dismiss()
                    if (!isViewActive()) return@startLocation
                    AddressSelectionDialog.show(
                        requireContext(),
                        true,
                        location
                    ) { list ->
                        if (list.isNotEmpty()) {
                            getMsg(list[list.size - 1].name)
                        } else {
                            showToast("地址选择出错！")
                        }
                    }
                }
            },
            {
                if (!isViewActive()) return@requestPermissions
                AddressSelectionDialog.show(requireContext(), true, null) { list ->
                    if (list.isNotEmpty()) {
                        getMsg(list[list.size - 1].name)
                    } else {
                        showToast("地址选择出错！")
                    }
                }
            }
        )
    }

    /**
     * Starts timing only when the carousel is visible and the position is in range of bannerList;
     * otherwise the current timing fields stay as they were.
     */
    private fun onBannerSelected(position: Int) {
        if (!isBannerVisible()) return
        bannerList?.getOrNull(position)?.let { item ->
            bannerStartTime = System.currentTimeMillis()
            bannerPosition = position
            bannerId = item.id.toString()
        }
    }

    /**
     * Shows the loading state before the first request; the result arrives through the
     * messageDetail observer.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        logError("RecommendationsFragment ----> ")
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        viewModel.loadHomeInfo(multiplyStateView = binding.mMultiStateView)
    }

    /**
     * Runs on scroll. If a page is timed and the carousel has left view, it reports with force and
     * clears bannerId. If nothing is timed and the carousel is back in view, it restarts timing at
     * the remembered page.
     */
    private fun checkBannerExposure() {
        val currentId = bannerId
        if (currentId != null) {
            if (!isBannerVisible()) {
                // force is needed because reportBannerExposure returns early when the carousel is
                // not visible, which is exactly the case here.
                reportBannerExposure(true)
                bannerId = null
            }
        } else if (!bannerList.isNullOrEmpty() && isBannerVisible()) {
            onBannerSelected(bannerPosition)
        }
    }

    /**
     * Requires a live view whose lifecycle is at least STARTED. The view != null check comes
     * before viewLifecycleOwner, which would throw without a view.
     */
    private fun isViewActive(): Boolean {
        return isAdded &&
                !isDetached &&
                view != null &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Needs the carousel shown, on screen, and at least 80% of its area visible. Example: a
     * 990×339 carousel (335,610 px²) with 990×260 visible is about 0.77 and fails; it needs at
     * least 272 visible rows.
     */
    private fun isBannerVisible(): Boolean {
        if (!binding.mBanner.isShown) return false

        val rect = Rect()
        if (!binding.mBanner.getGlobalVisibleRect(rect)) return false

        val bannerArea = binding.mBanner.width * binding.mBanner.height
        if (bannerArea <= 0) return false

        val visibleArea = rect.width() * rect.height()
        return visibleArea.toFloat() / bannerArea >= 0.8f
    }

    // 检查图标是否可见
    private fun isIconVisible(itemPosition: Int): Boolean {
        // Only laid-out cells can pass; a position with no view yet, or a layout manager that is
        // not a grid, counts as not visible.
        val layoutManager = binding.mKongRecyclerView.layoutManager as? GridLayoutManager
            ?: return false
        val view = layoutManager.findViewByPosition(itemPosition) ?: return false
        if (!view.isShown) return false

        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false

        val viewArea = view.width * view.height
        if (viewArea <= 0) return false

        val visibleArea = rect.width() * rect.height()
        return visibleArea.toFloat() / viewArea >= 0.8f
    }

    // 检查模块是否可见
    private fun isModuleVisible(itemPosition: Int): Boolean {
        // Looks up the holder by adapter position, so a module not currently bound counts as not
        // visible.
        val viewHolder =
            binding.moudleRecyclerView.findViewHolderForAdapterPosition(itemPosition)
                ?: return false
        val itemView = viewHolder.itemView
        if (!itemView.isShown) return false

        val rect = Rect()
        if (!itemView.getGlobalVisibleRect(rect)) return false

        val viewArea = itemView.width * itemView.height
        if (viewArea <= 0) return false

        val visibleArea = rect.width() * rect.height()
        return visibleArea.toFloat() / viewArea >= 0.8f
    }

    private fun getModules(): List<HomeListBean> {
        return moduleAdapter.items
    }

    /**
     * For the first module of each of RECENT_STUDY, UPCOMING_COURSE and RECENT_LIVE, it clears
     * that module's cached data in the adapter and rebinds it. TODAY_SPORTS is rebound without
     * clearing. Nothing happens when the adapter is empty.
     */
    private fun refreshModuleTags() {
        val modules = moduleAdapter.items
        if (modules.isNotEmpty()) {
            // 遍历模块列表，找出 moduleCode 相等的索引
            val rsIdx = moduleAdapter.items.indexOfFirst { module ->
                module.moduleCode == "RECENT_STUDY"
            }
            // 检查索引是否有效（大于等于0）
            if (rsIdx != -1) {
                // 使用精准刷新
                moduleAdapter.invalidateModuleData("RECENT_STUDY")
                moduleAdapter.notifyItemChanged(rsIdx)
            }

            val ucIdx = moduleAdapter.items.indexOfFirst { module ->
                module.moduleCode == "UPCOMING_COURSE"
            }
            if (ucIdx != -1) {
                moduleAdapter.invalidateModuleData("UPCOMING_COURSE")
                moduleAdapter.notifyItemChanged(ucIdx)
            }

            val rlIdx = moduleAdapter.items.indexOfFirst { module ->
                module.moduleCode == "RECENT_LIVE"
            }
            if (rlIdx != -1) {
                moduleAdapter.invalidateModuleData("RECENT_LIVE")
                moduleAdapter.notifyItemChanged(rlIdx)
            }

            val ruIdx = moduleAdapter.items.indexOfFirst { module ->
                module.moduleCode == "TODAY_SPORTS"
            }
            if (ruIdx != -1) {
                moduleAdapter.notifyItemChanged(ruIdx)
            }
        }
    }

    /**
     * Reports every icon with a running timer whether or not it is still visible; it is called
     * from onPause so time on screen up to the pause is not lost.
     */
    private fun flushIconExposure() {
        iconList?.forEachIndexed { index, bean ->
            val id = bean.id.toString()
            if (iconExposeStarts.containsKey(id)) {
                reportIconExposure(bean, index)
            }
        }
    }

    /**
     * Same flush for modules. Each report also removes that module's timer.
     */
    private fun flushModuleExposure() {
        getModules().forEachIndexed { index, module ->
            val id = module.id
            if (moduleExposeStarts.containsKey(id)) {
                reportModuleExposure(module, index)
            }
        }
    }

    private fun endModuleExposure() {
        // 结束所有模块Item曝光上报
        moduleAdapter.reportPendingExposures()
    }

    /**
     * force skips the visibility check. A report needs a timed page, a start time above 0 and at
     * least 500 ms. Example: start 1000, now 1700 reports 700 ms; now 1300 (300 ms) is dropped.
     * Any call that passes the check clears the start time, so a second call before a new
     * onBannerSelected reports nothing.
     */
    private fun reportBannerExposure(force: Boolean = false) {
        if (!force && !isBannerVisible()) return

        val id = bannerId
        if (id != null) {
            val duration = System.currentTimeMillis() - bannerStartTime
            if (duration >= 500L && bannerStartTime > 0L) {
                // The data comes from bannerPosition while the reported id comes from bannerId;
                // both are set together in onBannerSelected.
                bannerList?.getOrNull(bannerPosition)?.let { data ->
                    TrackReporter.reportExposure(
                        id,
                        data.imgUrl,
                        data.jumpCode,
                        data.jumpValue?.toString(),
                        id,
                        "1",
                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        "示例应用首页",
                        "indexInfoBannerList",
                        "轮播图",
                        "首页轮播图",
                        data.title,
                        duration.toInt()
                    )
                    logInfo("dev Banner曝光上报: id=$id, duration=${duration}ms")
                }
            }
        }
        bannerStartTime = 0L
    }

    /**
     * Returns without a running timer. Whether or not the 500 ms threshold is met, the timer and
     * the visible mark are removed, so the icon has to be seen again to start a new timer.
     */
    private fun reportIconExposure(bean: IndexInfoTabListBean, index: Int) {
        val id = bean.id.toString()
        val start = iconExposeStarts[id] ?: return
        val duration = System.currentTimeMillis() - start

        if (duration >= 500 && start > 0L) {
            TrackReporter.reportExposure(
                id,
                bean.imgUrl,
                bean.jumpCode,
                bean.jumpValue,
                id,
                "2",
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "示例应用首页",
                "indexInfoIconList",
                "金刚区",
                "首页金刚区",
                bean.title,
                duration.toInt()
            )
            logInfo("dev 金刚区曝光上报: id=$id, duration=${duration}ms")
        }
        iconExposeStarts.remove(id)
        iconExposed.remove(id)
    }

    /**
     * Reports with position id index + 3 and, only when the module itself qualifies, asks the
     * adapter to report the items visible inside it. The timer and visible mark are removed either
     * way.
     */
    private fun reportModuleExposure(module: HomeListBean, index: Int) {
        val id = module.id
        val start = moduleExposeStarts[id] ?: return
        val duration = System.currentTimeMillis() - start

        if (duration >= 500L && start > 0L) {
            TrackReporter.reportExposure(
                id.toString(),
                null,
                null,
                null,
                id.toString(),
                (index + 3).toString(),
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "示例应用首页",
                module.moduleCode,
                module.moduleName,
                null,
                module.moduleName,
                duration.toInt()
            )
            logInfo("dev 模块曝光上报: id=$id, moduleCode=${module.moduleCode}, duration=${duration}ms")
            moduleAdapter.reportModuleVisibleItemsExposure(id, module.moduleCode, module.moduleName)
        }
        moduleExposeStarts.remove(id)
        moduleExposed.remove(id)
    }

    /**
     * Duration comes from the adapter's own timer, so only the 500 ms threshold applies. The
     * position id is one-based within the module: item 0 reports "1".
     */
    private fun reportModuleItemExposure(
        moduleId: Int,
        itemId: String,
        moduleCode: String,
        moduleName: String,
        itemName: String?,
        position: Int,
        entranceCode: String?,
        jumpPageType: String?,
        routerJumpUrl: String?,
        duration: Long
    ) {
        if (duration >= 500L) {
            TrackReporter.reportExposure(
                itemId,
                entranceCode,
                jumpPageType,
                routerJumpUrl,
                itemId,
                (position + 1).toString(),
                "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                "示例应用首页",
                moduleCode,
                moduleName,
                itemName,
                itemName,
                duration.toInt()
            )
            logInfo("dev 模块Item曝光上报: moduleCode=$moduleCode, itemId=$itemId, duration=${duration}ms")
        }
    }

    /**
     * Removing before posting debounces: repeated calls leave one pending check, which runs 300 ms
     * after the last call.
     */
    private fun postIconCheck() {
        handler.removeCallbacks(iconTask)
        handler.postDelayed(iconTask, 300)
    }

    /**
     * Module check uses a 500 ms delay under the same debounce pattern.
     */
    private fun postModuleCheck() {
        handler.removeCallbacks(moduleTask)
        handler.postDelayed(moduleTask, 500)
    }

    /**
     * Releases what lives beyond the view: pending tasks, the forever-observer, the
     * activity-registered receiver and the scroll watcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTasks()
        pageChangeListener = null
        bannerHash = null

        // 取消监听连接状态
        agentSource?.connectState?.removeObserver(agentObserver)
        agentSource = null
        observing = false

        refreshReceiver?.let { activity?.unregisterReceiver(it) }
        scrollDebouncer?.release()
    }

    /**
     * Drops the listener and its banner hash so that initBanner on a recreated view attaches a new
     * listener. Tasks are cancelled before the view goes so they cannot touch the old binding.
     */
    override fun onDestroyView() {
        pageChangeListener = null
        bannerHash = null

        cancelTasks()
        super.onDestroyView()
    }

    /**
     * Pending exposures are reported before the timers are cleared; clearing first would silently
     * lose them. Time off-screen is never counted because everything restarts on resume.
     */
    override fun onPause() {
        super.onPause()
        // Forced, so the carousel page is reported even if it is no longer measured as visible.
        reportBannerExposure(true)
        flushIconExposure()
        flushModuleExposure()
        endModuleExposure()

        // 重置计时器
        bannerStartTime = 0L
        bannerId = null
        iconExposeStarts.clear()
        iconExposed.clear()
        moduleExposeStarts.clear()
        moduleExposed.clear()
        extraStarts.clear()
        extraSet.clear()
        // 清除模块Item曝光状态
        moduleAdapter.clearExposureState()

        agentSource?.connectState?.removeObserver(agentObserver)
        agentSource = null
        observing = false
        cancelTasks()
    }

    /**
     * Gets a fresh connection holder and attaches the observer at most once, then restarts
     * carousel timing on the remembered page. It schedules the icon check at 300 ms, tag refresh
     * at 400 ms and module check at 500 ms.
     */
    override fun onResume() {
        super.onResume()
        agentSource = HsAgentManager.createStateHolder()
        if (!observing) {
            agentSource?.connectState?.observeForever(agentObserver)
            observing = true
        }
        if (!bannerList.isNullOrEmpty()) {
            onBannerSelected(bannerPosition)
        }
        postIconCheck()
        postModuleCheck()
        handler.removeCallbacks(tagTask)
        handler.postDelayed(tagTask, 400)
    }
}
