/*
 * Shows a paged list of daily share items, with a sort toggle and a month filter, above a control
 * strip tied to the shared global audio player. After the views attach, the presenter first loads
 * the month options. initDateView stores them and makes the first page request. Every later change
 * of sort or month also restarts at the first page, using the current month and sortType. Player
 * events arrive through audioStateListener, which is added in bindAudioView and removed in
 * onDestroy, and they drive the progress display, the play icon and the loading spinner.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.SeekBar

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.DailySharePresenter
import com.prilalin.aobama.ui.adapter.DailyShareListAdapter
import com.prilalin.aobama.ui.dialog.DailyShareFilterDialog
import com.prilalin.aobama.ui.popupwindow.PlaySpeedPopupWindow
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.jh.qiniuplayer.service.AudioPlayerService
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.pelvovel.repository.bean.response.DailyShareDateItemB
import com.pelvovel.repository.bean.response.DailyShareItemB
import com.pelvovel.universalib.ktx.toPlayerTimeStr
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_daily_share.*

class DailyShareActivity : MVPBaseActivity<DailyShareActivity, DailySharePresenter>() {

    override fun getLayoutResID(): Int = R.layout.activity_daily_share
    private lateinit var listDelegate: RecyclerDelegate<Any, DailyShareItemB>

    lateinit var audioPlayer: GlobalAudioPlayer
    // True while the user's finger is on the seek bar; updateAudioProgress skips all UI updates
    // meanwhile so player reports do not pull the thumb back under the finger.
    var mDragging = false
    private var isInitTrailView: Boolean = false
    // Last nonzero duration reported to updateAudioProgress; seek-bar drags convert progress to a
    // time with it, so it stays 0 and every drag maps to 0 until a nonzero duration arrives.
    var totalTime = 0L
    var mSeekBarHandler = Handler()
    // Pending delayed seek, replaced on each drag step so that only the newest one runs.
    var mLastSeekBarRunnable: Runnable? = null
    // Either 1 or 2, flipped by changeSortType and sent with every page request.
    private var sortType = 1
    // Month code picked in the filter dialog; it is null until a month is chosen and is passed to
    // the presenter unchanged.
    private var month: String? = null
    // Filled by initDateView; the filter click listener is only set there, so the dialog cannot
    // open before this holds data.
    private var dateData: ArrayList<DailyShareDateItemB>? = null

    override fun needShowFloatPlayer(): Boolean = false

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        audioPlayer = GlobalAudioPlayer.mInstance
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        initList()
        mPresenter.getDateData()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle("每日分享")
    }

    private fun initView() {
        iv_sort.setOnClickListener {
            changeSortType()
        }
        // Waits for the first layout so that cl_controller has a real height to copy onto the
        // collapsing toolbar; the listener removes itself even if that height was 0, leaving the
        // toolbar at its original height in that case.
        cl_controller.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (cl_controller.height != 0) {
                    val params = collapsing_tool_bar.layoutParams
                    params.height = cl_controller.height
                    collapsing_tool_bar.layoutParams = params
                }
                cl_controller.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The strip and audioStateListener are bound only when getColumnDetailId() returns -1, the
        // value nextAudio and preAudio pass as the first argument of setAudioDataAndPlay.
        if (GlobalAudioPlayer.mInstance.getColumnDetailId() == -1) {
            bindAudioView()
        }
    }

    fun initDateView(list: List<DailyShareDateItemB>?) {
        dateData = list as ArrayList<DailyShareDateItemB>
        // The filter only becomes clickable once the date options have arrived, and the first page
        // is requested at that point.
        ll_filter.setOnClickListener {
            showDateFilterDialog()
        }
        requestFirstPage()
    }

    private fun selectDateFilter(year: String, month: String, monthCode: String) {
        // The label shows the year and month text, while only monthCode goes into the request.
        tv_filter.text = "${year}${month}分享"
        this.month = monthCode
        requestFirstPage()
    }

    private fun showDateFilterDialog() {
        DailyShareFilterDialog(dateData!!) { year, month, monthCode ->
            selectDateFilter(year, month, monthCode)
        }.show(this)
    }

    private fun changeSortType() {
        if (sortType == 1) {
            sortType = 2
            iv_sort.setImageResource(R.drawable.ic_catalog_sort_desc)
        } else {
            sortType = 1
            iv_sort.setImageResource(R.drawable.ic_catalog_sort_normal)
        }
        requestFirstPage()
    }

    private fun bindAudioView() {
        audioPlayer.addAudioStateListener(audioStateListener)
        tv_play_speed.text = (audioPlayer.getCurrentSpeed())
        tv_title.text = audioPlayer.getTitle()
        view_play.setOnClickListener {
            // Play and pause do nothing while the player's title is empty.
            if (audioPlayer.getTitle() != "") {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause()
                } else {
                    audioPlayer.play()
                }
            }
        }
        sb_audio_progress.progress = 0
        sb_audio_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDragging = false
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                // Progress is mapped back to a time with the same 0..1000 scale that
                // updateAudioProgress uses, e.g. totalTime 240000 and progress 250 give 60000.
                val newTime = totalTime * progress / 1000
                // only the last position within 400 ms is actually sought to
                mSeekBarHandler.removeCallbacks(mLastSeekBarRunnable)
                mLastSeekBarRunnable = Runnable {
                    audioPlayer.seekTo(newTime)
                    audioPlayer.play()
                }
                mSeekBarHandler.postDelayed(mLastSeekBarRunnable, 400)
                // The time label updates at once, even though the seek itself waits for the delay.
                tv_play_time.text = newTime.toPlayerTimeStr()
            }
        })
        view_fast_back.setOnClickListener {
            audioPlayer.fastBack(15000)
        }
        view_fast_forward.setOnClickListener {
            audioPlayer.fastForward(15000)
        }
        tv_play_speed.text = audioPlayer.getCurrentSpeed()
        tv_play_speed.setOnClickListener {
            //获取可播放的倍速
            PlaySpeedPopupWindow(this, GlobalAudioPlayer.mInstance.getSpeedList()!!) {
                // The chosen speed is applied to the player and shown on the button.
                audioPlayer.setPlaySpeed(it)
                tv_play_speed.text = it
            }.showWithAnchorView(tv_play_speed)
        }
        // Sets the starting icon from the player's current state; later changes come from
        // onAudioPlay and onAudioPause.
        view_play.background = if (GlobalAudioPlayer.mInstance.isPlaying()) {
            resources.getDrawable(R.drawable.ic_audio_player_pause)
        } else {
            resources.getDrawable(R.drawable.ic_audio_player_play)
        }
        view_next.setOnClickListener {
            nextAudio()
        }
        view_pre.setOnClickListener {
            preAudio()
        }
    }

    fun nextAudio() {
        val datas = listDelegate.adapter?.dataList ?: arrayListOf()
        // The current item is found by matching each item's shareInfo.content against the player
        // title, and the first match wins. With 3 items and a match at index 1, index 2 plays;
        // with a match at index 2, ++index gives 3, which is not below 3, so nothing happens. The
        // same applies when no item matches.
        var index =
            datas.indexOfFirst { it.shareInfo!!.content == audioPlayer.getTitle() }
        if (index == -1) {
            return
        }
        if (++index < datas.size) {
            val nextAudioData = datas[index]
            GlobalAudioPlayer.mInstance.setAudioDataAndPlay(
                -1,
                nextAudioData.shareInfo!!.content,
                nextAudioData.shareInfo!!.audioUrl,
                "",
                false
            )
            // Statistics info is set for the newly started item, after playback begins.
            QiNiuPlayerCenter.setCourseStatisticInfo(
                nextAudioData.shareInfo!!.productId,
                nextAudioData.shareInfo!!.detailId
            )
        }
    }

    private fun preAudio() {
        val datas = listDelegate.adapter?.dataList ?: arrayListOf()
        // Mirrors nextAudio: at index 0 the decrement gives -1, so nothing plays.
        var index =
            datas.indexOfFirst { it.shareInfo!!.content == audioPlayer.getTitle() }
        if (index == -1) {
            return
        }
        if (--index >= 0) {
            val preAudioData = datas[index]
            GlobalAudioPlayer.mInstance.setAudioDataAndPlay(
                -1,
                preAudioData.shareInfo!!.content,
                preAudioData.shareInfo!!.audioUrl,
                "",
                false
            )
            QiNiuPlayerCenter.setCourseStatisticInfo(
                preAudioData.shareInfo!!.productId,
                preAudioData.shareInfo!!.detailId
            )
        }
    }

    fun updateAudioProgress(current: Long, total: Long) {
        if (!mDragging) {
            tv_total_time.text = (total.toPlayerTimeStr())
            tv_play_time.text = (current.toPlayerTimeStr())
            if (total != 0L) {
                totalTime = total
                // Multiplying by 1000 before dividing keeps precision in Long arithmetic, e.g.
                // current 60000 of total 240000 gives 250. When total is 0 the time labels still
                // update, but the bar and totalTime keep their old values.
                val liveProgress = (1000L * current / total).toInt()
                sb_audio_progress.progress = liveProgress
            }
        }
    }

    private fun initList() {
        val adapter = DailyShareListAdapter(this)
        listDelegate = RecyclerDelegate(this, mMultiStateView, null, mRecyclerView, adapter)
        // Giving the delegate to the presenter lets page results flow back into this adapter,
        // while pull-to-refresh and load-more below reuse the same request helpers.
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object :
            RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private val audioStateListener = object : AudioPlayerService.AudioStateListener() {
        override fun updateProgress(current: Long, total: Long) {
            updateAudioProgress(current, total)
        }

        override fun onAudioPlay() {
            view_play.background = resources.getDrawable(R.drawable.ic_audio_player_pause)
        }

        override fun onAudioPause() {
            view_play.background = resources.getDrawable(R.drawable.ic_audio_player_play)
        }

        override fun onAudioComplete() {
            // Advances to the next list item 500 after completion; at the end of the list
            // nextAudio does nothing, so playback stops there.
            Handler().postDelayed({
                nextAudio()
            }, 500)
        }

        override fun onStartBuffer() {
            showLoadingView()
        }

        override fun onBufferComplete() {
            hideLoadingView()
        }

        override fun onPlayChange(contentName: String, contentPic: String) {
            updateAudioView()
        }

    }

    fun showLoadingView() {
        // The visibility check keeps repeated buffering callbacks from restarting the spinner.
        if (view_loading.visibility != View.VISIBLE) {
            view_loading.visibility = View.VISIBLE
            val rotateAnimation =
                RotateAnimation(
                    0F,
                    359F,
                    Animation.RELATIVE_TO_SELF,
                    0.5F,
                    Animation.RELATIVE_TO_SELF,
                    0.5F
                )
            // One full turn every 500, repeated endlessly at constant speed.
            rotateAnimation.duration = 500
            rotateAnimation.fillAfter = true
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            iv_loading.startAnimation(rotateAnimation)
        }
    }

    fun hideLoadingView() {
        if (view_loading.visibility != View.GONE) {
            iv_loading.clearAnimation()
            view_loading.visibility = View.GONE
        }
    }

    fun updateAudioView() {
        tv_title.text = (audioPlayer.getTitle())
        // The speed label is reset to a fixed 1.0x on every track change, without reading the
        // player's speed.
        tv_play_speed.text = ("1.0x")
        Handler().postDelayed({
            isInitTrailView = false
        }, 1000)
    }

    private fun requestFirstPage() {
        // The first page always starts from the delegate's defaultPage, while next-page loads use
        // its current mPage; both carry the same month and sortType.
        mPresenter.getDailyShare(
            listDelegate.defaultPage,
            listDelegate.mPageSize,
            month,
            sortType
        )
    }

    private fun requestNextPage() {
        mPresenter.getDailyShare(listDelegate.mPage, listDelegate.mPageSize, month, sortType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this screen from the global player, so callbacks stop touching views after
        // destruction.
        audioPlayer.removeAudioStateListener(audioStateListener)
    }

}
