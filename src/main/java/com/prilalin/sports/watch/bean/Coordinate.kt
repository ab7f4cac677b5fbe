package com.prilalin.sports.watch.bean

/** A point in the map's coordinates. */
data class Coordinate(val lat: Double, val lon: Double)
