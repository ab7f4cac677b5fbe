package unnamed

import java.util.UUID

/**
 * One token per page that opens the address picker; the picker's broadcast carries it back, so a
 * page takes only the picks made for it.
 */
object RequestTokenUtils {

    fun generate(): String = UUID.randomUUID().toString()

    fun matches(expected: String, received: String?): Boolean = received != null && received == expected
}
