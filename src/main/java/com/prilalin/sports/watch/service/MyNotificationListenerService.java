/*
 * Listens for posted phone notifications and forwards their app name, title and text to the watch
 * through WatchNotificationSender, after filtering by package. Filtering uses a user-chosen app
 * list stored as JSON in LocalStorageManager and a fixed ignore list. The service also keeps the
 * listener bound. On disconnect it toggles its own component and starts a retry chain on the main
 * thread, whose state (attempt count and pending Runnable) is reset when the listener connects
 * again. The RebindHelper companion exposes the same toggle for callers outside the service, plus
 * a foreground-triggered rebind throttled through SharedPreferences.
 */
package com.prilalin.sports.watch.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.prilalin.library.BaseApp;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.prilalin.sports.watch.bean.MessageWatch;
import com.prilalin.sports.watch.bean.MessageWatchBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import unnamed.NotificationUtils;

public final class MyNotificationListenerService extends NotificationListenerService {
    public static final RebindHelper Companion = new RebindHelper(null);
    /**
     * The retry currently posted on mainHandler, kept so it can be cancelled before a new one is
     * posted, on reconnect and on destroy.
     */
    public Runnable pendingReconnect;
    /**
     * Index into retryDelays for the next wait; incremented by each attempt and reset to 0 in
     * onListenerConnected.
     */
    public int reconnectAttempts;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Waits in milliseconds for successive reconnect attempts; its length caps the chain at five
     * attempts, 225 seconds of waiting in total.
     */
    public final long[] retryDelays = {5000, 10000, 30000, 60000, 120000};
    // Notifications from these packages are never forwarded to the watch.
    public final List<String> ignoredPackages = CollectionsKt.listOf(new String[]{"com.tencent.qqmusic", "com.netease.cloudmusic", "com.kugou.android", "cn.kuwo.player", "cmccwm.mobilemusic", "com.apple.android.music", "cn.wenyu.bodian", "com.luna.music", "com.baidu.music", "com.tencent.qqmusicpad", "cn.kuwo.player.pad", "com.prilalin.aobama"});

    public static final class RebindHelper {
        public RebindHelper() {
        }

        public RebindHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Exceptions from the package manager are caught and logged, so a failed toggle never
         * propagates to the caller.
         */
        public final void toggleListener(Context context, String reason) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Context applicationContext = context.getApplicationContext();
            ComponentName componentName = new ComponentName(applicationContext, MyNotificationListenerService.class);
            try {
                // Disabling and re-enabling the component forces the system to rebind the listener.
                applicationContext.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                applicationContext.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                // The rebind request is delayed one second after the enable call and goes through
                // requestRebindSafely, so its own failure is logged separately.
                new Handler(Looper.getMainLooper()).postDelayed(() -> requestRebindSafely(componentName), 1000);
                Logger2.debug("watch SimpleReconnect toggle 重连已触发: " + reason);
            } catch (Exception e) {
                Logger2.error("watch SimpleReconnect toggle 失败: " + e.getMessage());
            }
        }

        public final void rebindOnForeground(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            ComponentName componentName = new ComponentName(applicationContext, MyNotificationListenerService.class);
            NotificationUtils notificationUtils = NotificationUtils.INSTANCE;
            Intrinsics.checkNotNull(applicationContext);
            // Nothing is toggled unless NotificationUtils reports the listener as enabled for this
            // component.
            if (!notificationUtils.isNotificationListenerEnabled(applicationContext, componentName)) {
                Logger2.debug("watch SimpleReconnect 前台检查跳过：通知使用权未开启");
                return;
            }
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("watch_notification_listener", Context.MODE_PRIVATE);
            // A missing entry reads as 0, so the first foreground check always passes the
            // throttle.
            long lastRebindTime = sharedPreferences.getLong("last_app_foreground_rebind_time", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // At most one foreground-triggered rebind every two hours.
            if (currentTimeMillis - lastRebindTime < 7200000) {
                return;
            }
            // The time is stored before toggling, so a toggle that then fails still counts against
            // the two-hour window.
            sharedPreferences.edit().putLong("last_app_foreground_rebind_time", currentTimeMillis).apply();
            toggleListener(applicationContext, "app foreground daily");
        }

        public static final void requestRebindSafely(ComponentName componentName) {
            try {
                NotificationListenerService.requestRebind(componentName);
            } catch (Exception e) {
                Logger2.error("watch SimpleReconnect requestRebind 失败: " + e.getMessage());
            }
        }
    }

