/*
 * Runs the watch app's main screen: a four-page pager with matching bottom tabs, a top bar
 * restyled per page, and a center button that expands a composer of sport choices. Tabs are chosen
 * through selectTab from three sources: the launch intent, tab clicks and a
 * "watch_main_page_select" broadcast. Each choice moves the pager and calls updateTopBar. Starting
 * a sport passes connection, data and download checks, then asks WatchDataObj for the training
 * status. Composer child clicks fetch step data before showing the countdown dialog. The composer
 * animation listener and updateBottomAnimation share the overlay views and the bottom Lottie
 * state.
 */
package com.prilalin.sports.watch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.prilalin.library.BaseApp
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivitySportsMainBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.home.HomeDataVMFragment
import com.prilalin.sports.watch.ui.home.HomeListVMFragment
import com.prilalin.sports.watch.ui.home.VMFragmentHomeWatch
import com.prilalin.sports.watch.ui.home.VMFragmentSportsHomeSetting
import com.prilalin.sports.watch.ui.dialog.LaunchCountdownCampaignDialog
import com.prilalin.sports.watch.calendar.CalendarEventObj
import com.prilalin.sports.watch.weiget.pathButton.ComposerLayout
import com.gyf.immersionbar.ImmersionBar

import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.clickWithDebounce
import com.pelvovel.universalib.ktx.doubleClick
import unnamed.GpsFileHelper

class SportsMainActivity : BaseVMActivity<WatchViewModel, ActivitySportsMainBinding>() {

    /**
     * Page index; updateTopBar branches on it, and any value above 2 is styled as the settings
     * page.
     */
    private var currentTab = 0
    private var tabViews: MutableList<View> = mutableListOf()
    private var pageSelectReceiver: BroadcastReceiver? = null
    /**
     * Together with clickDebounceMillis, drops composer child clicks within 3000 ms of the last
     * accepted one; starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    private val clickDebounceMillis: Int = 3000

    /**
     * Kept so the center button can ask whether the data page's no-data view is hidden.
     */
    private var homeDataFragment: HomeDataVMFragment? = null

    override fun isScreenRemainsOn(): Boolean {
        return true
    }

