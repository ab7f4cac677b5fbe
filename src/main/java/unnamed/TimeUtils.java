/*
 * Static helpers that turn epoch times, durations and watch readings into display text, chart axis
 * labels and per-hour buckets. Most date work uses the device's default zone and locale, while
 * formatYear, formatInPattern and formatInPatternCst fix the zone to Asia/Shanghai. The two JSON
 * parsers decode a DataItem array with Gson, group it into 24 HourlyPostDataBean entries for one
 * day, and use parseHourToEpochSeconds to find where each hour starts. The *Default methods and
 * the alias methods at the end only forward to the core helpers with preset arguments.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import com.amap.api.maps.model.LatLng;
import com.prilalin.sports.watch.bean.Coordinate;
import com.prilalin.sports.watch.bean.DataItem;
import com.prilalin.sports.watch.bean.HourlyDataBean;
import com.prilalin.sports.watch.bean.HourlyHeartRatesBean;
import com.prilalin.sports.watch.bean.HourlyPostDataBean;
import com.prilalin.sports.watch.bean.OtherTrackList;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TimeUtils {
    /**
     * Shared instance passed to the *Default helpers; it carries no state, since every helper is
     * static.
     */
    public static final TimeUtils INSTANCE = new TimeUtils();

    // The *Default helpers fill in default arguments selected by the bit mask.
    public static boolean isSameDayDefault(TimeUtils utils, long millis, String dateFormat, TimeZone timeZone, int mask, Object marker) {
        // Bit 2 supplies the yyyy-MM-dd pattern and bit 4 the device zone, so with mask 6 the day
        // is compared in the device zone.
        if ((mask & 2) != 0) {
            dateFormat = "yyyy-MM-dd";
        }
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return utils.isSameDay(millis, dateFormat, timeZone);
    }

    public static int dayOfMonthDefault(TimeUtils utils, long start, long end, int mask, Object marker) {
        // Bit 2 replaces end with the current time, so the result counts inclusive days from start
        // up to today.
        if ((mask & 2) != 0) {
            end = System.currentTimeMillis();
        }
        return utils.dayOfMonth(start, end);
    }

    public static List buildSleepScaleDefault(TimeUtils utils, List totalSleepList, int decimals, int mask, Object marker) {
        // Bit 2 selects one decimal place for the scale labels.
        if ((mask & 2) != 0) {
            decimals = 1;
        }
        return utils.buildSleepScale(totalSleepList, decimals);
    }

    public static String formatInPatternDefault(TimeUtils utils, long millis, String pattern, int mask, Object marker) {
        // Bit 2 falls back to hour and minute, formatted in Asia/Shanghai.
        if ((mask & 2) != 0) {
            pattern = "HH:mm";
        }
        return utils.formatInPattern(millis, pattern);
    }

    public static String formatInPatternCstDefault(TimeUtils utils, long millis, String pattern, int mask, Object marker) {
        // Bit 2 falls back to month/day, formatted in Asia/Shanghai.
        if ((mask & 2) != 0) {
            pattern = "MM/dd";
        }
        return utils.formatInPatternCst(millis, pattern);
    }

    public static List hourStepLabelsDefault(TimeUtils utils, int total, int parts, int mask, Object marker) {
        // Bit 2 splits the axis into five parts, which yields six labels.
        if ((mask & 2) != 0) {
            parts = 5;
        }
        return utils.hourStepLabels(total, parts);
    }

    public static List hourLabelsDefault(TimeUtils utils, int count, int mask, Object marker) {
        // Here bit 1 covers count because it is the first argument; the default of 12 gives a
        // two-hour step.
        if ((mask & 1) != 0) {
            count = 12;
        }
        return utils.hourLabels(count);
    }

    public static Pair yearMonthPairDefault(TimeUtils utils, long millis, int mask, Object marker) {
        // Bit 1 replaces millis with the current time, so the pair names the present year and
        // month.
        if ((mask & 1) != 0) {
            millis = System.currentTimeMillis();
        }
        return utils.yearMonthPair(millis);
    }

    /**
     * Calendar.getInstance starts at the current moment, so every field other than year and month
     * keeps its current value when the maximum is read.
     */
    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The month argument is 1-based and Calendar's is 0-based.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parses the text date, a space, the two-digit hour and ":00:00" in the device zone, so hour 7
     * reads as 07:00:00 local time on that date; the result is in seconds, not milliseconds.
     */
    public static long parseHourToEpochSeconds(String date, int hour) {
        long seconds = 0L;

        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Zero-padding keeps the HH field at two digits, matching the pattern above.
            String hourText = String.format("%02d", hour);
            seconds = format.parse(date + " " + hourText + ":00:00").getTime() / 1000;
        } catch (Exception e) {
            // an unparsable date yields 0
        }

        return seconds;
    }

    /**
     * Turns HourlyDataBean entries into a 24-slot array of durations indexed by hour. Entries with
     * idx outside 0 to 23 are dropped. When two entries share an idx, the later one wins, because
     * the map put overwrites the earlier value.
     */
    public static int[] hourlyDurations(List dataList) {
        ArrayList valid = new ArrayList<>();
        Iterator iterator = dataList.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = ((HourlyDataBean) item).getIdx();
            if (idx >= 0 && idx < 24) {
                valid.add(item);
            }
        }

        // Sizes the map from the filtered count with Kotlin's mapCapacity, never below 16; this
        // only affects allocation.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(valid, 10)), 16);
        Map byIndex = new LinkedHashMap<>(capacity);
        Iterator validIterator = valid.iterator();

        while (validIterator.hasNext()) {
            Object item = validIterator.next();
            byIndex.put(((HourlyDataBean) item).getIdx(), item);
        }

        int[] durations = new int[24];

        // Hours missing from the map read as 0, so the array always holds exactly 24 values.
        for (int hour = 0; hour < 24; ++hour) {
            HourlyDataBean bean = (HourlyDataBean) byIndex.get(hour);
            durations[hour] = bean != null ? bean.getDuration() : 0;
        }

        return durations;
    }

    public static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // For example, 14:30 gives 870.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Counts inclusive calendar days from millis through now, capped at 29; zero or negative
     * millis gives 5 instead. For example, a start two days ago gives 3.
     */
    public static int clampedDayCount(long millis) {
        int days;
        if (millis > 0L) {
            // Mask 2 makes dayOfMonthDefault replace the 0L end with the current time.
            days = dayOfMonthDefault(INSTANCE, millis, 0L, 2, null);
            if (days > 29) {
                days = 29;
            }
        } else {
            days = 5;
        }
        return days;
    }

    /**
     * Midnight at the start of the current day in the device's default zone.
     */
    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isToday(long millis) {
        long start = todayStartMillis();
        // The window is half-open: midnight itself counts, while midnight plus 86400000 ms falls
        // outside it.
        return millis >= start && millis < 86400000L + start;
    }

    /**
     * Formats both millis and the current moment with the same pattern and zone, then compares the
     * strings. The pattern therefore sets how fine the match is: yyyy-MM-dd matches a calendar
     * day, while yyyy-MM would match a whole month.
     */
    public static boolean isSameDay(long millis, String dateFormat, TimeZone timeZone) {
        DateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(millis)).equals(format.format(new Date()));
    }

    /**
     * Converts meters to kilometers with two decimals, then strips trailing zeros and a bare point
     * before the unit is added. For example, 1500 gives 1.50 and then 1.5, and 2000 gives 2.00 and
     * then 2. The regex only matches at the end of the text, so 10000 gives 10.00 and then 10,
     * keeping the zero before the point.
     */
    public static String formatKilometers(double meters) {
        String text = String.format("%.2f", meters / 1000);

        return (new Regex("\\.?0*$")).replace(text, "") + "公里";
    }

    /**
     * One decimal and no unit. For example, 2500 gives 2.5, and 10000 gives 10.0, which becomes
     * 10. and then 10.
     */
    public static String formatKilometersOneDecimal(double meters) {
        String text = String.format("%.1f", meters / 1000);

        // The first trimEnd stops at the point, so zeros to its left survive; the second removes a
        // bare trailing point.
        return StringsKt.trimEnd(StringsKt.trimEnd(text, '0'), '.');
    }

    /**
     * Sums values per hour for the local day of the earliest valid reading and returns 24 entries,
     * or an empty list. Readings from other days fall outside every hour window and are not
     * counted.
     */
    public static List<HourlyPostDataBean> parseDataItemsJson(String jsonString) {
        Object parsed = new Gson().fromJson(jsonString, DataItem[].class);
        List items = ArraysKt.toList((Object[]) parsed);
        long nowSeconds = System.currentTimeMillis() / 1000;
        Collection valid = new ArrayList<>();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            DataItem item = (DataItem) next;
            // Keeps only times in (0, now] seconds, so unset or future timestamps never reach the
            // buckets.
            if (item.getTime() > 0L && item.getTime() <= nowSeconds) {
                valid.add(next);
            }
        }

        List sorted = CollectionsKt.sortedWith(valid, Comparator.comparingLong(DataItem::getTime));
        // With no valid reading there is no day to anchor on, so the result is empty rather than
        // 24 zero entries.
        if (sorted.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Reports how many items the filter removed; 10 parsed and 7 kept logs 3.
        if (sorted.size() != items.size()) {
            Logger2.log("watch [sync] 过滤非法/未来时间数据 " + (items.size() - sorted.size()) + " 条");
        }

        // The day comes from the earliest reading, converted to milliseconds and formatted in the
        // device zone, in the same yyyy-MM-dd form parseHourToEpochSeconds expects.
        String date = formatDate(((DataItem) CollectionsKt.first(sorted)).getTime() * 1000);
        List hourly = new ArrayList<>();

        // Each hour window is [start, start + 3600) in seconds, and every pass rescans the whole
        // sorted list.
        for (int hour = 0; hour < 24; ++hour) {
            long start = parseHourToEpochSeconds(date, hour);
            long end = 3600 + start;
            ArrayList inHour = new ArrayList<>();
            Iterator sortedIterator = sorted.iterator();

            while (sortedIterator.hasNext()) {
                Object next = sortedIterator.next();
                DataItem item = (DataItem) next;
                if (item.getTime() >= start && item.getTime() < end) {
                    inHour.add(next);
                }
            }

            if (!inHour.isEmpty()) {
                Iterator valueIterator = inHour.iterator();
                int total = 0;

                while (valueIterator.hasNext()) {
                    total += ((DataItem) valueIterator.next()).getValue();
                }

                // Since the list is sorted, the last item in the hour is the latest reading, and
                // its time in milliseconds stamps the entry. For example, values 30 and 45 at hour
                // index 8 give total 75 and hour number 9.
                long lastTime = ((DataItem) CollectionsKt.last(inHour)).getTime() * 1000;
                hourly.add(new HourlyPostDataBean(Long.valueOf(lastTime), Integer.valueOf(hour + 1), total, 0, 0));
            } else {
                // Empty hours still get an entry, stamped with the hour's start and a total of 0,
                // so a non-empty result always holds 24 entries.
                hourly.add(new HourlyPostDataBean(Long.valueOf(start * 1000), Integer.valueOf(hour + 1), 0, 0, 0));
            }
        }

        return CollectionsKt.sortedWith(hourly, Comparator.comparing(HourlyPostDataBean::getHour));
    }

    /**
     * Picks one of three forms. Under a minute it shows seconds only: 45 gives 45秒. Under an hour
     * it shows minutes, plus seconds when they are nonzero: 90 gives 1分30秒, and 120 gives 2分钟.
     * Otherwise it shows hours, minutes and any seconds: 3725 gives 1小时2分5秒, and 3600 gives 1小时0分.
     */
    public static String formatDuration(int seconds) {
        String text;
        if (seconds < 60) {
            text = seconds + "秒";
        } else if (seconds < 3600) {
            int minutes = seconds / 60;
            int rest = seconds % 60;
            text = rest == 0 ? minutes + "分钟" : minutes + "分" + rest + "秒";
        } else {
            int hours = seconds / 3600;
            int minutes = seconds % 3600 / 60;
            int rest = seconds % 60;
            text = rest == 0 ? hours + "小时" + minutes + "分" : hours + "小时" + minutes + "分" + rest + "秒";
        }

        return text;
    }

    /**
     * The cast keeps only the low 32 bits, so the input must fit in an int.
     */
    public static String formatDuration(long seconds) {
        return formatDuration((int) seconds);
    }

    /**
     * Drops the seconds: 3725 gives 1小时2分, and anything under an hour shows minutes only, so 59
     * gives 0分钟.
     */
    public static String formatDurationShort(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分" : minutes + "分钟";
    }

    /**
     * Accepts an ASCII or full-width colon. For example, 7:30 gives 450 and a bare 8 gives 480;
     * non-numeric parts throw NumberFormatException.
     */
    public static int parseClockMinutes(String text) {
        List parts = StringsKt.split(text, new String[]{":", "："}, false, 0);
        int hours = Integer.parseInt((String) parts.get(0));
        // getOrNull lets a missing minute part count as 0 instead of failing on the index.
        String minutes = (String) CollectionsKt.getOrNull(parts, 1);
        return hours * 60 + (minutes != null ? Integer.parseInt(minutes) : 0);
    }

    /**
     * yyyy-MM-dd in the device's default zone.
     */
    public static String formatDate(long millis) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(millis));
    }

    /**
     * Month and day are zero-padded, so month 3 and day 5 end in 03月05日, read in the device zone.
     */
    public static String formatChineseDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "年" + StringsKt.padStart(String.valueOf(month), 2, '0') + "月"
                + StringsKt.padStart(String.valueOf(day), 2, '0') + "日";
    }

    /**
     * Year and zero-padded month in the device zone.
     */
    public static String formatYearMonthChinese(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DAY_OF_MONTH);
        return year + "年" + StringsKt.padStart(String.valueOf(month), 2, '0') + "月";
    }

    /**
     * Zero-padded month and day in the device zone, without the year.
     */
    public static String formatMonthDayChinese(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return StringsKt.padStart(String.valueOf(month), 2, '0') + "月"
                + StringsKt.padStart(String.valueOf(day), 2, '0') + "日";
    }

    /**
     * The year is read in Asia/Shanghai, so near the turn of a year it can differ from the year in
     * the device zone.
     */
    public static String formatYear(long millis) {
        DateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    /**
     * The formatter uses its default zone, which is the device's.
     */
    public static String formatYearMonth(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
    }

    /**
     * Leaves out zero parts. For example, 3725 gives 1小时2分5秒, 3600 gives 1小时 and 61 gives 1分1秒. 0
     * gives 0秒, because seconds are written when no other part is.
     */
    public static String formatSeconds(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours + "小时");
        }

        if (minutes > 0) {
            builder.append(minutes + "分");
        }

        if (rest > 0 || hours == 0 && minutes == 0) {
            builder.append(rest + "秒");
        }

        return builder.toString();
    }

    /**
     * The cast keeps only the low 32 bits, so the input must fit in an int.
     */
    public static String formatSeconds(long seconds) {
        return formatSeconds((int) seconds);
    }

    /**
     * Hour and minute on a 24-hour clock in the device zone.
     */
    public static String formatHourMinute(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    // Number of calendar days from start to end, both included.
    public static int dayOfMonth(long start, long end) {
        // Both instants are shifted by the zone offset in force at end and then cut into whole
        // days. Subtracting the day numbers and adding 1 makes the count inclusive, so two times
        // on the same local day give 1 and times on consecutive days give 2.
        long offset = TimeZone.getDefault().getOffset(end);
        long startDay = (start + offset) / 86400000L;
        return (int) ((end + offset) / 86400000L - startDay) + 1;
    }

    /**
     * Builds six evenly spaced hour labels from 0 up to the longest sleep, given in minutes. The
     * top is at least 1 hour, and an empty list uses 5 hours. For example, a maximum of 450
     * minutes is 7.5 hours, giving 0.0, 1.5, 3.0, 4.5, 6.0 and 7.5 with one decimal.
     */
    public static List buildSleepScale(List totalSleepList, int decimals) {
        double maxHours;
        if (!totalSleepList.isEmpty()) {
            Integer max = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) totalSleepList);
            maxHours = (max != null ? max.intValue() : 0) / 60.0;
        } else {
            maxHours = 5.0;
        }
        return linspace(0.0, Math.max(maxHours, 1.0), 6, decimals);
    }

    /**
     * Minutes forward from base to target on a 24-hour clock. For example, 23:00 to 01:00 gives
     * 1500 minus 1380, which is 120, and equal times give 0.
     */
    public static int minutesBetween(String baseTime, String targetTime) {
        int base = parseClockMinutes(baseTime);
        int target = parseClockMinutes(targetTime);
        // a target earlier than the base lies on the next day
        return (target < base ? target + 1440 : target) - base;
    }

    /**
     * Builds 24 entries with the minimum and maximum accepted reading per hour of the day. Items
     * are grouped by hour of day only, so items from different days share a bucket. The date used
     * for the hour starts comes from the first item in input order, or today when there are no
     * items.
     */
    public static List<HourlyPostDataBean> parseHourlyPostJson(String jsonString) {
        Object parsed = new Gson().fromJson(jsonString, DataItem[].class);
        List items = ArraysKt.toList((Object[]) parsed);
        // per hour: minimum, maximum and count of accepted values
        Triple[] triples = new Triple[24];

        for (int hour = 0; hour < 24; hour++) {
            // A count of 0 marks an hour as empty; the MAX_VALUE and MIN_VALUE starting values are
            // never used while it stays 0.
            triples[hour] = new Triple<>(Integer.MAX_VALUE, Integer.MIN_VALUE, 0);
        }

        String date = null;

        for (DataItem item : (List<DataItem>) items) {
            Calendar calendar;
            try {
                long millis = item.getTime() * 1000;
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                // Only the first item sets the date, whether or not it is the earliest.
                if (date == null) {
                    date = formatDateOf(calendar);
                }
            } catch (Exception e) {
                continue;
            }

            try {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int value = item.getValue();
                // Accepts values from 10 to 220 inclusive; others leave the hour untouched.
                if (10 <= value && value < 221) {
                    Triple triple = triples[hour];
                    int min = ((Number) triple.component1()).intValue();
                    int max = ((Number) triple.component2()).intValue();
                    int count = ((Number) triple.component3()).intValue();
                    // The first value in an hour, or any smaller one, becomes the minimum.
                    if (count == 0 || value < min) {
                        min = value;
                    }
                    // value is reused as the new maximum and is replaced by the old maximum unless
                    // it exceeds it. For example, values 80, 95 and 70 in one hour give (80,80,1),
                    // then (80,95,2), then (70,95,3).
                    if (count != 0 && value <= max) {
                        value = max;
                    }
                    triples[hour] = new Triple<>(min, value, ++count);
                }
            } catch (Exception e) {
                // items that cannot be bucketed are skipped
            }
        }

        // Without a date from any item, the hour starts are computed for today.
        if (date == null) {
            date = todayDate();
        }

        ArrayList<HourlyPostDataBean> hourly = new ArrayList<>(24);
        int hourNumber = 0;

        for (int index = 0; index < 24; index++) {
            Triple triple = triples[index];
            // Hour numbers are 1-based, so index 0 becomes hour 1.
            hourNumber++;
            int min = ((Number) triple.component1()).intValue();
            int max = ((Number) triple.component2()).intValue();
            int count = ((Number) triple.component3()).intValue();
            long start = INSTANCE.parseHourToEpochSeconds(date, index);
            // Empty hours report 0 for both minimum and maximum instead of the starting values,
            // and the total slot is always 0 here.
            HourlyPostDataBean bean = new HourlyPostDataBean(Long.valueOf(start * 1000), Integer.valueOf(hourNumber), 0,
                    count > 0 ? min : 0, count > 0 ? max : 0);
            hourly.add(bean);
        }

        return hourly;
    }

    /**
     * Passes each point to CoordinateConverter with longitude before latitude, then builds LatLng
     * with latitude first, keeping the order of gpsList.
     */
    public static ArrayList<LatLng> toLatLngList(ArrayList<OtherTrackList> gpsList) {
        Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gpsList, 10));

        for (OtherTrackList track : gpsList) {
            Coordinate coordinate = CoordinateConverter.INSTANCE.convert(track.getLongitude(), track.getLatitude());
            points.add(new LatLng(coordinate.getLat(), coordinate.getLon()));
        }

        return new ArrayList<>(points);
    }

    /**
     * Turns second counts given as text into whole minutes rounded up. For example, 90 gives 2 and
     * 60 gives 1, and text that is not a number counts as 0.
     */
    public static List<String> ceilMinutesStrings(List<String> minutesList) {
        ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutesList, 10));
        Iterator<String> iterator = minutesList.iterator();

        while (iterator.hasNext()) {
            Double value = StringsKt.toDoubleOrNull(iterator.next());
            result.add(String.valueOf((int) Math.ceil((value != null ? value.doubleValue() : 0.0) / 60.0)));
        }

        return result;
    }

    /**
     * Largest getMaxHeartRate across the beans, or 0 for an empty list.
     */
    public static int maxHeartRate(List heartRateList) {
        int maxHeartRate;
        if (!heartRateList.isEmpty()) {
            Iterator iterator = heartRateList.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }

            maxHeartRate = ((HourlyHeartRatesBean) iterator.next()).getMaxHeartRate();

            while (iterator.hasNext()) {
                int candidate = ((HourlyHeartRatesBean) iterator.next()).getMaxHeartRate();
                if (maxHeartRate < candidate) {
                    maxHeartRate = candidate;
                }
            }
        } else {
            maxHeartRate = 0;
        }

        return maxHeartRate;
    }

    public static String formatDateOf(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Adds a leading zero to one-character values: 5 gives 05, and 12 stays 12.
     */
    public static String padTwo(int value) {
        return String.valueOf(value).length() == 1 ? "0" + value : String.valueOf(value);
    }

    /**
     * Full date and time in the device's default zone.
     */
    public static String formatDateTime(long millis) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(millis));
    }

    // Ten-digit values are taken as seconds.
    public static String formatHourMinuteAuto(long time) {
        // Ten-digit values are multiplied by 1000, and values of every other length are used as
        // milliseconds unchanged.
        long millis = String.valueOf(time).length() == 10 ? time * 1000 : time;
        Date date = new Date(millis);
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Formats in Asia/Shanghai whatever the device zone is; formatInPatternCst does the same, and
     * the MM/dd alias methods call it.
     */
    public static String formatInPattern(long millis, String pattern) {
        Date date = new Date(millis);
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }

    public static String formatInPatternCst(long millis, String pattern) {
        Date date = new Date(millis);
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }

    // Ten-digit values are taken as seconds.
    public static String formatMonthDayCompact(long time) {
        // Month and day are not padded, so month 3 and day 5 give 3月5日.
        long millis = String.valueOf(time).length() == 10 ? time * 1000 : time;
        Date date = new Date(millis);
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    /**
     * Builds parts + 1 labels from 0, stepping by total divided by parts and rounded up. For
     * example, total 23 and parts 5 give a step of 5 and labels 0, 5, 10, 15, 20, 25. For a
     * non-negative total, the last label reaches or passes total.
     */
    public static List hourStepLabels(int total, int parts) {
        if (parts <= 0) {
            throw new IllegalArgumentException("份数必须大于0");
        }
        // Multiplying and then dividing by parts cancels out, leaving the ceiling division (total
        // + parts - 1) / parts; 27 / 5 gives 5.
        int step = (total + parts - 1) / parts * parts / parts;
        // IntRange includes both ends, which is why there are parts + 1 labels.
        Iterable range = new IntRange(0, parts);
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (iterator.hasNext()) {
            labels.add(String.valueOf(((IntIterator) iterator).nextInt() * step));
        }

        return labels;
    }

    /**
     * Labels every 24 / count hours from 00:00 through 24:00 inclusive. For example, count 12
     * gives step 2 and 13 labels, and count 5 gives step 4 and 7 labels. count must be 1 to 24,
     * because 0 divides by zero and a larger count makes a step of 0, which Kotlin's step rejects.
     */
    public static List hourLabels(int count) {
        int step = 24 / count;
        Iterable range = RangesKt.step(new IntRange(0, 24), step);
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int hour = ((IntIterator) iterator).nextInt();
            String label = String.format("%02d:00", hour);
            labels.add(label);
        }

        return labels;
    }

    public static List linspace(double start, double end, int count, int decimals) {
        // Count values spaced evenly from start to end inclusive. Each is scaled by 10^decimals,
        // rounded and scaled back.
        double step = (end - start) / (count - 1);
        // For example, start 0, end 7.5, count 6 and one decimal give step 1.5 and scale 10, so
        // index 3 is round(45.0) / 10 = 4.5. The values come back as Double text, such as 0.0.
        double scale = Math.pow(10.0, decimals);
        ArrayList values = new ArrayList<>(count);

        for (int index = 0; index < count; index++) {
            values.add(String.valueOf(Math.round((index * step + start) * scale) / scale));
        }

        return values;
    }

    /**
     * Today's date as yyyy-MM-dd in the device zone, used by parseHourlyPostJson when no item
     * supplies a date.
     */
    public static String todayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Year and 1-based month of millis in the device zone.
     */
    public static Pair<Integer, Integer> yearMonthPair(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return new Pair<>(year, month);
    }

    // Other names that callers use for the helpers above.
    public static List<String> axisValues(int max) {
        // Five parts give six labels from 0, as traced in hourStepLabels.
        return hourStepLabels(max, 5);
    }

    public static List<String> axisScale(int max) {
        return hourStepLabels(max, 5);
    }

    public static List<String> scaleLabels(int max) {
        return hourStepLabels(max, 5);
    }

    public static List<String> buildAxisLabels(int max) {
        return hourStepLabels(max, 5);
    }

    public static List<String> buildAxisLabels(List<Integer> totalSleepList) {
        // One decimal and six labels, as traced in buildSleepScale.
        return buildSleepScale(totalSleepList, 1);
    }

    public static List<String> timeOfDayLabels() {
        // Thirteen labels from 00:00 to 24:00, every two hours.
        return hourLabels(12);
    }

    public static List<String> formatDurationLabels(List<String> secondsList) {
        // Returns whole minutes, rounded up, as text.
        return ceilMinutesStrings(secondsList);
    }

    public static String formatLabel(long millis) {
        // MM/dd in Asia/Shanghai.
        return formatInPatternCst(millis, "MM/dd");
    }

    public static String formatTitleDate(long millis) {
        return formatInPatternCst(millis, "MM/dd");
    }

    public static Pair<Integer, Integer> getYearAndMonth(long millis) {
        return yearMonthPair(millis);
    }

    public static Pair<Integer, Integer> monthRange(long millis) {
        return yearMonthPair(millis);
    }

    public static boolean isWithinRange(long millis) {
        // True only for times within the current local day.
        return isToday(millis);
    }
}
