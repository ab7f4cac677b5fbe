/*
 * Draws a track on an AMap map as a line that grows one segment at a time. The camera is first
 * fitted to all points. Then a coroutine on the main thread adds one two-point polyline per step,
 * with a pause between steps. Every added polyline is kept in a list so cancelAnimation can stop
 * the job and remove them. Each new animation calls it first, so only one animated track is shown
 * at a time.
 */
package com.prilalin.sports.watch.util

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通过逐段动画效果，来绘制路径
 */
class SegmentAnimationHelper(private val map: AMap) {
    /**
     * Holds every segment drawn by the current animation, so all of them can be taken off the map
     * on cancel or restart.
     */
    private val polylines = mutableListOf<Polyline>()
    private var animationJob: Job? = null

    /**
     * 初始化地图视距（适应所有点）
     */
    private fun fitCameraBounds(map: AMap, points: List<LatLng>, padding: Int = 50) {
        // With no points there are no bounds to build, so the camera is left where it is.
        if (points.isEmpty()) return
        val bounds = LatLngBounds.Builder().apply {
            points.forEach { include(it) }
        }.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * 逐段绘制动画
     * @param points 轨迹点集
     * @param color 线条颜色
     * @param width 线条宽度
     * @param segmentDelay 每段绘制时延
     * @param onComplete 完成回调
     */
    fun animateBySegments(
        points: List<LatLng>,
        color: Int = Color.RED,
        width: Float = 12f,
        segmentDelay: Long = 50L, // 绘制时延
        onComplete: (() -> Unit)? = null
    ) {
        cancelAnimation()
        // Returns after the old track is cleared, since a single point makes no segment.
        if (points.size < 2) return

        fitCameraBounds(map, points) // 适应地图视角
        animationJob = GlobalScope.launch(Dispatchers.Main) {
            // Each step joins point i-1 to point i, so n points give n-1 polylines; for example,
            // 101 points at 50 ms take about 5 s.
            for (i in 1 until points.size) {
                val polyline = map.addPolyline(
                    PolylineOptions()
                        .add(points[i - 1], points[i])
                        .color(color)
                        .width(width)
                        .setDottedLine(false)
                )
                polylines.add(polyline)
                delay(segmentDelay) // 控制时延
            }
            // Reached only when the loop ends; a cancelled job stops at delay, so onComplete is
            // not called.
            onComplete?.invoke()
        }
    }

    /**
     * 取消动画
     */
    fun cancelAnimation() {
        animationJob?.cancel()
        animationJob = null
        polylines.forEach { it.remove() }
        polylines.clear()
    }
}
