/*
 * Drives the personal-center screen. It observes HomeViewModel LiveData for sports account data,
 * the profile, ads, function icons, order counts, banners and pop windows, and binds each result
 * to views. Click handlers route to other screens through JumpUtils and WatchNavigator. A
 * UserInfoBean arriving on wechatBindResult fires the batch of loads that feed the other
 * observers, and onResume asks for user info again. The fragment also times how long the banner,
 * the two icon grids and the ad images stay visible: a timer starts when a view is visible enough,
 * and EventTracker receives the duration when the view leaves sight, when the banner page changes,
 * or on pause. Delayed runnables, posted on the refresh layout and on the scroll view, debounce
 * these checks and are cancelled in onDestroyView.
 */
package com.prilalin.aobama.ui.home

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentMineBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.addAdvImagesToFoot
import com.prilalin.aobama.ui.adapter.ClassWillStartSoonAdapter
import com.prilalin.aobama.ui.adapter.ConfigurationTemplateAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.BaseApp
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.IndexListBannerData
import com.prilalin.library.data.OrderCountNumber
import com.prilalin.library.data.TraineeOpenItemBean
import com.prilalin.library.data.UserCenterMyInfoBean
import com.prilalin.library.data.UserInfoBean
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.bean.ResponseAccInfoBean
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import kotlin.math.abs
import unnamed.DeviceInfo
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ResumeCallback
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.gone
import unnamed.invisible
import unnamed.loadImage
import unnamed.setDebounceClick
import unnamed.setupGridLayout
import unnamed.setupLinearLayout
import unnamed.visible

/**
 * 我的
 */
class MineFragment : BaseVMFragment<HomeViewModel, FragmentMineBinding>() {

    /**
     * Set from outside through setResumeListener and invoked on every onResume; stays null if
     * nobody sets it.
     */
    private var resumeListener: ResumeCallback? = null
    private var startSoonAdapter: ClassWillStartSoonAdapter? = null
    private var topIconAdapter: ConfigurationTemplateAdapter? = null
    private var bottomIconAdapter: ConfigurationTemplateAdapter? = null

    /**
     * Last non-null profile. The VIP click handlers and openVipPage read it, so those clicks do
     * nothing until the first profile has arrived.
     */
    private var userInfo: UserCenterMyInfoBean? = null
    /**
     * Makes the pop-window request happen only on the first login result this fragment instance
     * receives. onDestroyView does not reset it, so it stays false across view recreation.
     */
    private var firstLoad3 = true

    // Banner 曝光相关
    private var bannerExposureStart: Long = 0L
    /**
     * Position whose banner timer is running. It is kept through onPause so that onResume restarts
     * timing on the same page.
     */
    private var bannerIndex: Int = 0
    /**
     * Set only when startBannerExposure begins a timer; onPause clears it so a paused interval is
     * not reported again.
     */
    private var bannerId: String? = null
    /**
     * Banner items from the last initBanner call, used to look up the bean by index when
     * reporting.
     */
    private var bannerList: ArrayList<IndexInfoTabListBean>? = null

    // Icon 曝光相关
    private val topIconStartTimes = mutableMapOf<String, Long>() // k-key, v-开始曝光时间
    /**
     * Same shape as topIconStartTimes, keyed "bottom_<position>" for the lower grid.
     */
    private val bottomIconStartTimes = mutableMapOf<String, Long>()

    // 曝光可见比例（Banner 80%，广告/Icon 20%）
    private val visibleRatio = 0.2f

    // 最短曝光时长（毫秒）
    private val minExposureMillis = 500L

    /**
     * Keyed "adv_<child index>" by position inside mLinearAdvert, not by ad id.
     * reportAdvertExposure maps the index back into advertList.
     */
    private val advertStartTimes = mutableMapOf<String, Long>() // k-key, v-开始曝光时间

    /**
     * The scroll view found under mSmartRefresh. A non-null value also marks that the scroll
     * listener is attached, so scheduleScrollSetup will not search again until onDestroyView nulls
     * it.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Each pending runnable is kept so it can be removed before a new one is posted, and in
     * onDestroyView, which keeps at most one of each queued.
     */
    private var scrollRunnable: Runnable? = null
    private var scrollSetupRunnable: Runnable? = null
    private var iconExposureRunnable: Runnable? = null
    private var advertExposureRunnable: Runnable? = null
    /**
     * Mirrors the current ad detail list. It is null when the ad payload was null, and then every
     * ad report lookup returns early.
     */
    private var advertList: ArrayList<IndexInfoTabListBean>? = null

    // 体育数据相关
    private var sportsInfo: ResponseAccInfoBean? = null

