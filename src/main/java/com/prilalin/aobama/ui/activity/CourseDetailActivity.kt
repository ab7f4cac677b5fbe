/*
 * Shows one course lesson, identified by the "columnDetailId" intent extra, with audio and video
 * pages above and intro, optional homework and comment tabs below. Once the presenter's data
 * reaches initCourseData, the views and pagers are built. When the media area is first laid out,
 * the audio controls are tied to the app-wide GlobalAudioPlayer. A shared listener mirrors that
 * player's progress, buffering, play state and trial end into this screen. Switching between video
 * and audio, and leaving the screen, hands the video position to the audio player so playback can
 * carry on. A handler asks the presenter for purchase hints again each minute after each result
 * arrives.
 */
package com.prilalin.aobama.ui.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.CourseDetailPresenter
import com.prilalin.aobama.ui.dialog.TrialFinishDialog
import com.prilalin.aobama.ui.fragment.CourseAudioFragment
import com.prilalin.aobama.ui.fragment.CourseDetailCommentFragment
import com.prilalin.aobama.ui.fragment.CourseDetailHomeworkFragment
import com.prilalin.aobama.ui.fragment.CourseDetailIntroFragment
import com.prilalin.aobama.ui.fragment.CourseVideoFragment
import com.prilalin.aobama.ui.popupwindow.PlaySpeedPopupWindow
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.prilalin.aobama.utils.UIHelper
import com.gyf.immersionbar.ImmersionBar
import com.jh.qiniuplayer.service.AudioPlayerService
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.jh.qiniuplayer.weight.VideoPlayer
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.CourseBuyHintB
import com.pelvovel.repository.bean.response.CourseDetailIntroB
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlWithBlur
import com.pelvovel.universalib.ktx.setHeight
import com.pelvovel.universalib.ktx.toPlayerTimeStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.pager.BaseFragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_course_detail.*

class CourseDetailActivity : MVPBaseActivity<CourseDetailActivity, CourseDetailPresenter>() {

    // Compared with the global player's current id to tell whether the audio now loaded belongs to
    // this lesson; stays 0 when the extra is absent.
    private var columnDetailId: Int = 0
    // Order is fixed by initView: index 0 is the audio page and index 1 the video page, and
    // several methods cast index 1 straight to CourseVideoFragment.
    private val mediaFragmentList = ArrayList<Fragment>()
    private var mediaData: CourseMediaUrlB? = null
    // Last nonzero total reported by the player; the seek bar's 0..1000 scale is converted back to
    // a time through it, so it stays 0 until the first progress update.
    private var totalTime = 0L
    // Non-null only while the video view has been moved into coordinator_layout for landscape
    // fullscreen; onBackPressed uses this to decide whether Back leaves fullscreen.
    private var videoView: VideoPlayer? = null

    companion object {
        private const val GET_BUY_HINT = 1
    }

    // Registered with the shared player through bindAudioStateListener and removed in finish and
    // onDestroy, so playback events only drive this screen while it is alive.
    private val audioStateListener = object : AudioPlayerService.AudioStateListener() {
        override fun updateProgress(progress: Long, totalTime: Long) {
            updateAudioProgress(progress, totalTime)
        }

        override fun onAudioPlay() {
            findViewById<View>(R.id.view_play).background =
                resources.getDrawable(R.drawable.ic_audio_player_pause)
        }

        override fun onAudioPause() {
            findViewById<View>(R.id.view_play).background =
                resources.getDrawable(R.drawable.ic_audio_player_play)
        }

        override fun onStartBuffer() {
            mediaFragmentList.forEach {
                if (it is CourseAudioFragment) it.showLoadingView()
            }
        }

        override fun onBufferComplete() {
            mediaFragmentList.forEach {
                if (it is CourseAudioFragment) it.hideLoadingView()
            }
        }

        override fun onTrialFinish() {
            this@CourseDetailActivity.onTrialFinish()
        }

        // If the global player moves to another lesson, such as through next or previous, a detail
        // screen for that new id is opened.
        override fun onPlayChange(title: String, voicePic: String) {
            if (GlobalAudioPlayer.mInstance.getColumnDetailId() != columnDetailId) {
                UIHelper.gotoCourseDetailActivity(
                    this@CourseDetailActivity,
                    GlobalAudioPlayer.mInstance.getColumnDetailId()
                )
            }
        }


    }

