/*
 * Shows a vertically paging feed of live streams with one video player per page, under a bottom
 * sheet drawer that holds four tabbed lists. initData wires it all together: the sheet callback
 * pauses the visible page's player when the drawer expands and resumes it when it collapses, and
 * it attaches the drawer's pager adapter only while the sheet is expanded. The feed pager records
 * currentPosition when a page is selected, and once scrolling settles resumePlayerAt restarts the
 * players and decides whether to show the one-time swipe hint. The view model's livingList drives
 * the content: a non-null result resets the feed to page 0, and null shows the empty state.
 * onResume reloads the list, at once when the feed is empty or through refreshTask after 500 ms
 * otherwise.
 */
package com.prilalin.aobama.ui.home.homePage

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveKitStreamingBinding
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.adapter.TiktokPlayAdapter
import com.prilalin.aobama.ui.live.fargment.HomeLiveInformation
import com.prilalin.aobama.ui.live.fargment.LiveIngFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.ViewPager2FragmentAdapter
import com.prilalin.library.data.LiveIngFeedItemBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.DensityUtils
import unnamed.Logger2
import unnamed.hide
import unnamed.show

/**
 * 直播列表--腾讯直播流播放器
 */
class LiveKitStreamingFragment : BaseVMFragment<HomeViewModel, FragmentLiveKitStreamingBinding>() {

    companion object {
        fun newInstance() = LiveKitStreamingFragment()
    }

    /**
     * Index of the drawer tab, 0 to 3, written by the drawer pager's onPageSelected and by the
     * four tab clicks, and read by selectDrawerTab when it restyles the labels.
     */
    private var selectedTab = 0

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveKitStreamingBinding {
        return FragmentLiveKitStreamingBinding.inflate(layoutInflater)
    }

    /**
     * Built in initData from the four tab fragments, but set on mDrawerViewPager only while the
     * sheet is expanded; collapsing sets the pager's adapter back to null.
     */
    private var drawerAdapter: ViewPager2FragmentAdapter? = null
    /**
     * One lazy adapter instance is shared by the feed pager, both callbacks and the lifecycle
     * methods, so they all see the same set of players.
     */
    private val tiktokAdapter by lazy { TiktokPlayAdapter() }
    /**
     * Only the first livingList emission forces the sheet state: collapsed when data arrives,
     * expanded when it is null.
     */
    private var isFirstLoad = true
    /**
     * Compared with the Int in each player pair to find the player of the visible page; set in
     * onPageSelected and reset to 0 whenever new data arrives.
     */
    private var currentPosition = 0//记录当前播放位置，非精确位置

    /**
     * true means the sheet is collapsed, so the shadow is shown along with the dark label and the
     * down triangle; false hides the shadow and uses the blue label.
     */
    private fun updateFoldedStatus(status: Boolean) {
        if (status) {//收起状态
            binding.imageShadow.show()
            binding.mTvFoldedStatus.text = "展开"
            binding.mTvFoldedStatus.setTextColor(Color.parseColor("#222222"))
            binding.mImageTag.setImageResource(R.drawable.image_home_triangle_salon_inferior)
        } else {//展开状态
            binding.imageShadow.hide()
            binding.mTvFoldedStatus.text = "收起"
            binding.mTvFoldedStatus.setTextColor(Color.parseColor("#0D62FF"))
            binding.mImageTag.setImageResource(R.drawable.image_home_triangle_salon_s)
        }
    }

    /**
     * Moves the drawer pager to index, clears all four labels to plain grey and then styles only
     * the chosen one, so at most one label looks selected. The look depends on the sheet state:
     * grey pill with dark text when collapsed, blue-tinted pill with blue text otherwise. Example:
     * index 2 while expanded gives mLiveReplay bold text on the eef3fe background.
     */
    private fun selectDrawerTab(index: Int, behavior: BottomSheetBehavior<LinearLayout>) {
        binding.mDrawerViewPager.currentItem = index
        //特殊专场
        binding.mLiveSpecialTopic.setBackgroundResource(0)
        binding.mLiveSpecialTopic.typeface = Typeface.DEFAULT
        binding.mLiveSpecialTopic.setTextColor(resources.getColor(R.color.color_999999))
        //正在预览
        binding.mLivePreview.setBackgroundResource(0)
        binding.mLivePreview.typeface = Typeface.DEFAULT
        binding.mLivePreview.setTextColor(resources.getColor(R.color.color_999999))
        //正在回放
        binding.mLiveReplay.setBackgroundResource(0)
        binding.mLiveReplay.typeface = Typeface.DEFAULT
        binding.mLiveReplay.setTextColor(resources.getColor(R.color.color_999999))
        //已经结束
        binding.mLiveOver.setBackgroundResource(0)
        binding.mLiveOver.typeface = Typeface.DEFAULT
        binding.mLiveOver.setTextColor(resources.getColor(R.color.color_999999))

        // Each branch bolds one label and picks its background from the sheet's current state, not
        // from any argument.
        when (index) {
            0 -> {
                binding.mLiveSpecialTopic.typeface = Typeface.DEFAULT_BOLD
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.mLiveSpecialTopic.setBackgroundResource(R.drawable.shape_rounded_f6f6f9_100_bg)
                    binding.mLiveSpecialTopic.setTextColor(resources.getColor(R.color.color_222222))
                } else {
                    binding.mLiveSpecialTopic.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg)
                    binding.mLiveSpecialTopic.setTextColor(resources.getColor(R.color.color_0D62FE))
                }
            }

