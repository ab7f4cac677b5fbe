package unnamed

/** Names for the tracking events, joined with commas like the ids sent with them: "A,B". */
object StringJoinUtils {
    @JvmStatic fun join(names: List<String?>): String = names.joinToString(",")
}

fun List<String?>.joinTraineeNames(): String = StringJoinUtils.join(this)

fun List<String?>.joinScheduleNames(): String = StringJoinUtils.join(this)
