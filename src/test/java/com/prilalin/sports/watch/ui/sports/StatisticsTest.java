/*
 * Checks the health page and the screens it opens under Robolectric, with server answers
 * registered by jobs.reply before the page opens and a WatchStandIn watch. The tests open the page
 * from the home's menu, wait for figures with await and text, and use quiet to let the app's
 * OkHttp calls settle before reading lists or tapping, since the page loads more than once. They
 * cover the day's steps and cards, the heart rate and sleep details, a run opened from a page with
 * only sleep, a range screen recreated, and the motion ring's hourly bars and month calendar.
 * month and days build the calendar months and the server answers sized to them.
 */
package com.prilalin.sports.watch.ui.sports;

import static com.prilalin.sports.watch.WatchJobs.await;
import static com.prilalin.sports.watch.WatchJobs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.WatchJobs;
import com.prilalin.sports.watch.ui.FragmentWatchContainerActivity;
import com.prilalin.sports.watch.ui.adapter.SportsCalendarAdapter;
import com.prilalin.sports.watch.ui.adapter.SportsDataAdapter;
import com.prilalin.sports.watch.ui.sports.otherSport.OtherRangeStatisticsActivity;
import com.prilalin.sports.watch.ui.sports.runningCycling.RunningCyclingActivity;
import com.prilalin.sports.watch.weiget.RealTimeCircularRingChartView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;

import unnamed.TimeUtils;
import unnamed.WatchNavigator;
import unnamed.WeekUtils;

import standin.watch.WatchStandIn;

