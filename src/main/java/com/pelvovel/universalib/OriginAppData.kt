package com.pelvovel.universalib

import android.app.Application
import android.content.Context
import com.prilalin.library.BaseApp

/**
 * Application base of the older layer; context is the running application's, for the local
 * repositories.
 */
open class OriginAppData : Application() {

    companion object {
        val context: Context
            get() = BaseApp.appContext
    }
}
