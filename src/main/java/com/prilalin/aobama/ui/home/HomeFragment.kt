/*
 * Runs the home screen: a horizontal tab strip above a ViewPager whose pages are built from the
 * tab list the view model delivers, plus header shortcuts, badges, and update and pop-up dialogs.
 * initView wires the click handlers and LiveData observers, and onResume starts the loads whose
 * results those observers render. The tab strip and pager are kept in step through tabIndexes,
 * which maps each tab position to a pager page, or to -1 for tabs that open another screen, and
 * through pageIndex, which both sides update. A broadcast receiver registered on the host activity
 * can switch to the live feed page from outside this fragment.
 */
package com.prilalin.aobama.ui.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentHomeBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.adapter.HomeTabViewAdapter
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.dialog.ActivityRegisterPrizePopDialog
import com.prilalin.aobama.ui.dialog.VersionUpdateDialog
import com.prilalin.aobama.ui.home.homePage.HawkletFragment
import com.prilalin.aobama.ui.home.homePage.HomePageFreeFragment
import com.prilalin.aobama.ui.home.homePage.LiveKitStreamingFragment
import com.prilalin.aobama.ui.home.homePage.RecommendationsFragment
import com.prilalin.aobama.ui.user.fragment.VipLoaderFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.BaseApp
import com.prilalin.library.data.AppVersionData
import com.prilalin.library.data.HomeBean
import com.prilalin.library.data.HomeFeedTabIndex
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.HsDataCallback
import unnamed.Logger2
import unnamed.ResumeCallback
import unnamed.ToastUtils
import unnamed.gone
import unnamed.isNewerVersion
import unnamed.setupLinearLayout
import unnamed.singleClick
import unnamed.visible