/** The health statistics: the health page's figures, and its heart rate and sleep cards' details. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public final WatchJobs jobs = new WatchJobs();

    /**
     * Reads a TextView's current text, found by id on the given screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** Until the app's server calls have been answered and handled for a while. */
    private static void quiet() {
        // The dispatcher of the app's shared OkHttp client counts the running and queued calls.
        okhttp3.Dispatcher calls = com.prilalin.library.http.RetrofitManager.INSTANCE.getClient().dispatcher();
        int[] idle = {0};
        // idle[0] counts polls in a row with no call running or queued and drops to 0 on any call;
        // the wait ends at 51 such polls.
        await("the page's calls are answered", () -> (idle[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? idle[0] + 1 : 0) > 50);
    }

    @Test
    public void healthPageAndItsCardsShowTheDaysFigures() {
        WatchStandIn watch = new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // A reading stamped in seconds, ten minutes ago, with value 75, later shown as "75次/分".
        watch.reading(0x4001, System.currentTimeMillis() / 1000 - 600, 75);
        jobs.reply("api/watch/exercise/info", "{\"caloriesBurned\":300,\"exerciseDuration\":30,\"stepCount\":8000,"
                + "\"todayCaloriesBurned\":120,\"todayExerciseDuration\":12,\"todayStepCount\":6200}");
        jobs.reply("api/watch/exercise/latest/cate", "{\"list\":[{\"cateId\":1,\"cateType\":1,\"cateName\":\"跑步\",\"duration\":1800,\"distance\":5000}],"
                + "\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        jobs.reply("api/watch/exercise/latest/index.json", "{\"heartRateDetail\":{\"dateStr\":\"\",\"minHeartRate\":58,\"maxHeartRate\":150,\"avgHeartRate\":\"80\",\"hourlyHeartRates\":[]},"
                + "\"spo2Detail\":{\"dateStr\":\"\",\"minSpo2\":95,\"maxSpo2\":99,\"avgSpo2\":\"97\",\"hourlySpo2\":[]},"
                + "\"sleepDetail\":{\"totalSleep\":480,\"deepSleep\":120,\"lightSleep\":300,\"remSleep\":60,\"sleepDetails\":[]}}");
        jobs.reply("api/watch/heartRate/day", "{\"dateStr\":\"\",\"minHeartRate\":\"58\",\"maxHeartRate\":\"150\",\"hourlyHeartRates\":"
                + "[{\"idx\":0,\"minHeartRate\":60,\"maxHeartRate\":60},{\"idx\":1,\"minHeartRate\":58,\"maxHeartRate\":150}]}");
        // Bedtime nine hours ago, and the end eight hours after it, matching totalSleep 480
        // minutes.
        long bed = System.currentTimeMillis() - 9 * 3600_000L;
        jobs.reply("api/watch/sleep/detail", "{\"totalSleep\":480,\"deepSleep\":120,\"lightSleep\":300,\"remSleep\":60,\"beginTime\":" + bed
                + ",\"endTime\":" + (bed + 8 * 3600_000L) + ",\"sleepDetails\":[]}");

        FragmentWatchContainerActivity health = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconOne);
        // 6200 comes from todayStepCount; the target below shows stepCount 8000.
        await("the day's figures show", () -> text(health, R.id.tvCurrentSteps).equals("6200"));
        assertEquals("/8000步", text(health, R.id.tvTargetSteps));
        RecyclerView cards = (RecyclerView) view(health, R.id.mRecyclerView);
        quiet(); // the page may load more than once on opening (its own load, the watch's link state)
        await("the cards show", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);

        // the heart rate card comes first; the watch's latest reading that the card also asks for can
        // come before the server's answer that blanks it (the page asks both at once), so it is read
        // on the card's details below
        assertEquals(3, ((SportsDataAdapter) cards.getAdapter()).getItem(0).getCateType());

        quiet(); // a reading asked later by the page would take the answer (the SDK keeps one listener a command)
        WatchJobs.clickItem(cards, 0);
        HeartRateDetailsActivity heart = (HeartRateDetailsActivity) WatchJobs.started(health, HeartRateDetailsActivity.class);
        // 150 and 58 come from the heart rate day reply.
        await("the day's heart rates show", () -> text(heart, R.id.tvMaxHeartRate).equals("150次/分"));
        assertEquals("58次/分", text(heart, R.id.tvMinHeartRate));
        await("the watch's latest reading shows", () -> text(heart, R.id.tvLatestHear).equals("75次/分"));

        WatchJobs.clickItem(cards, 2);
        DetailsSleepActivity sleep = (DetailsSleepActivity) WatchJobs.started(health, DetailsSleepActivity.class);
        // formatDurationShort takes seconds, so the 480 and 120 minutes are multiplied by 60.
        await("the night shows", () -> text(sleep, R.id.tvDurationSleep).equals(TimeUtils.formatDurationShort(480 * 60)));
        assertEquals(TimeUtils.formatDurationShort(120 * 60), text(sleep, R.id.tvDeepSeepTime));
        // The bedtime is beginTime formatted, the bed value set above.
        assertEquals(TimeUtils.formatHourMinute(bed), text(sleep, R.id.tvBedtime));

        jobs.reply("api/watch/sleep/detail", "null"); // the day before has no night
        WatchJobs.tap(view(sleep, R.id.imgPrevious));
        // A "null" body shows "--" in every figure.
        await("the day before shows no figures", () -> text(sleep, R.id.tvDurationSleep).equals("--"));
        assertEquals("--", text(sleep, R.id.tvBedtime));
    }

    @Test
    public void aRecordOpensItsSportWhenTheDayHasOnlySleep() {
        new WatchStandIn("Watch", WatchJobs.ADDRESS);
        jobs.reply("api/watch/exercise/latest/cate", "{\"list\":[{\"cateId\":1,\"cateType\":1,\"cateName\":\"跑步\",\"duration\":1800,\"distance\":5000}],"
                + "\"pageNum\":1,\"pageSize\":10,\"totalSize\":1,\"totalPage\":1}");
        // Only sleep is answered, so the page shows the sleep card and the run record, with the
        // run at row 1.
        jobs.reply("api/watch/exercise/latest/index.json", "{\"sleepDetail\":{\"totalSleep\":480,\"sleepDetails\":[]}}");

        FragmentWatchContainerActivity health = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconOne);
        RecyclerView cards = (RecyclerView) view(health, R.id.mRecyclerView);
        quiet();
        await("the sleep card and the run show", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        WatchJobs.clickItem(cards, 1);
        // Clicking the run must start RunningCyclingActivity.
        WatchJobs.started(health, RunningCyclingActivity.class);
    }

    @Test
    public void anOtherSportsRangeStillTurnsAfterTheScreenIsRecreated() {
        // A plain activity only launches the range screen.
        android.app.Activity records = Robolectric.setupActivity(android.app.Activity.class);
        WatchNavigator.openOtherRangeStatistics(records, new ArrayList<>(List.of(new Pair<>(1000L, 2000L), new Pair<>(3000L, 4000L))), 1, 5, 1);
        // The intent that openOtherRangeStatistics started is taken and used to build the range
        // screen.
        Intent range = org.robolectric.Shadows.shadowOf(records).getNextStartedActivity();
        ActivityController<OtherRangeStatisticsActivity> screen = Robolectric.buildActivity(OtherRangeStatisticsActivity.class, range).setup();
        screen.recreate(); // the phone turned
        WatchJobs.tap(view(screen.get(), R.id.imgNext));
        // String.valueOf turns a still-null request into "null", so polling does not throw before
        // the request is sent.
        await("the records ask for the earlier range", () -> String.valueOf(jobs.lastRequest("/api/watch/exercise/list")).contains("startTime=1000"));
    }

    @Test
    @Config(qualifiers = "h1100dp") // the calendar's list holds a month whole, and not two
    public void motionRingDrawsTheDaysCaloriesHourByHour() throws InterruptedException {
        new WatchStandIn("Watch", WatchJobs.ADDRESS);
        // Seven empty day entries; the ring is read from the calorie reply below.
        jobs.reply("api/watch/exercise/info/list", "{\"list\":[{},{},{},{},{},{},{}]}");
        // Hours 0, 1 and 2 with 10, 40 and 0 calories.
        jobs.reply("api/watch/calorie/report/daily", "{\"list\":[{\"idx\":0,\"calories\":10},{\"idx\":1,\"calories\":40},{\"idx\":2,\"calories\":0}]}");

        FragmentWatchContainerActivity health = WatchJobs.menuPage(jobs.boundWatchHome(), R.id.mIconOne);
        WatchJobs.tap(view(health, R.id.mMotionRing));
        MotionRingActivity ring = (MotionRingActivity) WatchJobs.started(health, MotionRingActivity.class);
        RealTimeCircularRingChartView chart = (RealTimeCircularRingChartView) view(ring, R.id.mCalorieDailyReport);
        await("the day's calories come", () -> chart.data[1] == 40);

        List<RectF> bars = new ArrayList<>();
        // The chart is laid out at a fixed 1080 by 300 so it has bounds to draw into.
        chart.layout(0, 0, 1080, 300);
        // The canvas records every rounded bar the chart draws, copying each rectangle.
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                bars.add(new RectF(rect));
            }
        });
        // 24 bars, one per hour.
        assertEquals(24, bars.size());
        // Hour 1's 40 calories must draw taller than hour 0's 10, and hour 0 must still have
        // height.
        assertTrue("the hours' bars rise by their calories", bars.get(1).height() > bars.get(0).height() && bars.get(0).height() > 0);

        // the calendar: a month whose figures fail to come is asked again when the list reaches its top once more
        okhttp3.Dispatcher calls = com.prilalin.library.http.RetrofitManager.INSTANCE.getClient().dispatcher();
        Pair<Integer, Integer> now = WeekUtils.INSTANCE.getCurrentYearMonth();
        // The current month's answer is sized by days to the calendar's day count.
        jobs.reply("api/watch/exercise/info/list", days(month(now.getFirst(), now.getSecond())));
        int asked = jobs.requestsTo("/api/watch/exercise/info/list").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view(ring, R.id.imgCalendar).performClick();
        // this month answered, and its answer not yet handled, which asks for the month before
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end
                && (jobs.requestsTo("/api/watch/exercise/info/list").size() == asked || calls.runningCallsCount() > 0); ) {
            Thread.sleep(10);
        }
        // Registered after the current month's answer arrived, so the request for the month before
        // gets this reply.
        jobs.reply("api/watch/exercise/info/list", days(month(now.getFirst(), now.getSecond() - 1)));
        // The calendar's list is found through the cancel button's parent, not through the screen.
        RecyclerView months = ((View) view(ring, R.id.tvCancel).getParent()).findViewById(R.id.mRecyclerView);
        SportsCalendarAdapter shown = (SportsCalendarAdapter) months.getAdapter();
        await("this month and the one before are shown", () -> shown.getItemCount() == 2);
        // The month before the first one shown; getMonth is 1-based, as month expects.
        Calendar missing = month(shown.getItem(0).getYear(), shown.getItem(0).getMonth() - 1);
        for (String reply : new String[]{"{\"list\":[{}]}", days(missing)}) { // its figures fail, then come
            jobs.reply("api/watch/exercise/info/list", reply);
            months.scrollBy(0, -3000); // up to the top, down to this month, and up again
            months.scrollBy(0, 3000);
            months.scrollBy(0, -3000);
            quiet();
        }
        // Calendar.MONTH is 0-based, so one is added to compare with the adapter's 1-based month.
        assertEquals(missing.get(Calendar.YEAR) + "-" + (missing.get(Calendar.MONTH) + 1), shown.getItem(0).getYear() + "-" + shown.getItem(0).getMonth());
    }

    /** The month {@code month} of {@code year}, counted on across years (0 is the December before). */
    private static Calendar month(int year, int month) {
        Calendar first = Calendar.getInstance();
        // clear leaves no time of day; set takes a 0-based month, hence month - 1, and the lenient
        // Calendar turns -1 into December of the year before.
        first.clear();
        first.set(year, month - 1, 1);
        return first;
    }

    /** The server's figures for each day that the calendar shows of a month. */
    private static String days(Calendar month) {
        // Produces count empty objects; count must be at least 1, since repeat throws on a
        // negative count.
        int count = WeekUtils.INSTANCE.buildCalendarMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1).getDays().size();
        return "{\"list\":[" + "{},".repeat(count - 1) + "{}]}";
    }
}
