/*
 * Wraps map work on an AMap instance: fitting the camera to a set of points, drawing a route,
 * taking screenshots and reverse geocoding a coordinate. drawRoute ends by calling
 * zoomToFitBounds. takeScreenshot chains its steps through callbacks: it saves the map screenshot
 * as a PNG, uploads the file, then reports the upload URL and the reverse-geocoded address to the
 * server. Only after all of that does the caller's block receive the place name. Results arrive
 * through callbacks rather than return values, so callers must not expect them once a method
 * returns.
 */
package com.prilalin.sports.watch.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.prilalin.library.BaseApp
import com.prilalin.library.data.UpdateExerciseDataBean
import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.management.ReportServerObj
import com.google.gson.Gson
import unnamed.CoordinateConverter
import unnamed.FileUtils
import unnamed.Logger2
import unnamed.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object AMapUtils {

    /**
     * 等比例缩放以适应所有坐标点
     * @param aMap 高德地图实例
     * @param list 经纬度坐标列表
     * @param padding 边距（像素）
     */
    fun zoomToFitBounds(aMap: AMap, list: List<LatLng>,  padding: Int = 50) {
        // An empty list leaves the camera where it is instead of building bounds from no points.
        if (list.isEmpty()) {
            return
        }
        // The bounds grow to cover every point, and the padding in pixels keeps the outermost
        // points away from the screen edges.
        val builder = LatLngBounds.Builder()
        list.forEach { builder.include(it) }
        val bounds = builder.build()
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    fun captureScreenshot(aMap: AMap, block: (Bitmap) -> Unit) {
        // Only the two-argument callback acts, and the one-argument overload is left empty. A null
        // bitmap shows a toast, and block is not called.
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {
            }

            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                Logger2.info("高德截图2 ${bitmap}")
                if (bitmap == null) {
                    ToastUtils.show("高德截图失败")
                } else {
                    block(bitmap)
                }
            }
        })
    }

    /**
     * The callback receives province, city, district and the formatted address, and the failure
     * paths send four empty strings instead.
     */
    fun reverseGeocode(latLng: LatLng, callback: (province: String, city: String, district: String, address: String) -> Unit) {
        Logger2.info("watch 高德 开始查询地址 mLat = ${latLng.latitude} mLon = ${latLng.longitude})")
        val geocodeSearch = GeocodeSearch(BaseApp.getContext())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // This listener is only used for reverse queries here, so the forward-geocode callback
            // just answers with empty strings.
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                callback("", "", "", "")
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                Logger2.info("watch 高德  = $rCode   = ${result?.regeocodeAddress}")
                // Only code 1000 reads the address. Any other code logs the result and reports
                // four empty strings.
                if (rCode == 1000) {
                    result?.regeocodeAddress?.let {
                        val province = it.province
                        val city = it.city
                        val district = it.district
                        val address = it.formatAddress
                        callback(province, city, district, address)
                    }
                } else {
                    Logger2.info("watch 高德  = $rCode   = ${result?.toString()}")
                    callback("", "", "", "")
                }
            }
        })
        // The point is passed through CoordinateConverter before the query, with longitude given
        // first, and the result is read back as lat and lon.
        val convert = CoordinateConverter.convert(latLng.longitude, latLng.latitude)
        val query = RegeocodeQuery(LatLonPoint(convert.lat, convert.lon), 200F, GeocodeSearch.AMAP) // 第一个参数是经纬度，第二个是搜索范围，第三个是坐标类型
        geocodeSearch.getFromLocationAsyn(query)
    }

    /*
     绘制线
   */
    fun drawRoute(aMap: AMap, latLngs: ArrayList<LatLng>, width: Float = 15f) {
        // colorValues takes one color per vertex, so the loop adds a red entry for each point it
        // adds. A route of 5 points gets 5 entries, and with useGradient on, every segment still
        // draws red.
        val polylineOptions = PolylineOptions()
        val colorList = ArrayList<Int>()
        latLngs.forEach {
            colorList.add(Color.RED)
            polylineOptions.add(it)
        }
        polylineOptions.width(width)
        polylineOptions.colorValues(colorList).useGradient(true)
        aMap.addPolyline(polylineOptions)
        // After drawing, the camera moves so the whole route is in view.
        zoomToFitBounds(aMap, latLngs)
    }


    /*
      截屏写入文件夹
    */
    fun takeScreenshot(context: Context, startTime: String, aMap: AMap, latLng: LatLng, block: (String) -> Unit) {
        val name = "FyMap"
        // The callback also calls mkdirs on the file's parent under filesDir, so the write does
        // not depend on this call alone.
        FileUtils.prepareDir(name)
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {}
            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                // The file name carries a yyyyMMddHHmmss timestamp taken when the callback runs,
                // so saved shots sort by capture second.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                bitmap?.let { map ->
                    try {
                        val path = "${context.filesDir.path}/$name/amap_${sdf.format(Date())}.png"
                        File(path).parentFile?.mkdirs()
                        val out = FileOutputStream(path)
                        // PNG is lossless, so the quality value of 100 has no effect. Whether the
                        // upload starts depends only on isSuc, the result returned by compress.
                        val isSuc = map.compress(Bitmap.CompressFormat.PNG, 100, out)
                        // Flush and close each have their own try, so a failed flush still lets
                        // close run.
                        try {
                            out.flush()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (isSuc) {
                            Logger2.info("watch 高德 - 截屏成功  $path")
                            // The upload, the geocoding and the report run in that order. The
                            // server record needs url[0] from the upload and the address from
                            // geocoding, so block is called only after both finish.
                            QiNiuUploadManager.startSingleFileUpload(path, uploadCall = object : QiNiuUploadManager.UploadListener {
                                override fun onProgress(progress: Double) {}
                                override fun onSuccess(url: ArrayList<String>) {
                                    Logger2.info("watch 上传成功 ${Gson().toJson(url)}")
                                    AMapUtils.reverseGeocode(latLng) { province, city, district, address ->
                                        val dataBean = UpdateExerciseDataBean(startTime, url[0], province, city, district, address)
                                        ReportServerObj.updateExerciseData(dataBean)
                                        // The caller gets province, city and district joined with
                                        // no separator: for example, "A", "B" and "C" become
                                        // "ABC".
                                        block("${province}${city}${district}")
                                    }
                                }

                                override fun onError(msg: String) {}
                            })
                        } else {
                            Logger2.info("watch 高德 - 截屏失败  $path")
                        }
                        //status 为0，截图的时候地图正在渲染中，截屏有网格
                        //status 不为0，截图的时候地图已经渲染完成，截屏无网格
                        if (status != 0) {
                            Logger2.info("watch 高德 - 地图渲染完成,截屏无网格")
                        } else {
                            Logger2.info("watch 高德 - 地图未渲染完成,截屏有网格")
                        }
                    } catch (e: Exception) {
                        // Any exception while writing the file or starting the upload is only
                        // logged, and block is not called.
                        Logger2.error("watch 高德 - 截图 $e")
                    }
                }
            }
        })
    }
}
