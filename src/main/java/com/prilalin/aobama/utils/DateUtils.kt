package com.prilalin.aobama.utils

/** The app's date helpers under the name that this package's callers use. */
typealias DateUtils = unnamed.DateUtils