            1 -> {
                binding.mLivePreview.typeface = Typeface.DEFAULT_BOLD
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.mLivePreview.setBackgroundResource(R.drawable.shape_rounded_f6f6f9_100_bg)
                    binding.mLivePreview.setTextColor(resources.getColor(R.color.color_222222))
                } else {
                    binding.mLivePreview.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg)
                    binding.mLivePreview.setTextColor(resources.getColor(R.color.color_0D62FE))
                }
            }

            2 -> {
                binding.mLiveReplay.typeface = Typeface.DEFAULT_BOLD
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.mLiveReplay.setBackgroundResource(R.drawable.shape_rounded_f6f6f9_100_bg)
                    binding.mLiveReplay.setTextColor(resources.getColor(R.color.color_222222))

                } else {
                    binding.mLiveReplay.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg)
                    binding.mLiveReplay.setTextColor(resources.getColor(R.color.color_0D62FE))
                }
            }

            3 -> {
                binding.mLiveOver.typeface = Typeface.DEFAULT_BOLD
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.mLiveOver.setBackgroundResource(R.drawable.shape_rounded_f6f6f9_100_bg)
                    binding.mLiveOver.setTextColor(resources.getColor(R.color.color_222222))
                } else {
                    binding.mLiveOver.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg)
                    binding.mLiveOver.setTextColor(resources.getColor(R.color.color_0D62FE))
                }
            }

            else -> {
                // An index outside 0..3 falls back to the first tab and also resets selectedTab to
                // 0.
                selectedTab = 0
                binding.mLiveSpecialTopic.typeface = Typeface.DEFAULT_BOLD
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.mLiveSpecialTopic.setBackgroundResource(R.drawable.shape_rounded_f6f6f9_100_bg)
                    binding.mLiveSpecialTopic.setTextColor(resources.getColor(R.color.color_222222))
                } else {
                    binding.mLiveSpecialTopic.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg)
                    binding.mLiveSpecialTopic.setTextColor(resources.getColor(R.color.color_0D62FE))
                }
            }
        }

    }

    /**
     * 恢复指定位置播放
     */
    private fun resumePlayerAt(pos: Int) {
        // The page root is found by a tag equal to its position; if no view carries that tag,
        // nothing at all runs for this position.
        binding.mViewPager2.findViewWithTag<View>(pos)?.let { container ->
            val data = tiktokAdapter.getItem(pos) as LiveIngFeedItemBean?
            data?.let {
                // Player handling and the swipe hint only apply to items with orderType 0.
                if (it.orderType == 0) {//普通直播订单类型
                    val imageSlidingGuidance = container.findViewById<ImageView>(R.id.imageSlidingGuidance)
                    // The players are kept in a sparse-array-like map whose values pair a page
                    // position with its player.
                    val players = tiktokAdapter.getPlayers()
                    players?.let { arrayList ->
                        repeat(arrayList.size()) { i ->
                            val key = arrayList.keyAt(i)//viewholderhashcode
                            val pair = arrayList.valueAt(i)//Pair<Int,V2TXLivePlayerImpl>
                            // The player on pos simply resumes; every other bound player resumes
                            // too, and 500 ms later it is paused again unless by then it has
                            // become currentPosition.
                            if (pair.first == pos) {
                                pair.second.resumeVideo()//恢复播放视频
                            } else {
                                pair.second.resumeVideo()//恢复播放视频
                                imageSlidingGuidance.postDelayed({
                                    if (pair.first != currentPosition) {
                                        pair.second.pauseVideo()//暂停视频播放
                                    }
                                }, 500)
                            }
                        }
                    }
                    // The hint shows only on page 0 while the flag is unset. The first time any
                    // other page settles, the flag is saved as true, so the hint never returns.
                    // Example: open at page 0 and the hint shows; swipe to page 1 and the flag is
                    // set and the hint hidden; back at page 0 the hint stays hidden.
                    if (pos == 0 && !LocalStorageManager.isLiveSlidingGuidance) {
                        //只显示第一次
                        imageSlidingGuidance!!.show()
                    } else {
                        if (!LocalStorageManager.isLiveSlidingGuidance) {
                            LocalStorageManager.isLiveSlidingGuidance = true
                        }
                        imageSlidingGuidance!!.hide()
                    }
                }
            }
        }
    }

    override fun initData() {
        // 初始化 BottomSheetBehavior
        val behavior = BottomSheetBehavior.from(binding.mDrawerLayout).apply {
            // The sheet always starts collapsed with the matching label. The 65 dp peek height is
            // converted to pixels and applied in a post, so it takes effect after the drawer has
            // been laid out.
            state = BottomSheetBehavior.STATE_COLLAPSED//设置默认状态为收起
            binding.mTvFoldedStatus.text = "展开"
            isDraggable = true
            binding.mDrawerLayout.post {
                peekHeight = DensityUtils.dp2px(65)
            }
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded and collapsed states pause or resume players; other states
                // such as dragging or settling just fall through to the restyle below.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //展开状态
                        // 暂停背后的播放器
                        updateFoldedStatus(false)
                        // With up to two offscreen pages on each side, several players can be
                        // bound at once, so only the pair whose position equals currentPosition is
                        // paused.
                        tiktokAdapter.getPlayers()?.let { arrayList ->
                            repeat(arrayList.size()) { i ->
                                val key = arrayList.keyAt(i)//viewholderhashcode
                                val pair = arrayList.valueAt(i)//Pair<Int,V2TXLivePlayerImpl>
                                if (pair.first == currentPosition) {
                                    pair.second.pauseVideo()//暂停播放当前页
                                }
                            }
                        }

                        // Attaching the adapter here means the drawer fragments are only hosted
                        // while the sheet is open.
                        binding.mDrawerViewPager.adapter = drawerAdapter
                        selectDrawerTab(selectedTab, behavior)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        //收起状态 恢复播放器
                        updateFoldedStatus(true)
                        tiktokAdapter?.getPlayers()?.let { arrayList ->
                            repeat(arrayList.size()) { i ->
                                val key = arrayList.keyAt(i)//viewholderhashcode
                                val pair = arrayList.valueAt(i)//Pair<Int,V2TXLivePlayerImpl>
                                if (pair.first == currentPosition) {
                                    pair.second.resumeVideo()//恢复播放当前页
                                }
                            }
                        }
                        // Detaching on collapse removes the drawer pages until the next expand.
                        binding.mDrawerViewPager.adapter = null
                    }
                }
                // Runs on every state change, so the label colours always follow the sheet state,
                // even mid-drag.
                selectDrawerTab(selectedTab, behavior)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Pull-to-refresh reloads the list through the view model, handing it the refresh layout.
        binding.mSmartRefresh.setOnRefreshListener { viewModel.loadRewardList(binding.mSmartRefresh) }

        // 初始化 TikTokAdapter 和 ViewPager2
        binding.mViewPager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = tiktokAdapter
            // Two pages on each side stay bound, which is why the player map can hold more than
            // one entry.
            offscreenPageLimit = 2
        }

        tiktokAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as LiveIngFeedItemBean?
            data?.let {
                // Items with userUnlockStatus 1 open the live room with the item's channel, ids,
                // goods flag and share code; any other status opens the collection's detail page.
                if (it.userUnlockStatus == 1) {
                    //直播间
                    view.isEnabled = false// 禁用点击事件，
                    view.postDelayed({ view.isEnabled = true }, 2000)
                    TencentManager.toWatchLive(
                        requireContext(),
                        it.liveChannelId,
                        it.id.toString(),
                        it.liveCollectionId.toString(),
                        it.isSalesGoods,
                        it.shareCode
                    )

                } else {
                    //直播集合详情页
                    JumpUtils.goLiveDetails(requireContext(), it.liveCollectionId)
                }
            }
        }

        binding.mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // onPageSelected has already updated currentPosition by the time the scroll goes
                // idle, so the newly settled page is the one resumed.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {//完成滑动
                    Logger2.log("腾讯播放器  onPageScrollStateChanged  $currentPosition")
                    resumePlayerAt(currentPosition)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The second argument tells the adapter whether the drawer is currently covering
                // the feed.
                currentPosition = position
                //只让选中的页面播放，其它页面暂停
                tiktokAdapter?.setPlayState(
                    position,
                    behavior.state == BottomSheetBehavior.STATE_EXPANDED
                )
            }
        })

        binding.mDrawerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The drawer labels are restyled only once a swipe settles, using the tab index
                // recorded in onPageSelected.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {//完成滑动
                    selectDrawerTab(selectedTab, behavior)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTab = position
            }
        })

        viewModel.livingList.observe(this) { data ->
            //刷新结束后 显示内容
            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            if (data != null) {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                // On later loads the sheet is left in whatever state the user chose.
                if (isFirstLoad) {//收起状态
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    isFirstLoad = false
                }
                // 停止所有播放器
                tiktokAdapter.stopAll()
                // 重置当前位置
                currentPosition = 0
                binding.mViewPager2.currentItem = currentPosition
                tiktokAdapter.setPlayState(
                    currentPosition,
                    behavior.state == BottomSheetBehavior.STATE_EXPANDED
                )
                tiktokAdapter.submitList(data.list)
            } else {
                // With a null result the feed is emptied, and on the first load the drawer is
                // opened so its tab lists fill the screen.
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                if (isFirstLoad) {//展开状态
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    isFirstLoad = false
                }
                tiktokAdapter.submitList(listOf())
            }
        }

        binding.mDrawerViewPager.apply {
            // 创建 Fragment 列表
            val fragments = listOf(
                LiveIngFragment.create(false),//特殊专场
                HomeLiveInformation.newInstance(0),//正在预览
                HomeLiveInformation.newInstance(3),//正在回放
                HomeLiveInformation.newInstance(2),//已经结束
            )

            // 初始化适配器
            drawerAdapter = ViewPager2FragmentAdapter(childFragmentManager, lifecycle, fragments)
            // Keeps one neighbouring tab page alive on each side while the drawer is attached.
            offscreenPageLimit = 1
        }

        binding.mLiveFoldedButton.setOnClickListener {//展开收起按钮
            // Any state other than expanded, including collapsed or a sheet still moving, leads to
            // an expand; only an expanded sheet collapses.
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.mLiveSpecialTopic.setOnClickListener {
            // Clicking the tab that is already selected does nothing, even while the sheet is
            // collapsed. When a new tab is chosen while collapsed, the expand triggers the state
            // callback, which attaches the adapter and calls selectDrawerTab with the new index.
            if (selectedTab != 0) {
                selectedTab = 0
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    selectDrawerTab(selectedTab, behavior)
                }
            }
        }
        binding.mLivePreview.setOnClickListener {
            // Same pattern as the first tab, for index 1.
            if (selectedTab != 1) {
                selectedTab = 1
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    selectDrawerTab(selectedTab, behavior)
                }
            }
        }
        binding.mLiveReplay.setOnClickListener {
            // Same pattern as the first tab, for index 2.
            if (selectedTab != 2) {
                selectedTab = 2
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    selectDrawerTab(selectedTab, behavior)
                }
            }
        }
        binding.mLiveOver.setOnClickListener {
            // Same pattern as the first tab, for index 3.
            if (selectedTab != 3) {
                selectedTab = 3
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    selectDrawerTab(selectedTab, behavior)
                }
            }
        }
    }

    // onDestroyView 生命周期方法中
    override fun onDestroyView() {
        // The pending refreshTask is posted on this pager, so it is removed here before the view
        // goes away.
        binding.mViewPager2.removeCallbacks(refreshTask)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // 暂停所有播放器
        binding.mViewPager2.postDelayed({
            tiktokAdapter?.pauseAll()
        }, 500)
    }

    override fun onResume() {
        val list = tiktokAdapter.items
        // With no items, the list loads at once; otherwise the reload is delayed 500 ms, and when
        // it lands the observer sends the feed back to page 0.
        if (list.isNullOrEmpty()) {
            viewModel.loadRewardList(binding.mSmartRefresh)
        } else {
            binding.mViewPager2.postDelayed(refreshTask, 500)
        }
        super.onResume()
    }

    private val refreshTask = Runnable {
        // The task can run after the fragment has been detached or its view destroyed, so it only
        // reloads while both are still present.
        if (isAdded && view != null) {
            viewModel.loadRewardList(binding.mSmartRefresh)
        }
    }
}
