package com.prilalin.sports.watch.management

/**
 * Calling this wrapper simply forwards to the wrapped block.
 */
private class CalorieBlock2(private val block: () -> Unit) : () -> Unit by block
