/*
 * Builds and updates a media-style notification for an audio player service, with a custom layout
 * showing a title, an image, a play button and a close button. showNotification must run first,
 * because it creates the RemoteViews and Notification kept in the two fields. The icon setters and
 * the image-load callback change those objects and post them again under the same id, which
 * replaces the shown notification. The play and close buttons each send their action string to
 * AudioPlayerService as a service intent.
 */
package com.jh.qiniuplayer.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jh.qiniuplayer.R
import com.jh.qiniuplayer.service.AudioPlayerService

class AudioPlayerNotification {
    /**
     * No channel is created here; the builder only refers to this id.
     */
    val CHANNEL_ID = "qiniu_player"
    val PLAYER_NOTIFICATION_ID = 1

    private var remoteView: RemoteViews? = null
    private var notification: Notification? = null

    fun showNotification(
        context: Service,
        title: String,
        smallIcon: Int,
        clickIntent: PendingIntent,
        voicePic: String
    ) {
        // Each call builds a fresh RemoteViews, so later icon and image updates act only on the
        // most recent notification.
        remoteView = RemoteViews(context.packageName, R.layout.notification_voice_player)
        remoteView?.setTextViewText(R.id.tv_title, title)
        remoteView?.setOnClickPendingIntent(R.id.iv_play, getPlayIntent(context, "play"))
        remoteView?.setOnClickPendingIntent(R.id.iv_close, getPlayIntent(context, "close"))

        notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setCustomContentView(remoteView)
            .setSmallIcon(smallIcon)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle())
            .setContentIntent(clickIntent)
            .setOngoing(true)
            .build()

        // The picture loads asynchronously, so the notification is shown first without it and
        // posted again once the bitmap arrives.
        loadVoicePic(context, voicePic)
        // On Android O and later the service is moved to the foreground with this notification; on
        // older versions the notification is only posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForeground(PLAYER_NOTIFICATION_ID, notification)
        } else {
            val mNotificationManager = NotificationManagerCompat.from(context)
            mNotificationManager.notify(PLAYER_NOTIFICATION_ID, notification!!)
        }
    }

    private fun loadVoicePic(context: Context, voicePic: String) {
        Glide.with(context).asBitmap().load(voicePic).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (notification == null) return
                // Posting again under the same id replaces the shown notification, so the image
                // appears in place.
                remoteView?.setImageViewBitmap(R.id.iv_image, resource)
                val mNotificationManager = NotificationManagerCompat.from(context)
                mNotificationManager.notify(PLAYER_NOTIFICATION_ID, notification!!)
            }
        })
    }

    private fun getPlayIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, AudioPlayerService::class.java)
        intent.action = action
        // Both buttons use request code 0; their different actions keep the two PendingIntents
        // apart, because intent matching compares actions.
        return PendingIntent.getService(context, 0, intent, 0)
    }

    fun setPlayIcon(context: Context) {
        // Does nothing until showNotification has built the notification.
        if (notification == null) return
        // Swaps the button bitmap and posts again under the same id, so the visible notification
        // shows the new icon.
        remoteView?.setImageViewBitmap(
            R.id.iv_play,
            context.resources.getDrawable(R.drawable.ic_notification_play).toBitmap()
        )
        val mNotificationManager = NotificationManagerCompat.from(context)
        mNotificationManager.notify(PLAYER_NOTIFICATION_ID, notification!!)
    }

    fun setPauseIcon(context: Context) {
        if (notification == null) return
        remoteView?.setImageViewBitmap(
            R.id.iv_play,
            context.resources.getDrawable(R.drawable.ic_notification_pause).toBitmap()
        )
        val mNotificationManager = NotificationManagerCompat.from(context)
        mNotificationManager.notify(PLAYER_NOTIFICATION_ID, notification!!)
    }

    /**
     * Removes the notification along the same version split that showNotification uses to show it.
     */
    fun closeNotification(context: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.stopForeground(PLAYER_NOTIFICATION_ID)
        } else {
            val mNotificationManager = NotificationManagerCompat.from(context)
            mNotificationManager.cancel(PLAYER_NOTIFICATION_ID)
        }
    }
}
