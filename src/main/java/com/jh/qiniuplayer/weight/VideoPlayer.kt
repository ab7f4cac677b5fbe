/*
 * Wraps a player view in a FrameLayout that also holds a loading spinner, a media controller, a
 * cover image and a side panel for choosing playback speed or quality. setVideoData stores three
 * stream paths, always starts on the normal one and shows the spinner, which stays up until the
 * player reports it is prepared or buffering ends. The speed and quality choices share one sliding
 * panel whose rows are rebuilt each time it opens. A quality change saves the current position in
 * autoSeekPosition and loads the other path, and the prepared callback then resumes and seeks
 * there. setVideoData resets that position to -1 so a new video does not seek.
 */
package com.jh.qiniuplayer.weight

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.util.ScreenUtil
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import kotlinx.android.synthetic.main.view_video_player.view.*

class VideoPlayer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    // Called when playback finishes, after the controller has been told to stop.
    var onPlayCompleteListener: (() -> Unit)? = null

    // Becomes true only when buffering starts, and nothing in this class sets it back to false.
    var isPrepare = false
        private set

    // Init blocks and property initializers run in declaration order, so the fields declared below
    // are set after initView runs; initView must only register callbacks and not read them
    // directly.
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_video_player, this, true)
        initView()
    }

    //倍数列表
    private val playSpeedList = arrayListOf("2.0X", "1.5X", "1.25X", "1.0X", "0.75X", "0.5X")

    //清晰度列表
    private val playDefinitionList = arrayListOf("高清", "标清", "流畅")

    //当前播放倍速
    internal var currentPlaySpeed = "1.0X"
    // Must equal one of the playDefinitionList strings for its row to be highlighted; the default
    // matches the normal path that setVideoData loads.
    private var currentPlayDefinition = "标清"


    // Stay empty until setVideoData is called, so a quality switch before that loads an empty
    // path.
    private var lowPath = ""
    private var normalPath = ""
    private var highPath = ""

    private fun initView() {
        view_player.setBufferingIndicator(view_loading)
        view_player.setAVOptions(AVOptions().apply {
            setInteger("prefer-format", 1)
        })
        view_controller.onClickSpeedBtn = {
            showSpeedView()
        }
        view_controller.onClickDefinitionBtn = {
            showDefinitionView()
        }
        view_player.setMediaController(view_controller)
        view_player.setOnPreparedListener(object : PLOnPreparedListener {
            override fun onPrepared(preparedTime: Int) {
                //播放准备完毕
                hideLoadingView()
                view_controller.initControllerView()
                // Only a quality switch sets a non-negative value, so the first load of a video
                // neither auto-plays nor seeks; a switch made at 42000 ms plays and then seeks to
                // 42000.
                if (autoSeekPosition >= 0){
                    view_controller.play()
                    view_player.seekTo(autoSeekPosition)
                }
            }
        })
        view_player.setOnCompletionListener(object : PLOnCompletionListener {
            override fun onCompletion() {
                //播放完成
                view_controller.stop()
                if (onPlayCompleteListener != null) onPlayCompleteListener?.invoke()
            }
        })
        view_player.setOnInfoListener { what, _ ->
            when (what) {
                PLOnInfoListener.MEDIA_INFO_BUFFERING_START -> {
                    //开始进行缓冲
                    isPrepare = true
                    showLoadingView()
                }
                PLOnInfoListener.MEDIA_INFO_BUFFERING_END -> {
                    //结束缓冲
                    hideLoadingView()
                }
            }
        }
        view_player.setOnVideoSizeChangedListener { pWidth, pHeight ->
            Log.i("videoPlayer", "width=" + pWidth
                    + "height=" + pHeight)
            // 横屏视频按 16:9 显示，否则按原始比例显示
            if (pWidth > pHeight) {
                // For example, 1920x1080 gets 3 and 720x1280 gets 0; a square video also falls to
                // 0.
                view_player.displayAspectRatio = 3
            } else {
                view_player.displayAspectRatio = 0
            }
        }
    }

    private fun showLoadingView() {
        view_loading.visibility = View.VISIBLE
        // Spins a full turn around its own centre every 500 ms and repeats until hideLoadingView
        // clears it.
        val rotate = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 500
        rotate.fillAfter = true
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        iv_loading.startAnimation(rotate)
    }

    private fun hideLoadingView() {
        // The rotation repeats forever, so it must be cleared explicitly or it keeps running on
        // the hidden view.
        iv_loading.clearAnimation()
        view_loading.visibility = View.GONE
    }

    private fun showSpeedView() {
        initSpeedView()
        fl_definition.visibility = View.VISIBLE
        // Slides the panel in from one full own width to the right to its resting place.
        val transAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        transAnimation.duration = 400
        transAnimation.setInterpolator(context, android.R.interpolator.accelerate_decelerate)
        ll_definition.startAnimation(transAnimation)
        // A tap on the dimmed backdrop closes the panel.
        fl_definition.setOnClickListener {
            hideSpeedView()
        }
    }


    private fun initSpeedView() {
        // The list container is shared with the quality panel, so old rows are cleared before
        // adding the speed rows.
        ll_item_list.removeAllViews()
        playSpeedList.forEach {
            ll_item_list.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.dip2px(context, 40f))
                gravity = Gravity.CENTER
                // The row matching the current choice is drawn in red, the others in white.
                setTextColor(if (currentPlaySpeed == it) 0xFFDC4C52.toInt()
                else 0xFFFFFFFF.toInt())
                textSize = 14f
                text = it
                setOnClickListener { _ ->
                    hideSpeedView()
                    // Picking the speed already in use only closes the panel.
                    if (currentPlaySpeed != it) {
                        currentPlaySpeed = it
                        // For example, "1.25X" becomes 1.25f.
                        view_player.setPlaySpeed(it.removeSuffix("X").toFloat())
                    }
                }
            })
        }
    }

    private fun showDefinitionView() {
        initDefinitionView()
        fl_definition.visibility = View.VISIBLE
        val transAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        transAnimation.duration = 400
        transAnimation.setInterpolator(context, android.R.interpolator.accelerate_decelerate)
        ll_definition.startAnimation(transAnimation)
        // Speed and quality share the same panel, so the same close routine serves both.
        fl_definition.setOnClickListener {
            hideSpeedView()
        }
    }

    private fun initDefinitionView() {
        ll_item_list.removeAllViews()
        playDefinitionList.forEach {
            ll_item_list.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.dip2px(context, 40f))
                gravity = Gravity.CENTER
                setTextColor(if (currentPlayDefinition == it) 0xFFDC4C52.toInt()
                else 0xFFFFFFFF.toInt())
                textSize = 14f
                text = it
                setOnClickListener { _ ->
                    hideSpeedView()
                    if (currentPlayDefinition != it) {
                        // changePlayDefinition records the new choice itself, so no assignment is
                        // needed here.
                        changePlayDefinition(it)
                    }
                }
            })
        }
    }

    internal fun hideSpeedView() {
        val transAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        transAnimation.duration = 400
        transAnimation.setInterpolator(context, android.R.interpolator.accelerate_decelerate)
        ll_definition.startAnimation(transAnimation)
        // The panel is hidden only when the slide-out ends, so the exit animation stays visible.
        transAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                fl_definition.visibility = View.GONE
            }
        })
    }

    fun setVideoData(title: String, lowPath: String, normalPath: String, highPath: String) {
        view_controller.setVideoTitle(title)
        this.lowPath = lowPath
        this.normalPath = normalPath
        this.highPath = highPath
        // Clears any position left from an earlier quality switch so the new video's prepared
        // callback does not seek.
        autoSeekPosition = -1L
        view_player.setVideoPath(normalPath)
        showLoadingView()
    }

    fun stop() {
        view_player.stopPlayback()
    }

    fun pause() {
        view_controller.pause()
    }

    fun setTrial(isTrial: Boolean, onTrialFinish: (() -> Unit)?) {
        view_controller.setTrialState(isTrial, onTrialFinish)
    }

    fun isPlaying(): Boolean {
        return view_player.isPlaying
    }

    fun enterOrExitFullScreen() {
        view_controller.enterOrExitFullScreen()
    }

    val currentPosition: Long
        get() = view_player.currentPosition

    fun putExtra(key: String, value: String) {
        view_controller.putExtra(key, value)
    }

    fun setCoverUrl(url: String) {
        Glide.with(context)
                .load(url)
                .into(iv_cover)
        // Hands the cover image to the player, which manages when it is shown over the video.
        view_player.setCoverView(iv_cover)
    }

    //切换清晰度路径和进度
    private var autoSeekPosition = -1L

    internal fun changePlayDefinition(definitionStr: String) {
        // Any string other than the two named ones falls back to the low path.
        val path = when (definitionStr) {
            "高清" -> highPath
            "标清" -> normalPath
            else -> lowPath
        }
        currentPlayDefinition = definitionStr
        // The position is captured before the path changes; the prepared listener then seeks back
        // to it.
        autoSeekPosition = view_player.currentPosition
        view_player.setVideoPath(path)
    }
}
