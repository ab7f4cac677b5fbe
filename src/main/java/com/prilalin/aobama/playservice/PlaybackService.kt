/*
 * Runs audio playback as a media3 session service and turns each item's JSON mediaId, parsed into
 * a StudyReport, into study reports and tracking events. Player listener callbacks drive two
 * records. The first is a timed study interval kept in lastRecordTimestamp and sent through
 * ApiManager by postReport. The second is a per-item playbackSession snapshot that
 * beginPlaybackSession opens with a start event and finishSessionRecord closes with an exit event.
 * While playing, a Handler runnable ticks each second to refresh the snapshot and to apply the
 * timed-close end time and trial limit. Release sends the pending snapshot's report before freeing
 * player and session.
 */
package com.prilalin.aobama.playservice

import android.content.Intent
import android.os.Handler
import androidx.annotation.OptIn
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.prilalin.aobama.MyApp
import com.prilalin.aobama.ext.PlaybackControlTool
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.StudyReport
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.gson.Gson
import okhttp3.RequestBody
import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.FormBodyBuilder
import unnamed.Logger2

@OptIn(UnstableApi::class)
class PlaybackService : MediaSessionService() {

    /**
     * Used only to parse mediaId strings into StudyReport objects.
     */
    private val gson = Gson()
    private var mediaSession: MediaSession? = null
    private var player: ExoPlayer? = null
    /**
     * The no-argument Handler binds to the looper of the thread constructing the service, and
     * repeatTaskRunnable runs on that thread.
     */
    private var handler = Handler()
    /**
     * Wall-clock start of the open study interval; 0 means no interval is open, and postReport
     * then returns without sending.
     */
    private var lastRecordTimestamp: Long = 0
    /**
     * Item currently tracked for start/exit events; null between a finish and the next begin, and
     * cleared by every finishSessionRecord call.
     */
    private var playbackSession: PlaybackSessionSnapshot? = null

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        Logger2.debug("PlaybackService onCreate")

        // 添加播放状态变化监听器
        player?.addListener(object : Player.Listener {
            // On true it opens an interval, starts the tick loop after 500 ms and snapshots the
            // item; on false it reports and closes both records.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    Logger2.debug("--S--Runnable >  mTimestampRecord 重置")
                    lastRecordTimestamp = System.currentTimeMillis()
                    handler.postDelayed(repeatTaskRunnable, 500)
                    player?.let { currentPlayer ->
                        beginPlaybackSession(currentPlayer)
                    }
                } else {
                    val currentMediaItem = player?.currentMediaItem
                    val snapshot = playbackSession
                    // If the player has already moved to another item, the report uses the
                    // snapshot's item and last known position instead of the new item.
                    if (snapshot != null && snapshot.mediaId != currentMediaItem?.mediaId) {
                        postReport(player, snapshot.mediaItem, snapshot.lastPositionMs, false)
                    } else {
                        postReport(player, currentMediaItem)
                    }
                    // Closing the interval makes any postReport before the next play start return
                    // early, so paused time is not counted twice.
                    lastRecordTimestamp = 0
                    finishSessionRecord(player, currentMediaItem)
                }
            }

            // Only automatic and seek transitions are handled; the new item's StudyReport goes to
            // takePlayback with the flag true when its type is 2.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)

