/*
 * Runs the sync that starts once a scripted watch is bound and linked, then checks the request log
 * and what the watch received. Each test programs a WatchStandIn's records or refusals and queues
 * server replies through the WatchJobs rule before calling boundWatchHome. That call binds the
 * watch by scan, waits for the started home screen and waits for the first sync to end. Any system
 * property a test sets is cleared in a finally block, so later tests do not read it.
 */
package com.prilalin.sports.watch.management;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.library.BaseApp;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.bean.StarCalendarDataBean;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity;
import com.prilalin.sports.watch.ui.setting.WatchSettingsTest;
import com.prilalin.sports.watch.ui.setting.WeatherManagementActivity;
import com.prilalin.sports.watch.util.SimpleBatchDownloader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import standin.watch.WatchStandIn;

/**
 * The sync once the watch is linked: what the watch recorded is read, turned into the server's shape and uploaded;
 * an expired ephemeris is fetched and sent to the watch; the weather of the place the phone has located is sent to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Before each test it starts the server on a fresh data folder, grants Bluetooth and resets
     * the watch SDK's singletons. After each test it stops the server and deletes the folder.
     */
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    private static long at(int daysAgo, int hour, int minute) {
        // Epoch seconds for a local wall-clock time relative to today, in the system zone. For
        // example, at(1, 8, 10) is yesterday at 08:10, so records always fall on recent days
        // whenever the test runs.
        return LocalDate.now().minusDays(daysAgo).atTime(hour, minute).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    public void watchRecordsReachTheServer() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        watch.reading(0x4301, at(1, 8, 10), 1200);
        watch.reading(0x4301, at(1, 8, 40), 300);
        watch.reading(0x4301, at(1, 9, 5), 400);
        watch.reading(0x4001, at(1, 8, 10), 72);
        watch.reading(0x4001, at(1, 8, 40), 90);
        watch.reading(0x4001, at(1, 8, 50), 5);
        watch.reading(0x4101, at(1, 8, 10), 97);
        watch.reading(0x4001, at(2, 8, 10), 5); // a day whose one reading is out of range
        // The three stage durations add up to 480, 120 + 300 + 60, which is the expected
        // sleepDuration. The two detail pairs are given in seconds and are expected back
        // multiplied by 1000.
        watch.sleep(at(1, 23, 0), at(0, 7, 0), 120, 300, 60, 0, new long[]{at(1, 23, 0), 1}, new long[]{at(0, 1, 0), 2});
        long run = at(1, 18, 0);
        // The three track points lie 0, 5 and 20 s after the start. The heart readings lie 60 and
        // 120 s after.
        watch.workout(run, halfHourRun(run),
                new double[][]{{run, 31.2304, 121.4737}, {run + 5, 31.2305, 121.4738}, {run + 20, 31.2310, 121.4740}},
                new long[][]{{run + 60, 120}, {run + 120, 150}});
        for (String path : new String[]{"api/watch/sync/save", "api/watch/sleep/save", "api/watch/exercise/save"}) jobs.reply(path, "{}");

        jobs.boundWatchHome();

        List<String> health = jobs.requestsTo("/api/watch/sync/save");
        String steps = find(health, "\"type\":5");
        // Readings inside one clock hour are summed under the hour that follows. 1200 at 08:10
        // plus 300 at 08:40 make 1500 under hour 9, and 400 at 09:05 goes under hour 10.
        assertTrue(steps, steps.contains("\"hour\":9,\"num\":1500") && steps.contains("\"hour\":10,\"num\":400"));
        // The day whose only reading was dropped must not be sent with a null date.
        for (String sent : health) assertTrue(sent, !sent.contains("\"date\":\"null\""));
        String heart = find(health, "\"type\":2");
        assertTrue(heart, heart.contains("\"minNum\":72,\"maxNum\":90"));
        assertTrue(find(health, "\"type\":4").contains("\"minNum\":97,\"maxNum\":97"));
        String sleep = jobs.lastRequest("/api/watch/sleep/save");
        assertTrue(sleep, sleep.contains("\"sleepDuration\":480,\"deepDuration\":120,\"lightDuration\":300,\"remDuration\":60"));
        assertTrue(sleep, sleep.contains("\"sleepDetails\":[{\"time\":" + at(1, 23, 0) * 1000 + ",\"sleepType\":1},{\"time\":" + at(0, 1, 0) * 1000 + ",\"sleepType\":2}]"));
        String workout = jobs.lastRequest("/api/watch/exercise/save");
        // The summary's "ca" of 3 is expected to be sent as calorie "300", and the start time as a
        // string in milliseconds.
        assertTrue(workout, workout.contains("\"startTime\":\"" + run * 1000 + "\"") && workout.contains("\"calorie\":\"300\""));
        // the track keeps a point each 10 s at most
        assertEquals(2, workout.split("\"latitude\"").length - 1);
        // The pattern matches heartRate "120" or "150", so both readings must appear once each.
        assertEquals(2, workout.split("\"heartRate\":\"1[25]0\"").length - 1);
    }

    @Test
    public void unsavedWorkoutDetailsAreUploaded() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        StringBuilder unsaved = new StringBuilder();
        for (long run : new long[]{at(1, 18, 0), at(1, 20, 0)}) {
            watch.workout(run, halfHourRun(run),
                    new double[][]{{run, 31.2304, 121.4737}}, new long[][]{{run + 60, 120}});
            // Builds the comma-separated list of start times in milliseconds, with a comma before
            // every entry but the first. The server reports both workouts as having unsaved
            // details.
            unsaved.append(unsaved.length() == 0 ? "" : ",").append("{\"startTime\":\"").append(run * 1000).append("\"}");
        }
        jobs.reply("api/watch/exercise/unsaved/detail/list", "{\"list\":[" + unsaved + "]}");
        for (String path : new String[]{"api/watch/exercise/save", "api/watch/exercise/detail/save"}) jobs.reply(path, "{}");

        jobs.boundWatchHome();

        // One detail upload is expected for each workout the server listed.
        assertEquals(2, jobs.requestsTo("/api/watch/exercise/detail/save").size());
    }

    @Test
    public void expiredEphemerisIsFetchedAndSentToTheWatch() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        watch.refused.add(0x1801); // the watch's ephemeris is out of date
        long now = System.currentTimeMillis() / 1000;
        // The expected file name sent to the watch, AssistInfo_<now>.dat, is built from this
        // folder's time.
        String file = "epo/" + now + "/AssistInfo.dat"; // the list's files are kept by the time in their folder's name
        System.setProperty("epo.url", jobs.url() + "epo/geteph");
        jobs.file("epo/geteph", ("{\"success\":true,\"msg\":\"ok\",\"code\":20000,\"data\":[{\"fileName\":\"a.dat\",\"downloadUrl\":\""
                + jobs.url() + file + "\"}]}").getBytes(StandardCharsets.UTF_8));
        byte[] ephemeris = new byte[3000];
        // Filling the bytes with i * 7 gives content that a wrong offset or a short copy would not
        // match when compared in full.
        for (int i = 0; i < ephemeris.length; i++) ephemeris[i] = (byte) (i * 7);
        jobs.file(file, ephemeris);
        try {
            jobs.boundWatchHome();
            // The sync runs the ephemeris step after the wait inside boundWatchHome, so this test
            // waits further for the progress value 10001.
            WatchJobs.await("the watch has checked the ephemeris", () -> Integer.valueOf(10001).equals(BaseApp.getAppViewModel().initProgress().getValue()));
        } finally {
            System.clearProperty("epo.url");
        }
        assertTrue(jobs.lastRequest("/epo/geteph").contains("deviceId=" + WatchJobs.ADDRESS));
        assertTrue(new String(watch.lastReceived(0x2804).getData(), StandardCharsets.UTF_8).contains("AssistInfo_" + now + ".dat"));
        assertArrayEquals(ephemeris, watch.file);
    }

    /** Batches started together on one downloader all end, and a file the server lacks is a failure, not a saved file. */
    @Test
    public void batchesStartedTogetherAllEndAndAMissingFileFails() {
        jobs.file("epo/b.dat", new byte[]{1, 2});
        SimpleBatchDownloader downloader = SimpleBatchDownloader.Companion.createDefault();
        List<SimpleBatchDownloader.DownloadResult> results = new CopyOnWriteArrayList<>();
        String[] names = {"none.dat", "b.dat", "b.dat"};
        for (int i = 0; i < names.length; i++) {
            // Prefixing the index gives each request its own file name, so the two downloads of
            // b.dat do not share a target.
            downloader.downloadAllAsync(List.of(new StarCalendarDataBean(i + names[i], jobs.url() + "epo/" + names[i])), result -> {
                results.add(result);
                return Unit.INSTANCE;
            });
        }
        // Callbacks may arrive on other threads, which is why results is a CopyOnWriteArrayList.
        // The wait ends once all three batches have reported.
        WatchJobs.await("every batch has ended", () -> results.size() == 3);
        int failed = 0;
        for (SimpleBatchDownloader.DownloadResult result : results) failed += result.getFailedUrls().size();
        // Only none.dat is absent from the data folder, so exactly one URL fails across the three
        // results.
        assertEquals(1, failed);
    }

    @Test
    public void weatherOfTheLocatedPlaceIsSentBySync() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        jobs.reply("api/watch/weather/info", WatchSettingsTest.WEATHER);
        System.setProperty("location.standin", "30.2741,120.1551,杭州市,西湖区");
        try {
            AiChatActivity home = jobs.boundWatchHome();
            assertNull(watch.lastReceived(0x2002)); // the first sync knows no place yet
            // the weather screen locates the phone
            FragmentWatchContainerActivity devices = WatchJobs.menuPage(home, R.id.mIconTwo);
            WatchJobs.clickItem((RecyclerView) WatchJobs.view(devices, R.id.mRecyclerViewB), 2);
            WeatherManagementActivity weather = (WeatherManagementActivity) WatchJobs.started(devices, WeatherManagementActivity.class);
            WatchJobs.await("the place is found", () -> weather.getBinding().tvCityName.length() > 0);
            weather.finish();
            devices.finish();
            // the health data pulled down: a sync
            WatchJobs.backTo(home);
            FragmentWatchContainerActivity health = WatchJobs.menuPage(home, R.id.mIconOne);
            ((SmartRefreshLayout) WatchJobs.view(health, R.id.mSmartRefresh)).autoRefresh();
            WatchJobs.await("the sync sends the weather", () -> watch.lastReceived(0x2002) != null);
        } finally {
            System.clearProperty("location.standin");
        }
        // Exactly two requests for weather info are expected in the log.
        assertEquals(2, jobs.requestsTo("/api/watch/weather/info").size());
        String sent = new String(watch.lastReceived(0x2002).getData(), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("\"city\":\"杭州市\"") && sent.contains("{\"fxDate\":1765843200,"));
    }

    private static String find(List<String> lines, String part) {
        // Returns the first request line containing the text, or fails the test and lists every
        // line so the cause is visible.
        for (String line : lines) if (line.contains(part)) return line;
        throw new AssertionError("no request with " + part + " in " + lines);
    }

    /** The watch's summary of a half-hour run started at {@code run} (seconds). */
    private static String halfHourRun(long run) {
        // The summary's "st" and "sp" are 1800 s apart, and "ti" is also 1800.
        return "{\"bt\":0,\"ty\":1,\"st\":" + run + ",\"sp\":" + (run + 1800) + ",\"ca\":3,\"hr\":140,\"di\":5000,\"stp\":6000,\"ti\":1800}";
    }
}
