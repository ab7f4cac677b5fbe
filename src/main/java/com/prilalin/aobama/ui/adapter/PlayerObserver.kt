/*
 * Handles live-player events for one video page of TiktokPlayAdapter. On an error it brings the
 * cover back and retries the stream a bounded number of times. On playback it registers the player
 * with the adapter and pauses it unless its page is current and unpaused, then hides the cover
 * overlays.
 */
package com.prilalin.aobama.ui.adapter

import android.os.Bundle
import com.prilalin.aobama.databinding.LayoutTiktokPlayViewBinding
import com.prilalin.library.data.LiveIngFeedItemBean
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import unnamed.Logger
import unnamed.ViewVisibility

/**
 * position is the adapter position at bind time, and it becomes this player's key in the adapter's
 * players map.
 */
class PlayerObserver(
    private val binding: LayoutTiktokPlayViewBinding,
    private val bean: LiveIngFeedItemBean?,
    private val holder: TiktokPlayAdapter.VideoVH,
    private val adapter: TiktokPlayAdapter,
    private val position: Int
) : V2TXLivePlayerObserver() {
    /**
     * Hides the text overlay and shows the cover and blur, so the page falls back to its
     * placeholder look while a reconnect is tried.
     */
    override fun onError(player: V2TXLivePlayer?, code: Int, message: String?, bundle: Bundle?) {
        ViewVisibility.gone(binding.tvTextView)

        ViewVisibility.visible(binding.mCoverImage)
        ViewVisibility.visible(binding.mShapeBlur)

        try {
            Logger.debug("腾讯播放器 错误  code $code msg $message")
            // The count lives on the item. Starting from 0, each of the first three errors
            // restarts the stream and raises the count, ending at 3. The fourth error stops
            // playback.
            if (bean != null && bean.reconnectionsCounts < 3) {
                holder.player?.startLivePlay("rtmp://${bean.liveAddress}")
                bean.reconnectionsCounts += 1
                holder.player?.resumeVideo()
                Logger.debug("腾讯播放器 重连  第 ${bean.reconnectionsCounts} 次  roomId = ${bean.liveChannelId}")
            } else {
                Logger.debug("腾讯播放器 结束重连  第 ${bean?.reconnectionsCounts} 次  roomId = ${bean?.liveChannelId}")
                holder.player?.stopPlay()
            }
        } catch (e: Exception) {
            Logger.debug("腾讯播放器 onError 错误  code $code msg $message")
        }
    }

    override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, bundle: Bundle?) {
        try {
            holder.player?.let {
                adapter.getPlayers().put(position, Pair(holder.layoutPosition, it))
                // A player that is off the current page, or on any page while isPaused is set, is
                // paused rather than stopped. It stays in the map for pauseAll and stopAll.
                if ((adapter.currentPosition == holder.layoutPosition) && !adapter.isPaused) {
                    it.resumeVideo()
                } else {
                    it.pauseVideo()
                }
            }
        } catch (e: Exception) {
            Logger.debug("腾讯播放器 onVideoPlaying 错误  msg $e")
        }
        super.onVideoPlaying(player, firstPlay, bundle)
        Logger.info("腾讯播放器 播放事件  firstPlay $firstPlay")

        ViewVisibility.gone(binding.mCoverImage)
        ViewVisibility.gone(binding.mShapeBlur)
        ViewVisibility.gone(binding.tvTextView)
    }
}