// 首页
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Created in initView and shared by the click handler, the page-sync code and the tracking in
     * onPause and onResume, which read its items to find the selected tab.
     */
    private var tabAdapter: HomeTabViewAdapter? = null

    /**
     * Set from outside through setListener and notified on every onResume.
     */
    private var listener: ResumeCallback? = null

    /**
     * Kept so the same instance can be unregistered, either before a new view registers another
     * one or in onDestroy.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Current pager page; written by onPageSelected, reset to 0 when new tab data arrives, and set
     * by the live feed broadcast before selectTabForPage reads it.
     */
    private var pageIndex: Int = 0

    /**
     * Read from the arguments in initView, so it stays -1 until then.
     */
    private var type = -1

    // 版本更新提示的间隔：7天
    private val cacheDuration = 604800000L

    companion object {
        /**
         * Stores the "type" argument that initView reads back with requireArguments, which would
         * throw if the fragment were created without arguments.
         */
        fun create(): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putInt("type", 888)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The callback is invoked from onResume, so it must be set before the fragment resumes to see
     * the first call.
     */
    fun setListener(call: ResumeCallback) {
        listener = call
    }

    /**
     * Instance field, so the home pop-up load in the vipInfo observer happens once per fragment
     * object, even if the view is recreated.
     */
    private var firstLoad2 = true

    /**
     * Set in onResume and subtracted in onPause to report how long the home tab was shown.
     */
    private var startTime = 0L

    /**
     * Pager pages in tab order, holding only tabs that have a page; it is cleared and rebuilt on
     * each home data delivery and passed to the pager adapter.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Tab索引映射表：存储每个Tab对应的ViewPager页面索引
     * 用于实现 Tab点击 -> ViewPager滚动 的精准跳转
     */
    val tabIndexes = ArrayList<HomeFeedTabIndex>()

    /**
     * Tab item点击事件处理
     * 根据点击位置找到对应的Tab索引数据，调用ViewPager滚动到指定页面
     * click回调类型: adapter.item获取实体对象, view视图对象, position当前索引
     * @param adapter item的所属的adapter
     * @param view 被点击的view
     * @param position 当前项的索引
     */
    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns quietly when the adapter has no item at this position.
        val item = adapter.getItem(position) as IndexInfoTabListBean? ?: return
        // A click on the already selected tab sends no tracking event and does not move the pager.
        if (item.isSelect) {
            // 如果当前tab已经是选中状态，则保持选中状态
            return
        }
        val forumId = item.id.toString()
        val topicId = item.title
        // Tracking uses a 1-based tab number, so position 0 is reported as "1".
        val tabNum = (position + 1).toString()
        EventTracker.reportPlacementClick(
            null, item.jumpCode, item.jumpValue, tabNum, forumId,
            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment", "晨光乐园首页",
            null, null, null, topicId
        )

        // 遍历Tab索引数据，找到与点击位置匹配的Tab
        // 根据Tab索引中记录的ViewPagerIndex，滚动ViewPager到对应页面
        tabIndexes.forEachIndexed { index, homeFeedTabIndex ->
            if (index == position) {
                // tabIndexes is built from the same list that is submitted to the adapter, so the
                // entry at the clicked position describes the clicked tab; -1 marks a tab with no
                // pager page.
                if (homeFeedTabIndex.pageIndex != -1) {
                    // Setting currentItem fires onPageSelected, which updates pageIndex, so later
                    // syncs see the new page.
                    binding.mViewPager.currentItem = homeFeedTabIndex.pageIndex
                    tabAdapter?.let {
                        // 更新首页tab样式
                        it.items.forEachIndexed { variable, feedInfoTabListBean ->
                            if (variable == homeFeedTabIndex.tabIndex) {
                                // Only the matching tab is marked selected and every other tab is
                                // cleared; each is written back with set so the adapter redraws
                                // its style.
                                feedInfoTabListBean.isSelect = true
                                it.set(variable, feedInfoTabListBean)
                            } else {
                                feedInfoTabListBean.isSelect = false
                                it.set(variable, feedInfoTabListBean)
                            }
                        }
                    }
                } else {
                    // Tabs without a page open the configuration page for the item, and the
                    // current selection is left as it is.
                    JumpUtils.goConfigurationPage(requireContext(), item)
                }
            }
        }
    }

    /**
     * 关联viewpager 滑动到指定item，选中tabRecyclerView
     */
    private fun selectTabForPage() {
        // Highlights the tab whose page equals pageIndex. Entries with -1 never match, because
        // pager indexes start at 0. For example, with pageIndex 1 and the entries (tab 0, page 0),
        // (tab 1, -1), (tab 2, page 1), tab 2 is selected and scrolled into view.
        tabIndexes.forEachIndexed { index, feedInfo ->
            if (pageIndex == feedInfo.pageIndex) {
                tabAdapter?.let {
                    it.getItem(index)
                    it.items.forEachIndexed { variable, feedInfoTabListBean ->
                        if (variable == feedInfo.tabIndex) {
                            binding.tabRecyclerView.smoothScrollToPosition(feedInfo.tabIndex)
                            feedInfoTabListBean.isSelect = true
                            it.set(variable, feedInfoTabListBean)
                        } else {
                            feedInfoTabListBean.isSelect = false
                            it.set(variable, feedInfoTabListBean)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // The key must match the one written in create.
        type = requireArguments().getInt("type")
        // 跳转搜索全局页面
        binding.tvGoodsSearch.singleClick { JumpUtils.goSearchGlobally(requireContext()) }
        HsDataManager.setCall(object : HsDataCallback {
        })
        // 签到
        binding.shoppingCart.singleClick {
            // Signing in needs a logged-in user; otherwise the login screen opens instead.
            if (LocalStorageManager.isLoggedIn) {
                JumpUtils.goWebView(requireContext(), "/sign_in", "签到")
            } else {
                JumpUtils.goLogin(requireContext())
            }
        }
        //奖励中心
        binding.imgAwardCollection.singleClick {
            if (LocalStorageManager.isLoggedIn) {
                JumpUtils.goAwardCenter(requireContext())
            } else {
                JumpUtils.goLogin(requireContext())
            }
        }
        binding.imaLogo.singleClick {
            ToastUtils.show("欢迎来到晨光乐园大家庭！")
            if (LocalStorageManager.isLoggedIn) {
            }
        }
        // 订单
        binding.orderGoods.singleClick {
            if (LocalStorageManager.isLoggedIn) {
                // Both outcomes open the message center; a denied notification permission only
                // adds a toast.
                XXPermissionsKT.checkSpecifiedPermissions(requireContext(), arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    isPermissionOk = {
                        JumpUtils.goMessageCenter(requireContext())
                    },
                    isPermissionError = {
                        ToastUtils.show("通知权限已被禁止,可前往 设置-消息通知 内打开")
                        JumpUtils.goMessageCenter(requireContext())
                    }
                )
            } else {
                JumpUtils.goLogin(requireContext())
            }
        }
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only records the page here; the tab strip is updated later, once scrolling settles.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                Logger2.debug("onPageScrolledt: $position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the tab highlight changes only after
                // a swipe has fully stopped, using the pageIndex stored by onPageSelected.
                if (state == 0) {
                    Logger2.debug("onPageScrolledt: $state")
                    selectTabForPage()
                }
            }
        })
        // Badge rules: 0 or below hides it, 7 shows "7", and 150 shows "99+".
        mViewModel.unreadCount.observe(viewLifecycleOwner) { data ->
            if (data.msgAmount <= 0) {
                binding.tvMessageQuantity.gone()
            } else {
                binding.tvMessageQuantity.visible()
                if (data.msgAmount > 99) {
                    binding.tvMessageQuantity.text = "99+"
                } else {
                    binding.tvMessageQuantity.text = data.msgAmount.toString()
                }
            }
        }
        binding.tabRecyclerView.apply {
            setupLinearLayout(RecyclerView.HORIZONTAL)
            addItemDecoration(SpacesItemDecoration(0))
            tabAdapter = HomeTabViewAdapter()
            adapter = tabAdapter
            // Clicks go through onTabItemClick, which needs tabIndexes filled by the messageDetail
            // observer to map a tab to a page.
            tabAdapter?.setOnItemClickListener { adapter, view, position ->
                onTabItemClick(adapter, view, position)
            }
        }
        mViewModel.signInStatus.observe(viewLifecycleOwner) { bean ->
            if (bean == null) return@observe
            // The sign-in corner mark is shown only while isSignIn is 0, meaning not yet signed
            // in.
            if (bean.isSignIn == 0) {
                binding.tvSignCorner.visible()
            } else {
                binding.tvSignCorner.gone()
            }
        }
        mViewModel.messageDetail.observe(viewLifecycleOwner) {
            if (it !is HomeBean) return@observe
            // On an empty tab list the old pages and adapter items are kept; with no items,
            // onResume asks for home info again.
            if  (it.indexInfoTabList.isNullOrEmpty()){
                ToastUtils.show("首页Tab数据获取为空")
                return@observe
            }
            // Both lists are rebuilt together, so indexes from an earlier delivery never mix with
            // the new pages.
            fragments.clear()
            tabIndexes.clear()
            it.indexInfoTabList?.forEachIndexed { position, it ->
                when (it.jumpCode) {
                    JumpCodeEnum.RECOMMENDSHOUYE_TYPE.jumpCode -> {
                        fragments.add(RecommendationsFragment.create())
                        // fragments.size - 1 is the index of the page just added. For example,
                        // tabs [recommend, other, live] give the pages [recommend, live] and the
                        // entries (0, page 0), (1, -1), (2, page 1).
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, fragments.size - 1))
                    }
                    JumpCodeEnum.LIVEFEED_TYPE.jumpCode -> {
                        fragments.add(LiveKitStreamingFragment.newInstance())
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, fragments.size - 1))
                    }
                    JumpCodeEnum.VIPSHOUYE_TYPE.jumpCode -> {
                        fragments.add(VipLoaderFragment.newInstance())
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, fragments.size - 1))
                    }
                    JumpCodeEnum.MIANFEISHOUYE_TYPE.jumpCode -> {
                        fragments.add(HomePageFreeFragment.newInstance())
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, fragments.size - 1))
                    }

                    JumpCodeEnum.FUXIAOYINGSHOUYE_TYPE.jumpCode -> {
                        fragments.add(HawkletFragment.newInstance())
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, fragments.size - 1))
                    }

                    else -> {
                        // Tab kinds not listed above get no page and are marked -1, so clicking
                        // them opens a configuration page instead.
                        tabIndexes.add(HomeFeedTabIndex(it.jumpCode, position, -1))
                    }
                }
            }
            it.indexInfoTabList?.let {
                // 首页点击上传埋点
                EventTracker.reportPlacementClick(
                    null, it[0].jumpCode, it[0].jumpValue, "1", "${it[0].id}",
                    "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment", "晨光乐园首页",
                    null, null, null, it[0].title
                )
                // The first tab is reported as clicked with tab number "1" each time tab data
                // arrives, before the list is shown.
                tabAdapter?.submitList(it)
            }
            binding.mViewPager.apply {
                // A new pager adapter is built over the rebuilt fragments list each time, and the
                // pager returns to page 0.
                adapter = MyBaseFragmentPagerAdapter(fragments, childFragmentManager)
                pageIndex = 0
                // Keeps up to five pages on each side of the current one alive instead of
                // recreating them while swiping.
                offscreenPageLimit = 5
                currentItem = pageIndex
            }
            // Highlights the tab that owns page 0, which may not be tab 0 if the first tabs have
            // no page.
            selectTabForPage()
        }
        mViewModel.vipInfo.observe(viewLifecycleOwner) { data ->
            if (LocalStorageManager.isLoggedIn) {
                // These user-specific loads run on every vipInfo delivery and are skipped for
                // guests.
                mViewModel.loadSignInStatus()
                mViewModel.loadUnreadCount()
                mViewModel.loadRegisterPrize()
                mViewModel.loadRewardCenterInfo()
            }
            // 首次收到用户信息后加载首页广告
            if (firstLoad2) {
                mViewModel.loadPopWindows(AdvTypeEnum.ADV_TYPE_INDEX.type)
                firstLoad2 = false
            }
        }
        mViewModel.appVersion.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // No dialog is considered unless isNewerVersion holds between the built-in "3.5.3"
                // and the server version.
                if ("3.5.3".isNewerVersion(data.version)) {
                    // With no stored record, the dialog appears only when the update is forced or
                    // updateTip is non-zero.
                    val bean = LocalStorageManager.getVersionUpdateBean()
                    if (bean == null) {
                        if (data.isForceUpdate || data.updateTip != 0) {
                            showVersionUpdate(data)
                        }
                    } else {
                        if (data.version == bean.version) {
                            // For the same stored version, the reminder waits seven days: stored
                            // at T, a check at T + 3 days shows nothing, while one at T + 8 days
                            // shows the dialog if it is forced or tipped.
                            if (bean.timestamp + cacheDuration < System.currentTimeMillis()) {
                                if (data.isForceUpdate || data.updateTip != 0) {
                                    showVersionUpdate(data)
                                } else {
                                    return@observe
                                }
                            }
                        } else if (bean.version.isNewerVersion(data.version)) {
                            if (data.isForceUpdate || data.updateTip != 0) {
                                showVersionUpdate(data)
                            }
                        }
                    }
                }
            }
        }
        mViewModel.popWindowData.observe(viewLifecycleOwner) { bean ->
            val list = bean?.list
            // An empty or missing list ends pop-up handling at once, so the view model can move
            // on.
            if (list.isNullOrEmpty()) {
                mViewModel.onPopWindowsFinished()
            } else {
                // The list of pop-ups is app-wide and is filled only while it is empty, so a
                // delivery that arrives while earlier pop-ups are still queued is ignored here.
                if (BaseApp.getAppViewModel().popWindowList.isEmpty()) {
                    BaseApp.getAppViewModel().popWindowList.addAll(list)
                    mViewModel.advertisingProcessing(requireContext(), list = BaseApp.getAppViewModel().popWindowList) {
                        mViewModel.onPopWindowsFinished()
                    }
                }
            }
        }
        mViewModel.registerPrize.observe(viewLifecycleOwner) { bean ->
            // 首先判断是否有活动 然后判断弹窗字段是否为1
            if (bean == null) return@observe
            // The prize dialog shows only when popUp is 1.
            if (bean.popUp == 1) {
                ActivityRegisterPrizePopDialog.show(requireContext(), bean.imgUrl)
            }
        }
        mViewModel.rewardCenterInfo.observe(viewLifecycleOwner) { bean ->
            bean?.let {
                // The award shortcut shows only when isHavaActivity is 1, and the count badge only
                // when rewardNum is above 0.
                if (it.isHavaActivity == 1) {
                    binding.imgAwardCollection.visible() // 显示
                } else {
                    binding.imgAwardCollection.gone() // 隐藏
                }
                if (it.rewardNum > 0) {
                    binding.tvAwardCount.visible()
                    binding.tvAwardCount.text = it.rewardNum.toString()
                } else {
                    binding.tvAwardCount.gone()
                }
            }
        }
        // A receiver left from an earlier view of this fragment is unregistered before a new one is registered.
        receiver?.let {
            activity?.unregisterReceiver(it)
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "home_fragment_swich" -> {
                        // A missing extra counts as false, which does nothing.
                        val isLiveFeed = intent?.getBooleanExtra("isLiveFeed", false) ?: false
                        // Looks up the live feed tab by jump code; when the current tab list has
                        // no such tab, the broadcast is ignored.
                        val findTab = tabIndexes.find { it.jumpCode == JumpCodeEnum.LIVEFEED_TYPE.jumpCode }
                        when (isLiveFeed) {
                            true -> {
                                if (findTab != null) {
                                    Logger2.debug("dev 切换到feed流 ${binding.mViewPager}")
                                    // pageIndex is set first so that selectTabForPage highlights
                                    // the live tab right away, before the pager itself moves.
                                    pageIndex = findTab.pageIndex
                                    selectTabForPage()
                                    // 添加异常捕获保护
                                    try {
                                        // The pager switches one second later without animation,
                                        // reading pageIndex at that moment.
                                        binding.mViewPager.postDelayed({
                                            binding.mViewPager.setCurrentItem(pageIndex, false)
                                        }, 1000)
                                    } catch (e: Exception) {
                                        ToastUtils.show("页面自动切换失败，请手动切换")
                                    }
                                }
                            }
                            false -> {}
                        }
                    }
                }
            }
        }
        // 注册广播 兼容android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and newer require an explicit export flag when registering a receiver at
            // runtime.
            activity?.registerReceiver(receiver, IntentFilter("home_fragment_swich"), Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(receiver, IntentFilter("home_fragment_swich"))
        }
        mViewModel.accInfo.observe(viewLifecycleOwner) {
            if (it?.code == 200) {
                // Reconnection needs a successful response, a bound account, a remembered device,
                // and an address that matches the account's device.
                if (it?.accInfo?.isBound == 1) {
                    if (HsAgentManager.hasLastDevice()) {
                        if (HsAgentManager.getLastDevice()?.address.equals(
                                it?.accInfo?.deviceInfo?.address
                            )
                        ) { // 绑定了设备，其中address和Agent的一致，开始重连
                            HsAgentManager.hsReConnect(requireContext())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            // Pairs with the registration in initView, which used the host activity.
            requireActivity().unregisterReceiver(it)
        }
    }

    private fun showVersionUpdate(data: AppVersionData) {
        VersionUpdateDialog.show(requireContext(), data)
    }

    override fun onPause() {
        super.onPause()
        // The reported duration is the time since the last onResume, tagged with the selected tab
        // title or "首页" when no tab is selected.
        EventTracker.reportHomeChannelTabView(
            "首页", tabAdapter?.items?.find { it.isSelect }?.title ?: "首页",
            DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), System.currentTimeMillis() - startTime
        )
    }

    override fun onResume() {
        super.onResume()
        // Starts the visibility timer that onPause reads.
        startTime = System.currentTimeMillis()
        var pageName = tabAdapter?.items?.find { it.isSelect }
        // The page class and title are set before the report below, which reads them back through
        // DeviceInfo.
        DeviceInfo.setPageClass(this@HomeFragment::class.java.name)
        DeviceInfo.setPageTitle("晨光乐园首页")
        EventTracker.reportHomeChannelTabView(
            "首页", pageName?.title ?: "首页", DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), 0L
        )
        listener?.onHomeResume()
        // Home tabs are requested only while the tab strip is empty, so they load on first show or
        // after an empty result, not on every resume.
        if (tabAdapter?.items.isNullOrEmpty()) {
            mViewModel.loadHomeInfo()
        }
        if (LocalStorageManager.isLoggedIn) {
            // Account info is fetched only for logged-in users whose device agent is not
            // connected, which feeds the reconnect check in the accInfo observer.
            if (!HsAgentManager.isConnected()) {
                mViewModel.fetchAccInfo()
            }
        }
        // Requested on every resume; its observer then runs the logged-in loads and, once per
        // instance, the home pop-up load.
        mViewModel.loadVipInfo()
        TencentManager.getLiverAndGradeClass()
    }
}
