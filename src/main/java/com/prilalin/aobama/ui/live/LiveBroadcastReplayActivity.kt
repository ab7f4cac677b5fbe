/*
 * Plays back the recordings of a live broadcast in an ExoPlayer bound to the player view. Ids from
 * the intent's "bundle" extra drive mViewModel.loadLivePlayBack. When livePlayBack emits, its list
 * becomes the player's playlist, with each item's id as the media id, and the playlist dialog
 * later seeks by that id. Fullscreen toggling swaps the resize mode and requests landscape or
 * portrait; the controller's back button and the system back key first leave landscape, then
 * finish. The player is created in initView, paused in onPause and released in onDestroy.
 */
package com.prilalin.aobama.ui.live

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout

import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLiveBroadcastReplayBinding
import com.prilalin.aobama.ui.dialog.LiveBroadcastReplayDialog
import com.prilalin.aobama.ui.dialog.PlaybackDoubleSpeedDialog
import com.prilalin.aobama.ui.dialog.TUIReplayLiveSettingDialog
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.library.data.LivePlayBackBeanItem

import unnamed.ToastUtils
import unnamed.setOnSingleClickListener

class LiveBroadcastReplayActivity :
    BaseVMActivity<LiveViewModel, ActivityLiveBroadcastReplayBinding>() {

    /**
     * Built in initView and released in onDestroy, so every use goes through a null-safe call.
     */
    private var player: ExoPlayer? = null
    private var liveCollectionId = ""
    private var liveId = ""

    val videoUrl =
        "https://video.example/customerTrans/sample-video.mp4"


    /**
     * Last list received from livePlayBack; while it is null, tapping the playlist button does
     * nothing.
     */
    private var playbackList: ArrayList<LivePlayBackBeanItem>? = null


    /**
     * Current speed multiplier. It is applied to the player at setup and after each pick in the
     * speed dialog, which also receives it as the current value.
     */
    private var playbackSpeed = 1.0f
    /**
     * Speeds offered by the speed dialog.
     */
    private val speedOptions = arrayListOf(0.5f, 1.0f, 1.25f, 1.5f, 2.0f)


    override fun inflateBinding() = ActivityLiveBroadcastReplayBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {



        // Without the "bundle" extra, nothing is loaded, the observer never fires and the player
        // stays empty; a missing key falls back to an empty id.
        intent.getBundleExtra("bundle")?.let {
            liveCollectionId = it.getString("liveCollectionId", "")
            liveId = it.getString("liveId", "")
            mViewModel.loadLivePlayBack(liveCollectionId, liveId)
        }

        // If the controller is null, its back button gets no listener.
        val controller = binding.mPlayerView.getController()
        if (controller != null) {
            controller.setOnBackClickListener {
                handleBackClick()
            }
        }
        // Passes the dialog whether the screen is in landscape, the id of the playing item and the
        // list. The chosen item comes back through the callback.
        binding.mImageLivePlayList.setOnSingleClickListener {
            playbackList?.let { it1 ->
                LiveBroadcastReplayDialog.showDialog(
                    this,
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    player?.currentMediaItem?.mediaId,
                    it1
                ) { item ->
                    //切换到所选一集
                    player?.let { exo ->
                        for (i in 0 until exo.mediaItemCount) {
                            // Matches on the media id that the observer set from
                            // item.id.toString(). An item that is not in the player's list matches
                            // nothing, and playback is unchanged.
                            val mediaItem = exo.getMediaItemAt(i)
                            if (mediaItem.mediaId == item.id.toString()) {
                                // Jumps to the start of the matching playlist entry and resumes
                                // playing.
                                exo.seekTo(i, 0)
                                exo.play()
                            }
                        }
                    }
                }
            }
        }

        //购物车
        binding.mImageLiveShop.setOnSingleClickListener {
           ToastUtils.show("购物车列表")
        }

        //rate
        binding.mImageLiveSetting.setOnSingleClickListener {
            // The setting dialog reports its choice as an Int; only 1 is handled, and it opens the
            // speed picker.
            TUIReplayLiveSettingDialog.showDialog(this) {
                if (it == 1) {
                    //设置倍速
                    PlaybackDoubleSpeedDialog.showDialog(this, playbackSpeed, speedOptions) { value->
                        playbackSpeed = value
                        // Goes through the view's player, which is the same instance as player
                        // once setup below has run.
                        binding.mPlayerView.player?.setPlaybackSpeed(playbackSpeed)
                    }
                }
            }
        }


        // Built after the click listeners are set, but those listeners read player only when
        // tapped.
        player = ExoPlayer.Builder(this).build()
        binding.mPlayerView.player = player


        /**按比例适应*/
        binding.mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        /**初始化倍速*/
        binding.mPlayerView.player?.setPlaybackSpeed(playbackSpeed)


        //全屏 半屏
        binding.mPlayerView.setFullscreenButtonClickListener { isFullScreen ->
            handleFullscreenToggle(isFullScreen)

        }


        // Each emission replaces the whole playlist and sets the title from the first item. An
        // empty list sets no title and leaves an empty playlist. A null value shows a toast and
        // closes the screen.
        mViewModel.livePlayBack.observe(this) { bean ->
            if (bean != null) {
                val listLiveData = bean.list
                playbackList = listLiveData
                // 设置标题
                bean.list.firstOrNull()?.let { binding.mPlayerView.getController()?.setTUITitle(it.liveTitle) }
                val mediaItems = bean.list.map { item ->
                    MediaItem.Builder()
                        .setMediaId(item.id.toString())
                        .setUri(item.videoUrl)
                        .build()
                }

                player?.apply {
                    clearMediaItems() // 清空之前的视频
                    setMediaItems(mediaItems) // 设置新列表
                    prepare()
                    playWhenReady = true // 自动播放
                }
            } else {
                ToastUtils.show("没有回放数据")
                finish()
            }
        }
    }

    /**
     * Fullscreen uses RESIZE_MODE_FIXED_HEIGHT with landscape, and leaving it restores
     * RESIZE_MODE_FIT with portrait. The orientation set here is what handleBackClick and
     * onBackPressed test.
     */
    private fun handleFullscreenToggle(isFullScreen: Boolean) {


        if (isFullScreen) {
            // 切换到全屏
            binding.mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        } else {
            // 恢复原来的尺寸
            binding.mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }


        // 请求横/竖屏
        requestedOrientation = if (!isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * In landscape, with a fullscreen button present, this simulates a tap on that button instead
     * of finishing. Otherwise it closes the screen.
     */
    private fun handleBackClick() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            && binding.mPlayerView.getFullScreenButton() != null
        ) {
            binding.mPlayerView.getFullScreenButton()!!.performClick()
        } else {
            finish()
        }
    }

    fun showTitleBar(): Boolean = false

    /**
     * Applies the same landscape rule as handleBackClick to the system back key; otherwise it
     * falls back to the default back handling.
     */
    override fun onBackPressed() {
        val director = requestedOrientation

        if (director == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            && binding.mPlayerView.getFullScreenButton() != null
        ) {
            binding.mPlayerView.getFullScreenButton()!!.performClick()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is not in the foreground; nothing in this class restarts
        // it.
        player?.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources. The field is not cleared afterwards, so nothing may use
        // the player after this point.
        player?.release()

    }
}
