package unnamed

/** Helpers of the mall's goods tracking. */
object MallTrackUtils {
    /** The count as text, or null when it is not above 0. */
    fun formatCount(count: Int): String? = count.takeIf { it > 0 }?.toString()

    /** The keys of [current] that were not in [previous], in the order of [current]. */
    fun newKeys(previous: Set<String>, current: Set<String>): Set<String> = current - previous
}
