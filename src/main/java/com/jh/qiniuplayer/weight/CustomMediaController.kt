/*
 * Acts as the on-screen controller for a PLDroid video player, drawn inside itself from either a
 * portrait or a fullscreen layout. Each inflate rebinds the view fields, and initControllerView
 * wires the listeners and reads the duration from mPlayer. So setMediaPlayer must come before any
 * full inflate, or the duration stays 0. While playing, a Handler message loop refreshes the seek
 * bar and time text every 300 ms and enforces a 90-second trial limit. User seeks are debounced,
 * and starting playback pauses GlobalAudioPlayer, resuming from its position when the column ids
 * match.
 */
package com.jh.qiniuplayer.weight

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.jh.qiniuplayer.util.ScreenUtil
import com.pili.pldroid.player.IMediaController
import com.pili.pldroid.player.IMediaController.MediaPlayerControl

import java.util.HashMap
import java.util.Locale

/**
 * Satisfies IMediaController. Visibility is tracked by mShowing and applied to mRoot only, never
 * to this FrameLayout itself.
 */
class CustomMediaController(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), IMediaController {

    private var ivPlay: ImageView? = null
    private var tvSpeed: TextView? = null
    private var tvDefinition: TextView? = null
    private var tvTitle: TextView? = null
    private var viewFullScreen: View? = null
    private var progressBar: SeekBar? = null
    private var mRoot: View? = null
    var mPlayer: MediaPlayerControl? = null
    private var mAnchor: View? = null
    /**
     * Starts true because the freshly inflated layout is visible.
     */
    private var mShowing: Boolean = true
    var mDragging = false
    /**
     * Duration in milliseconds. It stays 0 until initControllerView reads it from mPlayer.
     */
    var mDuration: Long = 0
    private var mDurationStr: String = ""
    private var videoTitle: String = ""
    var tvTime: TextView? = null
    /**
     * Holds the pending delayed seek so each new drag step can cancel the previous one.
     */
    var mLastSeekBarRunnable: Runnable? = null
    private var viewTrialDot: View? = null
    private var isTrial = false
    /**
     * Only the "columnDetailId" key is read, in play().
     */
    private val extra = HashMap<String, String>()
    var onTrialFinishListener: (() -> Unit)? = null
    var onClickSpeedBtn: (() -> Unit)? = null
    var onClickDefinitionBtn: (() -> Unit)? = null

    init {
        initController(context)
    }

    companion object {
        /**
         * Formats milliseconds as minutes:seconds, truncating partial seconds. For example, 125500
         * ms gives 125 s, shown as "02:05". Minutes are not wrapped into hours, so 3725000 ms
         * shows "62:05".
         */
        fun generateTime(position: Long): String {
            val totalSeconds = (position / 1000).toInt()

            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60

            return String.format(
                Locale.US,
                "%02d:%02d",
                minutes,
                seconds
            )
        }

        private const val SHOW_PROGRESS = 2
    }

    /**
     * Runs the progress loop. When the player is not playing, it returns without rescheduling,
     * which ends the loop until play() sends SHOW_PROGRESS again. Otherwise it updates the UI
     * unless hidden or dragging, checks the trial limit, and reposts itself after 300 ms. mPlayer
     * must already be set.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SHOW_PROGRESS) {
                if (!mPlayer!!.isPlaying) {
                    return
                }

                if (!mDragging && mShowing) {
                    setProgress()
                }
                val pos = mPlayer?.currentPosition ?: 0
                checkTrialFinish(pos)
                sendMessageDelayed(obtainMessage(SHOW_PROGRESS), (5 * 60).toLong())
            }
        }
    }

    /**
     * The primary constructor's init block has already inflated. This inflates again, and
     * removeAllViews keeps only one copy attached.
     */
    constructor(context: Context) : this(context, null) {
        initController(context)
    }

    /**
     * Clears the current layout and rebinds only the portrait views. tvTitle, tvSpeed and
     * tvDefinition keep pointing at the detached fullscreen views. With onlyBind set, the
     * listeners and duration are left for a later initControllerView.
     */
    private fun inflateNormalView(onlyBind: Boolean = false) {
        removeAllViews()
        mRoot =
            LayoutInflater.from(context).inflate(R.layout.view_player_controller, this)
        progressBar = mRoot?.findViewById(R.id.sb_progress) as SeekBar?
        ivPlay = mRoot?.findViewById(R.id.iv_play) as ImageView?
        tvTime = mRoot?.findViewById(R.id.tv_time) as TextView?
        viewFullScreen = mRoot?.findViewById(R.id.iv_full_screen) as View?
        viewTrialDot = mRoot?.findViewById(R.id.view_trial_dot) as View?
        if (!onlyBind) {
            initControllerView()
        }
    }

