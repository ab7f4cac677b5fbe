/*
 * Runs audio playback as a bound Android service that wraps an AudioPlayer and passes its prepare
 * and info callbacks on to registered AudioStateListener objects. A client binds and gets the
 * service through VoicePlayerBinder, and onBind creates the player and the call-state listener, so
 * binding must come before any playback call. init must also run before play, because
 * sendNotification reads targetActivity. setAudioData loads a URL, and progress then arrives
 * through info callbacks into updateProgress, which detects completion and the trial limit.
 * Notification buttons come back through onStartCommand as the "play" and "close" actions.
 */
package com.jh.qiniuplayer.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

import com.jh.qiniuplayer.notification.AudioPlayerNotification
import com.jh.qiniuplayer.util.AudioPlayer
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener

import java.util.Locale

class AudioPlayerService : Service() {

    /**
     * The same binder instance is returned from every bind.
     */
    private val binder = VoicePlayerBinder()

    /**
     * Assigned only in initAudioPlayer during onBind, so any playback call made before binding
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var audioPlayer: AudioPlayer

    val audioPlayerNotification = AudioPlayerNotification()

    private lateinit var tm : TelephonyManager

    /**
     * Kept so onDestroy can unregister it with LISTEN_NONE.
     */
    private var phoneStateListener: PhoneStateListener? = null

    //当前播放时间
    var currentPosition = 0L

    //音频全长
    var totalDuration = 0L

    /**
     * The "mm:ss" form of totalDuration, filled in after the player reports prepared.
     */
    var totalDurationStr = ""

    /**
     * While true, checkTrialFinish blocks play, seeks and progress at or past the limit.
     */
    var isTrial = false

    private val DEFAULT_SPEED = "1.0x"

    /**
     * Every label ends in "x", and speed setters drop that last character before parsing, e.g.
     * "1.25x" becomes 1.25f.
     */
    private val playSpeedList = arrayListOf("0.5x","0.75x","1.0x","1.25x","1.5x","2.0x")

    private var currentPlaySpeed = DEFAULT_SPEED

    /**
     * -1 means no item is loaded, and clearVoice resets both ids to it.
     */
    var columnDetailId = -1
    var nextColumnDetailId = -1

    var voicePic = ""
    var title = ""

    /**
     * Notification small icon resource, which stays 0 until init is called.
     */
    private var smallIcon = 0

    companion object {

        private const val SHOW_PROGRESS = 2



        /**
         * Truncates to whole seconds and never rolls minutes into hours, e.g. 3725000 ms gives
         * 3725 s and "62:05".
         */
        private fun generateTime(position: Long): String {
            val totalSeconds = (position / 1000).toInt()
            return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
        }
    }

    /**
     * Time of the last accepted frame-render event, used to throttle progress updates.
     */
    private var lastUpdateProgressTime = 0L

    /**
     * The time comes from the info callback's extra value, in milliseconds. Example: with
     * totalDuration 180000 and time 179600, the gap of 400 is under 500, so playComplete runs. The
     * listeners still receive updateProgress(179600, 180000) afterwards.
     */
    private fun updateProgress(time: Long) {
        currentPosition = time
        Log.d("Audio Progress!!!!!!", currentPosition.toString())
        // Once the trial limit is hit, checkTrialFinish has already paused and sent onTrialFinish,
        // so no progress or completion is reported.
        if (!checkTrialFinish(currentPosition)) {
            // 距结尾不足500毫秒时视为播放完成
            if(totalDuration - time < 500) {
                playComplete()
            }
            for(audioListener in audioStateListeners) {
                audioListener.updateProgress(currentPosition,totalDuration)
            }
        }
    }

    /**
     * Gives a bound client direct access to the service object, which only works within the same
     * process.
     */
    inner class VoicePlayerBinder(): Binder() {
        val service get() = this@AudioPlayerService
    }

    override fun onBind(intent: Intent): VoicePlayerBinder {
        initAudioPlayer()
        initSystemListener()
        return binder
    }

    private fun initAudioPlayer() {
        audioPlayer = AudioPlayer(this)
        // This listener is never removed, so every prepare refreshes totalDuration and
        // totalDurationStr.
        audioPlayer.addOnPreparedListener(object : PLOnPreparedListener{
            override fun onPrepared(preparedTime: Int) {
                getAudioTotalTime()
            }
        })
        audioPlayer.setOnInfoListener(object : PLOnInfoListener {
            override fun onInfo(what: Int, extra: Int) {
                // Buffering start and end map to onStartBuffer and onBufferComplete, and code 200
                // also maps to onBufferComplete.
                when (what) {
                    200 -> {
                        for(audioListener in audioStateListeners) {
                            audioListener.onBufferComplete()
                        }
                    }
                    PLOnInfoListener.MEDIA_INFO_BUFFERING_START -> {
                        for(audioListener in audioStateListeners) {
                            audioListener.onStartBuffer()
                        }
                    }
                    PLOnInfoListener.MEDIA_INFO_BUFFERING_END -> {
                        for(audioListener in audioStateListeners) {
                            audioListener.onBufferComplete()
                        }
                    }
                    // 音频帧渲染时刷新进度，最多每300毫秒一次
                    10005 -> if(System.currentTimeMillis() - lastUpdateProgressTime > 300) {
                        lastUpdateProgressTime = System.currentTimeMillis()
                        updateProgress(extra.toLong())
                    }

                }
            }
        })
    }

