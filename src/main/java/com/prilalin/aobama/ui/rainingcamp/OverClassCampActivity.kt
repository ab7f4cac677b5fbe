/*
 * Shows a topic page for courses or training camps: a banner carousel, a horizontal icon strip
 * with a scroll indicator, scene-type filter tabs and a paged list with pull-to-refresh and
 * load-more. The "type" read from the intent bundle in initView picks which banner/icon key,
 * floating advert and column pages are requested. The ViewModel's LiveData results drive the UI,
 * and pageIndex, sceneType and totalPage carry the paging and filter state between the listeners
 * and the list observer. Banner exposure is timed by the banner page listener and the pause/resume
 * callbacks, which share bannerStartTime, bannerPosition and bannerId.
 */
package com.prilalin.aobama.ui.rainingcamp

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityOverClassCampBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.ui.adapter.CourseClassificationTabAdapter
import com.prilalin.aobama.ui.adapter.HomeKongAdapter
import com.prilalin.aobama.ui.adapter.OverClassCampAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseOfflineBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.widget.MultiplyStateView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.gone
import unnamed.loadImage
import unnamed.setOnSingleClickListener
import unnamed.setupLinearLayout
import unnamed.visible

/**
 * 课程/训练营主题页
 */
class OverClassCampActivity : BaseVMActivity<ColumnViewModel, ActivityOverClassCampBinding>() {
    private var kongAdapter: HomeKongAdapter ? = null
    private var columnAdapter: OverClassCampAdapter ? = null
    private var courseTabAdapter: CourseClassificationTabAdapter? = null
    /**
     * Stays -1 when the intent has no "bundle" extra, and is passed to every fetch as is.
     */
    private var categoryType = -1       //0:课程 1:训练营
    /**
     * Null means no scene filter; the built-in "全部" tab carries a null sceneType.
     */
    private var sceneType: Int ? = null
    private var totalPage = 0
    /**
     * Paging is 1-based. It is reset to 1 on refresh and on a tab change, and raised by one for
     * each load-more.
     */
    private var pageIndex = 1

    // Banner 曝光相关
    private var bannerStartTime = 0L
    private var bannerPosition = 0
    /**
     * Holds the banner's id as a string and doubles as a "timing started" marker, which onPause
     * clears.
     */
    private var bannerId: String? = null
    private var bannerList: ArrayList<IndexInfoTabListBean>? = null

