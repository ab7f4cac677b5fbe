/*
 * Shows the details of one recorded running or cycling session and lets the user share it. The
 * record id comes from the intent bundle and is passed to the view model; the exerciseDetail
 * observer then fills in the stats, the pace list, the heart-rate chart and the track map, and can
 * start a watch sync that reloads the same record. Tapping share loads share info, and the
 * shareInfo observer picks which share dialog to open. The embedded MapView gets its lifecycle
 * callbacks forwarded from this activity's overrides.
 */
package com.prilalin.sports.watch.ui.sports.runningCycling

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseDetailBean
import com.prilalin.sports.watch.databinding.ActivityDetailsSingleDayRunningCyclingBinding
import com.prilalin.sports.watch.kt.DataKt
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SynchronousDataManager
import com.prilalin.sports.watch.ui.adapter.SegmentPacingAdapter
import com.prilalin.sports.watch.ui.adapter.SegmentedPacingAdapter
import com.prilalin.sports.watch.ui.dialog.PaceDetailsDialog
import com.prilalin.sports.watch.ui.dialog.SynchronizationSportsDialog
import com.prilalin.sports.watch.ui.dialog.WatchShareSportsInformationDialog
import com.prilalin.sports.watch.ui.dialog.WatchShareTimeRelatedDialog
import com.prilalin.sports.watch.util.AMapUtils
import kotlinx.coroutines.launch
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.clickWithDelay

