package com.prilalin.sports.watch.management

/**
 * Wrapper whose invoke() is delegated entirely to block.
 */
internal class CalorieBlock8(private val block: () -> Unit) : () -> Unit by block
