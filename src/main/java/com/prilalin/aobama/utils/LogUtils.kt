package com.prilalin.aobama.utils

/** The app's logging facade under the name that this package's callers use. */
typealias LogUtils = unnamed.Logger2
