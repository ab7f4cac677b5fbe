package unnamed

import com.prilalin.sports.watch.bean.CalendarEvent

/** Puts calendar events in the order they are sent to the watch: earliest start first. */
class EventListSorter {
    fun sort(events: List<CalendarEvent>): MutableList<CalendarEvent> = events.sortedBy { it.startTime }.toMutableList()
}
