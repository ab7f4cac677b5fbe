/*
 * A process-wide entry point that binds to AudioPlayerService and forwards playback calls to it.
 * The companion init builds a single instance on the application context. Building it binds the
 * service right away, and on connection the service is initialised with the notification target
 * activity and small icon before onServiceConnectComplete runs. Until then, most calls do nothing
 * or return null through safe calls, while listener registration retries every second. A floating
 * magnet view toggles between play and pause when it is clicked.
 */
package com.jh.qiniuplayer.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import com.imuxuan.floatingview.FloatingMagnetView
import com.imuxuan.floatingview.FloatingView
import com.imuxuan.floatingview.MagnetViewListener
import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.service.AudioPlayerService

class GlobalAudioPlayer(val context: Context, val targetActivity: Class<*>, smallIconRes: Int){

    /**
     * Null until onServiceConnected runs, so forwarding methods return null or do nothing before
     * the connection is made.
     */
    private var playerService: AudioPlayerService? = null
    private val playerConnect: ServiceConnection
    var isConnect = false
    /**
     * Runs on every connection, after the service has been initialised but before isConnect
     * becomes true.
     */
    var onServiceConnectComplete: (() -> Unit)? = null

    companion object {
        /**
         * Lets callers check before reading mInstance, which throws
         * UninitializedPropertyAccessException if it is read before init.
         */
        var isInit = false
        lateinit var mInstance: GlobalAudioPlayer

        fun init(context: Context, notificationTargetActivity: Class<*>, smallIconRes: Int) {
            // Using the application context ties the binding to the application rather than to the
            // caller's activity.
            var applicationContext = context.applicationContext
            mInstance =
                GlobalAudioPlayer(applicationContext, notificationTargetActivity, smallIconRes)
            // Calling init again replaces the instance and binds one more connection.
            isInit = true
        }
    }
    init {
        playerConnect = object: ServiceConnection{
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Assumes the service's binder is a VoicePlayerBinder; any other binder type
                // throws a ClassCastException.
                val binder = service as AudioPlayerService.VoicePlayerBinder
                playerService = binder.service
                playerService!!.init(targetActivity, smallIconRes)
                onServiceConnectComplete?.invoke()
                isConnect = true
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Only the flag is cleared and playerService keeps its reference, so isPlaying()
                // reports false while other calls still forward to the old service.
                isConnect = false
            }
        }
        // Binding happens here, after playerConnect has been assigned, because bindService needs
        // that object.
        startPlayerService()
    }

    private fun startPlayerService() {
        val intent = Intent(context, AudioPlayerService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callback
        // arrives later and asynchronously.
        context.bindService(intent, playerConnect, Context.BIND_AUTO_CREATE)
    }

    fun setAudioData(
        columnDetailId: Int,
        title: String,
        url: String,
        voicePic: String,
        isTrial: Boolean,
        nextColumnDetailId: Int = -1
    ) {
        // The service takes title and url first and the id third, so the arguments are reordered
        // here.
        playerService?.setAudioData(title, url, columnDetailId, voicePic, isTrial, nextColumnDetailId)
    }

    fun setAudioDataAndPlay(columnDetailId: Int, title: String, url: String, voicePic: String, isTrial: Boolean, nextColumnDetailId: Int = -1){
        playerService?.setAudioDataAndPlay(title, url, columnDetailId, voicePic, isTrial, nextColumnDetailId)
    }

    fun play() {
        playerService?.play()
    }

    fun pause() {
        playerService?.pause()
    }

    fun getCurrentTime(): Long? {
        return playerService?.getCurrentTime()
    }

    fun getTotalTime(): Long? {
        return playerService?.getTotalTime()
    }

    //播放状态监听。
    fun addAudioStateListener(audioStateListener: AudioPlayerService.AudioStateListener) {
        if(playerService == null){
            // Handler() uses the calling thread's Looper, so this must run on a Looper thread. It
            // reschedules itself every second, with no limit, until the service connects.
            Handler().postDelayed(Runnable {
                addAudioStateListener(audioStateListener)
            }, 1000)
        }else {
            playerService!!.addAudioStateListener(audioStateListener)
        }
    }

    fun removeAudioStateListener(audioStateListener: AudioPlayerService.AudioStateListener) {
        if(playerService == null){
            Handler().postDelayed(Runnable {
                removeAudioStateListener(audioStateListener)
            }, 1000)
        }else {
            playerService!!.removeAudioStateListener(audioStateListener)
        }
    }

    fun setPlayNextSpeed() : String{
        // Requires a connected service; the non-null assertion throws if playerService is still
        // null.
        return playerService!!.setPlayNextSpeed()
    }

    fun setPlaySpeed(speed: String) {
        playerService?.setPlaySpeed(speed)
    }

    fun getCurrentSpeed(): String? {
        return playerService?.getCurrentSpeed()
    }

    fun isPlaying() :Boolean{
        // The elvis operator binds tighter than &&, so this reads as isConnect && (isPlaying() ?:
        // false); for example, when connected but with a null service, the result is false.
        return isConnect && playerService?.isPlaying() ?: false
    }

    fun seekTo(position: Long) : Boolean?{
        return playerService?.seekTo(position)
    }

    fun getSpeedList(): ArrayList<String>? {
        return playerService?.getSpeedList()
    }

    fun showFloatPlayer() {
        // The layout is set before add() so the added view uses it.
        FloatingView.get()
            .customView(R.layout.view_float_audio_player)
        FloatingView.get().add()
        FloatingView.get().listener(object: MagnetViewListener  {
            override fun onRemove(magnetView: FloatingMagnetView?) {

            }
            override fun onClick(magnetView: FloatingMagnetView?) {
                // While disconnected, isPlaying() is false, so a click calls play(), which does
                // nothing until the service exists.
                if(isPlaying()){
                    pause()
                }else{
                    play()
                }
            }
        })
    }

    fun getColumnDetailId() :Int{
        // Returns -1 without a service, the same value as the nextColumnDetailId default, whereas
        // getNextColumnDetailId returns null.
        return playerService?.columnDetailId ?: -1
    }

    fun getNextColumnDetailId(): Int? {
        return playerService?.nextColumnDetailId
    }

    fun getVoicePic(): String? {
        return playerService?.voicePic
    }

    fun getTitle(): String? {
        return playerService?.title
    }

    fun clearVoice() {
        playerService?.clearVoice()
    }

    fun fastForward(time: Long) {
        playerService?.fastForward(time)
    }
    fun fastBack(time: Long) {
        playerService?.fastBack(time)
    }
}
