/*
 * Wraps a no-argument block so that invoking the wrapper runs it, via interface delegation.
 */
package com.prilalin.sports.watch.management

private class SleepUploadBlock(private val block: () -> Unit) : () -> Unit by block