    private fun initSystemListener() {
        tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val listener = object : PhoneStateListener() {
            // Records that the pause came from ringing, so going idle resumes only audio this
            // listener paused, never audio the user paused.
            private var isChangeToPause = false
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                super.onCallStateChanged(state, incomingNumber)
                when (state) {
                    // Only RINGING and IDLE are handled, so audio stays paused through an answered
                    // call until the line goes idle.
                    TelephonyManager.CALL_STATE_RINGING -> if (audioPlayer.isPlaying) {
                        audioPlayer.pause()
                        isChangeToPause = true
                    }
                    TelephonyManager.CALL_STATE_IDLE -> if (isChangeToPause) {
                        audioPlayer.play()
                        isChangeToPause = false
                    }
                }
            }
        }
        tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        phoneStateListener = listener
    }

    override fun onDestroy() {
        // Unregistering first stops call-state callbacks from driving the player once it is
        // released.
        phoneStateListener?.let { tm.listen(it, PhoneStateListener.LISTEN_NONE) }
        phoneStateListener = null
        if (::audioPlayer.isInitialized) {
            audioPlayer.release()
        }
        super.onDestroy()
    }

    /**
     * Every callback defaults to a no-op, so subclasses override only what they need.
     */
    abstract class AudioStateListener {
        open fun onPlayChange(title: String, voicePic: String) {}
        open fun updateProgress(currentTime: Long, totalTime: Long) {}
        open fun onAudioComplete() {}
        open fun onAudioPlay() {}
        open fun onAudioPause() {}
        open fun onTrialFinish() {}
        open fun onStartBuffer() {}
        open fun onBufferComplete() {}
    }

    /**
     * Listeners are notified in insertion order, and addAudioStateListener skips any that are
     * already present.
     */
    private var audioStateListeners = ArrayList<AudioStateListener>()

    /**
     * Listeners hear completion first, then pause sends onAudioPause and seekTo(0) rewinds to the
     * start.
     */
    private fun playComplete() {
        for(audioListener in audioStateListeners) {
            audioListener.onAudioComplete()
        }
        pause()
        seekTo(0)
    }

    private fun getAudioTotalTime() {
        // Read in milliseconds, since generateTime divides by 1000.
        totalDuration = audioPlayer.mMediaPlayer.duration.toLong()
        totalDurationStr = generateTime(totalDuration)
    }

    /**
     * The activity opened when the notification is tapped; init must set it before play is called.
     */
    private lateinit var targetActivity: Class<*>

    fun init(targetActivity: Class<*>, smallIcon: Int) {
        this.targetActivity = targetActivity
        this.smallIcon = smallIcon
    }

    /**
     * An empty URL only shows a toast and leaves the current item untouched. The prepared listener
     * is one-shot: it removes itself after starting playback, so a later setAudioData call alone
     * does not autoplay.
     */
    fun setAudioDataAndPlay(title: String, url: String, columnDetailId: Int, voicePic: String, isTrial: Boolean, nextColumnDetailId: Int = -1) {
        if(url == "") {
            Toast.makeText(baseContext,"音频获取失败",Toast.LENGTH_SHORT).show()
            return
        }
        setAudioData(title, url, columnDetailId,voicePic,isTrial,nextColumnDetailId)
        audioPlayer.addOnPreparedListener(object : PLOnPreparedListener{
            override fun onPrepared(preparedTime: Int) {
                play()
                audioPlayer.removeOnPreparedListener(this)
            }
        })
    }

    /**
     * Only the speed label is reset to the default here, and the position drops to 0.
     * totalDuration keeps its old value until the new item is prepared.
     */
    fun setAudioData(title: String, url: String, columnDetailId: Int, voicePic: String, isTrial: Boolean, nextColumnDetailId: Int = -1) {
        this.nextColumnDetailId = nextColumnDetailId
        this.isTrial = isTrial
        audioPlayer.setVoicePath(url)
        audioPlayer.prepareAsync()
        this.columnDetailId = columnDetailId
        this.voicePic = voicePic
        this.title = title
        currentPlaySpeed = DEFAULT_SPEED
        currentPosition = 0
        for(audioListener in audioStateListeners) {
            audioListener.onPlayChange(title, voicePic)
        }
    }

    /**
     * In trial mode with currentPosition at or past 90 s, nothing plays and listeners get
     * onTrialFinish instead.
     */
    fun play() {
        if(!checkTrialFinish(currentPosition)) {
            audioPlayer.play()
            sendNotification()
            audioPlayerNotification.setPauseIcon(this)
            for(audioListener in audioStateListeners) {
                audioListener.onAudioPlay()
            }
        }
    }

    fun pause() {
        audioPlayer.pause()
        audioPlayerNotification.setPlayIcon(this)
        for(audioListener in audioStateListeners) {
            audioListener.onAudioPause()
        }
    }

    private fun sendNotification() {
        // Rebuilt on every play, so the notification shows the current title and picture.
        val intent = Intent(this, targetActivity)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            0
        )
        audioPlayerNotification.showNotification(this, title, smallIcon, pendingIntent, voicePic)
    }

    fun addAudioStateListener(audioStateListener: AudioStateListener) {
        if(!audioStateListeners.contains(audioStateListener)) {
            audioStateListeners.add(audioStateListener)
        }
    }

    fun removeAudioStateListener(audioStateListener: AudioStateListener) {
        audioStateListeners.remove(audioStateListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // "play" toggles between play and pause, "close" pauses and removes the notification,
            // and any other action or a null intent does nothing.
            when(it.action) {
                "play" -> {
                    if(audioPlayer.isPlaying) {
                        pause()
                    } else {
                        play()
                    }
                }
                "close" -> {
                    closeNotification()
                }
                else -> {}
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun closeNotification() {
        pause()
        audioPlayerNotification.closeNotification(this)
    }

    fun isPlaying(): Boolean {
        return audioPlayer.isPlaying
    }

    /**
     * Returns false without moving when the target is past the trial limit, e.g. in trial mode
     * seekTo(95000) returns false and fires onTrialFinish.
     */
    fun seekTo(position: Long): Boolean {
        if(!checkTrialFinish(position)) {
            audioPlayer.seekTo(position)
            currentPosition = position
            return true
        }
        return false
    }

    fun fastForward(time: Long) {
        // Uses the player's live position rather than currentPosition, which only updates at most
        // every 300 ms, and clamps the target to totalDuration.
        val ffTime = audioPlayer.currentPosition() + time
        seekTo(if (ffTime > totalDuration) totalDuration else ffTime)
    }

    fun fastBack(time: Long) {
        val fbTime = audioPlayer.currentPosition() - time
        // Clamped so the target is never below 0.
        seekTo(if (fbTime < 0) 0 else fbTime)
    }

    fun getCurrentSpeed(): String {
        return currentPlaySpeed
    }

    fun setPlayNextSpeed(): String {
        // 当前倍速不在列表中时按第一项处理
        val currentPos = playSpeedList.indexOfFirst {
            it == currentPlaySpeed
        }.coerceAtLeast(0)
        // Wraps around, e.g. from "2.0x" at index 5 back to index 0, "0.5x".
        val targetPos = if(currentPos + 1 == playSpeedList.size) 0 else currentPos + 1
        currentPlaySpeed = playSpeedList[targetPos]
        audioPlayer.setPlaySpeed(currentPlaySpeed.substring(0,currentPlaySpeed.length-1).toFloat())
        return currentPlaySpeed
    }

    fun getSpeedList(): ArrayList<String> {
        return playSpeedList
    }

    fun setPlaySpeed(speed: String) {
        // The speed must end in one suffix character and parse as a float, otherwise toFloat
        // throws NumberFormatException.
        audioPlayer.setPlaySpeed(speed.substring(0,speed.length-1).toFloat())
        currentPlaySpeed = speed
    }

    // 试听模式下最多播放90秒
    private fun checkTrialFinish(currentPosition: Long): Boolean {
        if(isTrial && currentPosition >= 90000) {
            pause()
            for(audioListener in audioStateListeners) {
                audioListener.onTrialFinish()
            }
            return true
        } else {
            return false
        }
    }

    fun getCurrentTime(): Long {
        // Returns the last stored value, which can lag the player by the throttle interval.
        return currentPosition
    }

    fun getTotalTime(): Long {
        return totalDuration
    }

    fun clearVoice() {
        // Stops playback and clears item metadata, but keeps totalDuration, currentPosition and
        // speed, and neither notifies listeners nor removes the notification.
        audioPlayer.stop()
        isTrial = false
        columnDetailId = -1
        nextColumnDetailId = -1
        voicePic = ""
        title = ""
    }
}
