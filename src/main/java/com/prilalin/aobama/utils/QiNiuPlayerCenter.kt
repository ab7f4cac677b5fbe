/*
 * Connects the global audio player service to the app, fetches and plays course audio by column
 * detail id, and reports study time to the server. After init, once the service connects, a
 * completion listener fetches the next item. Each fetch stores the course pid and detailId and
 * resets logId. These are shared with the study-time loop in requestTimeStatistics, which
 * reschedules itself every 10 seconds and sends them back with the current playback position.
 */
package com.prilalin.aobama.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ui.activity.AudioDispatchActivity
import com.jh.qiniuplayer.service.AudioPlayerService
import com.jh.qiniuplayer.util.AudioPlayer
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.jh.qiniuplayer.weight.VideoPlayer
import com.orhanobut.logger.Logger
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.CourseMediaUrlB
import com.pelvovel.repository.bean.response.StatisticsStudyTimeB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

@SuppressLint("StaticFieldLeak")
object QiNiuPlayerCenter {

    const val CHANNEL_ID = "qiniu_player"
    const val PLAYER_NOTIFICATION_ID = 1

    /* 七牛播放器控制 */

    fun init(context: Context) {
        GlobalAudioPlayer.init(context, AudioDispatchActivity::class.java, R.mipmap.ic_launcher)
        // The listener is registered only when the service connection completes, so init must run
        // before any audio can auto-advance.
        GlobalAudioPlayer.mInstance.onServiceConnectComplete = { addGlobalAudioListener() }
        createNotificationChannel(context)
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "播放器"
            val description = "播放器"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    internal fun addGlobalAudioListener() {
        GlobalAudioPlayer.mInstance.addAudioStateListener(
            object : AudioPlayerService.AudioStateListener() {
                // A null or -1 next id means there is nothing after the current item, and playback
                // simply stops.
                override fun onAudioComplete() {
                    // 播放完毕后自动获取下一个数据
                    GlobalAudioPlayer.mInstance.getNextColumnDetailId()?.let {
                        if (it != -1) {
                            getNextAudioData(it)
                        }
                    }
                }
            }
        )
    }

    fun getNextAudioData(columnDetailId: Int) {
        RepositoryFactory.remote().course().getCourseMediaUrl(columnDetailId)
            .subscribe(object : OnRequestObserver<CourseMediaUrlB>() {
                override fun onSucceed(result: CourseMediaUrlB?): Boolean {
                    val columnDetailIdNow = result!!.menu!!.now!!.columnDetailId
                    // When the menu has no next entry, -1 is stored, which is the same sentinel
                    // that onAudioComplete checks before fetching again.
                    val next = result.menu!!.next?.columnDetailId ?: -1
                    val title = result.title
                    val url = result.audio!!.audioPath
                    val cover = result.cover ?: ""
                    // Local caching is allowed only when both trial and subscribeStatus are 0.
                    val canLocalCache = result.trial == 0 && result.subscribeStatus == 0
                    pid = result.productId
                    // This stores the requested id, not columnDetailIdNow from the response. The
                    // setCourseStatisticInfo call below overwrites both fields again and clears
                    // logId, so the next upload starts a new log.
                    detailId = columnDetailId
                    GlobalAudioPlayer.mInstance.setAudioDataAndPlay(columnDetailIdNow, title, url, cover, canLocalCache, next)

                    setCourseStatisticInfo(result.productId, columnDetailId)
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<CourseMediaUrlB>): Boolean {
                    // Code "60" is handled by playing the lock sound and returning true. Any other
                    // code returns false, so it is not marked as handled here.
                    if (code == "60") {
                        // 播放锁定提示音
                        playLockVoice()
                        return true
                    }
                    return false
                }
            })
    }

    internal fun playLockVoice() {
        val player = MediaPlayer()
        player.setDataSource(Const.COURSE_LOCK_AUDIO_URL)
        player.setOnPreparedListener {
            player.start()
        }
        player.prepareAsync()
        val handler = Handler()
        // The player is released 20000 ms after this call whether or not the sound has finished,
        // so the lock prompt is cut off at 20 s.
        handler.postDelayed({ player.release() }, 20 * 1000)
    }

    // 七牛播放器
    private var videoPlayer: VideoPlayer? = null

    // 控制额外的播放器
    private var extraTempPlayer: AudioPlayer? = null

    private var pid = 0
    private var detailId = 0

    /**
     * This stays null until an upload succeeds. After that, every upload echoes it back, until
     * setCourseStatisticInfo clears it.
     */
    private var logId: Int? = null

    fun registerVideoView(videoPlayer: VideoPlayer) {
        this.videoPlayer = videoPlayer
    }

    fun unregisterVideoView() {
        videoPlayer = null
    }

    fun startStudyTimeStatistics() {
        // Each call starts its own self-rescheduling loop, so calling this twice doubles the
        // upload rate.
        requestTimeStatistics()
    }

    fun setCourseStatisticInfo(pid: Int, detailId: Int) {
        this.pid = pid
        this.detailId = detailId
        logId = null
    }

    internal fun requestTimeStatistics() {
        // 音频播放优先，其次是视频；都未播放时稍后再检查
        var currentFormat = 1 // 音频
        var currentTime: Long
        if (!(GlobalAudioPlayer.mInstance.isPlaying() ||
                        videoPlayer?.isPlaying() == true)) {
            Logger.d("学习时长统计：播放空闲状态 --- >pid = $pid   detailId= $detailId    logId= $logId")
            Handler().postDelayed({
                requestTimeStatistics()
            }, 60 * 1000 / 6)
            return
        }

        // When both players are playing, audio wins. Format 1 means audio and 3 means video.
        if (GlobalAudioPlayer.mInstance.isPlaying()) { // 音频
            currentTime = GlobalAudioPlayer.mInstance.getCurrentTime() ?: 0
        } else { // 视频
            currentFormat = 3
            currentTime = videoPlayer?.currentPosition ?: 0
        }

        val helper = RequestBodyHelper()
        logId?.let { helper.addRaw("logId", it) }
        val body = helper
            .addRaw("pid", if (pid != 0) pid.toString() else "")
            .addRaw("detailId", if (detailId != 0) detailId.toString() else "")
            .addRaw("currentTime", currentTime / 1000)
            .addRaw("currentFormat", currentFormat).builder()

        RepositoryFactory.remote().account().statisticsStudyTime(body).subscribe(
            object : OnRequestObserver<StatisticsStudyTimeB>() {
                override fun onSucceed(result: StatisticsStudyTimeB?): Boolean {
                    logId = result!!.logId
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<StatisticsStudyTimeB>): Boolean {
                    return true
                }

                override fun onFinish() {
                    Logger.d("学习时长统计：播放中状态 --- >pid = $pid   detailId= $detailId    logId= ${logId.toString()}")
                    // 每10秒上传一次
                    Handler().postDelayed({
                        requestTimeStatistics()
                    }, 60 * 1000 / 6)
                }
            }
        )
    }

}
