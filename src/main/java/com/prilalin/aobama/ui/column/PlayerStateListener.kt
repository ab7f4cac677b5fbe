/*
 * Listens to the media controller and keeps the chapter page in step with playback. A change in
 * play state flips the play button while the activity is active. Reaching the end of a chapter
 * loads the next chapter's play info unless study authority blocks it. Becoming ready seeks once
 * to the activity's saved resumePosition, which is then reset.
 */
package com.prilalin.aobama.ui.column

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.Logger2
import unnamed.ToastUtils

class PlayerStateListener(
    private val activity: ChapterPlayPageActivity,
    private val controller: MediaController
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (activity.isActive) {
            // The button is activated while playback is stopped.
            activity.binding.mPlayerView.playButton.isActivated = !isPlaying
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_ENDED -> {
                // An end state with no current item is ignored.
                controller.currentMediaItem ?: return
                // Compares whole seconds: a position of 59 800 ms and a duration of 59 999 ms both
                // give 59, so the chapter counts as finished.
                if (controller.currentPosition / 1000 == controller.duration / 1000) {
                    Logger2.d("Player.STATE_ENDED  播放结束")
                    val next = activity.playInfo?.columnChapterInfo?.next
                    val userChapterStudyVO = activity.playInfo?.userChapterStudyVO
                    if (activity.playInfo == null) return

                    // A study authority of 2 or 3 stops auto-advance to the next chapter.
                    if (userChapterStudyVO?.studyAuthority == 2 || userChapterStudyVO?.studyAuthority == 3) return

                    if (next == null) {
                        ToastUtils.show("全部章节播放结束")
                    } else {
                        if (next.id != null) {
                            // Stored first, since the fetch below reads chapterId from the
                            // activity.
                            activity.chapterId = next.id.toString()
                            (activity.mViewModel as ColumnViewModel).fetchColumnPlayInfo(
                                activity.chapterId,
                                activity.source
                            )
                        } else {
                            ToastUtils.show("全部章节播放结束")
                        }
                    }
                }
            }
            Player.STATE_READY -> {
                // 记录的进度超过3秒时才跳转到该位置
                if (activity.resumePosition > 3000) {
                    // If the activity is inactive, resumePosition stays set and the next
                    // STATE_READY tries the seek again.
                    if (activity.isActive) {
                        Logger2.d("外部 开始播放 ${activity.resumePosition.toLong()}")

                        controller.seekTo(activity.resumePosition.toLong())
                        // Reset so that later READY events, such as after buffering, don't jump
                        // back again.
                        activity.resumePosition = 0
                    }
                }
            }
        }
    }
}
