package unnamed

/**
 * Stand-in for the analytics service's user binding: it keeps the signed-in user's id, which the
 * service would attach to later events.
 */
object UserTracker {
    private var userId = ""

    @JvmStatic
    fun setUserId(uid: String) {
        userId = uid
    }
}
