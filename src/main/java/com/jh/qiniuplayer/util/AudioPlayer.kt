/*
 * Wraps a PLMediaPlayer with a prepared flag so playback only starts after asynchronous
 * preparation has finished. Callers set a source with setVoicePath, which clears the flag, and
 * then call prepareAsync. When the player reports that it is prepared, the flag is set and each
 * registered prepared listener is called with the player's code. The isPlaying field is kept by
 * play, pause and stop rather than read from the player. Completion and info listeners are passed
 * straight to the underlying player.
 */
package com.jh.qiniuplayer.util

import android.content.Context
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import java.util.concurrent.CopyOnWriteArrayList

class AudioPlayer (context: Context, onlyMp3: Boolean = true) {

    val mMediaPlayer: PLMediaPlayer
    var isPrepare = false

    var currentVoicePath = ""
    /**
     * A copy-on-write list lets listeners be added or removed while onPrepared is looping over
     * them, without a ConcurrentModificationException.
     */
    var preparedListeners = CopyOnWriteArrayList<PLOnPreparedListener>()
    var isPlaying = false

    init {
        val options = AVOptions()
        if(onlyMp3){
            // The option is only set when onlyMp3 is true; otherwise the player is built with
            // default options.
            options.setInteger("prefer-format", 1)
        }
        mMediaPlayer = PLMediaPlayer(context, options)
    }

    fun setVoicePath(url: String) {
        currentVoicePath = url
        // Clearing the flag makes play() ignore calls until the new source has been prepared
        // again.
        isPrepare = false
        mMediaPlayer.dataSource = url
    }

    fun getVoicePath() :String{
        // Reads the player's data source rather than currentVoicePath; setVoicePath assigns the
        // same url to both.
        return mMediaPlayer.dataSource
    }

    fun play() {
        // Before preparation this call is silently ignored and isPlaying is left unchanged.
        if(isPrepare) {
            mMediaPlayer.start()
            isPlaying = true
        }
    }

    fun prepareAsync() {
        // Once prepared, further calls do nothing until setVoicePath clears the flag.
        if(!isPrepare){
            mMediaPlayer.prepareAsync()
            mMediaPlayer.setOnPreparedListener(object : PLOnPreparedListener {
                override fun onPrepared(code: Int) {
                    isPrepare = true
                    for(listener in preparedListeners){
                        listener.onPrepared(code)
                    }
                }
            })
        }
    }

    fun pause() {
        mMediaPlayer.pause()
        // Cleared whether or not the player was actually playing.
        isPlaying = false
    }

    fun setPlaySpeed(speed: Float){
        mMediaPlayer.setPlaySpeed(speed)
    }

    fun stop() {
        mMediaPlayer.stop()
        isPlaying = false
    }

    fun release() {
        mMediaPlayer.release()
    }

    fun setOnCompletionListener(listener: PLOnCompletionListener) {
        mMediaPlayer.setOnCompletionListener(listener)
    }

    fun setOnInfoListener(listener: PLOnInfoListener) {
        mMediaPlayer.setOnInfoListener(listener)
    }

    fun addOnPreparedListener(listener: PLOnPreparedListener) {
        preparedListeners.add(listener)
    }

    fun removeOnPreparedListener(listener: PLOnPreparedListener) {
        preparedListeners.remove(listener)
    }

    fun seekTo(position: Long) {
        mMediaPlayer.seekTo(position)
    }

    fun currentPosition(): Long {
        return mMediaPlayer.currentPosition
    }


}