    /**
     * Swaps in the landscape layout, which also has title, speed and definition views, then wires
     * everything immediately.
     */
    private fun inflateFullScreenView() {
        removeAllViews()
        mRoot = LayoutInflater.from(context)
            .inflate(R.layout.view_player_controller_fullscreen, this)
        progressBar = mRoot?.findViewById(R.id.sb_progress) as SeekBar?
        ivPlay = mRoot?.findViewById(R.id.iv_play) as ImageView?
        tvTime = mRoot?.findViewById(R.id.tv_time) as TextView?
        tvTitle = mRoot?.findViewById(R.id.tv_title) as TextView?
        tvSpeed = mRoot?.findViewById(R.id.tv_play_speed) as TextView?
        tvDefinition = mRoot?.findViewById(R.id.tv_play_definition) as TextView?
        viewFullScreen = mRoot?.findViewById(R.id.iv_exit_full_screen) as View?
        viewTrialDot = mRoot?.findViewById(R.id.view_trial_dot) as View?
        initControllerView()
    }

    /**
     * Wires the click handlers. A tap on the root toggles visibility, and the speed and definition
     * buttons fire their callbacks and then hide the controller. The play icon is set from the
     * player's current state, and the time text is reset to zero over the freshly read duration.
     */
    fun initControllerView() {
        mRoot?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isShowing()) {
                    hide()
                } else {
                    show()
                }
            }
        })
        progressBar?.setOnSeekBarChangeListener(mSeekListener)
        ivPlay?.setImageResource(if (mPlayer?.isPlaying == true) R.drawable.ic_media_player_pause else R.drawable.ic_media_player_play)
        ivPlay?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mPlayer!!.isPlaying) {
                    pause()
                } else {
                    play()
                }
            }
        })
        viewFullScreen?.setOnClickListener { enterOrExitFullScreen() }
        mDuration = mPlayer?.duration ?: 0
        mDurationStr = generateTime(mDuration)
        tvTime?.text = "00:00/$mDurationStr"
        tvSpeed?.setOnClickListener { onClickSpeedBtn?.invoke(); hide() }
        tvDefinition?.setOnClickListener {  onClickDefinitionBtn?.invoke(); hide() }
        tvTitle?.text = videoTitle
    }

    /**
     * Requires the view's context to be an Activity. It toggles on the requested orientation, not
     * the actual one, and rebuilds the matching layout.
     */
    fun enterOrExitFullScreen() {
        val activity = context as Activity
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            inflateNormalView()
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            inflateFullScreenView()
        }
    }

    /**
     * Places the trial marker once the seek bar's width is known. A width of 0 means the bar is
     * not laid out yet, so it waits for a global layout. That listener is never removed, so the
     * marker is repositioned on every later layout pass.
     */
    fun setTrialState(trial: Boolean, onTrialFinish: (() -> Unit)?) {
        this.onTrialFinishListener = onTrialFinish
        isTrial = trial
        if (isTrial) {
            if (progressBar?.width == 0) {
                progressBar?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val seekBable = Rect()
                        progressBar!!.getHitRect(seekBable)
                        val width = seekBable.right - seekBable.left
                        initTrialView(width)
                    }
                })
            } else {
                initTrialView(progressBar!!.width)
            }
        } else {
            viewTrialDot?.visibility = View.GONE
        }
    }

    /**
     * Offsets the marker by the share of the duration that 90 s covers. For example, with a
     * duration of 360000 ms and an actWidth of 400 px, the margin is 0.25 × 400 = 100 px. It needs
     * mDuration > 0.
     */
    private fun initTrialView(width: Int) {
        val actWidth = width - ScreenUtil.dip2px(context, 12f)
        val margin = ((90000f / mDuration) * actWidth).toInt()
        viewTrialDot?.let {
            val llp = findViewById<View>(R.id.view_trial_dot).layoutParams as ViewGroup.MarginLayoutParams
            llp.setMargins(margin, 0, 0, 0)
            it.layoutParams = llp
        }
        viewTrialDot?.visibility = View.VISIBLE
    }


    /**
     * The trial check comes first, so playback past 90 s can never restart while in trial mode.
     */
    fun play() {
        val pos = mPlayer?.currentPosition ?: 0
        val isFinish = checkTrialFinish(pos)
        if (isFinish) return
        if (mPlayer?.isPlaying == false) {
            if (GlobalAudioPlayer.mInstance.isPlaying()) {
                GlobalAudioPlayer.mInstance.pause()
            }
            mPlayer?.start()
            // Resumes at the global audio player's position only when both refer to the same
            // column detail id.
            if (GlobalAudioPlayer.mInstance.getColumnDetailId().toString() == extra["columnDetailId"]) {
                // columnDetailsId相同注意继续设置播放进度
                GlobalAudioPlayer.mInstance.getCurrentTime()?.let {
                    mPlayer?.seekTo(it)
                }
            }
            ivPlay?.setImageResource(R.drawable.ic_media_player_pause)
            show()
            // Restarts the progress loop that stopped when playback paused.
            mHandler.sendEmptyMessage(SHOW_PROGRESS)
        }
    }

    fun pause() {
        if (mPlayer?.isPlaying == true) {
            mPlayer?.pause()
            ivPlay?.setImageResource(R.drawable.ic_media_player_play)
            // Dropping the queued tick ends the progress loop at once.
            mHandler.removeMessages(SHOW_PROGRESS)
        }
    }

    /**
     * Resets only the UI and the progress loop. The player itself is not stopped.
     */
    fun stop() {
        ivPlay?.setImageResource(R.drawable.ic_media_player_play)
        progressBar?.progress = 0
        tvTime?.text = "00:00/$mDurationStr"
        mHandler.removeMessages(SHOW_PROGRESS)
    }

    /**
     * Treats seek bar progress as per-mille of the duration, matching setProgress. For example, a
     * progress of 250 on a 200000 ms duration gives 50000 ms.
     */
    private val mSeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) {
                return
            }
            val newPosition = mDuration * progress / 1000L
            val isFinish = checkTrialFinish(newPosition)
            if (isFinish) return
            // Cancels any earlier pending seek, so only a position held for 400 ms is sent to the
            // player.
            mHandler.removeCallbacks(mLastSeekBarRunnable)
            mLastSeekBarRunnable = Runnable { mPlayer?.seekTo(newPosition) }
            mHandler.postDelayed(mLastSeekBarRunnable, 400)
            tvTime?.text = "${generateTime(newPosition)}/${generateTime(mDuration)}"
        }

        // Pauses the player directly without removing handler messages. The next tick sees the
        // player not playing and ends the loop, and nothing resumes playback when the drag stops.
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            mDragging = true
            if (mPlayer!!.isPlaying) {
                mPlayer!!.pause()
            }
            // show ignores the timeout, so this only ensures the controller is visible.
            show(3600000)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            show(0)
            mDragging = false
        }
    }

    private fun initController(context: Context) {
        inflateNormalView(true)
    }

    override fun setAnchorView(view: View?) {
        mAnchor = view
    }

    /**
     * Hides the inflated root only. A later tap cannot reach it while it is GONE.
     */
    override fun hide() {
        if (isShowing()) {
            mRoot?.visibility = View.GONE
            mShowing = false
        }
    }

    /**
     * tvDefinition and tvTitle are not toggled here.
     */
    override fun setEnabled(enabled: Boolean) {
        if (mRoot != null) {
            ivPlay?.isEnabled = enabled
            progressBar?.isEnabled = enabled
            tvSpeed?.isEnabled = enabled
            viewFullScreen?.isEnabled = enabled
        }
        super.setEnabled(enabled)
    }

    override fun show() {
        show(0)
    }

    /**
     * The timeout is ignored. The controller never hides on its own.
     */
    override fun show(timeout: Int) {
        if (!mShowing) {
            mRoot?.visibility = View.VISIBLE
            mShowing = true
        }
    }

    /**
     * For example, 45000 ms into 180000 ms sets progress to 250. It returns 0 without touching the
     * UI while dragging or with no player.
     */
    private fun setProgress(): Long {
        if (mPlayer == null || mDragging) {
            return 0
        }
        val position = mPlayer?.currentPosition ?: 0
        if (mDuration > 0) {
            val pos = 1000L * position / mDuration
            progressBar?.progress = pos.toInt()
        }
        tvTime?.text = "${generateTime(position)}/${mDurationStr}"
        return position
    }

    /**
     * Fires the listener on every call at or past 90000 ms, even when pause() finds the player
     * already stopped.
     */
    fun checkTrialFinish(pos: Long): Boolean {
        // trial playback stops after the first 90 seconds
        if (isTrial && pos >= 90000) {
            pause()
            onTrialFinishListener?.invoke()
            return true
        }
        return false
    }

    override fun setMediaPlayer(player: MediaPlayerControl?) {
        mPlayer = player
    }

    override fun isShowing(): Boolean {
        return mShowing
    }

    fun setVideoTitle(title: String) {
        videoTitle = title
    }

    fun isVideoPlaying(): Boolean {
        return mPlayer?.isPlaying ?: false
    }

    /**
     * Reports 0 whenever the player is paused, not the paused position.
     */
    fun getCurrentPosition(): Long {
        return if (isVideoPlaying()) {
            mPlayer?.currentPosition ?: 0
        } else {
            0
        }
    }

    /**
     * Entries persist for the controller's lifetime, and putting an existing key again overwrites
     * it.
     */
    fun putExtra(key: String, value: String) {
        extra[key] = value
    }
}
