package unnamed

/** The text when it holds a value, or null when it is null or blank. */
fun String?.validOrNull(): String? = if (isNullOrBlank()) null else this
