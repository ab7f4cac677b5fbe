package com.prilalin.sports.watch.kt;

import static org.junit.Assert.assertEquals;

import com.prilalin.sports.watch.bean.HourlyHeartRatesBean;
import com.prilalin.sports.watch.bean.SleepData;
import com.prilalin.sports.watch.bean.SleepDetailItemBean;

import org.junit.Test;

import java.util.List;

import kotlin.Pair;

/** The statistics' chart rules: the night's stages as segments, the day's heart rate ranges by hour. */
public class DataKtTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void sleepStagesBecomeSegmentsUntilTheNextKeptStage() {
        List<SleepData> segments = DataKt.INSTANCE.extractSleepSegments(List.of(
                new SleepDetailItemBean(2, 90 * MINUTE),
                new SleepDetailItemBean(1, 0),
                new SleepDetailItemBean(7, 30 * MINUTE), // not a sleep stage: the deep sleep runs on to 90
                new SleepDetailItemBean(3, 90 * MINUTE + 30_000), // under a minute: no segment
                new SleepDetailItemBean(4, 700 * MINUTE))); // over eight hours: no segment

        assertEquals(1, segments.size());
        assertEquals(new SleepData(1, 0, 90 * MINUTE, 90), segments.get(0));
    }

    @Test
    public void dayHeartRatesFillTwentyFourHoursAndWidenASingleReading() {
        List<Pair<Integer, Integer>> hours = DataKt.INSTANCE.buildDayHeartRanges(1, List.of(
                new HourlyHeartRatesBean(0, 60, 90, 95, 99, 3, ""),
                new HourlyHeartRatesBean(1, 70, 70, 97, 97, 1, "")));

        assertEquals(24, hours.size());
        assertEquals(new Pair<>(60, 90), hours.get(0));
        assertEquals(new Pair<>(67, 70), hours.get(1));
        assertEquals(new Pair<>(0, 0), hours.get(23));
        assertEquals(new Pair<>(94, 97), DataKt.INSTANCE.buildDayHeartRanges(2, List.of(
                new HourlyHeartRatesBean(0, 70, 70, 97, 97, 1, ""))).get(0));
    }
}
