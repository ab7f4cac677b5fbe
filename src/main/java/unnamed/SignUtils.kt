package unnamed

import com.prilalin.library.data.SignUserStatusBean

/** Whether the user can still sign in today: signing is switched on and not yet done. */
object SignUtils {
    fun canSign(status: SignUserStatusBean): Boolean = status.signSwitch && !status.signStatus
}
