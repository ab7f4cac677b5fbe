/*
 * Defines a file-private ActionBlock whose body does nothing when invoked.
 */
package com.prilalin.sports.watch.base

import unnamed.ActionBlock

private val TakeSynchronousWeatherAction = ActionBlock {
}
