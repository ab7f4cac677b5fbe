/*
 * Stateless Int callback that ignores its result; passed when starting silent state
 * synchronization.
 */
package com.prilalin.sports.watch.management

internal object SilentCallback : (Int) -> Unit {

    override fun invoke(result: Int) {
        
    }
}