    /**
     * Runs for each posted notification via onNotificationPosted, which catches anything thrown
     * here.
     */
    public final void handleNotificationPosted(StatusBarNotification statusBarNotification) {
        String packageName;
        Logger2.debug("watch onNotificationRemoved 收到通知1");
        if (statusBarNotification != null) {
            packageName = statusBarNotification.getPackageName();
        } else {
            packageName = null;
        }
        String appName = statusBarNotification != null ? NotificationUtils.INSTANCE.getAppName(BaseApp.Companion.getContext(), statusBarNotification.getPackageName()) : null;
        // A null notification or an empty package name ends processing before any extras are read.
        if (packageName == null || packageName.length() == 0) {
            return;
        }
        Notification notification = statusBarNotification.getNotification();
        Bundle extras = notification != null ? notification.extras : null;
        CharSequence title = extras != null ? extras.getCharSequence(Notification.EXTRA_TITLE) : null;
        CharSequence text = extras != null ? extras.getCharSequence(Notification.EXTRA_TEXT) : null;
        // Redacted text is replaced by the ticker text when there is one.
        if (text != null && StringsKt.contains(text, "隐藏敏感通知内容", false)) {
            // String.valueOf turns a null ticker into the four-character "null", which replaces
            // text and is then dropped by sendNotification's check.
            CharSequence tickerText = String.valueOf(notification != null ? notification.tickerText : null);
            if (tickerText.length() > 0) {
                text = tickerText;
            }
        }
        Logger2.debug("watch onNotificationRemoved 收到通知  " + packageName + "  " + (appName == null ? "其他" : appName) + ". " + title + ". " + text);
        LocalStorageManager localStorageManager = LocalStorageManager.INSTANCE;
        // An empty stored list means no user choice, and everything except ignoredPackages is
        // forwarded.
        if (localStorageManager.getWatchNotificationApplicationList().length() > 0) {
            try {
                if (shouldNotify(((MessageWatch) new Gson().fromJson(localStorageManager.getWatchNotificationApplicationList(), MessageWatch.class)).getList(), packageName)) {
                    sendNotification(appName, title, text);
                    return;
                }
                return;
            } catch (Exception unused) {
                if (this.ignoredPackages.contains(packageName)) {
                    return;
                }
                sendNotification(appName, title, text);
                return;
            }
        }
        if (this.ignoredPackages.contains(packageName)) {
            return;
        }
        sendNotification(appName, title, text);
    }

    /**
     * Counts the attempt before requesting the rebind and always schedules the next one, so the
     * chain continues until the count reaches the end of retryDelays or onListenerConnected
     * cancels it.
     */
    public static final void attemptReconnect(MyNotificationListenerService service, long delay) {
        Logger2.debug("watch SimpleReconnect 执行自动重连 第" + (service.reconnectAttempts + 1) + "次，延迟" + (delay / 1000) + "s");
        service.reconnectAttempts = service.reconnectAttempts + 1;
        try {
            NotificationListenerService.requestRebind(new ComponentName(service, MyNotificationListenerService.class));
        } catch (Exception e) {
            Logger2.error("watch SimpleReconnect 自动重连失败: " + e.getMessage());
        }
        service.scheduleReconnect();
    }

    /**
     * Example: with reconnectAttempts at 2 the next attempt is posted after 30000 ms; once the
     * count reaches 5 nothing is posted and the chain ends.
     */
    public final void scheduleReconnect() {
        Runnable runnable = this.pendingReconnect;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        int attempts = this.reconnectAttempts;
        long[] delays = this.retryDelays;
        if (attempts >= delays.length) {
            Logger2.warn("watch SimpleReconnect 已达最大重试次数，停止自我重连，等待 AlarmManager 定期检查");
            return;
        }
        long delay = delays[attempts];
        Runnable retry = () -> attemptReconnect(this, delay);
        this.pendingReconnect = retry;
        Handler handler = this.mainHandler;
        Intrinsics.checkNotNull(retry);
        handler.postDelayed(retry, delay);
    }

    public final void sendNotification(String appName, CharSequence title, CharSequence text) {
        // Text that is null, empty or the literal "null" is dropped; title is not checked, and a
        // null title is sent as "null".
        if (text != null && text.length() != 0 && !Intrinsics.areEqual(text, "null")) {
            WatchNotificationSender.INSTANCE.sendNotification(appName == null ? "其他" : appName, String.valueOf(title), text.toString());
        }
    }

    /**
     * Returns true for a listed package that is selected, otherwise falls back to the selected
     * "other" entry. A listed but unselected package can therefore still be forwarded when that
     * entry is selected.
     */
    public final boolean shouldNotify(ArrayList<MessageWatchBean> appList, String packageName) {
        // The ignore list wins over any selection in appList.
        if (this.ignoredPackages.contains(packageName)) {
            return false;
        }
        if (!appList.isEmpty()) {
            for (MessageWatchBean messageWatchBean : appList) {
                if (Intrinsics.areEqual(messageWatchBean.getPackageName(), packageName) && messageWatchBean.isSelect() == 1) {
                    return true;
                }
            }
        }
        if (appList == null || appList.isEmpty()) {
            return false;
        }
        // Falls back to the "other" entry for apps that are not listed themselves.
        Iterator<MessageWatchBean> it = appList.iterator();
        while (it.hasNext()) {
            MessageWatchBean next = it.next();
            if (Intrinsics.areEqual(next.getTitle(), "其他") && next.isSelect() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Cancels any queued retry so the handler does not run attemptReconnect against a
        // destroyed service.
        Runnable runnable = this.pendingReconnect;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        Logger2.info("watch SimpleReconnect 服务重新连接成功");
        // A successful connection resets the retry chain, so the next disconnect starts again from
        // the 5-second delay.
        this.reconnectAttempts = 0;
        Runnable runnable = this.pendingReconnect;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        // Hands periodic rebind checks to NotificationRebindReceiver, which covers the time after
        // the in-process retries stop.
        NotificationRebindReceiver.Companion.scheduleRebindCheck(this);
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        Logger2.warn("watch SimpleReconnect 服务断开连接");
        // Toggles the component at once and also starts the delayed retry chain, so both paths run
        // on the same disconnect.
        Companion.toggleListener(this, "listener disconnected");
        scheduleReconnect();
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // Catches and logs every exception so a single malformed notification cannot escape the
        // listener callback.
        try {
            handleNotificationPosted(statusBarNotification);
        } catch (Exception e) {
            Logger2.error("watch onNotificationPosted failed: " + e.getMessage());
        }
    }
}
