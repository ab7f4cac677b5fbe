/*
 * Wraps a no-argument block so that invoking the wrapper runs it, through Kotlin interface
 * delegation.
 */
package com.prilalin.sports.watch.management

internal class HeartRateReportedBlock(private val block: () -> Unit) : () -> Unit by block
