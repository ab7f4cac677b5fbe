/*
 * One route sample: coordinates, speed, timestamp and its route type.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class RoutePoint(
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val timestamp: Long,
    val type: RouteType
) : BaseB()
