package com.prilalin.aobama.viewmodel

/** A reply tagged with the seq of the request that asked for it; data is null on failure. */
data class SeqResult<T>(val requestId: Long, val data: T?)