                Logger2.log( "zorin-player-reason = $reason")
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO ||
                    reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK
                ) {

                    try {
                        player?.let { player ->
                            val jsonString = player.currentMediaItem?.mediaId
                            if (jsonString != null) {
                                Logger2.debug("zorin-player-- ${jsonString}")
                                val studyReport = parseStudyReport(jsonString)
                                if (studyReport != null) {
                                    PlaybackControlTool.takePlayback(
                                        player,
                                        studyReport,
                                        if (studyReport.type == 2) true else false
                                    )

                                    // A transition during playback does not change isPlaying, so
                                    // onIsPlayingChanged will not fire and the new item's snapshot
                                    // has to begin here.
                                    if (player.isPlaying) {
                                        beginPlaybackSession(player)
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        Logger2.debug("--S-postReport ${exception.message}")
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // playCompleted makes timeNode the full chapter length, and the exit event is
                // forced complete with its end at the duration, e.g. 180000 ms gives endTime 180.
                if (playbackState == Player.STATE_ENDED) {
                    Logger2.debug("--S-onPlaybackStateChanged--> 播放结束")
                    val currentMediaItem = player?.currentMediaItem
                    postReport(player, currentMediaItem, null, true)
                    finishSessionRecord(player, currentMediaItem, resolveDurationMs(player, currentMediaItem, parseStudyReport(currentMediaItem?.mediaId)), completed = true)
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                // 检查是否切换了 MediaItem
                if (oldPosition.mediaItem?.mediaId != newPosition.mediaItem?.mediaId) {
                    // 上报上一个 MediaItem 的播放数据
                    finishSessionRecord(player, oldPosition.mediaItem, oldPosition.positionMs, false)
                    // The explicit old position is passed because finishSessionRecord has just
                    // cleared the snapshot that resolvePositionMs could otherwise fall back to.
                    postReport(player, oldPosition.mediaItem, oldPosition.positionMs, false)
                } else {
                    // Same item on both sides means a seek inside the item, which may move the
                    // snapshot's start position.
                    recordSeekPosition(newPosition)
                }
            }


        })

        // 初始化 MediaSession
        player?.let {
            // Controllers talk to this wrapper, while the listener above stays on the underlying
            // ExoPlayer and still sees every change.
            val forwardingPlayer = object : ForwardingPlayer(it) {
                override fun seekToPrevious() {
                    Logger2.debug("zorin-player-seekToPrevious1- ${it.currentMediaItemIndex}")
                    super.seekToPrevious() // 调用原始方法
                    Logger2.debug("zorin-player-seekToPrevious2- ${it.currentMediaItemIndex}")
                    // After the default previous-seek, this moves to the first item's start, so a
                    // controller's previous command ends at index 0, position 0.
                    it.seekTo(0, 0)
                }
            }
            mediaSession = MediaSession.Builder(this, forwardingPlayer).build()

            Logger2.debug("PlaybackService onCreate")
        }

    }

    override fun onDestroy() {
        Logger2.debug("PlaybackService onDestroy")
        releaseSession()
        super.onDestroy()
    }

    /**
     * Sends the pending snapshot's report and exit event while the player still exists, then
     * releases player and session and stops all ticks.
     */
    private fun releaseSession() {
        val snapshot = playbackSession
        if (snapshot != null) {
            // The snapshot's own item and last position are used because the player's current item
            // may already differ.
            postReport(player, snapshot.mediaItem, snapshot.lastPositionMs, false)
        }
        finishSessionRecord(player, player?.currentMediaItem)
        try {
            mediaSession?.let { session ->
                session.player.release()
                session.release()
                mediaSession = null
            }
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService release 失败：${e.message}")
        }

        // A null token removes every pending callback, including repeatTaskRunnable, so no tick
        // touches the released player.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * All controllers share one session; null once releaseSession has run.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    /**
     * 监听“滑走” (TaskRemoved)
     * 当应用从手机后台进行清理的时候，会触发当前的 onTaskRemoved
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Without a session there is nothing to keep alive, so the service stops at once.
        val player = mediaSession?.player ?: return stopSelf()

        Logger2.debug("PlaybackService onTaskRemoved")
        // The service outlives a swipe-away only while playback is wanted, the queue is non-empty
        // and playback has not ended.
        if (!player.playWhenReady
            || player.mediaItemCount == 0
            || player.playbackState == Player.STATE_ENDED) {
            // 如果播放器没在播放，或者播放列表为空，或者播放结束了
            // 则停止服务，结束前台通知
            stopSelf()
        }

    }

    /**
     * Each tick refreshes the snapshot, applies timed close and the trial limit, then reschedules
     * itself; the chain stops once the player is not playing or the mediaId is empty, and
     * onIsPlayingChanged restarts it.
     */
    private val repeatTaskRunnable: Runnable = object : Runnable {
        override fun run() {
            player?.let { player ->
                Logger2.debug("--S--Runnable >  " + player.isPlaying)
                if (player.isPlaying && player.currentMediaItem != null) {
                    val mediaItem = player.currentMediaItem
                    val jsonString = mediaItem?.mediaId
                    if (!jsonString.isNullOrEmpty()) {
                        try {
                            updateSessionProgress(player)
                            // When timed close fires, the tick returns without rescheduling.
                            if (handleTrialExpiry(player)) {
                                return
                            }

                            val playingMediaItem = player.currentMediaItem
                            val studyReport = parseStudyReport(playingMediaItem?.mediaId) ?: return
                            val trialTime = safeInt(studyReport) { it.trialTime }
                            // Example: trialTime 30 and position 30400 ms seeks back to 30000 ms
                            // and pauses; with one-second ticks the overshoot is at most about a
                            // second.
                            if (trialTime > 0 && player.currentPosition > trialTime * 1000L) {
                                player.seekTo(trialTime * 1000L)
                                player.pause()
                            }
                        } catch (e: Exception) {
                            Logger2.debug("--S--Runnable  ${e.message}")
                        }
                        // Removing before posting leaves one pending instance, even if
                        // onIsPlayingChanged posted another meanwhile.
                        handler.removeCallbacks(this)
                        handler.postDelayed(this, 1000)
                    }
                }
            }
        }
    }

    /**
     * A stored end time of 0 or less means none is set, and a future one is not due. Once due it
     * is cleared so it fires a single time. In the foreground playback only pauses; otherwise the
     * session is finished, the queue cleared and the service stopped. Returns true when it acted.
     */
    private fun handleTrialExpiry(player: ExoPlayer): Boolean {
        val endAtMs = LocalStorageManager.getPlaybackTimedCloseEndTime()
        if (endAtMs <= 0L || endAtMs > System.currentTimeMillis()) return false

        LocalStorageManager.clearPlaybackTimedCloseEndTime()
        if (MyApp.isAppInForeground()) {
            player.pause()
        } else {
            finishSessionRecord(player, player.currentMediaItem)
            player.stop()
            player.clearMediaItems()
            stopSelf()
        }
        return true
    }

    /**
     * Builds and sends the exit event for the current snapshot. The finally block clears the
     * snapshot even when parsing fails or an early return is taken.
     */
    private fun finishSessionRecord(
        player: ExoPlayer?,
        mediaItem: MediaItem?,
        endPositionMs: Long? = null,
        isExit: Boolean = false,
        completed: Boolean? = null
    ) {
        val snapshot = playbackSession ?: return
        try {
            // The passed item counts only if it is the snapshot's item; otherwise the snapshot's
            // own item is used.
            val targetMediaItem = mediaItem?.takeIf { it.mediaId == snapshot.mediaId } ?: snapshot.mediaItem
            val studyReport = parseStudyReport(targetMediaItem.mediaId) ?: return
            // Prefers the live duration while the player still shows this item, else the
            // snapshot's; a non-positive result falls back to sourceTotalSecond*1000 and then to
            // the snapshot value, e.g. unknown duration with sourceTotalSecond 240 gives 240000.
            val durationMs = (if (player?.currentMediaItem?.mediaId == snapshot.mediaId) resolveDurationMs(player, targetMediaItem, studyReport) else snapshot.durationMs)
                .takeIf { it > 0L } ?: resolveDurationMs(null, targetMediaItem, studyReport).takeIf { it > 0L } ?: snapshot.durationMs
            // An explicit position wins, then the live position if the player is still on this
            // item, else the last position the snapshot saw.
            val resolvedEndPositionMs = when {
                endPositionMs != null -> clampNonNegative(endPositionMs)
                player != null && player.currentMediaItem?.mediaId == snapshot.mediaId -> clampNonNegative(player.currentPosition)
                else -> snapshot.lastPositionMs
            }
            // Example: an end at 185000 ms with duration 180000 is capped to 180000; an unknown
            // duration leaves it uncapped.
            val finishPositionMs = if (durationMs > 0) {
                resolvedEndPositionMs.coerceAtMost(durationMs)
            } else {
                resolvedEndPositionMs
            }
            // An explicit completed flag overrides the end-within-one-second test.
            val isCompleted = completed ?: isPlaybackComplete(finishPositionMs, durationMs, studyReport)
            // Integer division truncates, so 61999 ms becomes 61 seconds.
            val startTimeSeconds = clampNonNegative(snapshot.startPositionMs) / 1000L
            val endTimeSeconds = clampNonNegative(finishPositionMs) / 1000L

            postPlayExitEvent(
                targetMediaItem,
                studyReport,
                startTimeSeconds,
                endTimeSeconds,
                isExit,
                isCompleted
            )
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放会话结束记录失败：${e.message}")
        } finally {
            playbackSession = null
        }
    }

    /**
     * Items with a blank or unparsable mediaId get no snapshot and no start event; start and last
     * position both begin at the current position.
     */
    private fun beginPlaybackSession(currentPlayer: ExoPlayer) {
        try {
            val mediaItem = currentPlayer.currentMediaItem ?: return
            val jsonString = mediaItem.mediaId
            if (jsonString.isBlank()) {
                return
            }

            val studyReport = parseStudyReport(jsonString) ?: return
            val currentPositionMs = clampNonNegative(currentPlayer.currentPosition)
            val durationMs = resolveDurationMs(currentPlayer, mediaItem, studyReport)
            playbackSession = PlaybackSessionSnapshot(
                mediaId = jsonString,
                mediaItem = mediaItem,
                startPositionMs = currentPositionMs,
                startedAtMs = System.currentTimeMillis(),
                lastPositionMs = currentPositionMs,
                durationMs = durationMs
            )
            postPlayStartEvent(mediaItem, studyReport)
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放会话开始记录失败：${e.message}")
        }
    }

    /**
     * Ignored once the player is on another item, so an older snapshot keeps its final position
     * for the exit event; a non-positive duration never overwrites a known one.
     */
    private fun updateSessionProgress(currentPlayer: ExoPlayer) {
        try {
            val snapshot = playbackSession ?: return
            if (snapshot.mediaId != currentPlayer.currentMediaItem?.mediaId) {
                return
            }

            snapshot.lastPositionMs = clampNonNegative(currentPlayer.currentPosition)
            val durationMs = resolveDurationMs(currentPlayer, currentPlayer.currentMediaItem)
            if (durationMs > 0L) {
                snapshot.durationMs = durationMs
            }
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放会话进度记录失败：${e.message}")
        }
    }

    /**
     * Within the first 3 seconds of a session that started at or below 1 second, a seek becomes
     * the new start, e.g. resuming to 90000 ms right after start records start 90 s.
     */
    private fun recordSeekPosition(newPosition: Player.PositionInfo) {
        try {
            val snapshot = playbackSession ?: return
            if (snapshot.mediaId != newPosition.mediaItem?.mediaId) {
                return
            }

            val positionMs = clampNonNegative(newPosition.positionMs)
            snapshot.lastPositionMs = positionMs
            val now = System.currentTimeMillis()
            if (now - snapshot.startedAtMs <= 3000L && snapshot.startPositionMs <= 1000L) {
                snapshot.startPositionMs = positionMs
            }
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放会话跳转记录失败：${e.message}")
        }
    }

    /**
     * A missing title becomes the string "null" through the nullable toString; the trial flag is
     * sent as "1" or "0".
     */
    private fun postPlayStartEvent(mediaItem: MediaItem?, studyReport: StudyReport) {
        try {
            EventTracker.reportMediaPlayStart(
                safeString(studyReport) { it.columnChapterId },
                mediaItem?.mediaMetadata?.title.toString(),
                safeString(studyReport) { it.columnId },
                safeString(studyReport) { it.columnIdName },
                safeString(studyReport) { it.fileId },
                safeString(studyReport) { it.fileType },
                if (isTrialPlayback(studyReport)) "1" else "0",
                safeLong(studyReport) { it.sourceTotalSecond }.toString()
            )
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放开始埋点失败：${e.message}")
        }
    }

    /**
     * Boolean flags are sent as "1" or "0", and times are in whole seconds.
     */
    private fun postPlayExitEvent(
        mediaItem: MediaItem?,
        studyReport: StudyReport,
        startTimeSeconds: Long,
        endTimeSeconds: Long,
        isExit: Boolean,
        isCompleted: Boolean
    ) {
        try {
            EventTracker.reportMediaPlayExit(
                safeString(studyReport) { it.columnChapterId },
                mediaItem?.mediaMetadata?.title.toString(),
                safeString(studyReport) { it.columnId },
                safeString(studyReport) { it.columnIdName },
                safeString(studyReport) { it.fileId },
                safeString(studyReport) { it.fileType },
                startTimeSeconds.toString(),
                endTimeSeconds.toString(),
                safeLong(studyReport) { it.sourceTotalSecond }.toString(),
                if (isTrialPlayback(studyReport)) "1" else "0",
                if (isExit) "1" else "0",
                if (isCompleted) "1" else "0"
            )
        } catch (e: Throwable) {
            Logger2.debug("PlaybackService 播放退出埋点失败：${e.message}")
        }
    }

    /**
     * Without a positive duration the report's seconds are used; unknown totals never count as
     * complete. Example: total 180000 ms and end 179200 gives 179200 >= 179000, so complete.
     */
    private fun isPlaybackComplete(
        endPositionMs: Long,
        durationMs: Long,
        studyReport: StudyReport
    ): Boolean {
        val totalMs = if (durationMs > 0L) {
            durationMs
        } else {
            safeLong(studyReport) { it.sourceTotalSecond }.takeIf { it > 0L }?.times(1000L) ?: 0L
        }
        return totalMs > 0L && clampNonNegative(endPositionMs) >= totalMs - 1000L
    }

    /**
     * Only logs the outcome; neither result changes service state.
     */
    class ReportUploadCallback : RetrofitCallback<ErrorBodyData> {
        override fun onSuccessful(data: ErrorBodyData) {
            Logger2.debug("PlaybackService 音频播放 上报成功 ")
        }

        override fun onFailure(st: String) {
            Logger2.debug("音频播放 上报失败！！！")
        }
    }

        /**
         * The interval restarts when the request is queued, not when it succeeds, so the next
         * report covers only the time since this one.
         */
        private fun sendStudyReport(body: RequestBody){
            Logger2.debug("--S--Runnable >  mTimestampRecord 重置")
            lastRecordTimestamp = System.currentTimeMillis()
            ApiManager.api.reportStudy(body)
                .enqueue(ReportUploadCallback())
        }


        /**
         *  用来统计当前的播放时长，当暂停的时候也需要进行统计
         *  能够比较精准的在不同节点进行播放时间统计
         */
        private fun postReport(
            currentPlayer: ExoPlayer?,
            currentMediaItem: MediaItem?,
            playerPositionMs: Long? = null,
            playCompleted: Boolean = false
        ) {
            // Sends only for a logged-in user with a player and item, an open interval and more
            // than one second elapsed.
            if (LocalStorageManager.isLoggedIn() && currentPlayer != null && currentMediaItem != null) {
                if (lastRecordTimestamp <= 0) {
                    return
                }

                if (System.currentTimeMillis() - lastRecordTimestamp <= 1000) {
                    return
                }

                try {
                    val jsonString = currentMediaItem.mediaId
                    val studyReport = parseStudyReport(jsonString) ?: return

                    val columnId = safeString(studyReport) { it.columnId }
                    val columnChapterId = safeString(studyReport) { it.columnChapterId }
                    val chapterDurationSeconds = safeLong(studyReport) { it.sourceTotalSecond }
                    // An incomplete report returns without resetting the interval, so its time
                    // carries into the next attempt.
                    if (columnId.isBlank() || columnChapterId.isBlank() || chapterDurationSeconds <= 0) {
                        Logger2.debug("PlaybackService StudyReport 数据不完整，跳过学习上报")
                        return
                    }

                    // 根据时间戳直接相减的方式进行计算
                    val elapsedMillis = System.currentTimeMillis() - lastRecordTimestamp
                    // Truncating division drops partial seconds, e.g. 2999 ms counts as 2.
                    val studyTimeSeconds = (elapsedMillis / 1000).toInt()
                    Logger2.debug("--S-postReport--> 学习时长${studyTimeSeconds} ; 音频总时长${chapterDurationSeconds}")
                    // A value longer than six characters, over 999999 seconds, is treated as bogus
                    // and sent as 0.
                    var studyTime = if (studyTimeSeconds.toString().length > 6) {
                        0
                    } else {
                        studyTimeSeconds
                    }
                    // 学习时长不超过音频总时长
                    if (studyTime > chapterDurationSeconds) {
                        studyTime = chapterDurationSeconds.toInt()
                    }
                    val timeNodeSeconds = if (playCompleted) {
                        chapterDurationSeconds
                    } else {
                        resolvePositionMs(currentPlayer, currentMediaItem, playerPositionMs) / 1000
                    }

                    // 提交时间  当前时间戳_Android
                    val requestId = "${System.currentTimeMillis()}_Android"
                    // timeNode is the playback position in seconds, and totalTime is the chapter
                    // length in seconds.
                    val body = FormBodyBuilder()
                        .putString("requestId", requestId)
                        .putString("columnId", columnId)
                        .putString("columnChapterId", columnChapterId)
                        .putInt("studyLong", studyTime)
                        .putLong("timeNode", timeNodeSeconds)
                        .putLong("totalTime", chapterDurationSeconds)
                        .build()

                    Logger2.debug("--S-学习时长 = ${studyTime} 秒 ; columnChapterId = $columnChapterId ; timeNode = $timeNodeSeconds")

                    sendStudyReport(body)
                } catch (exception: Exception) {
                    Logger2.debug("音频播放 上报失败！！！")
                }
            }
        }

    /**
     * The player's duration belongs to its current item whatever item is passed. A non-positive
     * value, such as an unknown duration, falls back to the report's seconds times 1000, otherwise
     * 0.
     */
    private fun resolveDurationMs(
        currentPlayer: ExoPlayer?,
        currentMediaItem: MediaItem?,
        studyReport: StudyReport? = parseStudyReport(currentMediaItem?.mediaId)
    ): Long {
        val playerDuration = currentPlayer?.duration?.takeIf { it > 0L } ?: 0L
        if (playerDuration > 0L) {
            return playerDuration
        }
        val sourceTotalSecond = studyReport?.let { safeLong(it) { report -> report.sourceTotalSecond } } ?: 0L
        return if (sourceTotalSecond > 0L) sourceTotalSecond * 1000L else 0L
    }

    /**
     * Uses the explicit position first, then the live one if the player is on this item, then the
     * snapshot's last position for the same id, else 0.
     */
    private fun resolvePositionMs(
        currentPlayer: ExoPlayer,
        currentMediaItem: MediaItem,
        explicitPositionMs: Long?
    ): Long {
        if (explicitPositionMs != null) {
            return clampNonNegative(explicitPositionMs)
        }
        if (currentPlayer.currentMediaItem?.mediaId == currentMediaItem.mediaId) {
            return clampNonNegative(currentPlayer.currentPosition)
        }
        val snapshot = playbackSession
        return if (snapshot != null && snapshot.mediaId == currentMediaItem.mediaId) {
            clampNonNegative(snapshot.lastPositionMs)
        } else {
            0L
        }
    }

    /**
     * Blank or malformed JSON yields null after logging, which makes every caller skip its work.
     */
    private fun parseStudyReport(jsonString: String?): StudyReport? {
        if (jsonString == null || jsonString.isBlank()) {
            return null
        }
        return try {
            gson.fromJson(jsonString, StudyReport::class.java)
        } catch (throwable: Throwable) {
            Logger2.debug("PlaybackService StudyReport 解析失败：${throwable.message}")
            null
        }
    }

    /**
     * A null or throwing getter gives 0, and fractional numbers truncate toward zero.
     */
    private fun safeInt(studyReport: StudyReport, value: (StudyReport) -> Number?): Int {
        return try {
            value(studyReport)?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    private fun safeLong(studyReport: StudyReport, value: (StudyReport) -> Number?): Long {
        return try {
            value(studyReport)?.toLong() ?: 0L
        } catch (e: Throwable) {
            0L
        }
    }

    /**
     * A null or throwing getter gives an empty string.
     */
    private fun safeString(studyReport: StudyReport, value: (StudyReport) -> String?): String {
        return try {
            value(studyReport).orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    private fun isTrialPlayback(studyReport: StudyReport): Boolean {
        val trialType = safeString(studyReport) { it.trialType }
        // && binds tighter than ||, so playback counts as trial when trialType is non-blank and
        // not "0", or when trialTime is positive.
        return trialType.isNotBlank() && trialType != "0" || safeInt(studyReport) { it.trialTime } > 0
    }

    /**
     * Negative values become 0, e.g. -5 gives 0.
     */
    private fun clampNonNegative(value: Long): Long {
        return if (value > 0L) value else 0L
    }

    /**
     * Mutable fields are updated in place by updateSessionProgress and recordSeekPosition while
     * the snapshot is live.
     */
    private data class PlaybackSessionSnapshot(
        val mediaId: String,
        val mediaItem: MediaItem,
        var startPositionMs: Long,
        val startedAtMs: Long,
        var lastPositionMs: Long,
        var durationMs: Long
    )



}
