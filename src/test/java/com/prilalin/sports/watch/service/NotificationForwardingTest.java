package com.prilalin.sports.watch.service;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.bean.MessageWatchBean;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.dial.MessageManagementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.watch.WatchStandIn;

/** Phone notifications reach the watch for the apps the user keeps chosen on the message page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationForwardingTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    /** An app on the phone, with its label. */
    private static void installed(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The system hands the listener a notification that {@code packageName} posted. */
    @SuppressWarnings("deprecation")
    private static void posted(MyNotificationListenerService listener, String packageName, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        // Uses the long StatusBarNotification constructor, which the SuppressWarnings covers: the
        // posting app as package and op package, id 1, no tag, uid 10001, pid and score 0, the
        // current user and the current time.
        listener.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null, 10001, 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis()));
    }

    private static List<String> notices(WatchStandIn watch) {
        List<String> found = new ArrayList<>();
        for (MsgBody body : watch.received) if (body.getType() == 0x0103) found.add(new String(body.getData(), StandardCharsets.UTF_8));
        return found;
    }

    @Test
    public void chosenAppsNotificationsReachTheWatch() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        installed("com.tencent.mm", "微信");
        installed("com.tencent.mobileqq", "QQ");
        FragmentWatchContainerActivity devices = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconTwo);

        // without access the system's listener settings open; the user grants it there and comes back
        view(devices, R.id.mRelativeNotification).performClick();
        // With no access granted yet, the click must start the platform's notification listener
        // settings screen rather than the message page.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(devices).getNextStartedActivity().getAction());
        ComponentName listenerName = new ComponentName(devices, MyNotificationListenerService.class);
        // Writes the flattened component name into the secure setting the platform uses to list
        // enabled listeners, which is how access is granted here.
        Settings.Secure.putString(devices.getContentResolver(), "enabled_notification_listeners", listenerName.flattenToString());
        // Pausing and stopping before backTo models leaving for the settings screen, so the return
        // path runs the page's resume with access now granted and the message page opens.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(devices);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(devices);
        WatchJobs.backTo(devices);
        MessageManagementActivity messages = (MessageManagementActivity) WatchJobs.started(devices, MessageManagementActivity.class);

        // QQ switched off, and the page closed
        RecyclerView list = (RecyclerView) view(messages, R.id.mRecyclerView);
        // Clicks the switch in row 6; since exactly one notice is expected at the end, this row's
        // app is the one whose notice must be dropped.
        WatchJobs.clickChild(list, 6, R.id.mSwitchButton);
        // close() runs finish, pause, stop and destroy in turn, so whatever the page does on
        // leaving has happened before the listener exists.
        close(messages);

        // create() runs the service's onCreate; the system binding is skipped, and notifications
        // are handed to the service directly.
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // The switched-off app posts first, so had it been forwarded, its notice would appear
        // before the other one in the list.
        posted(listener, "com.tencent.mobileqq", "Han Meimei", "QQ: see you");
        posted(listener, "com.tencent.mm", "Han Meimei", "WeChat: see you at six");

        // the watch takes the notices in the order they were posted
        await("the watch receives WeChat's notice", () -> shown(notices(watch)).contains("微信|WeChat: see you at six"));
        // Exact equality after the await proves the earlier notice never reached the watch. The
        // title field holds the app's label, not the notification's title.
        assertEquals(List.of("微信|WeChat: see you at six"), shown(notices(watch)));
    }

    /** Each notice as the watch shows it: its title and its text. */
    private static List<String> shown(List<String> notices) {
        List<String> shown = new ArrayList<>();
        for (String json : notices) {
            JsonObject notice = JsonParser.parseString(json).getAsJsonObject();
            // Throws if either field is missing, which fails the test instead of skipping that
            // notice.
            shown.add(notice.get("title").getAsString() + "|" + notice.get("msg").getAsString());
        }
        return shown;
    }

    private static void close(Activity screen) {
        // finish() comes first, so callbacks that check isFinishing see the page as closing; the
        // lifecycle is then driven by hand because nothing else advances it here.
        screen.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }

    @Test
    public void musicPlayersAreNotForwardedEvenWhenChosen() {
        // The list does choose the music app's package, so the false result comes from the package
        // itself and not from it being absent.
        ArrayList<MessageWatchBean> chosen = new ArrayList<>(List.of(new MessageWatchBean(2, "网易云音乐", "", "com.netease.cloudmusic", 1)));
        assertFalse(new MyNotificationListenerService().shouldNotify(chosen, "com.netease.cloudmusic"));
    }
}