    companion object {
        /**
         * Builds the fragment with an arguments bundle holding int "type" = 666.
         */
        fun newInstance(): MineFragment {
            return MineFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 666)
                }
            }
        }
    }

    /**
     * 初始化数据
     * @return Unit
     */
    override fun initData() {
        // 体育数据点击事件
        binding.mRelativeSports.setDebounceClick {
            // Routes by response code. With code 200 and accInfo present, the AI chat opens with
            // mode 0 when isBound is 1 and mode 2 otherwise. 488006 opens health-account creation
            // and 488004 goes to login. A null sportsInfo, or any other code, does nothing.
            when (sportsInfo?.code) {
                200 -> {
                    sportsInfo?.accInfo?.let { accInfo ->
                        if (accInfo.isBound == 1) {
                            WatchNavigator.openAiChatNewSession(requireContext(), 0)
                        } else {
                            WatchNavigator.openAiChatNewSession(requireContext(), 2)
                        }
                    }
                }

                488006 -> {
                    WatchNavigator.openCreateHealthAccount(requireContext())
                }

                488004 -> {
                    JumpUtils.goLogin(requireContext())
                }
            }
        }

        // 体育数据
        viewModel.accInfo.observe(viewLifecycleOwner) { bean ->
            sportsInfo = bean

            // 默认显示默认图
            binding.imgSportsDefault.visible()
            // The placeholder is shown before branching, so a null bean, a non-200 code, or code
            // 200 with null accInfo all leave it visible. Only a bound account hides it and fills
            // the three "today / target" pairs.
            when (sportsInfo?.code) {
                200 -> {
                    sportsInfo?.accInfo?.let { accInfo ->
                        if (!accInfo.accountId.isNullOrEmpty()) {
                            // The account id is stored only when non-empty, so an empty id never
                            // overwrites one saved earlier.
                            LocalStorageManager.setSportsAccountId(accInfo.accountId ?: "")
                        }
                        // Only isBound == 0 counts as unbound; any other value falls to the bound
                        // branch.
                        if (accInfo.isBound == 0) {
                            // 未绑定
                            binding.imgSportsDefault.visible()
                        } else {
                            // 已绑定
                            binding.imgSportsDefault.invisible()
                            binding.tvCaloriesData.text = accInfo.todayCaloriesBurned.toString()
                            // Target goes in the title view and today's value in the data view.
                            // For example, today 320 and target 500 show "320" next to "/500千卡".
                            binding.tvCaloriesTitle.text = "/${accInfo.caloriesBurned}千卡"
                            binding.tvExerciseData.text = accInfo.todayExerciseDuration.toString()
                            binding.tvExerciseTitle.text = "/${accInfo.exerciseDuration}分钟"
                            binding.tvStepCountData.text = accInfo.todayStepCount.toString()
                            binding.tvStepCountTitle.text = "/${accInfo.stepCount}步"
                            // The ring receives a leading true flag, the three targets (calories,
                            // exercise, steps), then the three matching today values in the same
                            // order.
                            binding.mGradientCircle.setValuesT(
                                true, accInfo.caloriesBurned, accInfo.exerciseDuration, accInfo.stepCount,
                                accInfo.todayCaloriesBurned, accInfo.todayExerciseDuration, accInfo.todayStepCount
                            )
                        }
                    }
                }
                else -> {
                    // 其他情况显示默认图
                    binding.imgSportsDefault.visible()
                }
            }
        }

        // 广告位监听
        viewModel.advertising.observe(viewLifecycleOwner) { advertising ->
            if (advertising != null) {
                // Ad images are appended below the container through addAdvImagesToFoot. The
                // exposure check is posted 300 ms later so the new children have been laid out
                // before their visibility is measured.
                binding.mLinearAdvert.visible()
                advertList = advertising.detailList
                addAdvImagesToFoot(binding.mLinearAdvert, advertising.detailList)
                scheduleAdvertExposure()
            } else {
                // A null payload hides the container with invisible, which keeps its space, and
                // drops advertList.
                binding.mLinearAdvert.invisible()
                advertList = null
            }
        }

        // 个人信息
        viewModel.userMyInfo.observe(viewLifecycleOwner) { userCenterMyInfo ->
            if (userCenterMyInfo != null) {
                // Cached for the VIP click handlers and openVipPage.
                userInfo = userCenterMyInfo

                // 勋章
                binding.tvMedal.text = "${userCenterMyInfo.medalCnt}枚"


                if (userCenterMyInfo.gradeClass != null) {
                    // The grade is stored as its string form via concatenation, e.g. 7 becomes
                    // "7". A null grade calls the no-argument setter in the else branch instead.
                    LocalStorageManager.setVitalityLevel("" + userCenterMyInfo.gradeClass)
                    // 等级
                    binding.tvGrade.visible()
                    // The badge text reads "Lv.<grade>", e.g. "Lv.12", and its background comes
                    // from getGradeImageRes; the ?: 0 fallback only applies if the value turns
                    // null.
                    binding.tvGrade.text = "Lv.${userCenterMyInfo.gradeClass}"

                    // 根据等级选择背景
                    binding.tvGrade.setBackgroundResource(
                        getGradeImageRes(userCenterMyInfo.gradeClass ?: 0)
                    )
                } else {
                    // 隐藏等级
                    binding.tvGrade.invisible()
                    LocalStorageManager.setVitalityLevel()
                }

                // 累计学习时长
                binding.tvTotalLearnTime.text = userCenterMyInfo.studyTime
                // 今日学习时长
                binding.tvTodayLearnTime.text = userCenterMyInfo.toDayStudyTime

                // VIP会员
                updateVipStatusUi(userCenterMyInfo)
            }
        }

        // 即将开课
        binding.mRecyclerStartSoon.setupLinearLayout(1)
        // Each list gets a SpacesItemDecoration of 10 before its adapter is attached; the other
        // two grids repeat this setup with 4 columns.
        binding.mRecyclerStartSoon.addItemDecoration(SpacesItemDecoration(10))
        // Adapter is created and assigned to the RecyclerView inside apply, then kept in the field
        // so observers can submit lists to it later.
        startSoonAdapter = ClassWillStartSoonAdapter().apply {
            binding.mRecyclerStartSoon.adapter = this
        }
        startSoonAdapter?.setOnItemClickListener { adapter, _, position ->
            onStartSoonItemClick(adapter, position)
        }

        // 顶部功能入口（4列）
        binding.mRecyclerConfiguration.setupGridLayout(4)
        binding.mRecyclerConfiguration.addItemDecoration(SpacesItemDecoration(10))
        topIconAdapter = ConfigurationTemplateAdapter().apply {
            binding.mRecyclerConfiguration.adapter = this
        }
        topIconAdapter?.setOnItemClickListener { adapter, _, position ->
            onTopIconClick(adapter, position)
        }

        // 底部功能入口（4列）
        binding.mRecyclerImmobilization.setupGridLayout(4)
        binding.mRecyclerImmobilization.addItemDecoration(SpacesItemDecoration(10))
        bottomIconAdapter = ConfigurationTemplateAdapter().apply {
            binding.mRecyclerImmobilization.adapter = this
        }
        bottomIconAdapter?.setOnItemClickListener { adapter, _, position ->
            onBottomIconClick(adapter, position)
        }

        // 消息数量
        viewModel.unreadCount.observe(viewLifecycleOwner) { vipSubscribe ->
            if (vipSubscribe.msgAmount <= 0) {
                binding.tvMessageQuantity.invisible()
            } else {
                binding.tvMessageQuantity.visible()
                if (vipSubscribe.msgAmount > 99) {
                    binding.tvMessageQuantity.text = "99+"
                } else {
                    binding.tvMessageQuantity.text = "${vipSubscribe.msgAmount}"
                }
            }
        }

        // 即将学习课程
        viewModel.traineeOpenList.observe(viewLifecycleOwner) { traineeOpen ->
            if (traineeOpen.list?.isNotEmpty() == true && traineeOpen.list.size > 0) {
                binding.mLinearStartSoon.visible()
                startSoonAdapter?.submitList(traineeOpen.list)
            } else {
                binding.mLinearStartSoon.invisible()
            }
        }

        // 刷新
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener {
            viewModel.loadUserInfo(requireContext(), jobSmartRefresh = binding.mSmartRefresh)
        }

        // 监听AppBarLayout偏移量变化
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        // 用户信息
        viewModel.wechatBindResult.observe(viewLifecycleOwner) { loginResult ->
            if (loginResult !is UserInfoBean) return@observe

            // 刷新个人中心
            viewModel.loadUserMyInfo()
            // 加载广告位数据
            viewModel.loadAdvertising("PERSONAL_CENTER")
            // 加载即将学习课程
            viewModel.loadTraineeOpenList()
            // 加载订单数量
            viewModel.loadOrderCount()
            // 签到
            viewModel.loadSignInStatus()
            // 未读消息数量
            viewModel.loadUnreadCount()
            // 加载功能入口
            viewModel.loadPersonCenterIcon()
            // 体育数据
            viewModel.fetchAccInfo()
            // 加载个人中心消息
            viewModel.loadIndexListBanner()
            // 加载主播授权数据
            viewModel.fetchAnchorInfo()

            // The pop-window request goes out once per fragment instance, on the first qualifying
            // result.
            if (firstLoad3) {
                firstLoad3 = false
                viewModel.loadPopWindows(AdvTypeEnum.ADV_TYPE_PERSONAL_CENTER.type)
            }

            // The avatar is loaded only for a non-empty URL; an empty one leaves the previous
            // image in place.
            if (loginResult.avatarUrl.isNotEmpty() && loginResult.avatarUrl.length > 0) {
                binding.imaUser.loadImage(loginResult.avatarUrl)
            }
            binding.tvUserName.text = loginResult.nickname
            // Opens the novice guide every time a result arrives with defaultNickname set, not
            // just the first time.
            if (loginResult.defaultNickname) {
                JumpUtils.goNoviceGuide(requireContext())
            }
        }

        // 弹框数据
        viewModel.popWindowData.observe(viewLifecycleOwner) { popWindow ->
            if (popWindow != null && !popWindow.list.isNullOrEmpty()) {
                // The shared app view model list is filled and processed only while it is empty,
                // so pop windows already queued are neither duplicated nor processed twice.
                val am = BaseApp.getAppViewModel()
                if (am.popWindowList.isEmpty()) {
                    am.popWindowList.addAll(popWindow.list ?: emptyList())
                    viewModel.advertisingProcessing(requireContext(), list = am.popWindowList)
                }
            }
        }

        // 消息
        binding.tvMessageQuantity.setDebounceClick {
            // Both the badge and the icon go through the notification permission request; the
            // message center opens whether permission is granted or refused.
            requestNotificationPermission()
        }
        binding.imageMessage.setDebounceClick {
            requestNotificationPermission()
        }
        // 设置
        binding.imageSettings.setDebounceClick {
            JumpUtils.goSetting(requireContext())
        }
        // 点击头像（作用：去个人资料）
        binding.mRelative.setDebounceClick {
            JumpUtils.goPersonalData(requireContext())
        }
        // 点击即将学习课程（作用：去学习页）
        binding.mRelativeStartSoon.setDebounceClick {
            JumpUtils.goFragmentLoader(requireContext(), 6)
        }
        // 点击查看全部订单（作用：去订单页全部）
        binding.mViewAllOrder.setDebounceClick {
            // The order entries pass consecutive tab indices 0 to 5 to goMyOrder, matching the
            // labels in the comments above each.
            JumpUtils.goMyOrder(requireContext(), 0)
        }
        // 点击订单-待付款（作用：去订单页待付款）
        binding.tvWaitPayment.setDebounceClick {
            JumpUtils.goMyOrder(requireContext(), 1)
        }
        // 点击订单-待发货（作用：去订单页待发货）
        binding.tvWaitDelivery.setDebounceClick {
            JumpUtils.goMyOrder(requireContext(), 2)
        }
        // 点击订单-待收货（作用：去订单页待收货）
        binding.tvWaitCollection.setDebounceClick {
            JumpUtils.goMyOrder(requireContext(), 3)
        }
        // 点击订单-待评价（作用：去订单页待评价）
        binding.tvAwaitingEvaluation.setDebounceClick {
            JumpUtils.goMyOrder(requireContext(), 4)
        }
        // 点击订单-退款售后（作用：去订单页退款售后）
        binding.tvAfterSale.setDebounceClick {
            JumpUtils.goMyOrder(requireContext(), 5)
        }

        // 功能入口
        viewModel.personCenterIcon.observe(viewLifecycleOwner) { person ->
            if (person.personalCenterTopList?.isNotEmpty() == true) {
                // Each grid is shown or hidden on its own. After either update, the one-time
                // scroll listener setup and a 300 ms icon exposure check are scheduled.
                binding.mRecyclerConfiguration.visible()
                topIconAdapter?.submitList(person.personalCenterTopList)
            } else {
                binding.mRecyclerConfiguration.invisible()
            }
            if (person.personalCenterDownList?.isNotEmpty() == true) {
                binding.mRecyclerImmobilization.visible()
                bottomIconAdapter?.submitList(person.personalCenterDownList)
            } else {
                binding.mRecyclerImmobilization.invisible()
            }

            // 设置滚动监听
            scheduleScrollSetup()
            // icon曝光上报
            scheduleIconExposure("数据加载完成")
        }

        // 主播入口
        viewModel.anchorInfo.observe(viewLifecycleOwner) { anchor ->
            if (anchor != null) {
                // The anchor entry shows only for type 1. Any other type, or a null payload, hides
                // it.
                if (anchor.type == 1) {
                    binding.mImaAnchor.visible()
                } else {
                    binding.mImaAnchor.invisible()
                }
            } else {
                binding.mImaAnchor.invisible()
            }
        }

        // 订单数量
        viewModel.orderCount.observe(viewLifecycleOwner) { orderCount ->
            updateOrderCounts(orderCount!!)
        }

        // 查看会员
        binding.imgMineVipStatus.setDebounceClick {
            // Does nothing before the profile is loaded. vip.status 0 opens loader page 9; any
            // other status opens the web VIP center.
            if (userInfo != null) {
                if (userInfo!!.vip.status == 0) {
                    JumpUtils.goFragmentLoader(requireContext(), 9)
                } else {
                    JumpUtils.goWebView(requireContext(), "/new/vipcenter", "会员中心")
                }
            }
        }
        // 今日学习时长（作用：去学习时长）
        binding.mRelativeTodayStudy.setDebounceClick {
            JumpUtils.goFragmentLoader(requireContext(), 3)
        }
        // VIP开通页
        binding.butNewRightOpenVip.setDebounceClick {
            // All three VIP areas go through openVipPage. Only the right-hand image passes true,
            // which matters only for an active PLUS_VIP partner.
            openVipPage(isLookInspect = false)
        }
        // 右侧图片-查看会员
        binding.imgLookInspect.setDebounceClick {
            openVipPage(isLookInspect = true)
        }
        // VIP信息
        binding.mRelativeVipInfo.setDebounceClick {
            openVipPage(isLookInspect = false)
        }
        // 勋章
        binding.tvMedal.setDebounceClick {
            JumpUtils.goWebView(requireContext(), "/my/medal_wall", "勋章")
        }
        // 等级
        binding.tvGrade.setDebounceClick {
            JumpUtils.goWebView(requireContext(), "/new/user_growth", "成长中心")
        }

        // 个人中心Banner图
        viewModel.indexBanner.observe(viewLifecycleOwner) { indexInfoBannerListBean ->
            if (indexInfoBannerListBean is IndexListBannerData && !indexInfoBannerListBean.list.isNullOrEmpty()) {
                // Reached only for an IndexListBannerData with a non-empty list. A fresh ArrayList
                // copy is handed to initBanner, which rebuilds the banner on each emission.
                binding.mBanner.visible()
                initBanner(ArrayList(indexInfoBannerListBean?.list ?: emptyList()))
            } else {
                binding.mBanner.invisible()
            }
        }

        // 主播中心
        binding.mImaAnchor.setDebounceClick {
            // Reachable only while the anchor entry is visible, which the anchorInfo observer
            // allows only for type 1.
            JumpUtils.goAnchorCenter(requireContext())
        }
    }

    /**
     * 即将开课列表点击事件
     * @param adapter BaseQuickAdapter<*, *> Any
     * @param position Int
     * @return Unit
     */
    private fun onStartSoonItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Returns when the item or its type is null. Type 0 opens course service details and type
        // 1 opens training camp details; any other type does nothing.
        var bean = adapter.getItem(position) as TraineeOpenItemBean?
        if (bean?.type == null) {
            return
        }
        when (bean.type) {
            0 -> {
                JumpUtils.goCourseServiceDetails(requireContext(), bean.id)
            }

            1 -> {
                JumpUtils.goTrainingCampServiceDetails(requireContext(), bean.id)
            }
        }
    }

    /**
     * 顶部入口图标点击事件
     * @param adapter BaseQuickAdapter<*, *> Any
     * @param position Int
     * @return Unit
     */
    private fun onTopIconClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // A null item returns before any tracking. The children-badge jump code gets its own
        // screen and every other code uses the generic configuration page; the click is reported
        // in both cases.
        val bean = adapter.getItem(position) as IndexInfoTabListBean? ?: return
        if (bean.jumpCode == JumpCodeEnum.CHILDRENBADGE_TYPE.jumpCode) {
            JumpUtils.goChildBadge(requireContext(), null)
        } else {
            JumpUtils.goConfigurationPage(requireContext(), bean)
        }
        // 埋点
        EventTracker.reportPlacementClick(
            bean.imgUrl, bean.jumpCode, bean.jumpValue, bean.id.toString(),
            null, null, null, bean.typeCode, bean.title, null, null
        )
    }

    /**
     * 底部入口图标点击事件
     * @param adapter BaseQuickAdapter<*, *> Any
     * @param position Int
     * @return Unit
     */
    private fun onBottomIconClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Unlike the top grid, every bottom item goes straight to the generic configuration page
        // before the same click report.
        val bean = adapter.getItem(position) as IndexInfoTabListBean? ?: return
        JumpUtils.goConfigurationPage(requireContext(), bean)
        // 埋点
        EventTracker.reportPlacementClick(
            bean.imgUrl, bean.jumpCode, bean.jumpValue, bean.id.toString(),
            null, null, null, bean.typeCode, bean.title, null, null
        )
    }

    /**
     * 监听AppBarLayout偏移量变化
     * @param appBarLayout AppBarLayout
     * @param verticalOffset Int
     * @return Unit
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 折叠超过总滚动范围的 1/1.2 时显示标题
        if (abs(verticalOffset) > binding.appbar.totalScrollRange / 1.2) {
            // verticalOffset grows negative as the bar collapses, hence abs. For example, with
            // totalScrollRange 600 the threshold is 500: an offset of -510 shows the title and
            // -400 clears it.
            binding.ctBarLayout.setTitle("个人中心")
        } else {
            binding.ctBarLayout.setTitle("")
        }
    }

    /**
     * 等级图片
     * @param grade Int
     * @return Int
     */
    fun getGradeImageRes(grade: Int): Int {
        // Ranges are 0, 1–3, 4–6, 7–10 and 11–15. Anything else, including above 15 and negative
        // values, falls to the last image. For example, grade 12 gives the excellent image and -1
        // gives the outstanding one.
        return when (grade) {
            0 -> {
                // 普通用户
                R.drawable.image_grade_ordinary
            }

            in 1..3 -> {
                // 分级学习
                R.drawable.image_hierarchical_learning
            }

            4, 5, 6 -> {
                // 升级进阶
                R.drawable.image_rank_progression
            }

            7, 8, 9, 10 -> {
                // 分级智能
                R.drawable.image_hierarchical_intelligence
            }

            in 11..15 -> {
                // 优秀学员
                R.drawable.image_grade_excellent
            }

            else -> {
                // 优等生
                R.drawable.image_rank_outstanding
            }
        }
    }

    /**
     * 设置外部的页面恢复回调
     * @param listener ResumeCallback
     * @return Unit
     */
    fun setResumeListener(listener: ResumeCallback) {
        // Replaces any earlier listener; only one is held at a time.
        resumeListener = listener
    }

    /**
     * 更新订单数量角标
     * @param orderCount OrderCountNumber
     * @return Unit
     */
    fun updateOrderCounts(orderCount: OrderCountNumber) {
        // The five badges map in order to waitPaymentCount, waitDeliverCount, waitReceiveCount,
        // finishCount and closeCount. A count of zero or less uses gone, so the badge takes no
        // layout space.
        if (orderCount.waitPaymentCount > 0) {
            binding.tvOrderCountOne.visible()
            binding.tvOrderCountOne.text = "${orderCount.waitPaymentCount}"
        } else {
            binding.tvOrderCountOne.gone()
        }
        if (orderCount.waitDeliverCount > 0) {
            binding.tvOrderCountTwo.visible()
            binding.tvOrderCountTwo.text = "${orderCount.waitDeliverCount}"
        } else {
            binding.tvOrderCountTwo.gone()
        }
        if (orderCount.waitReceiveCount > 0) {
            binding.tvOrderCountThree.visible()
            binding.tvOrderCountThree.text = "${orderCount.waitReceiveCount}"
        } else {
            binding.tvOrderCountThree.gone()
        }
        if (orderCount.finishCount > 0) {
            binding.tvOrderCountFour.visible()
            binding.tvOrderCountFour.text = "${orderCount.finishCount}"
        } else {
            binding.tvOrderCountFour.gone()
        }
        if (orderCount.closeCount > 0) {
            binding.tvOrderCountFive.visible()
            binding.tvOrderCountFive.text = "${orderCount.closeCount}"
        } else {
            binding.tvOrderCountFive.gone()
        }
    }

    /**
     * 开通vip
     * 当 code == "PLUS_VIP" 时，isLookInspect 为true跳转课程详情，为false进入PLUS_VIP中心页面
     * @param isLookInspect Boolean 是否在右侧图片点击
     * @return Unit
     */
    fun openVipPage(isLookInspect: Boolean) {
        // Does nothing when the profile or its partner is missing.
        val partner = userInfo?.partner
        if (partner == null) {
            return
        }
        // Partner status 0 means not opened: only PLUS_VIP has a page (loader 10), and any other
        // code just shows a toast naming the code.
        if (partner.status == 0) {
            if (partner.code == "PLUS_VIP") {
                // 未开通（code = PLUS_VIP）
                JumpUtils.goFragmentLoader(requireContext(), 10)
            } else {
                ToastUtils.showToast("无开通${partner.code}路径")
            }
        } else {
            // Any nonzero status is treated as active. PLUS_VIP splits on isLookInspect, SVIP and
            // DEALER open their web centers, and unknown codes show a toast.
            when (partner.code) {
                "PLUS_VIP" -> {
                    // VIP
                    if (isLookInspect) {
                        JumpUtils.goCourseDetails(requireContext(), 9)
                    } else {
                        JumpUtils.goWebView(requireContext(), "/volunteerjoin", "PLUS_VIP中心")
                    }
                }

                "SVIP" -> {
                    // SVIP
                    JumpUtils.goWebView(requireContext(), "/volunteerjoin", "SVIP中心")
                }

                "DEALER" -> {
                    // 经销商
                    JumpUtils.goWebView(requireContext(), "/pn", "经营者中心")
                }

                else -> {
                    ToastUtils.showToast("无查看${partner.code}路径")
                }
            }
        }
    }

    /**
     * 更新VIP会员状态
     * @param userInfo UserCenterMyInfoBean?
     * @return Unit
     */
    fun updateVipStatusUi(userInfo: UserCenterMyInfoBean?) {
        // The right-hand image is hidden first and only the active PLUS_VIP branch shows it again,
        // so it never carries over from an earlier state.
        binding.imgLookInspect.invisible()

        // VIP会员状态
        if (userInfo?.vip != null && userInfo.vip.status == 0) {
            binding.imgMineVipStatus.setImageResource(R.drawable.ic_mine_vip_not_opened)
        } else {
            binding.imgMineVipStatus.setImageResource(R.drawable.ic_mine_vip_opened)
        }

        // Partner status 0 gets the not-opened styling. A null partner goes to the else branch,
        // where its null code matches nothing, so the card keeps whatever it showed before.
        if (userInfo?.partner?.status == 0) {
            binding.tvNewMaturityDate.invisible()
            // 未开通
            binding.mRelativeVipInfo.setBackgroundResource(R.drawable.image_center_open_member)
            binding.imgLeftTopIcon.setImageResource(R.drawable.ic_mine_plus_not_opened)
            binding.butNewRightOpenVip.setImageResource(R.drawable.but_mine_plus_not_opened)
        } else {
            // 会员
            when (userInfo?.partner?.code) {
                "PLUS_VIP" -> {
                    binding.imgLookInspect.visible()
                    binding.tvNewMaturityDate.visible()
                    // The expiry text is wrapped as "(<expireDate>到期)" using whatever string the
                    // partner carries.
                    binding.tvNewMaturityDate.text = "(${userInfo?.partner?.expireDate}到期)"
                    binding.mRelativeVipInfo.setBackgroundResource(R.drawable.img_bg_mine_plus_opened)
                    binding.imgLeftTopIcon.setImageResource(R.drawable.ic_mine_plus)
                    binding.butNewRightOpenVip.setImageResource(R.drawable.but_plus_inspect)
                    binding.imgLookInspect.setImageResource(R.drawable.but_plus_renew)
                }

                "SVIP" -> {
                    binding.tvNewMaturityDate.invisible()
                    binding.mRelativeVipInfo.setBackgroundResource(R.drawable.img_bg_mine_svip)
                    binding.imgLeftTopIcon.setImageResource(R.drawable.ic_mine_svip)
                    binding.butNewRightOpenVip.setImageResource(R.drawable.but_inspect)
                }

                "DEALER" -> {
                    binding.tvNewMaturityDate.invisible()
                    binding.mRelativeVipInfo.setBackgroundResource(R.drawable.img_bg_mine_svip)
                    binding.imgLeftTopIcon.setImageResource(R.drawable.ic_mine_operator_center)
                    binding.butNewRightOpenVip.setImageResource(R.drawable.but_inspect)
                }
                else -> {}
            }
        }
    }

    /**
     * 检查并请求通知权限
     */
    fun requestNotificationPermission() {
        // Requests POST_NOTIFICATIONS through XXPermissionsKT. The first callback opens the
        // message center; the second shows a toast and still opens it, so the user reaches
        // messages either way.
        XXPermissionsKT.requestPermissions(
            requireContext(),
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            {
                JumpUtils.goMessageCenter(requireContext())
            },
            {
                ToastUtils.showToast("通知权限已被禁止,可前往 设置-消息通知 内打开")
                JumpUtils.goMessageCenter(requireContext())
            }
        )
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the parameter, without a parent,
     * so the view is returned unattached.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * Pending posts are removed from the same views they were posted on, and the scroll listener
     * is swapped for a no-op, all before super.onDestroyView. Nulling scrollView lets
     * scheduleScrollSetup search again on the next view.
     */
    override fun onDestroyView() {
        scrollSetupRunnable?.let { binding.mSmartRefresh.removeCallbacks(it) }
        iconExposureRunnable?.let { binding.mSmartRefresh.removeCallbacks(it) }
        advertExposureRunnable?.let { binding.mSmartRefresh.removeCallbacks(it) }
        scrollRunnable?.let { scrollView?.removeCallbacks(it) }
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
        scrollView = null
        scrollSetupRunnable = null
        iconExposureRunnable = null
        advertExposureRunnable = null
        scrollRunnable = null
        super.onDestroyView()
    }

    /**
     * On pause, the running banner interval is reported, then its start and id are cleared. Icon
     * and ad timers are flushed and cleared, and a page-view event carries the time since targetId
     * was stamped in onResume.
     */
    override fun onPause() {
        super.onPause()
        // 1、Banner曝光上报
        reportBannerExposure()
        // reportBannerExposure already zeroes the start when the banner is visible; both values
        // are reset again here regardless of visibility.
        bannerExposureStart = 0L
        bannerId = null

        // 2、Icon神策事件曝光上报
        flushIconExposures()
        // 3、广告曝光上报
        flushAdvertExposures()
        // 4、埋点
        EventTracker.reportHomeChannelTabView(
            "星辰学苑个人中心页面", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), System.currentTimeMillis() - targetId
        )
    }

    /**
     * Stamps targetId for the duration onPause will report. It sets the page name and title before
     * the page-view event, which carries duration 0.
     */
    override fun onResume() {
        super.onResume()
        targetId = System.currentTimeMillis()
        DeviceInfo.setPageName("com.prilalin.aobama.ui.home.MineFragment")
        DeviceInfo.setPageTitle("星辰学苑个人中心页面")
        // 1、埋点
        EventTracker.reportHomeChannelTabView(
            "星辰学苑个人中心页面", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.pageClass(), DeviceInfo.pageTitle(), 0L
        )
        // 2、回调
        resumeListener?.onResume()

        // 3、Banner曝光开始计时
        if (!bannerList.isNullOrEmpty()) {
            // Resumes banner timing on the last selected page, provided the banner is visible
            // enough.
            startBannerExposure(bannerIndex)
        }
        // 4、Icon神策事件曝光上报
        scheduleIconExposure(pageName = "onResume")
        // 5、广告曝光上报
        scheduleAdvertExposure()
        // 6、刷新
        viewModel.loadUserInfo(requireContext())
    }

    /**
     * 设置滚动监听
     * @return Unit
     */
    private fun scheduleScrollSetup() {
        // A non-null scrollView means the listener is already attached. Otherwise any queued setup
        // is removed and a new one is posted, so the search runs after the current layout pass.
        if (scrollView != null) {
            return
        }
        scrollSetupRunnable?.let {
            binding.mSmartRefresh.removeCallbacks(it)
        }
        scrollSetupRunnable = Runnable { attachScrollListener() }
        binding.mSmartRefresh.post(scrollSetupRunnable!!)
    }

    private fun attachScrollListener() {
        // Skips when the view is gone or not yet STARTED. scrollView then stays null, so the next
        // icon emission retries.
        if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Takes the first NestedScrollView found depth-first under the refresh layout; if none
        // exists, no scroll-driven exposure checks happen.
        val scroll = findScrollView(binding.mSmartRefresh)
        if (scroll != null) {
            scrollView = scroll
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(scroll, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }
    }

    /**
     * 初始化 Banner
     * @param bannerList ArrayList<IndexInfoTabListBean>
     * @return Unit
     */
    private fun initBanner(bannerList: ArrayList<IndexInfoTabListBean>) {
        // Stored so the exposure code can look up beans by page index.
        this.bannerList = bannerList
        binding.mBanner.apply {
            // 1. 按屏幕宽度设置banner宽高(等比例缩放）
            val bannerWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(30)
            // The cast requires the banner's parent to be a LinearLayout.
            val params = layoutParams as LinearLayout.LayoutParams
            params.height = (bannerWidth / 2.92).toInt()
            params.width = bannerWidth
            layoutParams = params

            // 2. 设置指示器
            setIndicator(RectangleIndicator(context))

            // 3. 配置适配器
            val bannerAdapter = object : BannerImageAdapter<IndexInfoTabListBean>(bannerList) {
                // Each page loads its image URL, with null treated as empty, and opens the generic
                // configuration page for that item when tapped.
                override fun onBindView(holder: BannerImageHolder, data: IndexInfoTabListBean, position: Int, size: Int) {
                    holder.imageView.loadImage(data.imgUrl.orEmpty())
                    holder.itemView.setOnClickListener {
                        JumpUtils.goConfigurationPage(requireContext(), data)
                    }
                }
            }

            // 4. 设置页面变换动画
            // 5. 绑定生命周期
            setAdapter(bannerAdapter)
                .setPageTransformer(AlphaPageTransformer())
                .addBannerLifecycleObserver(viewLifecycleOwner)

            // 6. 设置页面切换监听
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Every page change closes the previous banner interval and opens the next.
                    onBannerSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        // 7. 启动首次曝光
        if (bannerList.isNotEmpty()) {
            // Timing starts on page 0 right after setup, but only when the banner already passes
            // the 80% visibility check.
            val firstPosition = 0
            startBannerExposure(firstPosition)
        }
    }

    /**
     * Banner选中回调
     * @param index Int
     * @return Unit
     */
    private fun onBannerSelected(index: Int) {
        // 上次曝光结束
        reportBannerExposure()
        // 开始新的Banner曝光
        startBannerExposure(index)
    }

    /**
     * 开始Banner曝光计时
     * @param index Int
     * @return Unit
     */
    private fun startBannerExposure(index: Int) {
        // Without 80% visibility no timer starts, and the previous id and index are left as they
        // were. An index outside the list also returns without change.
        if (!isBannerVisible()) {
            return
        }
        val bannerList = this.bannerList ?: return
        val banner = bannerList.getOrNull(index) ?: return

        bannerExposureStart = System.currentTimeMillis()
        bannerIndex = index
        bannerId = banner.id.toString()
    }

    /**
     * 上报Banner曝光事件，并重置曝光开始时间
     * @return Unit
     */
    private fun reportBannerExposure() {
        // When the banner is not visible enough, this returns before the reset at the end, so the
        // current start time survives.
        if (!isBannerVisible()) {
            return
        }
        val bannerId = bannerId
        if (bannerId != null) {
            val now = System.currentTimeMillis()
            // Reports only for at least 500 ms with a real start time. For example, a start at
            // 10000 and now at 10600 reports 600 ms, while 400 ms is dropped. The position sent is
            // 1-based (bannerIndex + 1).
            val thirtyTime = now - bannerExposureStart
            if (thirtyTime >= minExposureMillis && bannerExposureStart > 0) {
                val banner = this.bannerList?.getOrNull(bannerIndex)
                if (banner != null) {
                    EventTracker.reportPlacementExposure(
                        bannerId,
                        banner.imgUrl,
                        banner.jumpCode,
                        banner.jumpValue?.toString(),
                        bannerId,
                        (bannerIndex + 1).toString(),
                        "com.prilalin.aobama.ui.home.MineFragment",
                        "个人中心",
                        "indexInfoBannerList",
                        "轮播图",
                        "个人中心轮播图",
                        banner.title,
                        thirtyTime.toInt()
                    )

                    Logger2.info("testuser Banner曝光上报: id=${bannerId}, position=$bannerIndex, duration=${thirtyTime}ms")
                }
            }
        }
        // The start is zeroed even when nothing was reported, so the same interval is never
        // counted twice; bannerId is kept.
        bannerExposureStart = 0L
    }

    /**
     * 检查Banner是否可见（可见比例 >= 80%）
     * @return Boolean
     */
    private fun isBannerVisible(): Boolean {
        // Uses the on-screen clipped rectangle against the full size. For example, a 1000x340
        // banner with 1000x272 visible gives 0.8 and passes.
        if (!binding.mBanner.isShown) return false

        val visibleRect = Rect()
        if (!binding.mBanner.getGlobalVisibleRect(visibleRect)) return false

        val totalArea = binding.mBanner.width * binding.mBanner.height
        if (totalArea <= 0) return false

        val visibleArea = visibleRect.width() * visibleRect.height()
        val visibleRatio = visibleArea.toFloat() / totalArea
        return visibleRatio >= 0.8f
    }

    // icon神策事件开始

    /**
     * 调度icon曝光检测（滚动和页面响应）
     * @param pageName String 触发来源
     * @return Unit
     */
    private fun scheduleIconExposure(pageName: String) {
        // Each call cancels the pending check and reposts, so bursts of calls within 300 ms
        // collapse into one run.
        iconExposureRunnable?.let {
            binding.mSmartRefresh.removeCallbacks(it)
        }
        iconExposureRunnable = Runnable { runIconExposure() }
        binding.mSmartRefresh.postDelayed(iconExposureRunnable!!, 300L)
    }

    private fun runIconExposure() {
        // Drops the run when the view is gone or below STARTED, since the checks read view
        // geometry through binding.
        if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        reportIconExposures()
    }

    /**
     * 上报Icon曝光事件
     * @param uniqueId String
     * @param startTime Long
     * @param now Long
     * @param isTopIcon Boolean 是否顶部Icon
     * @return Unit
     */
    fun reportIconExposure(uniqueId: String, startTime: Long, now: Long, isTopIcon: Boolean) {
        // Intervals under 500 ms are dropped silently. The key must split on "_" into exactly two
        // parts with an integer second part.
        val duration = now - startTime
        if (duration < minExposureMillis) {
            return
        }

        val parts = uniqueId.split("_")
        if (parts.size != 2) {
            return
        }

        val position = StringUtils2.parseIntOrNull(parts[1]) ?: return
        val bean = when {
            // The item is read from the current adapter at that position. If the list changed
            // while timing, the report describes whichever item sits there now.
            isTopIcon -> topIconAdapter?.getItem(position) as IndexInfoTabListBean?
            else -> bottomIconAdapter?.getItem(position) as IndexInfoTabListBean?
        } ?: return

        EventTracker.reportPlacementExposure(
            bean.id.toString(),
            bean.imgUrl,
            bean.jumpCode,
            bean.jumpValue?.toString(),
            bean.id.toString(),
            (position + 1).toString(),
            "com.prilalin.aobama.ui.home.MineFragment",
            "个人中心",
            if (isTopIcon) "personalCenterTopList" else "personalCenterDownList",
            if (isTopIcon) "顶部功能入口" else "底部功能入口",
            if (isTopIcon) "顶部Icon" else "底部Icon",
            bean.title,
            duration.toInt()
        )

        Logger2.info("testuser Icon曝光上报: uniqueId=$uniqueId, duration=${duration}ms")
    }

    /**
     * Every running icon timer is reported against one shared timestamp, then both maps are
     * cleared so that resume starts fresh.
     */
    private fun flushIconExposures() {
        val now = System.currentTimeMillis()
        topIconStartTimes.entries.forEach { entry ->
            reportIconExposure(entry.key, entry.value, now, isTopIcon = true)
        }
        topIconStartTimes.clear()
        bottomIconStartTimes.entries.forEach { entry ->
            reportIconExposure(entry.key, entry.value, now, isTopIcon = false)
        }
        bottomIconStartTimes.clear()
    }

    /**
     * Reconciles timers with what is on screen. Each laid-out holder at least 20% visible gets a
     * start time if it has none, and existing starts are kept. Keys no longer visible are reported
     * and removed. A position with no bound holder counts as not visible.
     */
    private fun reportIconExposures() {
        if (!isAdded || activity == null) {
            return
        }

        val now = System.currentTimeMillis()
        val currentTopKeys = mutableSetOf<String>()
        val currentBottomKeys = mutableSetOf<String>()

        // 收集顶部Icon曝光
        val topCount = topIconAdapter?.itemCount ?: 0
        for (i in 0 until topCount) {
            val holder = binding.mRecyclerConfiguration.findViewHolderForAdapterPosition(i) ?: continue
            if (!isViewMostlyVisible(holder.itemView)) continue

            val uniqueId = "top_$i"
            currentTopKeys.add(uniqueId)
            if (!topIconStartTimes.containsKey(uniqueId)) {
                topIconStartTimes[uniqueId] = now
                Logger2.info("testuser Top Icon 开始曝光: position=$i")
            }
        }

        // 收集底部Icon曝光
        val bottomCount = bottomIconAdapter?.itemCount ?: 0
        for (i in 0 until bottomCount) {
            val holder = binding.mRecyclerImmobilization.findViewHolderForAdapterPosition(i) ?: continue
            if (!isViewMostlyVisible(holder.itemView)) continue

            val uniqueId = "bottom_$i"
            currentBottomKeys.add(uniqueId)
            if (!bottomIconStartTimes.containsKey(uniqueId)) {
                bottomIconStartTimes[uniqueId] = now
                Logger2.info("testuser Bottom Icon 开始曝光: position=$i")
            }
        }

        // 顶部Icon上报滑出的
        val topToRemove = topIconStartTimes.filterKeys { !currentTopKeys.contains(it) }
        topToRemove.forEach { (uniqueId, startTime) ->
            reportIconExposure(uniqueId, startTime, now, isTopIcon = true)
            topIconStartTimes.remove(uniqueId)
        }

        // 底部Icon上报滑出的
        val bottomToRemove = bottomIconStartTimes.filterKeys { !currentBottomKeys.contains(it) }
        bottomToRemove.forEach { (uniqueId, startTime) ->
            reportIconExposure(uniqueId, startTime, now, isTopIcon = false)
            bottomIconStartTimes.remove(uniqueId)
        }
    }

    // icon神策事件结束

    // 广告神策事件开始

    private fun scheduleAdvertExposure() {
        // Same 300 ms debounce as the icon check, on its own runnable.
        advertExposureRunnable?.let {
            binding.mSmartRefresh.removeCallbacks(it)
        }
        advertExposureRunnable = Runnable { runAdvertExposure() }
        binding.mSmartRefresh.postDelayed(advertExposureRunnable!!, 300L)
    }

    private fun runAdvertExposure() {
        if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        reportAdvertExposures()
    }

    // 上报广告曝光事件
    private fun reportAdvertExposure(uniqueId: String, startTime: Long, now: Long) {
        // Same duration and key rules as icons. The i-th child of mLinearAdvert is looked up as
        // the i-th entry of advertList, so indices past its end report nothing.
        val duration = now - startTime
        if (duration < minExposureMillis) {
            return
        }

        val parts = uniqueId.split("_")
        if (parts.size != 2) {
            return
        }

        val position = StringUtils2.parseIntOrNull(parts[1]) ?: return
        val bean = (advertList ?: return).getOrNull(position) ?: return

        // For ads, the placement name is the bean's own typeCode rather than a fixed label.
        EventTracker.reportPlacementExposure(
            bean.id.toString(),
            bean.imgUrl,
            bean.jumpCode,
            bean.jumpValue?.toString(),
            bean.id.toString(),
            (position + 1).toString(),
            "com.prilalin.aobama.ui.home.MineFragment",
            "个人中心",
            "ADVERTISING",
            "广告位",
            bean.typeCode,
            bean.title,
            duration.toInt()
        )

        Logger2.info("testuser 广告曝光上报: uniqueId=$uniqueId, duration=${duration}ms")
    }

    /**
     * Reports all running ad timers against one timestamp, then clears them for the next resume.
     */
    private fun flushAdvertExposures() {
        val now = System.currentTimeMillis()
        advertStartTimes.entries.forEach { entry ->
            reportAdvertExposure(entry.key, entry.value, now)
        }
        advertStartTimes.clear()
    }

    private fun reportAdvertExposures() {
        if (!isAdded || activity == null) {
            return
        }
        // While the container is not VISIBLE, no new timers start and outgoing ones are not
        // reported here; they wait for the pause flush.
        if (binding.mLinearAdvert.visibility != View.VISIBLE) {
            return
        }

        val now = System.currentTimeMillis()
        val currentKeys = mutableSetOf<String>()

        // Only direct children of the container are measured, each counted as one ad slot.
        val count = binding.mLinearAdvert.childCount
        for (i in 0 until count) {
            val child = binding.mLinearAdvert.getChildAt(i) ?: continue
            if (!isViewMostlyVisible(child)) continue

            val uniqueId = "adv_$i"
            currentKeys.add(uniqueId)
            if (!advertStartTimes.containsKey(uniqueId)) {
                advertStartTimes[uniqueId] = now
                Logger2.info("testuser 广告开始曝光: position=$i")
            }
        }

        // 把滑出屏幕的部分上报
        val toRemove = advertStartTimes.filterKeys { !currentKeys.contains(it) }
        toRemove.forEach { (uniqueId, startTime) ->
            reportAdvertExposure(uniqueId, startTime, now)
            advertStartTimes.remove(uniqueId)
        }
    }

    // 广告神策事件结束

    private fun onScrollChanged(scroll: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Every scroll event reposts the check, so it runs once, 300 ms after scrolling stops. For
        // example, two seconds of continuous scrolling produce a single check.
        scrollRunnable?.let { scroll.removeCallbacks(it) }
        scrollRunnable = Runnable { runScrollExposure() }
        scroll.postDelayed(scrollRunnable!!, 300L)
    }

    private fun runScrollExposure() {
        if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Only icons and ads are reconciled on scroll; banner timing follows page changes, pause
        // and resume.
        reportIconExposures()
        reportAdvertExposures()
    }

    private fun isViewMostlyVisible(view: View): Boolean {
        if (!view.isShown) {
            return false
        }
        val visibleRect = Rect()
        if (!view.getGlobalVisibleRect(visibleRect)) {
            return false
        }
        // Views not yet laid out have zero area and count as not visible, which also avoids
        // dividing by zero.
        val totalArea = view.width * view.height
        if (totalArea <= 0) {
            return false
        }
        val visibleArea = visibleRect.width() * visibleRect.height()
        return visibleArea.toFloat() / totalArea >= visibleRatio
    }

    /**
     * Recursive depth-first search that returns the first NestedScrollView, which may be the
     * passed view itself, or null when none exists.
     */
    private fun findScrollView(view: View): NestedScrollView? {
        if (view is NestedScrollView) {
            return view
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                val found = findScrollView(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }
}