    // GET_BUY_HINT asks the presenter for purchase hints; showHintView posts it again 60 seconds
    // later, which makes the fetches repeat, and onDestroy clears any pending message.
    @SuppressLint("HandlerLeak")
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                GET_BUY_HINT -> {
                    getMPresenter().getBuyHint(mediaData?.productId ?: 0)
                }
            }
        }
    }

    override fun needShowFloatPlayer() = false

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        columnDetailId = intent.getIntExtra("columnDetailId", 0)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { onBackPressed() }
        // Assigned here, before any of the binding methods that use it can run.
        audioPlayer = GlobalAudioPlayer.mInstance
        getMPresenter().getMediaData(columnDetailId)
    }

    // Entry point for the loaded lesson; mediaData must be stored before initView because
    // needTrial and the listeners read the field.
    fun initCourseData(mediaData: CourseMediaUrlB, introData: CourseDetailIntroB) {
        this.mediaData = mediaData
        initView(mediaData)
        initContainerView(introData, mediaData)
        handler.sendEmptyMessage(GET_BUY_HINT)
    }

    private fun initView(mediaData: CourseMediaUrlB) {
        toolbar_title.text = mediaData.title
        setTrialState(needTrial(), mediaData.audio?.duration ?: 0)
        iv_cover.loadUrlWithBlur(mediaData.cover)
        // Heights are only known after layout, so this waits until fl_media is measured, then runs
        // once and removes itself; the play button is only wired from here.
        fl_media.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (fl_media.height != 0) {
                    // Collapsing header height is the media area plus a top bar (83dp with the
                    // audio/video switch row, 42dp without) plus the controller bar.
                    val initialHeight =
                        checkInitVideoView(mediaData.videoStatus == 1) + cl_controller.height
                    collapsing_tool_bar.layoutParams =
                        (collapsing_tool_bar.layoutParams).apply { height = initialHeight }
                    initViewPagerScrollListener(initialHeight, mediaData.videoStatus)
                    fl_media.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    checkGlobalAudioPlayer(mediaData)
                }
            }
        })
        // The audio page is added first and video second; changeMediaType and scrollToPage depend
        // on 0 for audio and 1 for video.
        mediaFragmentList.add(CourseAudioFragment.newInstance(mediaData))
        mediaFragmentList.add(CourseVideoFragment.newInstance(mediaData))
        view_pager.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, mediaFragmentList)
        // A limit of 2 keeps both media fragments alive, so the video fragment can still be
        // queried and paused after switching pages.
        view_pager.offscreenPageLimit = 2
        Handler().postDelayed({
            view_buy_hint.startAnim()
        }, 2000)
        // Only lessons with videoStatus 1 keep the screen on and show the audio/video switch.
        if (mediaData.videoStatus == 1) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ll_media_change.visibility = View.VISIBLE
        } else {
            ll_media_change.visibility = View.GONE
        }
    }

    // Without video the media-type row is hidden, the toolbar shrinks to 42dp and the media frame
    // moves down by the same 42dp, so the returned height matches that layout.
    private fun checkInitVideoView(haveVideo: Boolean): Int {
        val initialHeight: Int
        if (haveVideo) {
            initialHeight = dip2px(83f) + fl_media.height
        } else {
            initialHeight = dip2px(42f) + fl_media.height
            tool_bar.setHeight(dip2px(42f))
            ll_media_type.gone()
            fl_media.layoutParams = (fl_media.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dip2px(42f)
            }
        }
        return initialHeight
    }

    // Tab indexes must match the fragment list built below: with homework (taskStatus 1) intro is
    // 0, homework 1 and messages 2; without it intro is 0 and messages 1.
    private fun initContainerView(introData: CourseDetailIntroB, mediaData: CourseMediaUrlB) {
        if (mediaData.taskStatus == 1) {
            tv_intro.setOnClickListener { selectTabView(it, 0) }
            tv_homework.setOnClickListener { selectTabView(it, 1) }
            tv_message.setOnClickListener { selectTabView(it, 2) }
        } else {
            tv_intro.setOnClickListener { selectTabView(it, 0) }
            tv_message.setOnClickListener { selectTabView(it, 1) }
        }
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(
            CourseDetailIntroFragment.newInstance(
                introData,
                mediaData,
                mediaData.manuscript == 1,
                mediaData.subscribeStatus == 1
            )
        )
        if (mediaData.taskStatus == 1) {
            tv_homework.visible()
            fragmentList.add(
                CourseDetailHomeworkFragment.newInstance(
                    columnDetailId,
                    mediaData.subscribeStatus == 1
                )
            )
        }
        fragmentList.add(
            CourseDetailCommentFragment.newInstance(
                mediaData.productId,
                columnDetailId,
                mediaData.subscribeStatus == 1
            )
        )
        vp_container.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, fragmentList)
        vp_container.offscreenPageLimit = 2
    }

    // Moves the content pager, then re-anchors the underline's left and right edges to the chosen
    // tab and animates the change over 250ms with a decelerating curve.
    private fun selectTabView(tabView: View, position: Int) {
        vp_container.currentItem = position
        val set = ConstraintSet()
        set.clone(cl_tab)
        set.connect(R.id.view_line, ConstraintSet.LEFT, tabView.id, ConstraintSet.LEFT, 0)
        set.connect(R.id.view_line, ConstraintSet.RIGHT, tabView.id, ConstraintSet.RIGHT, 0)
        //动画
        val changeBounds = ChangeBounds()
        changeBounds.interpolator = DecelerateInterpolator()
        changeBounds.duration = 250
        TransitionManager.beginDelayedTransition(cl_tab, changeBounds)
        //执行约束
        set.applyTo(cl_tab)
    }

    // Chooses between two states: another lesson (or none) is loaded in the global player, so play
    // must first load this lesson, or this lesson is already loaded, so the controls bind to the
    // live playback.
    private fun checkGlobalAudioPlayer(mediaData: CourseMediaUrlB) {
        if (GlobalAudioPlayer.mInstance.getColumnDetailId() != columnDetailId) { //虽然有播放，但是不是本音频
            tv_play_time.text = "00:00"
            findViewById<View>(R.id.view_play).setOnClickListener {
                bindAudioView(mediaData, false)
                // -1 means there is no next lesson.
                val nextId =
                    if (mediaData.menu != null && mediaData.menu!!.next != null) mediaData.menu!!.next!!.columnDetailId else -1
                QiNiuPlayerCenter.setCourseStatisticInfo(
                    mediaData.productId,
                    mediaData.menu!!.now!!.columnDetailId
                )
                audioPlayer.setAudioDataAndPlay(
                    columnDetailId,
                    mediaData.title,
                    mediaData.audio!!.audioPath, mediaData.cover ?: "", needTrial(), nextId
                )
                // Resume from the saved position, given in seconds, only if it is nonzero and more
                // than 15 seconds before the end; for example 100 of 300 seeks to 100000, while
                // 290 of 300 starts from the beginning.
                if (mediaData.currentTime != 0L && mediaData.currentTime + 15 < (mediaData.audio?.duration
                        ?: 0)
                ) {
                    GlobalAudioPlayer.mInstance.seekTo(mediaData.currentTime * 1000)
                }
                findViewById<View>(R.id.view_play).background =
                    resources.getDrawable(R.drawable.ic_audio_player_pause)
            }
            // Duration is in seconds, hence the times 1000 for the time formatter.
            tv_total_time.text = toPlayerTimeStr((mediaData.audio?.duration ?: 0) * 1000)
        } else {
            // This lesson is already in the player, so the speed label is synced; when paused, the
            // progress bar is filled in once because no progress updates arrive.
            bindAudioView(mediaData, true)
            if (audioPlayer.isPlaying()) {
                findViewById<View>(R.id.view_play).background =
                    resources.getDrawable(R.drawable.ic_audio_player_pause)
            } else {
                updateAudioProgress(audioPlayer.getCurrentTime()!!, audioPlayer.getTotalTime()!!)
            }
        }
    }

    // Wires every audio control to the shared player; it can run more than once, and each run
    // registers the state listener again and replaces the click handlers.
    private fun bindAudioView(mediaData: CourseMediaUrlB, needSyncSpeed: Boolean) {
        bindAudioStateListener()
        if (needSyncSpeed) {
            tv_play_speed.text = audioPlayer.getCurrentSpeed()
        }
        findViewById<View>(R.id.view_play).setOnClickListener {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause()
            } else {
                audioPlayer.play()
            }
        }
        if (sb_audio_progress.progress == 0) sb_audio_progress.progress = 0
        // The bar runs from 0 to 1000; while dragging, mDragging stops player updates from moving
        // the thumb, and playback is paused and resumed around the drag.
        sb_audio_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                LogUtils.i("onStartTrackingTouch");
                mDragging = true
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtils.i("onStopTrackingTouch");
                mDragging = false
                // With totalTime 120000 and progress 250, this seeks to 30000; playback only
                // restarts if the seek reports success.
                val newPosition =
                    totalTime * (seekBar?.progress ?: 0) / 1000
                val seekToResult = audioPlayer.seekTo(newPosition)!!
                if (seekToResult) {
                    audioPlayer.play()
                }
            }

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (!fromUser) return
                val longProgress = totalTime * progress / 1000
                tv_play_time.text = toPlayerTimeStr(longProgress)
            }

        })
        findViewById<View>(R.id.view_fast_back).setOnClickListener {
            // Both skip buttons move by 15000, the same millisecond unit used for seeks elsewhere.
            audioPlayer.fastBack(15000)
        }
        findViewById<View>(R.id.view_fast_forward).setOnClickListener {
            audioPlayer.fastForward(15000)
        }
        findViewById<View>(R.id.view_next).setOnClickListener {
            val nextId = mediaData.menu?.next?.columnDetailId
            val nextCanListen = mediaData.menu?.next?.lockStatus
            // The lock check comes first, so a locked next lesson shows the locked message even
            // when its id exists.
            when {
                nextCanListen == "0" -> toastFail(this, "下一课暂未解锁")
                nextId != null -> QiNiuPlayerCenter.getNextAudioData(nextId)
                else -> toastFail(this, "已经是最后一首了")
            }
        }
        findViewById<View>(R.id.view_pre).setOnClickListener {
            val preId = mediaData.menu?.pre?.columnDetailId
            if (preId != null) QiNiuPlayerCenter.getNextAudioData(preId) else toastFail(this, "已经是第一首了")
        }
        // The popup lists the player's speeds; the chosen value is applied to the player and shown
        // as the label.
        findViewById<TextView>(R.id.tv_play_speed).setOnClickListener {
            PlaySpeedPopupWindow(
                this,
                GlobalAudioPlayer.mInstance.getSpeedList()!!
            ) {
                audioPlayer.setPlaySpeed(it)
                tv_play_speed.text = it
            }.showWithAnchorView(tv_play_speed)
        }
    }

    fun bindAudioStateListener() {
        audioPlayer.addAudioStateListener(audioStateListener)
    }

    // originHeight is the expanded header height; diffHeight is the controller bar height, which
    // the header loses on the video page.
    private fun initViewPagerScrollListener(originHeight: Int, videoStatus: Int) {
        val diffHeight = cl_controller.height
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    QiNiuPlayerCenter.setCourseStatisticInfo(
                        mediaData!!.productId,
                        mediaData!!.menu!!.now!!.columnDetailId
                    )
                    tv_tab_video.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_tab_audio.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else { //暂停视频 同步音频进度
                    if (mediaData == null) return
                    (mediaFragmentList[1] as CourseVideoFragment).pauseVideo()
                    val videoCurrentPosition =
                        (mediaFragmentList[1] as CourseVideoFragment).getCurrentPosition()
                    // Only when the video has been played and no audio is playing is the audio
                    // loaded at the video's position, so audio already in progress is left alone.
                    if (videoCurrentPosition != 0L && !GlobalAudioPlayer.mInstance.isPlaying()) { //如果视频播放过一次且未在播放音频
                        bindAudioView(mediaData!!, false)
                        val nextId =
                            if (mediaData?.menu != null && mediaData?.menu!!.next != null) mediaData?.menu!!.next?.columnDetailId
                                ?: -1 else -1
                        // setAudioData loads without starting, unlike setAudioDataAndPlay, so the
                        // user lands on a paused audio page at the video's time.
                        audioPlayer.setAudioData(
                            columnDetailId,
                            mediaData!!.title,
                            mediaData!!.audio!!.audioPath, mediaData!!.cover ?: "", needTrial(),
                            nextId
                        )
                        QiNiuPlayerCenter.setCourseStatisticInfo(
                            mediaData!!.productId,
                            mediaData!!.menu!!.now!!.columnDetailId
                        )
                        if (videoCurrentPosition != null) {
                            GlobalAudioPlayer.mInstance.seekTo(
                                videoCurrentPosition
                            )
                        }
                    }
                    tv_tab_video.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv_tab_audio.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            // Only scrolling out of page 0 resizes the header; for example, with diffHeight 200 at
            // offset 0.5 it becomes originHeight minus 100.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val tempToolBarLayoutParams = collapsing_tool_bar.layoutParams
                if (position == 0)
                    tempToolBarLayoutParams.height = originHeight - (diffHeight * positionOffset).toInt()
                collapsing_tool_bar.layoutParams = tempToolBarLayoutParams
            }

        })
        tv_tab_video.setOnClickListener { scrollToPage(1) }
        tv_tab_audio.setOnClickListener { scrollToPage(0) }
        // Lessons with video open on the video page with the header already shrunk by the
        // controller height.
        if (videoStatus == 1) {
            val tempToolBarLayoutParams = collapsing_tool_bar.layoutParams
            tempToolBarLayoutParams.height = originHeight - (diffHeight)
            collapsing_tool_bar.layoutParams = tempToolBarLayoutParams
            changeMediaType(1)
            view_pager.currentItem = 1
            app_bar_layout.setExpanded(true, true)
        }
    }

    private fun scrollToPage(page: Int) {
        view_pager.currentItem = page
        app_bar_layout.setExpanded(true, true)
        changeMediaType(page)
    }

    // Shows a shortcut icon for the page that is not current; tapping it goes to that page.
    private fun changeMediaType(page: Int) {
        if (page == 0) {
            iv_video_play.visibility = View.VISIBLE
            iv_audio_play.visibility = View.GONE
            iv_video_play.setOnClickListener { scrollToPage(1) }
        } else {
            iv_video_play.visibility = View.GONE
            iv_audio_play.visibility = View.VISIBLE
            iv_audio_play.setOnClickListener { scrollToPage(0) }
        }
    }

    // True between onStartTrackingTouch and onStopTrackingTouch.
    private var mDragging = false

    // Ignored while dragging so the thumb follows the finger; a zero total leaves the bar and
    // totalTime unchanged to avoid dividing by zero.
    private fun updateAudioProgress(progress: Long, totalTime: Long) {
        if (!mDragging) {
            tv_total_time.text = toPlayerTimeStr(totalTime)
            tv_play_time.text = toPlayerTimeStr(progress)
            if (totalTime != 0L) {
                this.totalTime = totalTime
                // Per-mille of the track: 30000 of 120000 gives 250.
                val pos = (1000 * progress / totalTime).toInt()
                Log.d("TAG!!!!!!", "progress value is $pos")
                sb_audio_progress.progress = pos
            }
        }
    }

    // Marks where the trial ends on the progress bar; if the bar has no width yet, the width is
    // taken from its hit rect in a layout listener instead.
    private fun setTrialState(trial: Boolean, audioTime: Long) {
        if (trial) {
            if (sb_audio_progress != null && sb_audio_progress.width == 0) {
                sb_audio_progress?.let {
                    it.viewTreeObserver?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val rect = Rect()
                            it.getHitRect(rect)
                            val fullWidth = (rect.right - rect.left)
                            initTrialView(fullWidth, audioTime)
                        }
                    })
                }
            } else {
                val fullWidth = sb_audio_progress.width
                initTrialView(fullWidth, audioTime)
            }
        } else if (view_trial_dot != null) view_trial_dot.visibility = View.GONE
    }

    private fun initTrialView(
        fullWidth: Int,
        audioTime: Long
    ) {
        // The dot sits 90 seconds into the track: with audioTime 360, fullWidth 600 and
        // dip2px(12f) giving 36, the margin is 564 times 0.25, which is 141.
        val dotMargin = (90f / audioTime * (fullWidth - dip2px(12f))).toInt() //试听 90 秒在进度条上对应的位置
        if (view_trial_dot != null) {
            val layoutParam = view_trial_dot.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.setMargins(dotMargin, 0, 0, 0)
            view_trial_dot.layoutParams = layoutParam
        }
        view_trial_dot?.visibility = View.VISIBLE
    }

    fun onTrialFinish() {
        TrialFinishDialog.newInstance(mediaData?.productId ?: 0).show(this)
    }

    // A trial is needed unless the user subscribed or the lesson is marked trial 1; before
    // mediaData is set, both checks pass, so this returns true.
    fun needTrial(): Boolean {
        return mediaData?.subscribeStatus != 1 && mediaData?.trial != 1
    }

    // If the video is playing when the screen is left, the lesson's audio is started in the global
    // player at the video's position; the video is then paused in every case once data is loaded.
    override fun onPause() {
        super.onPause()
        mediaData?.let {
            val videoIsPlaying = (mediaFragmentList[1] as CourseVideoFragment).isPlaying() ?: false
            val videoCurrentPosition =
                (mediaFragmentList[1] as CourseVideoFragment).getCurrentPosition()
            if (videoCurrentPosition != 0L && videoIsPlaying) { //播放过一次视频 且当前正在播放视频 把音频滚动到当前的时刻，暂停
                val nextId = mediaData?.menu?.next?.columnDetailId ?: -1
                QiNiuPlayerCenter.setCourseStatisticInfo(
                    mediaData!!.productId,
                    mediaData!!.menu!!.now!!.columnDetailId
                )
                GlobalAudioPlayer.mInstance.setAudioDataAndPlay(
                    columnDetailId,
                    mediaData!!.title,
                    mediaData!!.audio!!.audioPath, mediaData!!.cover ?: "", needTrial(), nextId
                )
                if (videoCurrentPosition != null) {
                    GlobalAudioPlayer.mInstance.seekTo(
                        videoCurrentPosition
                    )
                }
            }
            (mediaFragmentList[1] as CourseVideoFragment).pauseVideo()
        }

    }

    override fun getLayoutResID(): Int = R.layout.activity_course_detail

    lateinit var audioPlayer: GlobalAudioPlayer

    // Feeds the hint list to the scrolling hint view and schedules the next fetch in 60 seconds.
    fun showHintView(result: PageB<CourseBuyHintB>) {
        view_buy_hint.addData(result.list!! as ArrayList<CourseBuyHintB>);
        view_buy_hint.startAnim()
        handler.sendEmptyMessageDelayed(GET_BUY_HINT, 60 * 1000)
    }

    // Drops pending hint fetches and the player listener, since the shared player outlives this
    // screen.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        GlobalAudioPlayer.mInstance.removeAudioStateListener(audioStateListener)
    }

    // The listener is also removed here, so callbacks stop as soon as the screen finishes, before
    // onDestroy.
    override fun finish() {
        super.finish()
        GlobalAudioPlayer.mInstance.removeAudioStateListener(audioStateListener)
    }

    // In landscape the video view is taken out of its fragment, placed in coordinator_layout and
    // shown full screen with transparent bars; in portrait the status bar style is restored and
    // the view goes back to the fragment.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val videoFragment = mediaFragmentList.getOrNull(1) as? CourseVideoFragment ?: return
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            videoView = videoFragment.removeVideoView()
            coordinator_layout.addView(videoView!!)
            ImmersionBar.with(this)
                .transparentBar()
                .fitsSystemWindows(false)
                .init();
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            videoView?.let {
                coordinator_layout.removeView(it)
                videoFragment.addVideoView(it)
                videoView = null
            }
        }
    }

    // While the video is full screen, Back asks the player to leave full screen instead of closing
    // the screen.
    override fun onBackPressed() {
        if (videoView != null) {
            view_video.enterOrExitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

}
