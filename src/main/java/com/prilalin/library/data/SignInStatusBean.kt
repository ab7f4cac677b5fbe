/*
 * Carries isSignIn as an Int rather than a Boolean, so callers compare it against numbers.
 */
package com.prilalin.library.data

data class SignInStatusBean(
    val isSignIn: Int
) : BaseB()
