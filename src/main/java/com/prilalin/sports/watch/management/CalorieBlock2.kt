package com.prilalin.sports.watch.management

/**
 * Calling this wrapper simply forwards to the wrapped block.
 */
internal class CalorieBlock2(private val block: () -> Unit) : () -> Unit by block
