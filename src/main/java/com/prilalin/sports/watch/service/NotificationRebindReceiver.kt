/*
 * Keeps the notification listener bound by running a check every four hours from an exact wake-up
 * alarm. Each trigger can be the alarm's own action, boot completion or a package replacement. On
 * each one, MyNotificationListenerService is toggled if notification access is granted, and then
 * the next alarm is scheduled. The chain therefore renews itself one alarm at a time.
 */
package com.prilalin.sports.watch.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import unnamed.Logger2
import unnamed.NotificationUtils

/**
 * 通知使用权周期重绑检测
 */
class NotificationRebindReceiver : BroadcastReceiver() {

    companion object {
        private const val ACTION_NOTIFICATION_REBIND_CHECK = "com.prilalin.sports.watch.NOTIFICATION_REBIND_CHECK"

        /** 周期间隔：4 小时 */
        private const val INTERVAL_MS = 4 * 3600 * 1000L

        fun scheduleRebindCheck(context: Context) {
            val app = context.applicationContext
            val am = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = getRebindPendingIntent(app)
            // The trigger uses wall-clock time with RTC_WAKEUP: 4 * 3600 * 1000 = 14,400,000 ms
            // from now.
            val triggerAt = System.currentTimeMillis() + INTERVAL_MS
            // Scheduling an exact alarm can throw, for example when exact alarms are not
            // permitted; a failure is only logged, and no further check is queued from here.
            try {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
                Logger2.info("watch AlarmRebind 已安排下次检查，${INTERVAL_MS / 3600000}h 后触发")
            } catch (e: Exception) {
                Logger2.error("watch AlarmRebind 安排 Alarm 失败: ${e.message}")
            }
        }

        fun getRebindPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, NotificationRebindReceiver::class.java)
            intent.action = ACTION_NOTIFICATION_REBIND_CHECK
            // The fixed request code 20044 and FLAG_UPDATE_CURRENT make every call yield the same
            // PendingIntent, so rescheduling replaces the pending alarm instead of adding another
            // one.
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            return PendingIntent.getBroadcast(context, 20044, intent, flags)
        }

        /**
         * 重绑通知监听服务
         */
        private fun rebindListener(context: Context) {
            val app = context.applicationContext
            val cn = ComponentName(app, MyNotificationListenerService::class.java)

            if (!NotificationUtils.isListenerEnabled(app, cn)) {
                Logger2.info("watch AlarmRebind 通知使用权未开启，跳过重绑")
                return
            }

            Logger2.info("watch AlarmRebind 执行 forceRebind")
            MyNotificationListenerService.Companion.toggleListener(app, "alarm periodic check")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without an action return here; any other unlisted action matches no branch and
        // has no effect.
        val action = intent.action ?: return
        when (action) {
            ACTION_NOTIFICATION_REBIND_CHECK,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            -> {
                Logger2.info("watch AlarmRebind 收到触发: $action")
                rebindListener(context)
                scheduleRebindCheck(context)
            }
        }
    }
}
