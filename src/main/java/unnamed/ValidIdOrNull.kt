package unnamed

/** The id when it is a real one (above zero), or null. */
fun Int?.validIdOrNull(): Int? = if (this != null && this > 0) this else null