class DetailsSingleDayRunningCyclingActivity : BaseVMActivity<WatchViewModel,ActivityDetailsSingleDayRunningCyclingBinding>() {
    /**
     * Stays 0 when the bundle or its "recordId" key is missing; the map and share clicks still
     * pass this value on.
     */
    private var recordId:Int=0
    private var segmentedPacingAdapter: SegmentedPacingAdapter?=null
    private var segmentPacingAdapter: SegmentPacingAdapter?=null
    private var mapView: MapView?=null
    private var exerciseDetail: ExerciseDetailBean?=null
    private var concatAdapter: QuickAdapterHelper?=null
    /**
     * Cleared once a watch sync finishes, so the reload that sync triggers can't start another
     * sync even if the record is still empty.
     */
    private var needSync=true
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar,"详情", Color.parseColor("#00000000"))
        binding.includeToolBar.imaRight.apply {
            visibility= View.VISIBLE
            setImageResource(R.drawable.ic_sport_share)
        }
        // A detail load is requested only when the bundle is present; with no bundle, no detail
        // load is requested here.
        intent.getBundleExtra("bundle")?.let {
            //id
            recordId=it.getInt("recordId",0)
            mViewModel.loadExerciseDetail(recordId)



        }

        //轨迹地图
        mapView=binding.mMap
        // The MapView needs onCreate with the saved state before its map is used; onResume,
        // onPause, onSaveInstanceState and onDestroy are forwarded at the end of the class.
        mapView?.onCreate(savedInstanceState)
        val uiSettings = mapView?.map?.uiSettings
        uiSettings?.apply {
            // Turning off gestures and zoom keeps the map as a static preview; opening the full
            // trajectory is left to the mViewMapBottom click below.
            setAllGesturesEnabled(false)
            setZoomControlsEnabled(false)
        }
        binding.mViewMapBottom.clickWithDelay {
            WatchNavigator.openMapTrajectoryDetails(this, recordId)
        }


        binding.includeToolBar.imaRight.clickWithDelay {
            // The result comes back through the shareInfo observer, not here.
            mViewModel.loadShareInfo(this,recordId)
        }
        mViewModel.shareInfo.observe(this){
            // Uses the time-based share dialog only when neither the loaded detail nor the share
            // info has track points; if the detail hasn't loaded yet, its null trackList counts as
            // empty. Otherwise the map is captured and shared as an image.
            if ((exerciseDetail?.trackList.isNullOrEmpty())&&it?.trackPoints.isNullOrEmpty()){
                WatchShareTimeRelatedDialog.show(this,it,true)
            }else{
                mapView?.let {view->
                    AMapUtils.captureScreenshot(view.map){ bitmap ->
                        if (bitmap != null){
                            // Here "it" is the share info, because the map view is named "view";
                            // nothing is shown if the capture gives a null bitmap.
                            WatchShareSportsInformationDialog.show(this,bitmap,it)
                        }
                    }
                }
            }
        }

        binding.tvLookAllPace.clickWithDelay{
            exerciseDetail?.let {
                if (!it.kilometerDataList.isNullOrEmpty()){
                    // The dialog gets the full kilometer list, while the inline list shows at most
                    // five rows.
                    PaceDetailsDialog.show(this,it.cateId,it.kilometerDataList,it.pace)
                }
            }
        }

        //配速列表
        binding.mRecyclerViewPace.apply {
            RecyclerViewUtils.setLayoutManager(this, LinearLayoutManager.VERTICAL)
            segmentedPacingAdapter= SegmentedPacingAdapter()
            segmentPacingAdapter= SegmentPacingAdapter()
            segmentedPacingAdapter?.let {
                // segmentedPacingAdapter is the main adapter; segmentPacingAdapter is added as a
                // "before" adapter so it sits ahead of the pace rows. Clearing first leaves only
                // that one.
                concatAdapter=QuickAdapterHelper.Builder(it).build()
            }
            adapter=concatAdapter?.adapter
            concatAdapter?.clearBeforeAdapters()
            segmentPacingAdapter?.let {
                concatAdapter?.addBeforeAdapter(it)
            }
        }


        mViewModel.exerciseDetail.observe(this){
            if (it!=null){
                exerciseDetail=it
                binding.includeToolBar.tvBarCenter.text=it.cateName+"详情"
                //运动类型
                ImageLoadUtils.loadImage(binding.imgLeftIcon,it.cateIcon.toString(), false)
                //位置
                binding.tvPosition.text=it.position
                //运动时间
                binding.tvDateTime.text= TimeUtils.formatDateTime(it.startTime)
                // The mode follows cateId, the same value that picks the running or cycling layout
                // below.
                segmentPacingAdapter?.setMode(it.cateId)
                //运动类型 跑步
                when(it.cateId){
                    // cateId 1 or 2 uses the running layout and 3 the cycling layout; any other
                    // value leaves both layouts' visibility unchanged.
                    1,2->{
                        binding.mRelativeCycling.visibility=View.GONE
                        // Calories are shown as totalCalories divided by 1000; for example, 253000
                        // is shown as 253千卡.
                        binding.mRelativeRunning.visibility=View.VISIBLE
                        //时长
                        binding.tvRunningTime.text=TimeUtils.formatDuration(it.duration)
                        //距离
                        binding.tvRunningDistance.text=TimeUtils.formatKilometers(it.distance.toDouble())
                        //消耗
                        binding.tvRunningConsumption.text="${it.totalCalories/1000}千卡"
                        //平均心率
                        binding.tvRunningAverageHeart.text="${it.avgHeartRate}次/分"
                        //平均步频
                        binding.tvRunningAverageStep.text="${it.avgCadence}步/分"
                        //平均步幅
                        binding.tvRunningAverageStride.text="${it.avgStride}cm"
                        //平均配速
                        binding.tvRAveragePace.text=it.pace
                        //最快配速
                        binding.tvRunningFastestPace.text=it.highestPace

                    }
                    //运动类型 骑行
                    3->{
                        binding.mRelativeRunning.visibility=View.GONE
                        // The average and maximum speed fields take pace and highestPace as they
                        // are, with no unit added.
                        binding.mRelativeCycling.visibility=View.VISIBLE
                        //时长
                        binding.tvCyclingTime.text=TimeUtils.formatDuration(it.duration)
                        //距离
                        binding.tvAveragePower.text=TimeUtils.formatKilometers(it.distance.toDouble())
                        //消耗
                        binding.tvDynamicConsumption.text="${it.totalCalories/1000}千卡"
                        //平均心率
                        binding.tvAverageHeartRate.text="${it.avgHeartRate}次/分"
                        //平均速度
                        binding.tvCyclingSpeed.text="${it.pace}"
                        //最大速度
                        binding.tvCyclingMaximumSpeed.text="${it.highestPace}"
                        //平均功率
                        binding.tvCyclingAveragePower.text="${it.avgPower}瓦"
                        //最大功率
                        binding.tvCyclingMaximumPower.text="${it.maxPower}瓦"
                    }

                }

                //配速数据
                if (!it.kilometerDataList.isNullOrEmpty()){
                    binding.mRelativePace.visibility=View.VISIBLE
                    // With 12 kilometer entries only the first 5 appear; with 5 or fewer the list
                    // is shown as it is.
                    if (it.kilometerDataList.size>5){
                        segmentedPacingAdapter?.submitList(it.kilometerDataList.take(5))
                    }else{
                        segmentedPacingAdapter?.submitList(it.kilometerDataList)
                    }
                }else{
                    binding.mRelativePace.visibility=View.GONE
                }

                //有心率描点
                if (it.heartRateList.isNullOrEmpty().not()){
                    binding.mHeartBlood.visibility=View.VISIBLE
                    binding.tvHeartTitle.visibility=View.VISIBLE

                    val piecewiseFunction = DataKt.buildDayHeartRanges(1, it.heartRateList)
                    // Uses the largest second value as the chart's top. If that peak is 0 or
                    // below, 160 is used instead.
                    val maxHr = (piecewiseFunction.maxOf { it.second }.takeIf { it > 0 } ?: 160)
                    // The end label adds 1000*duration to startTime, which treats startTime as
                    // milliseconds and duration as seconds; for example, a duration of 1800 puts
                    // the end label 30 minutes after the start.
                    binding.mHeartBlood.setLabels(listOf(TimeUtils.formatHourMinute(it.startTime),TimeUtils.formatHourMinute(it.startTime+1000*it.duration))).setData(1,maxHr,piecewiseFunction)
                    //心率没有数据
                }else{
                    binding.mHeartBlood.visibility=View.GONE
                    binding.tvHeartTitle.visibility=View.GONE
                    // Feeds the hidden chart 24 zero pairs with a top of 180, so it still holds
                    // data when no heart rate was recorded.
                    val list=ArrayList<Pair<Int, Int>>(24).apply {
                        for (i in 1..24){
                            add(Pair(0,0))
                        }
                    }
                    binding.mHeartBlood.setLabels(listOf(TimeUtils.formatHourMinute(it.startTime),TimeUtils.formatHourMinute(it.startTime+1000*it.duration))).setData(1,180,list)

                }


                //轨迹数据
                if (it.trackList.isNullOrEmpty().not()){
                    binding.mLinearMap.visibility=View.VISIBLE
                    // The track is converted to LatLng points and drawn at zoom level 18.
                    mapView?.let {view->
                        AMapUtils.drawRoute(view.map,TimeUtils.toLatLngList(it.trackList),18f)
                    }
                }else{
                    binding.mLinearMap.visibility=View.GONE
                }


                // A screenshot is taken only when the record has no stored track image but does
                // have a track. The 500 ms delay lets the route drawn above render first, and the
                // callback's text replaces the position label.
                if (it.trackImg.isNullOrEmpty()&&it.trackList.isNullOrEmpty().not()){
                    //没有轨迹摄图
                    try {
                        binding.mMap.postDelayed({

                            // The first track point is passed as the screenshot's location, and
                            // the record's startTime string is passed with it.
                            mapView?.map?.let {map->
                                AMapUtils.takeScreenshot(this,it.startTime.toString(), map, LatLng(it.trackList[0].latitude,it.trackList[0].longitude)){idr->
                                    binding.tvPosition.text=idr
                                }
                            }

                        },500)
                    }catch (e:java.lang.Exception){
                        Logger2.d("watch 运动详情 $e")
                    }

                }

                // A sync starts only when the watch is connected, the record has neither
                // heart-rate nor track data, and no sync has finished yet.
                if (HsAgentManager.isConnected()){
                    //心率没有数据
                    if (it.heartRateList.isNullOrEmpty()&&it.trackList.isNullOrEmpty()&&needSync){
                        SynchronizationSportsDialog.show(this)
                        mViewModel.viewModelScope.launch {
                            // The record's startTime, as a string, identifies which exercise to
                            // pull from the watch.
                            val data=SynchronousDataManager.takeSingleExercise(it.startTime.toString())
                            data.collect{dt->
                                Logger2.log("watch dialog gps 心率 同步完成 ${Thread.currentThread().name}")
                                // For each emission the dialog closes, needSync is cleared and the
                                // detail is reloaded, which runs this observer again with the new
                                // data.
                                SynchronizationSportsDialog.dismissInstance()
                                needSync=false
                                mViewModel.loadExerciseDetail(recordId)
                            }
                        }
                    }
                }


            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Ends the map's lifecycle together with the activity.
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the map along with the activity.
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the map along with the activity.
        mapView?.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map's state into the same bundle that onCreate passes back to
        // mapView.onCreate.
        mapView?.onSaveInstanceState(outState)
    }
}
