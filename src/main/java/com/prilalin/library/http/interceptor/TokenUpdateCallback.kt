/*
 * A two-argument callback that stores the old and new tokens it receives in two shared references,
 * so its creator can read them afterwards.
 */
package com.prilalin.library.http.interceptor

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * 记录旧 token 和新 token
 */
private class TokenUpdateCallback(
    private val oldTokenRef: Ref.ObjectRef<String>,
    private val newTokenRef: Ref.ObjectRef<String>
) : Function2<String, String, Unit> {
    override fun invoke(oldToken: String, newToken: String) {
        oldTokenRef.element = oldToken
        newTokenRef.element = newToken
    }
}
