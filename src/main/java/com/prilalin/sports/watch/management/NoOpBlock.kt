/*
 * Stateless zero-argument callback that does nothing; used as awaitClose's close handler.
 */
package com.prilalin.sports.watch.management

internal object NoOpBlock : () -> Unit {

    override fun invoke() = Unit
}
