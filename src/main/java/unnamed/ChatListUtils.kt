package unnamed

import com.prilalin.library.data.ChattingSessionBean

/** Positions of the AI chat's fixed cards (summary type 5, greeting type 3) and when health data is synced. */
object ChatListUtils {
    fun indexOfHealth(items: List<ChattingSessionBean>) = items.indexOfFirst { it.type == 5 }

    fun indexOfGreeting(items: List<ChattingSessionBean>) = items.indexOfFirst { it.type == 3 }

    /** The greeting goes right below the summary card, or first when there is none. */
    fun greetingInsertIndex(items: List<ChattingSessionBean>) = indexOfHealth(items) + 1

    /** A finished sync refreshes the card only for a new session on screen that asked for it. */
    fun shouldHandleSync(syncPending: Boolean, resumed: Boolean, hasSession: Boolean) =
        syncPending && resumed && !hasSession

    fun shouldRefreshAfterSync(connected: Boolean) = connected

    fun canSyncHealth(syncing: Boolean, connected: Boolean) = connected && !syncing
}
