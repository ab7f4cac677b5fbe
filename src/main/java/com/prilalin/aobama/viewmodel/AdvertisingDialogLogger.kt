/*
 * Logs, at debug level, the dialog index passed to each invocation.
 */
package com.prilalin.aobama.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.Logger

internal object AdvertisingDialogLogger : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        Logger.d("dialogg---> 弹窗打开$index")
    }
}
