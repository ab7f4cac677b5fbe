/*
 * Checks TimeUtils' static helpers: clock parsing, duration and distance texts, hourly bucketing
 * of watch items and chart axis labels. The default time zone is pinned to Asia/Shanghai (UTC+8,
 * no daylight saving), so DAY and each hour bucket fall on fixed local times. setUp saves the JVM
 * default and tearDown restores it, because TimeZone.setDefault is process-wide and would leak
 * into later tests. Items are built with item() as offsets in seconds from DAY.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.prilalin.sports.watch.bean.HourlyPostDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** TimeUtils' parsing, formatting, the watch's hourly buckets and the chart axes. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    /** 2024-01-02 00:00 in Asia/Shanghai, in seconds. */
    private static final long DAY = 1704124800L;
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    /**
     * time is in epoch seconds; only time and value vary between items.
     */
    private static String item(long time, int value) {
        return "{\"date\":\"d\",\"time\":" + time + ",\"value\":" + value + "}";
    }

    @Test
    public void clockTextsAndTheSpanBetweenThem() {
        assertEquals(450, TimeUtils.parseClockMinutes("7:30"));
        assertEquals(495, TimeUtils.parseClockMinutes("8\uff1a15"));
        assertEquals(480, TimeUtils.parseClockMinutes("8"));
        // an earlier target lies on the next day
        assertEquals(120, TimeUtils.minutesBetween("23:00", "01:00"));
        // 24:00 parses as 1440, so the span is a full day instead of wrapping to zero.
        assertEquals(1440, TimeUtils.minutesBetween("00:00", "24:00"));
    }

    @Test
    public void durationsAndDistances() {
        // formatDuration shows only seconds under a minute and drops zero seconds from whole
        // minutes. From an hour on, minutes always show, even as 0, and seconds show only when not
        // zero: 3725 = 3600 + 2 × 60 + 5.
        assertEquals("59\u79d2", TimeUtils.formatDuration(59));
        assertEquals("2\u5206\u949f", TimeUtils.formatDuration(120));
        assertEquals("2\u52065\u79d2", TimeUtils.formatDuration(125));
        assertEquals("1\u5c0f\u65f60\u5206", TimeUtils.formatDuration(3600));
        assertEquals("1\u5c0f\u65f62\u52065\u79d2", TimeUtils.formatDuration(3725));
        // formatSeconds drops zero parts, 3600 showing hours alone, yet zero still gives a seconds
        // text.
        assertEquals("0\u79d2", TimeUtils.formatSeconds(0));
        assertEquals("1\u5c0f\u65f6", TimeUtils.formatSeconds(3600));
        // formatDurationShort drops seconds: 3700 is 1 h 1 min 40 s.
        assertEquals("1\u5c0f\u65f61\u5206", TimeUtils.formatDurationShort(3700));
        // Metres over 1000: 1500 gives 1.5 and 2000 gives 2 without a trailing .0; the one-decimal
        // form carries no unit.
        assertEquals("1.5\u516c\u91cc", TimeUtils.formatKilometers(1500));
        assertEquals("2\u516c\u91cc", TimeUtils.formatKilometers(2000));
        assertEquals("10", TimeUtils.formatKilometersOneDecimal(10000));
        // The date formatters take milliseconds, hence DAY × 1000.
        assertEquals("2024-01-02", TimeUtils.formatDate(DAY * 1000));
        assertEquals("2024\u5e7401\u670802\u65e5", TimeUtils.formatChineseDate(DAY * 1000));
    }

    @Test
    public void watchItemsAreSummedPerHourAndFutureOnesDropped() {
        // 100000 s, about 28 hours, ahead of now, so it is always in the future and dropped.
        long future = System.currentTimeMillis() / 1000 + 100000;
        // Offsets 36000, 29400 and 30000 are 10:00, 08:10 and 08:20 local; time 0 is also 08:00
        // local but on another day, and hour 8 summing to 12 rather than 16 shows it is not
        // counted.
        String json = "[" + item(DAY + 36000, 3) + "," + item(DAY + 29400, 5) + "," + item(DAY + 30000, 7) + ","
                + item(future, 9) + "," + item(0, 4) + "]";

        List<HourlyPostDataBean> hours = TimeUtils.parseDataItemsJson(json);

        // Always 24 buckets, even from sparse input.
        assertEquals(24, hours.size());
        // an empty hour: its start and zero
        assertEquals(Integer.valueOf(1), hours.get(0).getHour());
        assertEquals(Long.valueOf(DAY * 1000), hours.get(0).getDate());
        assertEquals(0, hours.get(0).getNum());
        // 08:10 and 08:20: their sum, stamped with the later one
        assertEquals(12, hours.get(8).getNum());
        assertEquals(Long.valueOf((DAY + 30000) * 1000), hours.get(8).getDate());
        assertEquals(3, hours.get(10).getNum());
        // Only future items give an empty list, not 24 empty buckets.
        assertEquals(Collections.emptyList(), TimeUtils.parseDataItemsJson("[" + item(future, 9) + "]"));
    }

    @Test
    public void heartRatesKeepMinimumAndMaximumOfPlausibleValues() {
        // The first four items fall between 08:03 and 08:08, and 33000 is 09:10; the values 5 and
        // 230 lie outside the accepted range.
        String json = "[" + item(DAY + 29000, 5) + "," + item(DAY + 29100, 80) + "," + item(DAY + 29200, 120) + ","
                + item(DAY + 29300, 60) + "," + item(DAY + 33000, 230) + "]";

        List<HourlyPostDataBean> hours = TimeUtils.parseHourlyPostJson(json);

        assertEquals(24, hours.size());
        // Of 80, 120 and 60, with 5 rejected, the minimum is 60 and the maximum 120.
        assertEquals(60, hours.get(8).getMinNum());
        assertEquals(120, hours.get(8).getMaxNum());
        // each hour is stamped with its own start
        assertEquals(Long.valueOf((DAY + 28800) * 1000), hours.get(8).getDate());
        // 230 is out of range, so hour 9 has none
        assertEquals(0, hours.get(9).getMaxNum());
    }

    @Test
    public void chartAxes() {
        // The labels step by 5 until one reaches or passes 24, so 25 ends the list.
        assertEquals(Arrays.asList("0", "5", "10", "15", "20", "25"), TimeUtils.hourStepLabels(24, 5));
        // 12 intervals over 24 hours give 13 labels two hours apart, the last being 24:00.
        List<?> clock = TimeUtils.hourLabels(12);
        assertEquals(13, clock.size());
        assertEquals("02:00", clock.get(1));
        assertEquals("24:00", clock.get(12));
        // sleep minutes to hours, topped at the longest night, at least one hour
        assertEquals(Arrays.asList("0.0", "1.5", "3.0", "4.5", "6.0", "7.5"),
                TimeUtils.buildSleepScale(Arrays.asList(300, 450), 1));
        // 20 minutes is a third of an hour, so the top is raised to one hour, in steps of 0.2.
        assertEquals(Arrays.asList("0.0", "0.2", "0.4", "0.6", "0.8", "1.0"),
                TimeUtils.buildSleepScale(Collections.singletonList(20), 1));
        // With no nights at all the top label is 5.0, not the one-hour floor.
        assertEquals("5.0", TimeUtils.buildSleepScale(Collections.emptyList(), 1).get(5));
    }
}
