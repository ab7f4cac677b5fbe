/*
 * Runs a foreground service that shows an ongoing low-priority notification while it is alive, and
 * keeps a static isRunning flag. onCreate gets the NotificationManager, registers the channel, and
 * then calls startForeground. On API 26 and later the channel has to exist before the notification
 * is posted. onDestroy clears the flag, drops foreground state and cancels the notification by id.
 * Callers stop the service through the companion's stop helper.
 */
package com.prilalin.sports.watch.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.prilalin.sports.watch.R

/**
 * 蓝牙OTA前台服务
 */
class BluetoothOTAService : Service() {
    companion object {
        /**
         * Set to true in onCreate and false in onDestroy; as a plain static field it starts as
         * false again in a new process.
         */
        var isRunning = false

        fun stop(context: Context) {
            val intent = Intent(context, BluetoothOTAService::class.java)
            context.stopService(intent)
        }
    }

    private lateinit var notificationManager: NotificationManager
    private val channelId = "ota_channel"
    private val notificationId = 1001

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()

        // 构建低优先级通知
        val notification = buildNotification()
        startForeground(notificationId, notification)
        isRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // Passing true removes the notification together with foreground status; the cancel below
        // removes it again by the same id.
        stopForeground(true)
        notificationManager.cancel(notificationId)
    }

    /**
     * 构建通知
     */
    private fun buildNotification(): Notification {
        return NotificationCompat
            .Builder(this, channelId)
            .setContentTitle("星河运动手表")
            .setContentText("蓝牙服务运行中")
            .setSmallIcon(R.drawable.img_watch)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * 创建低优先级通知通道（Android 8.0+）
     */
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the builder's
        // PRIORITY_LOW sets the priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "蓝牙OTA服务",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = "蓝牙OTA升级后台服务"
                enableLights(false)
                enableVibration(false)
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }
}
