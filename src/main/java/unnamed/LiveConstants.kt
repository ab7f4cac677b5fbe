package unnamed

import com.prilalin.aobama.R

/** Live-room defaults: the cover shown for a room that has none is the app's own placeholder. */
object LiveConstants {
    @JvmField
    val COVER_URL_LIST = listOf("android.resource://com.prilalin.aobama/${R.drawable.img_live_default_cover}")
}
