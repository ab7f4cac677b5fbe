/*
 * Wraps one count, msgAmount, which defaults to zero when constructed without it.
 */
package com.prilalin.library.data

class UnreadCountBean(val msgAmount: Int = 0) : BaseB()
