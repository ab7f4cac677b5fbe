package com.prilalin.aobama.playservice.exo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.prilalin.aobama.databinding.ExoPlayerCustomViewBinding
import unnamed.ImageLoadUtils

/**
 * The chapter player: media3's PlayerView plays the video with its own controls; over it lies the
 * audio panel of exo_player_custom_view (title, cover, play, previous and next, loop, speed, timed
 * close, collect, directory, share, audio or video), whose taps go to the PlayerControlListener.
 */
class CustomPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlayerView(context, attrs) {

    interface PlayerControlListener {
        fun onLoopClick()
        fun onBackClick()
        fun onSpeedClick(tv: TextView?)
        fun onTimedCloseClick()
        fun onCollectClick(isCollected: Boolean)
        fun onPlaybackModeChange(isVideo: Boolean)
        fun onDirectoryClick()
        fun onShareClick()
        fun onPlayPauseClick()
        fun onPreviousClick()
        fun onNextClick()
    }

    private val panel = ExoPlayerCustomViewBinding.inflate(LayoutInflater.from(context), overlayFrameLayout!!)
    private val controller = Controller(findViewById(androidx.media3.ui.R.id.exo_controller), panel.mOperatingArea)
    private var loop = true
    private var collected = false
    private var audioOnly = true

    /** The play or pause button of the audio panel; activated while paused. */
    val playButton: View get() = panel.mAudioPlay

    init {
        // The panel's copies of the PlayerView's own parts stay hidden; the PlayerView has its own.
        listOf(panel.exoContentFrame, panel.exoShutter, panel.exoArtwork, panel.exoSubtitles, panel.exoBuffering,
            panel.exoErrorMessage, panel.exoControllerPlaceholder, panel.exoAdOverlay, panel.exoOverlay)
            .forEach { it.visibility = GONE }
    }

    fun getController(): Controller = controller

    override fun setFullscreenButtonClickListener(listener: FullscreenButtonClickListener?) {
        super.setFullscreenButtonClickListener { full ->
            controller.isFullScreen = full
            listener?.onFullscreenButtonClick(full)
        }
    }

    fun setCustomTopView(listener: PlayerControlListener) {
        panel.back.setOnClickListener { listener.onBackClick() }
        panel.tvLoop.setOnClickListener { listener.onLoopClick() }
        panel.tvSpeed.setOnClickListener { listener.onSpeedClick(panel.tvSpeed) }
        panel.audioTimedCloseContainer.setOnClickListener { listener.onTimedCloseClick() }
        panel.mRelativeLike.setOnClickListener { listener.onCollectClick(collected) }
        panel.butSwitchAudio.setOnClickListener { listener.onPlaybackModeChange(audioOnly) }
        panel.butChapter.setOnClickListener { listener.onDirectoryClick() }
        panel.imaBarRight.setOnClickListener { listener.onShareClick() }
        panel.mAudioPlay.setOnClickListener { listener.onPlayPauseClick() }
        panel.imaPreviou.setOnClickListener { listener.onPreviousClick() }
        panel.imaNext.setOnClickListener { listener.onNextClick() }
    }

    fun setTitleAndCover(title: String?, cover: String?) {
        panel.title.text = title
        ImageLoadUtils.loadSimpleImage(panel.imageBgView, cover ?: "")
    }

    /** Audio shows the cover in place of the video. */
    fun setAudioOnly(audioOnly: Boolean) {
        this.audioOnly = audioOnly
        panel.imageBgView.visibility = if (audioOnly) VISIBLE else GONE
        panel.butSwitchAudio.text = if (audioOnly) "视频" else "音频"
        useController = !audioOnly
    }

    fun setControlsVisible(visible: Boolean) {
        panel.mOperatingArea.visibility = if (visible) VISIBLE else GONE
    }

    fun setCollectState(collect: Boolean, count: Int) {
        collected = collect
        panel.imaAudioLike.isActivated = collect
        panel.tvAudioLikes.text = count.toString()
    }

    fun setCountdownText(show: Boolean, text: String) {
        panel.audioTimedCloseText.text = if (show) text else "定时"
    }

    /** The loop button is activated while loop is true; the caller sets the matching repeat mode. */
    fun setLoopMould(loop: Boolean) {
        this.loop = loop
        panel.tvLoop.isActivated = loop
    }

    fun getLoopMode(): Boolean = loop

    fun setSpeedMode(speed: Float) {
        panel.tvSpeed.text = speed.toString()
    }

    /** A trial shows its length, in seconds, on the audition label. */
    fun setTrialMode(trial: Boolean, trialMillis: Long) {
        panel.tvAudition.visibility = if (trial) VISIBLE else GONE
        panel.tvAudition.text = "试听${trialMillis / 1000}秒"
        panel.mAuditionIntercept.visibility = GONE
    }

    /** 0 shows the cover; any other type is the end of a trial, which covers the player. */
    fun showPoster(type: Int, cover: String?) {
        ImageLoadUtils.loadSimpleImage(panel.imageBgView, cover ?: "")
        panel.imageBgView.visibility = VISIBLE
        panel.mAuditionIntercept.visibility = if (type == 0) GONE else VISIBLE
    }

    class Controller(private val controlView: PlayerControlView?, val mOperatingArea: View) {
        var isFullScreen = false
        val fullscreenView: View? get() = controlView?.findViewById(androidx.media3.ui.R.id.exo_fullscreen)

        fun setProgressUpdateListener(listener: PlayerControlView.ProgressUpdateListener) {
            controlView?.setProgressUpdateListener(listener)
        }
    }
}
