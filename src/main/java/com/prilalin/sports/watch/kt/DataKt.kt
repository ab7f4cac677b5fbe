/*
 * Turns watch records into chart-ready data: axis label strings, timed sleep segments and
 * fixed-length lists of (min, max) pairs. generateMultiples picks a rounded axis maximum and
 * spreads labels up to it. extractSleepSegments pairs each sleep record with the next one in time.
 * The build*Ranges methods share one pattern: they pre-fill (0, 0) slots and overwrite them by
 * list position. Type 1 selects heart-rate fields and every other type selects blood-oxygen
 * fields; buildDayHeartRanges, and buildHourlyPoints through it, write back into the beans they
 * read.
 */
package com.prilalin.sports.watch.kt

import com.prilalin.sports.watch.bean.HourlyHeartRatesBean

object DataKt {
    /**
     * The maximum is the first value at or above start divisible by both multiple and count.
     * Example: start 53, count 6, multiple 10 gives 60; rounded, step 12 yields 0,12,24,36,48,60,
     * each rounded up to "0","20","30","40","50","60"; unrounded, step 10 yields "10" to "60".
     */
    public fun generateMultiples(start: Int, count: Int = 6, multiple: Int = 10, rounded: Boolean = true): List<String> {
        return generateSequence(start) { it + 1 }
            .first {  it % multiple == 0  && it % count == 0 }
            .let { maxInt ->

                if (rounded) {
                    // With rounded set, count must be at least 2, since count 1 divides by zero
                    // here.
                    val baseStep = maxInt / (count - 1)
                    (0 until count).map { index ->
                        val theoreticalValue = index * baseStep
                        val roundedHundred = theoreticalValue % multiple
                        if (roundedHundred == 0) theoreticalValue.toString() else (theoreticalValue + (multiple - roundedHundred)).toString()
                    }
                } else {
                    val baseStep = maxInt / count
                    (1 .. count).map { index ->
                        val theoreticalValue = index * baseStep
                        theoreticalValue.toString()
                    }
                }

            }
    }

    public fun extractSleepSegments(
        details: List<com.prilalin.sports.watch.bean.SleepDetailItemBean>?
    ): List<com.prilalin.sports.watch.bean.SleepData> {
        // A segment needs two records, so null or single-entry input gives an empty list.
        if (details == null || details.size < 2) return emptyList()

        val sleepStates = setOf(1, 2, 3, 4)
        val sleepDetails = details.filter { it.sleepType in sleepStates }
        if (sleepDetails.size < 2) return emptyList()
        return sleepDetails
            .sortedBy { it.time }
            .let { sleepList ->
                val segments = mutableListOf<com.prilalin.sports.watch.bean.SleepData>()
                for (index in 0 until sleepList.size - 1) {
                    val currentStage = sleepList[index]
                    val nextStage = sleepList[index + 1]
                    if (nextStage.time > currentStage.time) {
                        // Times are divided by 60000, so they are read as milliseconds and cut
                        // down to whole minutes, e.g. 1,800,000 ms apart gives 30.
                        val durationMinutes = ((nextStage.time - currentStage.time) / (1000L * 60L))
                        // Gaps under one minute or over 480 minutes are dropped; each kept segment
                        // takes the earlier record's type, so the last record only closes the one
                        // before it.
                        if (durationMinutes in 1L..480L) {
                            segments.add(
                                com.prilalin.sports.watch.bean.SleepData(
                                    type = currentStage.sleepType,
                                    startTime = currentStage.time,
                                    endTime = nextStage.time,
                                    duration = durationMinutes
                                )
                            )
                        }
                    }
                }
                segments
            }
    }

    fun buildHeartRanges(
        type: Int,count: Int,
        list: List<HourlyHeartRatesBean>?
    ): ArrayList<Pair<Int, Int>> {
        // The capacity is only an initial size; the list holds exactly count slots, none when
        // count is 0 or less.
        val source = ArrayList<Pair<Int, Int>>(24)
        (1..count).forEach { _ ->
            source.add(Pair(0, 0))
        }
        // Entries beyond count are ignored, and slots without an entry stay (0, 0).
        list?.forEachIndexed { index, data ->
            if (index in 0 until count) {
                if (type == 1) {
                    source[index] = Pair(data.minHeartRate, data.maxHeartRate)
                } else {
                    source[index] = Pair(data.minSpo2, data.maxSpo2)
                }
            }
        }
        return source
    }

    fun buildHalfDayHeartRanges(
        type: Int,
        list: List<HourlyHeartRatesBean>?): ArrayList<Pair<Int, Int>> {
        // Same filling as buildHeartRanges with count fixed at 12.
        val source = ArrayList<Pair<Int, Int>>(24)
        (1..12).forEach { _ ->
            source.add(Pair(0, 0))
        }
        list?.forEachIndexed { index, data ->
            if (index in 0 until 12) {
                if (type == 1) {
                    source[index] = Pair(data.minHeartRate, data.maxHeartRate)
                } else {
                    source[index] = Pair(data.minSpo2, data.maxSpo2)
                }
            }
        }
        return source
    }

    fun buildDayHeartRanges(
        type: Int,
        list: List<HourlyHeartRatesBean>?
    ): ArrayList<Pair<Int, Int>> {
        val source = ArrayList<Pair<Int, Int>>(24)
        (1..24).forEach { _ ->
            source.add(Pair(0, 0))
        }
        list?.forEachIndexed { index, data ->
            if (index in 0 until 24) {
                if (type == 1) {
                    // An hour with equal nonzero min and max is widened by writing min back into
                    // the bean, e.g. 70 and 70 become 67 and 70; zero pairs stay (0, 0).
                    if (data.minHeartRate == data.maxHeartRate && data.maxHeartRate > 0) {
                        data.minHeartRate = data.maxHeartRate - 3
                    }
                    source[index] = Pair(data.minHeartRate, data.maxHeartRate)
                } else {
                    // The same widening applies to blood oxygen, and because the bean is changed,
                    // a later call sees min and max as already different.
                    if (data.minSpo2 == data.maxSpo2 && data.maxSpo2 > 0) {
                        data.minSpo2 = data.maxSpo2 - 3
                    }
                    source[index] = Pair(data.minSpo2, data.maxSpo2)
                }
            }
        }
        return source
    }

    /** The 24 hourly (min, max) pairs of buildDayHeartRanges as floats, as HeartBloodDailyStatisticsView draws them. */
    fun buildHourlyPoints(type: Int, list: List<HourlyHeartRatesBean>?) =
        ArrayList(buildDayHeartRanges(type, list).map { Pair(it.first.toFloat(), it.second.toFloat()) })

    fun buildWeekHeartRanges(
        type: Int,
        list: List<HourlyHeartRatesBean>?
    ): ArrayList<Pair<Int, Int>> {
        // Same filling as buildHeartRanges with count fixed at 7, one slot per day.
        val source = ArrayList<Pair<Int, Int>>(24)
        (1..7).forEach { _ ->
            source.add(Pair(0, 0))
        }
        list?.forEachIndexed { index, data ->
            if (index in 0 until 7) {


                if (type == 1) {
                    source[index] = Pair(data.minHeartRate, data.maxHeartRate)
                } else {
                    source[index] = Pair(data.minSpo2, data.maxSpo2)
                }
            }
        }
        return source
    }
}
