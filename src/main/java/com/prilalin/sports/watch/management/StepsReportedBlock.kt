/*
 * Wraps a no-argument block so that invoking the wrapper runs it, via interface delegation.
 */
package com.prilalin.sports.watch.management

internal class StepsReportedBlock(private val block: () -> Unit) : () -> Unit by block