    override fun initView(bundle: Bundle?) {
        // The starting page comes from "index" in the "bundle" extra; without that bundle it stays
        // 0.
        intent.getBundleExtra("bundle")?.let {
            currentTab = it.getInt("index", 0)
        }

        // This button is shown only on page 2 (see updateTopBar) and needs a non-empty sports
        // account id.
        binding.imageMoreDevices.clickWithDebounce {
            if (LocalStorageManager.getSportsAccountId().isNotEmpty()) {
                WatchNavigator.openEquipmentList(this)
            } else {
                ToastUtils.show("无运动账号")
            }
        }

        ImmersionBar.with(this).titleBar(binding.mRelativeTopbar).init()

        binding.imageHome.setOnClickListener {
            HsAgentManager.notifyConnectionReady()
        }

        // Order matters: pages must line up with tabViews and with the currentTab branches in
        // updateTopBar (data, list, watch, settings).
        val fragmentList = ArrayList<Fragment>()
        homeDataFragment = HomeDataVMFragment.create()
        homeDataFragment?.let {
            fragmentList.add(it)
        }
        fragmentList.add(HomeListVMFragment.create())
        fragmentList.add(VMFragmentHomeWatch.create())
        fragmentList.add(VMFragmentSportsHomeSetting.create())
        val adapter = MyBaseFragmentPagerAdapter(fragmentList, supportFragmentManager)
        binding.mViewPager.adapter = adapter
        // With four pages, a limit of 4 keeps every other page's fragment alive while switching
        // tabs.
        binding.mViewPager.offscreenPageLimit = 4

        tabViews = mutableListOf(
            binding.tvHome,
            binding.tvHomeList,
            binding.tvHomeWatch,
            binding.tvHomeSetting
        )

        // 选中传入的 tab
        selectTab(currentTab)

        // Each listener captures its list index, so tab i always shows page i.
        tabViews.forEachIndexed { index, view ->
            view.clickWithDebounce {
                selectTab(index)
            }
        }

        binding.mBottomCenterButton.clickWithDebounce {
            // A null homeDataFragment fails the `!= true` test, so the start is refused just as
            // when the device is disconnected or a file download is running.
            if (!HsAgentManager.isConnected() || homeDataFragment?.isNoDataPageHidden() != true || BaseApp.getInstance().isFileDownloading()) {
                ToastUtils.show("请先连接设备,或者文件下载中请稍后...")
                return@clickWithDebounce
            }
            // Status 0 expands the composer and 10 opens the sport screen directly, skipping it; 9
            // and any other value only toast.
            WatchDataObj.takeTrainStatus { trainStatus: Int ->
                when (trainStatus) {
                    0 -> binding.mComposer.expand()
                    9 -> {
                        ToastUtils.show("系统存储工作中，请稍后再试")
                    }

                    10 -> {
                        WatchNavigator.openSportMotion(this)
                    }

                    else -> {
                        ToastUtils.show("无法发起运动")
                    }
                }
            }
        }

        // 设置图标
        @DrawableRes
        val buttonIconRes: Int = com.prilalin.library.R.drawable.img_transparent_placeholder
        @DrawableRes
        val buttonBgRes: Int = com.prilalin.library.R.drawable.img_transparent_placeholder

        // Both icon and background use the transparent placeholder; the layout is anchored at
        // CENTERBOTTOM.
        binding.mComposer.setupButtons(
            buttonIconRes, buttonBgRes,
            ComposerLayout.CENTERBOTTOM, 460, 600
        )

        // 子按钮点击事件
        binding.mComposer.setButtonsOnClickListener { view: View? ->
            binding.mViewBg.postDelayed({
                // Runs 300 ms after the child click; the step data result is handed to
                // runOnUiThread so the dialog, toasts and lastClickTime change happen on the main
                // thread.
                WatchDataObj.takeStepData { stepData: Int ->
                    runOnUiThread {
                        // Example: a click at 10000 ms is accepted, one at 12500 is dropped (2500
                        // < 3000), one at 13000 is accepted again.
                        val currentTimeMillis = System.currentTimeMillis()
                        // 防重复点击
                        if ((currentTimeMillis - lastClickTime) >= clickDebounceMillis) {
                            lastClickTime = currentTimeMillis

                            // With steps, the clicked child's id picks the dialog's content and
                            // the chosen index becomes the train type before the sport screen
                            // opens; otherwise the GPS file is updated, then the state is set to 3
                            // and star chart data installed.
                            if (stepData > 0) {
                                LaunchCountdownCampaignDialog.show(
                                    this@SportsMainActivity,
                                    view?.id
                                ) { index ->
                                    WatchDataObj.setTrainType(index) {
                                        WatchNavigator.openSportMotion(this)
                                    }
                                }
                            } else {
                                ToastUtils.show("GPS文件已过期,更新中...")
                                GpsFileHelper.updateGpsFile {
                                    BaseApp.getInstance().setGpsFileState(3)
                                    CalendarEventObj.installStarChartData()
                                }
                            }
                        }
                    }
                }
            }, 300)
        }

        // 按钮展开和收起的监听
        binding.mComposer.setOnAnimationListener(object : ComposerLayout.OnAnimationListener {
            // The overlay and start texts appear when any composer animation starts.
            override fun onAnimationStart() {
                Logger2.log("dev 动画开始")
                binding.mViewBg.visibility = View.VISIBLE
                binding.tvHomeImaSports.visibility = View.VISIBLE
                binding.tvStartSportsText.visibility = View.VISIBLE
            }

            // Every animation end, expand or collapse, runs updateBottomAnimation, which hides
            // those three views again.
            override fun onAnimationEnd() {
                Logger2.log("dev 动画结束")
                updateBottomAnimation()
            }
        })

        // Tapping the overlay collapses only when expanded, so a tap mid-collapse starts nothing
        // new.
        binding.mViewBg.setOnClickListener {
            if (binding.mComposer.isExpanded()) closeComposer()
        }

        // Only the page-select action is handled; a missing "index" extra selects page 0.
        pageSelectReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "watch_main_page_select" -> {
                        val index = intent.getIntExtra("index", 0)
                        selectTab(index)
                    }
                }
            }

        }
        // From API 33 a runtime receiver must be registered with an export flag; older versions
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pageSelectReceiver,
                IntentFilter("watch_main_page_select"),
                Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(pageSelectReceiver, IntentFilter("watch_main_page_select"))
        }

    }

    /**
     * Out-of-range indexes return with nothing changed; otherwise all tabs are cleared before one
     * is set, so exactly one stays activated.
     */
    private fun selectTab(index: Int) {
        if (index !in tabViews.indices) return
        tabViews.indices.forEach { tabViews[it].isActivated = false }
        tabViews[index].isActivated = true
        currentTab = index
        binding.mViewPager.currentItem = currentTab
        updateTopBar()
    }

    /**
     * Shared defaults are reset first (bar shown, more-devices hidden, sport-date background), so
     * each branch only sets what differs from them.
     */
    fun updateTopBar() {
        binding.mRelativeTopbar.visibility = View.VISIBLE
        binding.imageMoreDevices.visibility = View.GONE
        binding.mImageBg.setBackgroundResource(R.drawable.img_bg_sport_date)
        when (currentTab) {
            0 -> {
                binding.tvTitle.text = "运动数据"
                binding.mImageBg.visibility = View.VISIBLE
                binding.mRelativeTopbar.setBackgroundColor(Color.parseColor("#00000000"))
            }
            1 -> {
                binding.tvTitle.text = "排行榜"
                binding.mImageBg.visibility = View.GONE
                // The list page hides the whole top bar; the title and colour set here stay out of
                // sight.
                binding.mRelativeTopbar.visibility = View.GONE
                binding.mRelativeTopbar.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            2 -> {
                binding.tvTitle.text = "我的设备"
                binding.mImageBg.visibility = View.GONE
                binding.mRelativeTopbar.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.imageMoreDevices.visibility = View.VISIBLE
            }
            else -> {
                binding.tvTitle.text = "设置"
                binding.mImageBg.visibility = View.VISIBLE
                binding.mRelativeTopbar.setBackgroundColor(Color.parseColor("#00000000"))
                binding.mImageBg.setBackgroundResource(R.drawable.img_bg_watch_set)
            }
        }
    }

    // 关闭按钮
    fun closeComposer() {
        binding.mComposer.collapse()
    }

    //默认情况，取消情况的底部展示
    fun updateBottomAnimation() {
        binding.tvStartSportsText.visibility = View.GONE
        binding.tvHomeImaSports.visibility = View.GONE
        binding.mViewBg.visibility = View.GONE
        if (HsAgentManager.isConnected()) {
            WatchDataObj.takeTrainStatus { status ->
                if (status == 10) {
                    binding.mLottieBottom.playAnimation()
                } else {
                    binding.mLottieBottom.pauseAnimation()
                }
            }
        } else {
            binding.mLottieBottom.pauseAnimation()
        }
    }

    /**
     * Leaving the screen collapses the composer and stops the bottom animation.
     */
    override fun onPause() {
        super.onPause()
        closeComposer()
        binding.mLottieBottom.pauseAnimation()
    }

    /**
     * The refresh is skipped while page 0 is showing.
     */
    override fun onResume() {
        super.onResume()
        if (binding.mViewPager.currentItem != 0) {
            updateBottomAnimation()
        }
    }

    /**
     * super is never called, so back does not close the activity; doubleClick gets a toast, the
     * same notifyConnectionReady call as the home image, and 2000.
     */
    override fun onBackPressed() {
        doubleClick({ ToastUtils.show("再按一次回到主页") }, { HsAgentManager.notifyConnectionReady() },
            2000)
    }

    /**
     * Clears the scan listener held by HsAgentManager when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        HsAgentManager.clearScanListener()
    }

}
