/*
 * Shows one exercise record's track on a map. The record id comes from the intent's "bundle" extra
 * and is passed to the view model to load that record's detail. When the observed detail has track
 * points, they are converted to a LatLng list and handed to a SegmentAnimationHelper built on the
 * MapView's map. The activity forwards its lifecycle callbacks to the MapView and cancels the
 * helper's animation on destroy.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling

import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.MapView
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityMapTrajectoryDetailsBinding
import com.prilalin.sports.watch.util.SegmentAnimationHelper
import unnamed.TimeUtils

/**
 * 地图轨迹详情页面
 */
class MapTrajectoryDetailsActivity : BaseVMActivity<WatchViewModel, ActivityMapTrajectoryDetailsBinding>() {

    /**
     * Stays 0 when the intent has no "bundle" extra, and then no detail load is requested.
     */
    private var recordId: Int = 0

    private var mapView: MapView? = null

    private var animationHelper: SegmentAnimationHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar,"地图轨迹全图", Color.parseColor("#00000000"))

        // The id is read and the load started before the observer below is registered.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null){
            recordId = bundle.getInt("recordId",0)
            mViewModel.loadExerciseDetail(recordId)
        }

        // The MapView gets onCreate with the saved state before its map is fetched for the helper.
        binding.mMapView.apply {
            mapView = this
            onCreate(savedInstanceState)
            // If map is null, the helper stays null and every later animate or cancel call is
            // skipped by the safe calls.
            animationHelper = map?.let { SegmentAnimationHelper(it) }
        }

        mViewModel.exerciseDetail.observe(this){
            if (it != null){
                // Null or empty track lists draw nothing, so a record without points leaves the
                // map as it is.
                if (!it.trackList.isNullOrEmpty()){
                    // 绘制轨迹路线
                    if (mapView != null){
                        // Runs on every non-null emission that has track points; the camera fits
                        // the whole track.
                        animationHelper?.animateBySegments(TimeUtils.toLatLngList(it.trackList))
                    }
                }
            }
        }
    }

    /**
     * Destroys the map, then cancels any running segment animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        animationHelper?.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

}
