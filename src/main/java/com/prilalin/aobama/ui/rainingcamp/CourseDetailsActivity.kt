/*
 * Shows the detail page of an offline course or training camp whose id arrives in the intent's
 * "bundle" extra. The page asks ColumnViewModel for the course, then fills the header, banner,
 * keyword tags, service list and a three-page pager each time the offlineCourseInfo LiveData
 * emits. Share, customer service, order and home buttons act only on the last loaded courseInfo. A
 * second observer adds advertising images to the bottom strip. Their exposure is timed by
 * visibility checks that app bar scrolling and onResume schedule and that onPause flushes, all
 * through the shared advExposureStart map.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityCourseDetailsBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ext.addAdvImagesToFoot
import com.prilalin.aobama.ext.createOfflineClassView
import com.prilalin.aobama.ext.createTrainingCampTopView
import com.prilalin.aobama.ui.adapter.BannerVideoHolder
import com.prilalin.aobama.ui.adapter.CourseServicesAdapter
import com.prilalin.aobama.ui.adapter.MultipleTypesAdapter
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.goods.fragment.EvaluateFragment
import com.prilalin.aobama.ui.rainingcamp.fragment.ClassWillStartSoonFragment
import com.prilalin.aobama.ui.rainingcamp.fragment.TrainingCampRichTextFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.NumIndicator
import com.prilalin.aobama.widget.SpacesHorizontalDecoration
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.BaseApp
import com.prilalin.library.data.GoodsDetailsBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.OfflineCourseInfoBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.android.material.appbar.AppBarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.SkeletonScreen
import unnamed.clickThrottled
import unnamed.gone
import unnamed.hide
import unnamed.screenWidth
import unnamed.setupLinearLayout
import unnamed.show
import unnamed.showSkeleton

class CourseDetailsActivity : BaseVMActivity<ColumnViewModel, ActivityCourseDetailsBinding>() {

    /**
     * Stays -1 until the bundle extra is read. If the bundle lacks "courseId", the fetch, share
     * and order calls still run with -1.
     */
    private var courseId = -1
    /**
     * Set by the banner adapter's holder callback, or lazily by handleBannerPageChange. onPause
     * and onResume pause and resume it.
     */
    private var videoPlayer: StandardGSYVideoPlayer? = null
    private var pagerAdapter: MyBaseFragmentPagerAdapter? = null
    /**
     * Index of the selected tab (0, 1 or 2), matching the page order built in setupPagerAdapter.
     * It is kept across emissions, so a rebuilt pager reopens the same tab.
     */
    private var currentTab = 0
    private var servicesAdapter: CourseServicesAdapter? = null
    /**
     * Null until the first emission of offlineCourseInfo, so share, order and purchase taps made
     * before loading do nothing.
     */
    private var courseInfo: OfflineCourseInfoBean? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Read by position: child view i of mLinearAvd is assumed to show detailList[i], which is how
     * reportAdvExposure finds the item for a child index.
     */
    private var advList: ArrayList<IndexInfoTabListBean>? = null
    /**
     * Becomes an empty string when the first media has no url.
     */
    private var firstMediaUrl: String? = null
    /**
     * Maps "adv_<childIndex>" to the time, in millis, when that child first counted as visible.
     * Insertion order is kept, so flushes report in the order the ads appeared.
     */
    private val advExposureStart = LinkedHashMap<String, Long>()
    private val visibleRatio = 0.2f  // 可视比例阈值
    private val minExposureMs = 500L  // 最小曝光时长

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    override fun inflateBinding(): ActivityCourseDetailsBinding {
        return ActivityCourseDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(binding.includeToolBar, "标题", backgroundColor = R.color.color_FFFFFF)

        //加载骨架屏
        skeletonScreen = binding.mCourseLinearTop.showSkeleton(R.layout.skeleton_activity_goods_detail)

        binding.includeToolBar.imaRight.apply {
            show()
            setImageResource(R.drawable.image_column_share_app)
            // This share icon and imageExpressSentiment send the same request and differ only in
            // the last argument, "0" here and "1" there. Course type 0 uses COURSEDETAIL_TYPE, and
            // any other type uses TRAININGCAMPDETAIL_TYPE.
            setOnClickListener {
                courseInfo?.let {
                    val defaultJumpValue = HashMap<String, String>()
                    defaultJumpValue["jumpValue"] = courseId.toString()
                    val type = if (it.type == 0) JumpCodeEnum.COURSEDETAIL_TYPE
                    else JumpCodeEnum.TRAININGCAMPDETAIL_TYPE
                    mViewModel.postShareInfo(it.shareCode, type.jumpCode, defaultJumpValue, null, null, null, "0")
                }
            }
        }

        binding.imageExpressSentiment.setOnClickListener {
            courseInfo?.let {
                val defaultJumpValue = HashMap<String, String>()
                defaultJumpValue["jumpValue"] = courseId.toString()
                val type = if (it.type == 0) JumpCodeEnum.COURSEDETAIL_TYPE
                else JumpCodeEnum.TRAININGCAMPDETAIL_TYPE
                mViewModel.postShareInfo(it.shareCode, type.jumpCode, defaultJumpValue, null, null, null, "1")
            }
        }

        // The fetch is made only when the bundle extra exists. Without it, the skeleton never goes
        // away.
        intent.getBundleExtra("bundle")?.let { bundle ->
            courseId = bundle.getInt("courseId", -1)
            mViewModel.fetchOfflineCourseInfo(this, courseId)
        }

        binding.butLockedState.clickThrottled {
            courseInfo?.let {
                JumpUtils.goOptionPage(this, courseId)
            }
        }

        // The three tab headers ignore a tap on the tab that is already selected, so updateTabs
        // runs only when the index changes.
        binding.mRelativeLiveIntroduce.clickThrottled {
            if (currentTab != 0) {
                currentTab = 0
                updateTabs(currentTab)
            }
        }

        binding.mRelativeLiveBroadcast.clickThrottled {
            if (currentTab != 1) {
                currentTab = 1
                updateTabs(currentTab)
            }
        }

        binding.mRelativeEvaluate.clickThrottled {
            if (currentTab != 2) {
                currentTab = 2
                updateTabs(currentTab)
            }
        }

        // Logged-out users go to login. Otherwise the order list opens filtered by the course's
        // type.
        binding.mLookBugOrder.clickThrottled {
            if (LocalStorageManager.isLoggedIn()) {
                courseInfo?.let {
                    JumpUtils.goMyOrder(this, it.type)
                }
            } else {
                JumpUtils.goLogin(this)
            }
        }

        // Uses the first media whose mediaType is 1 to pass a url, teacher name and days to
        // customer service. If no such media exists, or the course is not loaded yet, the default
        // session starts.
        binding.tvService.clickThrottled {
            val mediaBean = courseInfo?.let {
                it.medias?.firstOrNull { media -> media.mediaType == 1 }
            }
            mediaBean?.let {
                YkfManager.startCustomerService(
                    this,
                    it.mediaUrl,
                    courseInfo?.teacherName,
                    courseInfo?.days
                )
            } ?: run {
                YkfManager.startCustomerService(this)
            }
        }

        // Main page index 1 is selected before navigating home, and this activity then finishes so
        // back does not return here.
        binding.mBottomGoHome.clickThrottled {
            mViewModel.selectMainPage(this, 1)
            JumpUtils.goMainPage(this)
            finish()
        }

        binding.mCourseServicesRecyclerView.apply {
            setupLinearLayout(0)

            addItemDecoration(SpacesHorizontalDecoration(10))

            // The callback refreshes a single row. servicesAdapter is read inside the lambda, so
            // it is already assigned when the adapter calls it.
            servicesAdapter = CourseServicesAdapter { position ->  // ✅ 传入刷新回调
                servicesAdapter?.notifyItemChanged(position)
            }
            adapter = servicesAdapter

            // Rows whose isClick is not exactly true ignore taps.
            servicesAdapter?.setOnItemClickListener { _, _, position ->
                val item = servicesAdapter?.getItem(position)
                item?.let {
                    if (it.isClick == true) {
                        JumpUtils.goLimitedTimeSpecial(this@CourseDetailsActivity, it.specialOfferId)
                    }
                }
            }
        }

        // Runs on every emission and rebuilds tags, pager, banner and top view each time. Old
        // content is cleared first so re-emissions do not duplicate views.
        mViewModel.offlineCourseInfo.observe(this) { courseInfo ->
            skeletonScreen?.hide()
            this.courseInfo = courseInfo

            binding.includeToolBar.tvBarCenter.text = courseInfo.title
            binding.tvTitle.text = courseInfo.title

            // For example, openCnt 3 gives "即将开课·3". A value of 0 or less drops the count.
            if (courseInfo.openCnt > 0) {
                binding.tvLiveBroadcast.text = "即将开课·${courseInfo.openCnt}"
            } else {
                binding.tvLiveBroadcast.text = "即将开课"
            }

            showKeywords(courseInfo)

            setupPagerAdapter(courseInfo)

            if (courseInfo.medias.isNullOrEmpty()) {
                binding.mBanner.gone()
            } else {
                binding.mBanner.show()
                // Copied into a new ArrayList because setupTopBanner takes that type.
                setupTopBanner(ArrayList(courseInfo.medias ?: emptyList()))
                firstMediaUrl = courseInfo.medias?.getOrNull(0)?.mediaUrl ?: ""
            }

            // Clears the previous top view before one of the two type-specific views is added
            // below.
            binding.mTopFrameLayout.removeAllViews()

            // Type 0 is treated as an offline course. Every other type takes the training-camp
            // branch, with its own tracking label, floating ad type, ad placement code and top
            // view.
            if (courseInfo.type == 0) {
                EventTracker.runTrackingSafely("线下课详情打开埋点") {
                    EventTracker.reportGoodsDetailView(
                        "线下课", null, null, null, null,
                        courseInfo.title,
                        courseId.toString(),
                        GoodsTypeEnum.GOODS_OFFLINE_COURSE.type, null
                    )
                }
                showAdvFloatView(AdvTypeEnum.ADV_TYPE_COURSE.type)
                binding.mTopFrameLayout.addView(createOfflineClassView(this, courseInfo))
                //获取活动列表广告位
                mViewModel.fetchDetailsAdvertising("COURSE_DETAIL", courseId.toString())
            } else {
                EventTracker.runTrackingSafely("训练营详情打开埋点") {
                    EventTracker.reportGoodsDetailView(
                        "训练营", null, null, null, null,
                        courseInfo.title,
                        courseId.toString(),
                        GoodsTypeEnum.GOODS_TRAINING_CAMP.type, null
                    )
                }
                showAdvFloatView(AdvTypeEnum.ADV_TYPE_TRAININGCAMP.type)
                //获取活动列表广告位
                mViewModel.fetchDetailsAdvertising(
                    "TRAINING_CAMP_DETAIL",
                    courseId.toString()
                )
                binding.mTopFrameLayout.addView(createTrainingCampTopView(this, courseInfo))
            }

            // 只有当数据不为空时才显示 RecyclerView
            if (!courseInfo.courseServices.isNullOrEmpty()) {
                binding.mCourseServicesRecyclerView.show()
                servicesAdapter?.submitList(courseInfo.courseServices)
            } else {
                binding.mCourseServicesRecyclerView.gone()
            }

        }

        // 观察 ViewModel
        mViewModel.detailsAdvertising.observe(this) { data ->
            if (data != null) {
                binding.mLinearAvd.show()
                advList = data.detailList
                addAdvImagesToFoot(
                    binding.mLinearAvd,
                    data.detailList
                )
                // The scroll listener catches ads that scroll into view. scheduleAdvCheck covers
                // the ones already visible after layout.
                addAppBarListener()
                // 初始检查
                scheduleAdvCheck()
            } else {
                binding.mLinearAvd.gone()
                advList = null
            }
        }

        // 观察分享链接
        mViewModel.shareLayers.observe(this) { item ->
            ShareKt.showShareDialog(this, shareData = item)
        }
    }

    /**
     * Every offset change posts its own check 300 ms later, so a fling queues many checks. Repeats
     * do no harm because reportVisibleAdvs keeps the first start time of an ad that stays visible.
     */
    private fun addAppBarListener() {
        // 滚动时检查
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            binding.mLinearAvd.postDelayed({
                reportVisibleAdvs()
            }, 300)
        })
    }

    private fun scheduleAdvCheck() {
        binding.mLinearAvd.postDelayed({
            reportVisibleAdvs()
        }, 300)
    }

    /**
     * Compares the children visible now with the keys in advExposureStart. New ones start timing,
     * and ones that vanished are reported with their elapsed time and then removed.
     */
    private fun reportVisibleAdvs() {
        // While the strip is hidden, no exposure ends here. Pending entries wait for a later check
        // or for flushAdvExposures in onPause.
        if (binding.mLinearAvd.visibility != View.VISIBLE) return

        val currentTime = System.currentTimeMillis()
        val visibleAdvPositions = mutableSetOf<String>()

        // 检查所有广告图的可见性
        for (i in 0 until binding.mLinearAvd.childCount) {
            val childView = binding.mLinearAvd.getChildAt(i) ?: continue

            // 检查可见性
            if (isViewVisible(childView)) {
                // The key comes from the child index, so reportAdvExposure can parse the position
                // back out.
                val uniqueId = "adv_$i"
                visibleAdvPositions.add(uniqueId)

                // 如果是新出现的广告，记录开始时间
                if (!advExposureStart.containsKey(uniqueId)) {
                    advExposureStart[uniqueId] = currentTime
                    Logger2.log("tester 广告开始曝光: position=$i")
                }
            }
        }

        // 检查之前曝光开始的广告是否已经消失
        val toRemove = mutableSetOf<String>()
        // Removal is collected into toRemove and done after the loop, because removing from the
        // map while iterating it would throw ConcurrentModificationException.
        for ((uniqueId, startTime) in advExposureStart) {
            if (!visibleAdvPositions.contains(uniqueId)) {
                // 广告已经消失，上报曝光
                reportAdvExposure(uniqueId, startTime, currentTime)
                toRemove.add(uniqueId)
            }
        }

        // 移除已上报的广告
        toRemove.forEach { advExposureStart.remove(it) }
    }

    /**
     * Short exposures are dropped. For example, a start of 1000 and an end of 1400 give 400 ms,
     * below minExposureMs of 500, so nothing is sent. An end of 1600 gives 600 ms, which is
     * reported.
     */
    private fun reportAdvExposure(uniqueId: String, startTime: Long, endTime: Long) {
        val duration = endTime - startTime
        if (duration < minExposureMs) return  // 曝光时长太短，忽略

        // 从 uniqueId 提取真实的 position
        val positionStr = uniqueId.split("_")
        if (positionStr.size != 2) return
        val position = positionStr[1].toIntOrNull() ?: return

        // 根据 position 获取对应的广告数据
        val advItem = advList?.getOrNull(position) ?: return

        // 上报曝光（使用真实的 position）
        EventTracker.reportPlacementExposure(
            advItem.id.toString(),
            advItem.imgUrl,
            advItem.jumpCode,
            advItem.jumpValue?.toString(),
            advItem.id.toString(),
            (position + 1).toString(),
            CourseDetailsActivity::class.java.name,
            "线下课/训练营详情",
            "ADVERTISING",
            "广告位",
            advItem.typeCode,
            advItem.title,
            duration.toInt()
        )
        Logger2.log("tester 广告曝光上报: uniqueId=$uniqueId, duration=${duration}ms")
    }

    /**
     * 判断view是否在屏幕可视范围内
     */
    private fun isViewVisible(view: View): Boolean {
        // isShown also fails when an ancestor is not visible, and getGlobalVisibleRect returns
        // false when the view is fully clipped.
        if (!view.isShown) return false

        val rect = Rect()
        val isVisible = view.getGlobalVisibleRect(rect)

        if (!isVisible) return false

        // 计算可见面积
        val totalArea = view.width * view.height
        if (totalArea <= 0) return false

        val visibleArea = rect.width() * rect.height()
        return visibleArea.toFloat() / totalArea >= visibleRatio
    }

    /**
     * Pausing ends every running exposure, so time spent in the background is not counted.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
        // 页面暂停时，上报所有可见的广告曝光
        flushAdvExposures()
    }

    /**
     * Reports every pending entry whether or not it is still visible, then clears the map. The
     * check that onResume schedules then starts timing afresh.
     */
    private fun flushAdvExposures() {
        val currentTime = System.currentTimeMillis()
        for ((uniqueId, startTime) in advExposureStart) {
            reportAdvExposure(uniqueId, startTime, currentTime)
        }
        advExposureStart.clear()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
        scheduleAdvCheck()
    }

    /**
     * Releases all GSY players, stops the service adapter's timers and resets the app-wide page
     * tags.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        servicesAdapter?.cancelAllTimers()
        BaseApp.appViewModel.setPageTag("")
        BaseApp.appViewModel.setPageSubTag("")
    }

    private fun setupTopBanner(list: ArrayList<GoodsDetailsBean.MediaListBean>?) {
        binding.mBanner.apply {
            // The cast requires the banner's parent to be a LinearLayout. The height follows a
            // 16:9 ratio, so a 1080 px screen gives 1080 / 1.78 ≈ 606 px.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = screenWidth(this@CourseDetailsActivity)
                val aspectRatio = 1.78  // 16:9的比例
                height = (screenWidth(this@CourseDetailsActivity) / aspectRatio).toInt()
            }

            // When the list mixes mediaType 2 (hasVideo) and mediaType 1 items, the first item
            // takes the second item's url as its cover. Any exception here is printed and banner
            // setup continues.
            try {
                if (!list.isNullOrEmpty()) {
                    val hasVideo = list.any {
                        val mediaType = it.mediaType?.let { type -> type == 2 }
                        mediaType ?: false
                    }
                    if (hasVideo && list.isNotEmpty()) {
                        val hasImage = list.any {
                            val type = it.mediaType?.let { type -> type == 1 }
                            type ?: false
                        }
                        // 同时含视频和图片时，用第二项的地址作为首项封面
                        if (hasImage) {
                            list[0].coverUlr = list[1].mediaUrl
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The holder callback limits the pager to one offscreen page and keeps the holder's
            // player for lifecycle pause and resume.
            val adapter = MultipleTypesAdapter(this@CourseDetailsActivity, list ?: arrayListOf()) { holder ->
                viewPager2.offscreenPageLimit = 1
                videoPlayer = holder.player
            }

            // The lifecycle observer lets the banner follow this activity's lifecycle, and the
            // number indicator sits bottom-right with the given dp margins.
            addBannerLifecycleObserver(this@CourseDetailsActivity)
                .setAdapter(adapter)
                .setIndicator(NumIndicator(this@CourseDetailsActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        DensityUtils.dpToPx(5),
                        0,
                        DensityUtils.dpToPx(10),
                        DensityUtils.dpToPx(5)
                    )
                )
                .setIndicatorNormalWidth(DensityUtils.dpToPx(50))
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    override fun onPageSelected(position: Int) {
                        handleBannerPageChange(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
        }
    }

    /**
     * If no player is known yet, it is taken from the current holder when that holder is a
     * BannerVideoHolder. Moving to any page other than 0 resets the player.
     */
    private fun handleBannerPageChange(position: Int) {
        if (videoPlayer == null) {
            val viewHolder = binding.mBanner.adapter.viewHolder
            if (viewHolder is BannerVideoHolder) {
                videoPlayer = viewHolder.player
                if (position != 0) videoPlayer?.onVideoReset()
            }
        } else if (position != 0) {
            videoPlayer?.onVideoReset()
        }
    }

    /**
     * Views are removed first so each emission shows only the current keywords. An empty or null
     * list hides the tag area.
     */
    private fun showKeywords(courseInfo: OfflineCourseInfoBean) {
        binding.viewTagRoom.removeAllViews()
        if (!courseInfo.keywords.isNullOrEmpty()) {
            binding.viewTagRoom.show()
            courseInfo.keywords.forEach { keyword ->
                binding.viewTagRoom.addView(TextView(this).apply {
                    text = keyword
                    setPadding(
                        DensityUtils.dpToPx(5),
                        DensityUtils.dpToPx(3),
                        DensityUtils.dpToPx(5),
                        DensityUtils.dpToPx(3)
                    )
                    setBackgroundResource(R.drawable.shape_grey_rounded_f7f7f7_4_bg)
                    setTextColor(resources.getColor(R.color.color_999999))
                    textSize = 10f
                })
            }
        } else {
            binding.viewTagRoom.gone()
        }
    }

    /**
     * Builds a new adapter on each emission. The pages are the rich text content, the
     * upcoming-classes list and the evaluations, matching tab indices 0, 1 and 2.
     */
    private fun setupPagerAdapter(courseInfo: OfflineCourseInfoBean) {
        if (pagerAdapter != null) {
            pagerAdapter = null
        }
        val list = arrayListOf<Fragment>()
        list.add(TrainingCampRichTextFragment.Companion.newInstance(courseInfo.content))
        list.add(ClassWillStartSoonFragment.newInstance(courseId, courseInfo.type))
        // Type 0 maps to "OC", 1 to "TC" and 2 to "FXYC". Any other type falls back to "OC" for
        // the evaluation page.
        val jumpCode = when (courseInfo.type) {
            0 -> { // 线下课
                "OC"
            }
            1 -> { // 训练营
                "TC"
            }
            2 -> {
                "FXYC"
            }
            else ->{
                "OC"
            }
        }
        list.add(EvaluateFragment.newInstance(courseId.toString(), true, courseInfo.title, jumpCode))

        pagerAdapter = MyBaseFragmentPagerAdapter(list, this.supportFragmentManager)
        binding.mViewPager.adapter = pagerAdapter
        // Reapplies the stored tab so the rebuilt pager and the header styles match currentTab.
        updateTabs(currentTab)
    }

    /**
     * Selects the page, then makes the chosen header bold in the dark color with its underline
     * shown, and the other two regular in grey with their underlines hidden. Any position outside
     * 0 to 2 only moves the pager.
     */
    private fun updateTabs(position: Int) {
        binding.mViewPager.currentItem = position
        when (position) {
            0 -> {
                binding.tvLiveIntroduce.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    typeface = Typeface.DEFAULT_BOLD
                }
                binding.bgViewLiveIntroduce.show()

                binding.tvLiveBroadcast.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewLiveBroadcast.hide()

                binding.tvEvaluate.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewEvaluate.hide()
            }
            1 -> {
                binding.tvLiveBroadcast.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    typeface = Typeface.DEFAULT_BOLD
                }
                binding.bgViewLiveBroadcast.show()

                binding.tvLiveIntroduce.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewLiveIntroduce.hide()

                binding.tvEvaluate.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewEvaluate.hide()
            }
            2 -> {
                binding.tvEvaluate.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    typeface = Typeface.DEFAULT_BOLD
                }
                binding.bgViewEvaluate.show()

                binding.tvLiveBroadcast.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewLiveBroadcast.hide()

                binding.tvLiveIntroduce.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }
                binding.bgViewLiveIntroduce.hide()
            }
        }
    }

}
