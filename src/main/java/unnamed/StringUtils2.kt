package unnamed

/** Reads whole numbers from text: null, or 0 for the non-null forms, when the text holds none. */
object StringUtils2 {
    @JvmStatic fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()
    @JvmStatic fun toIntOrNull(text: String?): Int? = parseIntOrNull(text)
    @JvmStatic fun toIntegerOrNull(text: String?): Int? = parseIntOrNull(text)
    @JvmStatic fun parseInt(text: String?): Int? = parseIntOrNull(text)
    @JvmStatic fun toInt(text: String?): Int = parseIntOrNull(text) ?: 0
    @JvmStatic fun toInteger(text: String?): Int = toInt(text)
}

fun String?.parseIntOrNull(): Int? = StringUtils2.parseIntOrNull(this)
val String?.safeInt: Int? get() = StringUtils2.parseIntOrNull(this)

/** Reads a decimal number from text, or null when the text holds none. */
object NumberParser {
    @JvmStatic fun parseDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()
    @JvmStatic fun parse(text: String?): Double? = parseDoubleOrNull(text)
    @JvmStatic fun parseFloat(text: String?): Float? = text?.trim()?.toFloatOrNull()
}
