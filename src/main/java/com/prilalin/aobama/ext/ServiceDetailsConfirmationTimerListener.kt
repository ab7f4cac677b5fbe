/*
 * Singleton callback taking a CountDownTimer, which it ignores without acting.
 */
package com.prilalin.aobama.ext

import android.os.CountDownTimer

internal object ServiceDetailsConfirmationTimerListener: Function1<CountDownTimer, Unit> {
    override fun invoke(it: CountDownTimer) {
    }
}