    override fun inflateBinding(): ActivityOverClassCampBinding {
        return ActivityOverClassCampBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    /**
     * Registers the observers before the first data arrives, so the banner, icon, tab and list
     * results land in adapters that already exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "课程主题页", backgroundColor = R.color.color_FFFFFF)
        val b = intent.getBundleExtra("bundle")
        if (b != null){
            categoryType = b.getInt("type", -1)
            when(categoryType){
                0 -> {
                    showAdvFloatView(AdvTypeEnum.ADV_TYPE_COURSE.type)
                }
                1 -> {
                    showAdvFloatView(AdvTypeEnum.ADV_TYPE_TRAININGCAMP.type)
                }
            }
        }
        binding.tvGoodsSearch.setOnSingleClickListener {
            JumpUtils.goSearchGlobally(this)
        }
        // Only 0 selects "COURSE_TOPIC"; 1, and the -1 default, both select "TRAINING_CAMP_TOPIC".
        mViewModel.fetchBannerAndIcon(if (categoryType == 0) "COURSE_TOPIC" else "TRAINING_CAMP_TOPIC")
        mViewModel.getBannerAndIcon().observe(this) {
            if (!it.indexInfoBannerList.isNullOrEmpty()){
                binding.mBanner.visible()
                initBanner(it.indexInfoBannerList)
            } else {
                binding.mBanner.gone()
            }
            if (!it.indexInfoIconList.isNullOrEmpty()){
                binding.mLinearIcon.visible()
                kongAdapter?.submitList(it.indexInfoIconList)
                // The scroll indicator is shown only when there are six or more icons.
                if (it.indexInfoIconList.size > 5){
                    binding.mSeekBar.visible()
                } else {
                    binding.mSeekBar.gone()
                }
            } else {
                binding.mLinearIcon.gone()
            }
            // The divider is hidden only when both the banner and the icon strip are hidden.
            if (binding.mBanner.visibility == View.GONE && binding.mLinearIcon.visibility == View.GONE){
                binding.mViewLinef.gone()
            } else {
                binding.mViewLinef.visible()
            }
        }

        binding.mKongRecyclerView.let {
            it.setupLinearLayout(RecyclerView.HORIZONTAL)
            it.addItemDecoration(SpacesItemDecoration(0))
            kongAdapter = HomeKongAdapter()
            it.adapter = kongAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val extent: Int = it.computeHorizontalScrollExtent()
                    val range: Int = it.computeHorizontalScrollRange()
                    val offset: Int = it.computeHorizontalScrollOffset()
                    // The progress reaches max at the right edge. For example, with a range of
                    // 1000 and an extent of 400, offset 0 gives 400/1000 and offset 600 gives
                    // 1000/1000.
                    binding.mSeekBar.setMax(range)
                    binding.mSeekBar.setProgress(extent + offset)
                }
            })
            kongAdapter?.setOnItemClickListener { adapter, _, position ->
                onIndexTabClick(adapter, position)
            }
        }

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the observer sees the new
                // pageIndex when it chooses between addAll and submitList.
                pageIndex ++
                mViewModel.fetchColumnPage(binding.mSmartRefresh, categoryType, sceneType, pageIndex, null)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                mViewModel.fetchColumnPage(binding.mSmartRefresh, categoryType, sceneType, 1, null)
            }
        })

        binding.columnRecyclerView.let {
            it.setupLinearLayout(RecyclerView.VERTICAL)
            it.addItemDecoration(SpacesItemDecoration(14))
            columnAdapter = OverClassCampAdapter()
            it.adapter = columnAdapter
            columnAdapter?.setOnItemClickListener { adapter, _, position ->
                onOverClassItemClick(adapter, position)
            }
        }

        binding.mClassTabRecycler.let {
            it.setupLinearLayout(RecyclerView.HORIZONTAL)
            it.addItemDecoration(SpacesItemDecoration(0))
            courseTabAdapter =
                CourseClassificationTabAdapter()
            it.adapter = courseTabAdapter
            courseTabAdapter?.addOnItemChildClickListener(R.id.tvTabView) { adapter, _, position ->
                onSceneTypeClick(adapter, position)
            }
        }
        // 课程标签
        mViewModel.fetchCourseOfflineCourse(categoryType)
        // Each tag result rebuilds the tabs from scratch: "全部" is selected first, every server tab
        // is cleared, and the filter goes back to none before the list is fetched again.
        mViewModel.getCourseOfflineCourse().observe(this) {
            val dataList = ArrayList<CourseOfflineBean>()
            sceneType = null
            dataList.add(CourseOfflineBean(null,"全部",true))
            it.sceneTypes.forEach { bean ->
                bean.isChoose = false
                dataList.add(bean)
            }
            courseTabAdapter?.submitList(dataList)
            // Uses the current pageIndex rather than forcing 1, so the first load depends on
            // pageIndex still being 1 at that point.
            mViewModel.fetchColumnPage(binding.mSmartRefresh, categoryType, sceneType, pageIndex, null)
        }

        mViewModel.getColumnHotStatus().observe(this) {
            totalPage = it.totalPage
            // Page 1 replaces the list and later pages append to it, so this depends on pageIndex
            // having been set before the request was made.
            if (pageIndex == 1){
                columnAdapter?.submitList(it.list)
            } else {
                columnAdapter?.addAll(it.list)
            }
            // For example, totalPage 3 with pageIndex 3 stops further load-more, while totalPage 3
            // with pageIndex 2 just ends the loading animation.
            if (totalPage <= pageIndex){
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishLoadMore()
            }
            // The empty state is chosen from the adapter's full contents after the merge, not from
            // the page just received.
            if (columnAdapter?.items?.isEmpty() == true){
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }

    private fun onIndexTabClick(adapter: BaseQuickAdapter<*, *>, position: Int){
        // A null item at the position ends the handler without navigating.
        val item = adapter.getItem(position) as IndexInfoTabListBean? ?: return
        JumpUtils.goConfigurationPage(this, item)
    }

    private fun onOverClassItemClick(adapter: BaseQuickAdapter<*, *>, position: Int){
        val item = adapter.getItem(position) as OverClassItemBean? ?: return
        JumpUtils.goCourseDetails(this, item.id)
    }

    /**
     * A click on the tab that is already selected does nothing. A click on another tab moves the
     * selection and restarts paging at page 1 with that tab's filter.
     */
    private fun onSceneTypeClick(adapter: BaseQuickAdapter<*, *>, position: Int){
        val item = adapter.getItem(position) as CourseOfflineBean?
        if (item == null || !item.isChoose){
            sceneType = item?.sceneType
            // Every tab is set again, not only the old and new ones, so each row is rebound with
            // its isChoose flag.
            courseTabAdapter?.items?.forEachIndexed { index, cBean ->
                (cBean as CourseOfflineBean).isChoose = index == position
                courseTabAdapter?.set(index, cBean)
            }
            pageIndex = 1
            mViewModel.fetchColumnPage(binding.mSmartRefresh, categoryType, sceneType, pageIndex, null)
        }
    }

    /**
     * Called on every banner/icon result, so the list, layout size, adapter and page listener are
     * set again each time the observer fires.
     */
    private fun initBanner(bannerList: ArrayList<IndexInfoTabListBean>) {
        this.bannerList = bannerList
        val banner = binding.mBanner
        val bannerWidth = ScreenUtils.getScreenWidth(banner.context) - DensityUtils.dp2px(30)
        val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
        // The width is the screen width minus 30dp and the height is width divided by 2.33. For
        // example, 1080px minus 90px gives 990px wide and 424px tall.
        layoutParams.height = (bannerWidth / 2.33).toInt()
        layoutParams.width = bannerWidth
        banner.layoutParams = layoutParams
        banner.setIndicator(RectangleIndicator(banner.context))
        banner.setAdapter(object : BannerImageAdapter<IndexInfoTabListBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                bean: IndexInfoTabListBean?,
                data: Int,
                size: Int
            ) {
                if (holder == null) return
                if (bean == null) return
                val imageView = holder.imageView
                imageView.loadImage(bean.imgUrl)
                // A click both navigates and reports a "BANNER" placement click with the item's
                // image, jump code, jump value, id and title.
                imageView.setOnSingleClickListener {
                    JumpUtils.goConfigurationPage(
                        this@OverClassCampActivity,
                        bean
                    )
                    // 点击上报
                    EventTracker.reportPlacementClick(
                        bean.imgUrl, bean.jumpCode, bean.jumpValue, null, bean.id.toString(),
                        null, null, "BANNER", null, null, bean.title
                    )

                }
            }
        })
            .setPageTransformer(AlphaPageTransformer())
            .addBannerLifecycleObserver(this)

        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Order matters: the outgoing banner is reported with its stored position before
            // startBannerExposure overwrites bannerPosition and bannerStartTime.
            override fun onPageSelected(position: Int) {
                // 上一个Banner曝光上报
                reportBannerExposure()
                // 开始新Banner曝光计时
                startBannerExposure(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // 初始化第一个Banner曝光
        if (bannerList.isNotEmpty()){
            // Posted so that the first measurement runs after layout; before layout the size is
            // zero and isBannerVisible would return false.
            banner.post { startBannerExposure(0) }
        }
    }

    /**
     * 判断Banner是否在屏幕中达到80%
     */
    private fun isBannerVisible(): Boolean {
        // Requires the banner to be shown, to have a visible rectangle on screen, and to have a
        // non-zero size.
        if (!binding.mBanner.isShown) return false
        val location = Rect()
        if (!binding.mBanner.getGlobalVisibleRect(location)) return false
        val totalArea = binding.mBanner.width * binding.mBanner.height
        if (totalArea <= 0) return false
        val visibleArea = location.width() * location.height()
        val visibleRatio = visibleArea.toFloat() / totalArea
        // For example, a 990x424 banner (419,760 px²) with a 990x340 visible part (336,600 px²)
        // gives about 0.80, so it counts as visible.
        return visibleRatio >= 0.8f
    }

    /**
     * 上报Banner曝光
     */
    private fun reportBannerExposure() {
        // If the banner is under 80% visible, the method returns before bannerStartTime is
        // cleared, so the running timer carries on.
        if (!isBannerVisible()) return
        val currentAdvertId = bannerId
        if (currentAdvertId != null) {
            val endTime = System.currentTimeMillis()
            val duration = endTime - bannerStartTime
            // Only views of at least 500ms that were actually started are reported. The position
            // is sent 1-based, so the first banner is reported as "1".
            if (duration >= 500 && bannerStartTime > 0) {
                // 获取当前Banner数据
                val currentBanner = bannerList?.getOrNull(bannerPosition)
                if (currentBanner != null) {
                    EventTracker.reportPlacementExposure(
                        currentAdvertId,
                        currentBanner.imgUrl,
                        currentBanner.jumpCode,
                        currentBanner.jumpValue?.toString(),
                        currentAdvertId,
                        (bannerPosition + 1).toString(),
                        this@OverClassCampActivity::class.java.name,
                        "课程主题页",
                        "indexInfoBannerList",
                        "轮播图",
                        "课程轮播图",
                        currentBanner.title,
                        duration.toInt()
                    )
                    Logger2.log("zhangsan Banner曝光上报: id=$currentAdvertId, position=$bannerPosition, duration=${duration}ms")
                }
            }
        }
        // Clears the timer after a reporting attempt so the same interval is not reported twice.
        bannerStartTime = 0
    }

    /**
     * 开始记录Banner曝光
     */
    private fun startBannerExposure(position: Int) {
        // If the banner is under 80% visible, no timing starts and the earlier bannerPosition and
        // bannerId are kept.
        if (!isBannerVisible()) return
        val currentBanner = bannerList?.getOrNull(position) ?: return
        bannerStartTime = System.currentTimeMillis()
        bannerPosition = position
        bannerId = currentBanner.id.toString()
    }

    /**
     * Reports the current banner while leaving the page, then clears both the timer and the id, so
     * a later page change does not report the paused interval.
     */
    override fun onPause() {
        super.onPause()
        // Activity不可见时上报曝光
        reportBannerExposure()
        bannerStartTime = 0
        bannerId = null
    }

    override fun onResume() {
        super.onResume()
        // Activity恢复可见时开始重新计时
        if (bannerList?.isNotEmpty() == true) {
            // Restarts timing on the banner that was last recorded, which sets bannerId again
            // after onPause cleared it.
            startBannerExposure(bannerPosition)
        }
    }

}
