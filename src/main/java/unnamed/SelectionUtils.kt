package unnamed

/**
 * Whether a class can be chosen, from its cntType: 0 and 3 sign up, 1 joins the waitlist, 2 is
 * full (the greyed button).
 */
object SelectionUtils {
    @JvmStatic fun isSelectable(cntType: Int): Boolean = cntType != 2

    @JvmStatic fun isAvailable(cntType: Int): Boolean = isSelectable(cntType)
}

/** The schedule page's name for the same check. */
typealias ScheduleChecker = SelectionUtils
