/*
 * Links two route points with a colour int and a pace.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class RouteSegment(
    val startPoint: RoutePoint,
    val endPoint: RoutePoint,
    val color: Int,
    val pace: Float
) : BaseB()
