/*
 * Hosts the app's five main pages in one pager and keeps the pager, the bottom tab bar and the
 * current page index in step. Every change of page goes through selectTab, whether it comes from
 * the start-up intent, the start-up page's callback, a tab click or the page-select broadcast. The
 * receiver is registered in initView and unregistered in onDestroy, so the two calls must stay
 * paired. The centre play button drives a media controller, and only while that controller is
 * already connected.
 */
package com.prilalin.aobama.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaController
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMainBinding
import com.prilalin.aobama.ui.home.HomeFragment
import com.prilalin.aobama.ui.home.MallReconstructionFragment
import com.prilalin.aobama.ui.home.MineFragment
import com.prilalin.aobama.ui.home.StartupPageFragment
import com.prilalin.aobama.ui.home.StudyFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import unnamed.ResumeCallback

/**
 * The main screen. Page 0 is the start-up page, which asks for page 1 when it is done; pages
 * 1 to 4 (home, study, mall, mine) have the bottom tabs. The page comes from the "pageIndex" of
 * the "bundle" extra, and later from the "main_page_select" broadcast's "index".
 */
class MainActivity : BaseVMActivity<HomeViewModel, ActivityMainBinding>() {

    /**
     * Defaults to 1, the home page; it is overwritten by the intent in initView before any page is
     * shown.
     */
    private var currentTab = 1
    private lateinit var tabViews: List<View>
    private var pageSelectReceiver: BroadcastReceiver? = null

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or a missing key both fall back to 1, so a plain launch opens home
        // rather than the start-up page.
        currentTab = intent.getBundleExtra("bundle")?.getInt("pageIndex", 1) ?: 1
        val startupPage = StartupPageFragment.newInstance()
        // The start-up page reports the page to jump to, and that page goes straight through
        // selectTab.
        startupPage.setListener(object : ResumeCallback {
            override fun onJump(type: Int) = selectTab(type)
        })
        // The list order is the page index that selectTab uses: 0 start-up, 1 home, 2 study, 3
        // mall, 4 mine.
        val fragments = arrayListOf<Fragment>(
            startupPage,
            HomeFragment.create(),
            StudyFragment.newInstance(0, false),
            MallReconstructionFragment.create(),
            MineFragment.newInstance()
        )
        binding.viewPager.adapter = MyBaseFragmentPagerAdapter(fragments, supportFragmentManager)
        // With a limit of 5, every page is kept, since no two of the five pages are more than four
        // apart.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The start-up page has no tab, so tab i shows page i + 1.
        tabViews = listOf(binding.tvHome, binding.tvStudy, binding.tvStory, binding.tvMe)
        tabViews.forEachIndexed { i, view -> view.setOnClickListener { selectTab(i + 1) } }
        binding.mCenterPlay.setOnClickListener {
            // A null controller does nothing. A controller that is not playing resumes only when
            // it has a current item.
            getMediaController2()?.let { if (it.isPlaying) it.pause() else if (it.currentMediaItem != null) it.play() }
        }
        // The first page is selected before the receiver exists, so a broadcast cannot race the
        // initial page.
        selectTab(currentTab)

        pageSelectReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A broadcast without "index" goes to home (1).
                selectTab(intent?.getIntExtra("index", 1) ?: 1)
            }
        }
        // From API 33 on, a runtime-registered receiver must declare its export flag; older
        // versions take the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pageSelectReceiver, IntentFilter("main_page_select"), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(pageSelectReceiver, IntentFilter("main_page_select"))
        }
    }

    fun selectTab(index: Int) {
        // Valid indexes are 0 to 4, because there are four tabs plus the start-up page. For
        // example, 5 or -1 return with nothing changed.
        if (index !in 0..tabViews.size) return
        currentTab = index
        // Tab i is marked when i + 1 equals the index, so index 0 marks no tab.
        tabViews.forEachIndexed { i, view -> view.isSelected = i + 1 == index }
        // Passing false switches the page without a scroll animation.
        binding.viewPager.setCurrentItem(index, false)
        // The bottom bar is hidden only on the start-up page.
        binding.mBottomLinear.visibility = if (index == 0) View.GONE else View.VISIBLE
    }

    /** The session's controller once it is connected, else null. */
    fun getMediaController2(): MediaController? {
        val future = getMediaControllerFuture()
        // Future.get() would block until the connection completes, so it is called only once
        // isDone is true. A failed connection also yields null through runCatching.
        return if (future.isDone) runCatching { future.get() }.getOrNull() else null
    }

    override fun onDestroy() {
        // A receiver that was registered must be unregistered before the activity goes away; the
        // null check covers a destroy before initView ran.
        pageSelectReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}
