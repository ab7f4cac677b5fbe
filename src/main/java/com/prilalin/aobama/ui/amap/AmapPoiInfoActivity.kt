/*
 * Shows a destination from the intent on an AMap map and lets the user open a navigation app to
 * reach it. initView reads the target through AmapNavigationHelper.parseTarget and then takes one
 * of two paths. A POI id fetches detail JSON over HTTP, after which renderPoiFromAddress places
 * the pin, showPoiInfo fills the bottom panel and logPoiDetail logs the fields. A coordinate
 * target is pinned directly by renderCoordinate. Both paths write the shared fields latitude,
 * longitude, poiName and poiAddress, which showNavigationDialog and openNavigation later read. The
 * single marker is replaced through removeMarker, and MapView lifecycle calls are forwarded from
 * the activity callbacks.
 */
package com.prilalin.aobama.ui.amap

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.bumptech.glide.Glide
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAmapPoiInfoBinding
import com.prilalin.aobama.ui.dialog.AmapNavigationDialog
import com.prilalin.aobama.viewmodel.AmapViewModel
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DensityUtils
import unnamed.Logger2
import unnamed.PopupUtils
import unnamed.ToastUtils
import unnamed.setOnSingleClickListener

/**
 * 高德POI详情页面控制器
 *
 * 负责协调地图渲染、目标解析与底部信息栏交互。
 */
class AmapPoiInfoActivity : BaseVMActivity<AmapViewModel, ActivityAmapPoiInfoBinding>() {

    /**
     * Assigned in initMapView, which initView calls. onResume, onPause, onSaveInstanceState and
     * onDestroy all dereference it, so initView must run before any of them.
     */
    private lateinit var mapView: MapView
    /**
     * Nullable, and every use goes through ?. so a missing map quietly skips adding the marker and
     * moving the camera.
     */
    private var aMap: AMap? = null

    /** 当前地图上的图钉，重新打点或销毁时需要手动移除 */
    private var marker: Marker? = null

    /**
     * Both coordinates stay 0.0 until a render succeeds. showNavigationDialog treats 0.0 in either
     * one as having no target.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Passed as the name and address of the NavigationTarget in openNavigation. renderCoordinate
     * and renderPoiFromAddress write both fields, and showPoiInfo writes poiAddress again
     * afterwards.
     */
    private var poiName: String = ""
    private var poiAddress: String = ""
    /**
     * Holds the raw tel string before it is split into numbers. It is reset to empty for
     * coordinate targets.
     */
    private var phone: String = ""

    override fun inflateBinding(): ActivityAmapPoiInfoBinding =
        ActivityAmapPoiInfoBinding.inflate(layoutInflater)

    /**
     * 初始化 [MapView]
     *
     * 关闭缩放按钮、定位按钮和指南针
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        // Forwards the saved state to the MapView before its map is read, so that the view can
        // restore itself.
        mapView.onCreate(savedInstanceState)
        val map = mapView.map
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
        }
        // Published only after the UI settings are applied, so the render methods always see the
        // configured map.
        aMap = map
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            centerTitle = "位置详情",
            backgroundColor = R.color.color_F8F8F8
        )

        // Must run before the target dispatch below, because renderCoordinate and addPoiMarker
        // draw on aMap.
        initMapView(savedInstanceState)

        val target = getNavigationTarget()
        // Registered for every target type, including INVALID. The dialog guards itself with its
        // zero-coordinate check.
        binding.btnNavigation.setOnSingleClickListener {
            showNavigationDialog()
        }

        when (target.type) {
            // Details arrive asynchronously, so the coordinates stay 0.0 until the response is
            // parsed. A tap on navigate before then only shows the "无有效参数" toast.
            AmapNavigationHelper.TargetType.POI -> loadPoiDetail(target.poiId)
            AmapNavigationHelper.TargetType.COORDINATE -> renderCoordinate(target)
            // Nothing is drawn and the coordinates stay at 0.0, so the navigation button also
            // refuses to open.
            AmapNavigationHelper.TargetType.INVALID -> {
                // 参数无效：隐藏信息面板并提示
                binding.llPoiInfo.visibility = View.GONE
                ToastUtils.show("无有效参数")
            }
        }
    }

    /**
     * 从 Intent 的 bundle 中读取 POI id、坐标和地址，解析出导航目标
     */
    private fun getNavigationTarget(): AmapNavigationHelper.PoiTarget {
        // A missing bundle makes every getString below evaluate to null, and parseTarget receives
        // four nulls.
        val bundle = intent.getBundleExtra("bundle")
        return AmapNavigationHelper.INSTANCE.parseTarget(
            bundle?.getString("poiId"),
            bundle?.getString("gcj02Longitude"),
            bundle?.getString("gcj02Latitude"),
            bundle?.getString("address")
        )
    }

    /**
     * 通过 Web API v5 请求 POI 详情，解析后打点、展示信息并输出日志
     */
    private fun loadPoiDetail(poiId: String) {
        // show_fields asks for extra blocks. Among them, business, photos and geo are read later
        // by showPoiInfo, loadPoiImage, parseGeoBoundary and logPoiDetail.
        val url =
            "https://restapi.amap.com/v5/place/detail?id=$poiId&key=YOUR_AMAP_WEB_API_KEY&show_fields=business,children,indoor,navi,photos,geo"

        Logger2.log("请求 POI 详情: id=$poiId")

        // lifecycleScope cancels the coroutine when the activity is destroyed. Any exception
        // inside is caught and logged at the end of the try.
        lifecycleScope.launch {
            try {
                // 在 IO 线程执行网络请求
                val responseBody = withContext(Dispatchers.IO) {
                    val client = okhttp3.OkHttpClient()
                    val request = okhttp3.Request.Builder().url(url).build()
                    // use closes the response. A null body becomes "{}", which has no status and
                    // so ends at the failure branch below.
                    client.newCall(request).execute().use { response ->
                        response.body?.string() ?: "{}"
                    }
                }

                // The activity may have finished while the request ran on the IO thread, so this
                // check comes before any binding is touched.
                if (isFinishing || isDestroyed) return@launch

                // parseString throws on text that is not JSON, and asJsonObject throws on a
                // top-level array. Both land in the catch below.
                val json = com.google.gson.JsonParser.parseString(responseBody).asJsonObject
                // Only the exact string "1" continues. A missing status defaults to "0", so a
                // reply of {"info":"x"} logs the failure and stops.
                val status = json.get("status")?.asString ?: "0"

                if (status != "1") {
                    Logger2.log("请求失败: ${json.get("info")?.asString}")
                    return@launch
                }

                // pois is accepted either as a single object or as an array, in which case only
                // its first element is used, and only if that element is an object.
                val pois = json.get("pois") ?: return@launch
                if (pois.isJsonNull) return@launch

                val poi = when {
                    pois.isJsonObject -> pois.asJsonObject
                    pois.isJsonArray -> {
                        val arr = pois.asJsonArray
                        if (arr.size() > 0 && arr[0].isJsonObject) arr[0].asJsonObject else return@launch
                    }

                    else -> return@launch
                }

                // Order matters. renderPoiFromAddress stores the coordinates and name first, and
                // showPoiInfo then overwrites poiAddress. Each of the three calls has its own
                // try/catch, so a failure in one does not stop the next.
                renderPoiFromAddress(poi)
                showPoiInfo(poi)
                logPoiDetail(poi)

            } catch (e: Exception) {
                Logger2.log("加载异常: ${e.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs these lifecycle calls forwarded to pause and resume its rendering together
        // with the activity.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The marker is removed while the map still exists, before MapView.onDestroy tears the map
        // down.
        removeMarker()
        mapView.onDestroy()
    }

    /**
     * 从 geo 字段中取第一个多边形的顶点
     *
     * @return 顶点列表，不足 3 个点或解析失败时为 null
     */
    private fun parseGeoBoundary(poi: JsonObject): List<LatLng>? {
        // Expects geo.polygons[0].points to be an array of objects with latitude and longitude
        // fields. Elements that are not objects, are empty or are not numeric are skipped. For
        // example, four vertices with one bad latitude give three points and a list, while two
        // valid vertices give null.
        try {
            val geo = poi.get("geo")
                ?.takeIf { !it.isJsonNull }
                ?.asJsonObject ?: return null

            val polygons = geo.get("polygons")
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray ?: return null

            if (polygons.size() > 0) {
                // 只取第一个多边形
                val first = polygons[0]
                    ?.takeIf { it.isJsonObject }
                    ?.asJsonObject ?: return null

                val points = first.get("points")
                    ?.takeIf { it.isJsonArray }
                    ?.asJsonArray ?: return null

                if (points.size() > 0) {
                    val latLngs = ArrayList<LatLng>()
                    for (p in points) {
                        if (!p.isJsonObject) continue
                        val point = p.asJsonObject
                        val lng = point.get("longitude")
                            ?.takeIf { !it.isJsonNull }?.asString
                        val lat = point.get("latitude")
                            ?.takeIf { !it.isJsonNull }?.asString
                        // Gson's asString also converts numeric elements, so vertices given as
                        // numbers or as strings both parse.
                        if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
                            val latitude = lat.toDoubleOrNull()
                            val longitude = lng.toDoubleOrNull()
                            if (latitude != null && longitude != null) {
                                latLngs.add(LatLng(latitude.toDouble(), longitude.toDouble()))
                            }
                        }
                    }
                    // Fewer than three valid vertices cannot enclose an area, so such a boundary
                    // is reported as null.
                    if (latLngs.size >= 3) {
                        Logger2.log("提取到真实 POI 边界: ${latLngs.size} 个点")
                        return latLngs
                    }
                }
            }
        } catch (e: Exception) {
            // Any cast failure, such as geo not being an object, ends here and the method returns
            // null.
            Logger2.log("解析 Geo 边界异常: ${e.message}")
        }
        return null
    }

    /**
     * 输出单个字段到日志，缺失时记为 [无]
     */
    private fun logField(obj: JsonObject, key: String, label: String) {
        // asString throws on an object or array value. logField has no catch, so such a value ends
        // the whole logPoiDetail block at its outer catch.
        val v = obj.get(key)?.takeIf { !it.isJsonNull }?.asString ?: "[无]"
        Logger2.log("$label = $v")
    }

    /**
     * 将 POI 详情字段逐项输出到日志
     */
    private fun logPoiDetail(poi: JsonObject) {
        try {
            Logger2.log("========== POI 详情: ${poi.get("name")?.asString} ==========")

            logField(poi, "id", "POI ID")
            logField(poi, "name", "名称")
            logField(poi, "typecode", "类型编码")
            logField(poi, "address", "详细地址")
            logField(poi, "location", "经纬度")

            // business
            val business = poi.get("business")
                ?.takeIf { it.isJsonObject }?.asJsonObject
            if (business != null) {
                Logger2.log("--- 商业详情 ---")
                logField(business, "tel", "电话")
                logField(business, "rating", "评分")
                logField(business, "cost", "人均消费")
                logField(business, "opentime_today", "营业时间")
                logField(business, "tag", "特色标签")
                logField(business, "keytag", "类型标签")
            }

            // geo 边界
            val geo = poi.get("geo")?.takeIf { !it.isJsonNull }?.asJsonObject
            if (geo != null) {
                Logger2.log("--- 地理边界数据 ---")
                val polygons = geo.get("polygons")
                    ?.takeIf { it.isJsonArray }?.asJsonArray
                if (polygons != null && polygons.size() > 0) {
                    Logger2.log("多边形数量: ${polygons.size()}")
                    // Every polygon is logged here, while parseGeoBoundary only uses the first
                    // one.
                    polygons.forEachIndexed { idx, el ->
                        if (el.isJsonObject) {
                            val poly = el.asJsonObject
                            val pts = poly.get("points")
                                ?.takeIf { it.isJsonArray }?.asJsonArray
                            if (pts != null) {
                                Logger2.log("  多边形 $idx: 包含 ${pts.size()} 个顶点")
                                pts.forEachIndexed { pIdx, pt ->
                                    if (pt.isJsonObject) {
                                        val p = pt.asJsonObject
                                        // The raw JsonElement is printed, so string coordinates
                                        // appear with quotes and missing ones appear as null.
                                        Logger2.log("    顶点 $pIdx: lat=${p.get("latitude")}, lng=${p.get("longitude")}")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Logger2.log("无多边形边界数据")
                }
            } else {
                Logger2.log("无 Geo 边界字段")
            }

            // photos
            val photos = poi.get("photos")?.takeIf { !it.isJsonNull }
            if (photos != null && photos.isJsonArray) {
                Logger2.log("--- 图片信息 共 ${photos.asJsonArray.size()} 张 ---")
                photos.asJsonArray.forEachIndexed { idx, p ->
                    if (p.isJsonObject) {
                        val photo = p.asJsonObject
                        val title = photo.get("title")?.asString
                        // Photo numbering is one-based, so idx 0 is logged as 图片1.
                        Logger2.log("  图片${idx + 1}: $title")
                    }
                }
            }

        } catch (e: Exception) {
            Logger2.log("日志异常: ${e.message}")
        }
    }

    /**
     * 移除旧图钉，在指定位置添加带名称气泡的图钉并移动镜头
     *
     * @param point 图钉位置
     * @param name 显示在图钉上方的名称
     */
    private fun addPoiMarker(point: LatLonPoint, name: String) {
        removeMarker()
        // If createMarkerBitmap returns null, the method returns after the old pin has been
        // removed. The map then shows no pin and the camera does not move.
        val latLng = LatLng(point.latitude, point.longitude)

        // 图钉图像由名称气泡与 icon_map_positioning_point 组合而成
        val markerBitmap = createMarkerBitmap(name) ?: return

        // Anchor (0.5, 1) puts the bottom centre of the combined bitmap, which is the bottom of
        // the positioning icon, on the coordinate. zIndex 15 draws it above lower-ordered
        // overlays.
        marker = aMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .anchor(0.5f, 1f)
                .zIndex(15f)
        )

        // Animates to the pin at zoom level 17.
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * 按传入的坐标和地址打点，不展示信息栏
     */
    private fun renderCoordinate(target: AmapNavigationHelper.PoiTarget) {
        val lat = target.latitude
        val lng = target.longitude
        if (lat == null || lng == null) {
            ToastUtils.show("无有效参数")
            return
        }
        val address = target.address
        // An empty address gives the bubble and navigation name "目的地", while poiAddress keeps the
        // empty string.
        this.poiName = if (address.isEmpty()) "目的地" else address
        this.poiAddress = target.address
        this.latitude = lat
        this.longitude = lng
        this.phone = ""
        // Coordinate targets have no detail data, so the info panel stays hidden.
        binding.llPoiInfo.visibility = View.GONE

        // Uses the same replace, pin and camera steps as addPoiMarker, but works directly from the
        // Double coordinates.
        removeMarker()
        val latLng = LatLng(lat, lng)
        val markerBitmap = createMarkerBitmap(poiName) ?: return

        marker = aMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .anchor(0.5f, 1f)
                .zIndex(15f)
        )

        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * 跳转到拨号界面
     */
    private fun dialPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // The catch covers the case where no app handles the intent.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("拨打电话失败: ${e.message}")
        }
    }

    /**
     * 为每个电话号码添加一行可点击拨号的文本
     */
    private fun addPhoneViews(phones: List<String>) {
        // Only rows after the first get a 4dp top margin, so the first number sits flush with the
        // top of the list.
        phones.forEachIndexed { index, phoneNum ->
            val tv = TextView(this)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (index > 0) lp.topMargin = DensityUtils.dp2px(4)
            tv.layoutParams = lp
            tv.setPadding(
                DensityUtils.dp2px(8),
                DensityUtils.dp2px(4),
                DensityUtils.dp2px(8),
                DensityUtils.dp2px(4)
            )
            tv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_amap_phone, 0, 0, 0
            )
            tv.compoundDrawablePadding = DensityUtils.dp2px(4)
            tv.text = phoneNum
            tv.setTextColor(Color.parseColor("#1890FF"))
            tv.textSize = 13f
            tv.setOnSingleClickListener {
                dialPhone(phoneNum)
            }
            // Rows are appended. showPoiInfo clears llPhoneList before calling this, so the
            // numbers are not duplicated.
            binding.llPhoneList.addView(tv)
        }
    }

    /**
     * 将名称气泡与定位点图标上下拼接成一张图钉位图
     *
     * @param name 气泡中显示的名称
     * @return 组合后的位图，失败时为 null
     */
    private fun createMarkerBitmap(name: String): Bitmap? {
        return try {
            // Density converts dp to px. At a density of 3 the gap is 12px, and a 300x150 bubble
            // over a 90x120 icon gives a 300x282 bitmap. The icon is then drawn at left 105 and
            // top 162.
            val scale = resources.displayMetrics.density
            val nameBitmap = createNameBubbleBitmap(name) ?: return null

            val pinBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.icon_map_positioning_point)
                    ?: return null

            val gap = (4 * scale).toInt()
            val width = nameBitmap.width.coerceAtLeast(pinBitmap.width)
            val height = nameBitmap.height + gap + pinBitmap.height

            // An ARGB_8888 bitmap starts fully transparent, so the areas beside the narrower image
            // stay see-through on the map.
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)

            val nameLeft = (width - nameBitmap.width) / 2f
            canvas.drawBitmap(nameBitmap, nameLeft, 0f, null)

            val pinLeft = (width - pinBitmap.width) / 2f
            val pinTop = (nameBitmap.height + gap).toFloat()
            canvas.drawBitmap(pinBitmap, pinLeft, pinTop, null)

            result
        } catch (e: Exception) {
            Logger2.log("创建组合位图异常: ${e.message}")
            null
        }
    }

    /**
     * 绘制带圆角、底部小三角和描边的白色名称气泡
     *
     * @param name 气泡中显示的名称，为空白时显示“目的地”
     * @return 气泡位图，失败时为 null
     */
    private fun createNameBubbleBitmap(name: String): Bitmap? {
        return try {
            val scale = resources.displayMetrics.density

            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#1890FF")
                textSize = 14 * scale
                typeface = android.graphics.Typeface.DEFAULT_BOLD
            }

            // A blank name is replaced by "目的地" and then trimmed, so the text is never empty.
            val safeName = if (name.isBlank()) "目的地" else name
            val displayName = safeName.trim()

            val screenWidth = resources.displayMetrics.widthPixels.toFloat()
            // The bubble width is the screen width minus 48dp, capped at 280dp and floored at
            // 120dp. At a density of 3 on a 1080px screen, 936 is capped to 840px, which leaves
            // 840 − 144 = 696px for text.
            val maxAllowedWidth =
                (screenWidth - 48 * scale).coerceAtMost(280 * scale).coerceAtLeast(120 * scale)
            val maxContentWidth = (maxAllowedWidth - 24 * scale * 2).coerceAtLeast(40 * scale)

            // Text wider than maxContentWidth is cut at the end with an ellipsis, which keeps the
            // bubble within maxAllowedWidth.
            val ellipsized = TextUtils.ellipsize(
                displayName,
                textPaint,
                maxContentWidth,
                TextUtils.TruncateAt.END
            ).toString()

            // The top to bottom span of the font metrics gives a height that fits any glyph,
            // independent of the actual characters.
            val textBounds = textPaint.fontMetrics
            val textHeight = textBounds.bottom - textBounds.top
            val textWidth = textPaint.measureText(ellipsized)

            // Horizontal padding is 24dp on each side and vertical padding 16dp on each side. The
            // extra 10dp below bgHeight holds the tail triangle.
            val bgWidth = (textWidth + 24 * scale * 2).coerceAtMost(maxAllowedWidth)
            val bgHeight = textHeight + 16 * scale * 2
            val totalHeight = bgHeight + 10 * scale

            // The float sizes are truncated to whole pixels here.
            val result = Bitmap.createBitmap(
                bgWidth.toInt(),
                totalHeight.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(result)

            // 背景填充（纯白）
            val bgPaint = Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
                style = Paint.Style.FILL
            }

            val bgRect = RectF(0f, 0f, bgWidth, bgHeight)
            val radius = 6 * scale

            // 绘制带圆角和小三角的气泡背景
            val path = android.graphics.Path().apply {
                addRoundRect(bgRect, radius, radius, android.graphics.Path.Direction.CW)
                // 底部三角形
                val centerX = bgWidth / 2f
                val triangleHalf = 12 * scale / 2f
                moveTo(centerX - triangleHalf, bgHeight)
                lineTo(centerX, totalHeight)
                lineTo(centerX + triangleHalf, bgHeight)
                close()
            }
            canvas.drawPath(path, bgPaint)

            // 描边
            val strokePaint = Paint().apply {
                color = Color.parseColor("#E5E5E5")
                strokeWidth = 1 * scale
                isAntiAlias = true
                style = Paint.Style.STROKE
            }
            // The stroke rectangle is inset by half a dp so that the 1dp outline stays inside the
            // bitmap edges.
            canvas.drawRoundRect(
                RectF(0.5f * scale, 0.5f * scale, bgWidth - 0.5f * scale, bgHeight - 0.5f * scale),
                radius, radius, strokePaint
            )
            // 底部尖端边框
            val centerX = bgWidth / 2f
            val triangleHalf = 12 * scale / 2f
            // Only the two slanted sides of the tail are outlined. The triangle's top meets the
            // bottom of the outlined rectangle.
            canvas.drawLine(
                centerX - triangleHalf, bgHeight,
                centerX, totalHeight,
                strokePaint
            )
            // After this second tail edge, the text is centred horizontally, and its baseline at
            // bgHeight/2 − (ascent + descent)/2 centres the glyphs vertically, since ascent is
            // negative.
            canvas.drawLine(
                centerX, totalHeight,
                centerX + triangleHalf, bgHeight,
                strokePaint
            )

            // 文字
            canvas.drawText(
                ellipsized,
                (bgWidth - textWidth) / 2f,
                bgHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f,
                textPaint
            )

            result
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error and not an Exception, so it needs its own catch to
            // return null.
            Logger2.log("创建名称位图内存不足: ${e.message}")
            null
        } catch (e: Exception) {
            Logger2.log("创建名称位图异常: ${e.message}")
            null
        }
    }

    /**
     * 列出所有地图应用及其安装状态，弹出导航方式选择框
     */
    private fun showNavigationDialog() {
        // An exact 0.0 in either coordinate counts as no target, because that is the default value
        // before any render stores real values.
        if (latitude == 0.0 || longitude == 0.0) {
            ToastUtils.show("无有效参数")
            return
        }

        // Every MapProvider is listed along with its installed flag. The dialog's callback hands
        // the chosen provider to openNavigation.
        val providers = AmapNavigationHelper.MapProvider.values().map {
            AmapNavigationDialog.ProviderState(
                provider = it,
                installed = isPackageInstalled(it.packageName)
            )
        }

        AmapNavigationDialog.show(
            context = this,
            providers = providers
        ) { provider ->
            openNavigation(provider)
        }
    }

    /**
     * 判断指定包名的应用是否已安装
     *
     * @param packageName 应用包名
     * @return 已安装时为 true
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is not found, which is mapped to false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 用所选地图应用打开到当前目标的导航
     *
     * @param provider 所选地图应用
     */
    private fun openNavigation(provider: AmapNavigationHelper.MapProvider) {
        try {
            // The NavigationTarget arguments are given longitude before latitude.
            val uri = AmapNavigationHelper.INSTANCE.buildNavigationUri(
                provider,
                AmapNavigationHelper.NavigationTarget(
                    poiName,
                    poiAddress,
                    longitude,
                    latitude,
                )
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                // setPackage limits the intent to the chosen app. If that app is missing,
                // startActivity throws and the catch shows a toast.
                setPackage(provider.packageName)
            }
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show( "打开导航失败: ${e.message}")
        }
    }

    /**
     * 移除地图上当前的图钉
     */
    private fun removeMarker() {
        // Clearing the field afterwards makes repeated calls, as from onDestroy, do nothing.
        marker?.remove()
        marker = null
    }

    /**
     * 解析 POI 的坐标与名称，保存为导航目标并在地图上打点
     *
     * @param data POI 详情
     */
    private fun renderPoiFromAddress(data: JsonObject) {
        try {
            val poiAddress = data.get("address")
                ?.takeIf { !it.isJsonNull }?.asString ?: ""
            val location = data.get("location")
                ?.takeIf { !it.isJsonNull }?.asString ?: ""
            val rawName = data.get("name")
                ?.takeIf { !it.isJsonNull }?.asString ?: ""

            // location is "longitude,latitude". For example, "116.48,39.99" gives longitude 116.48
            // and latitude 39.99. An empty or malformed value returns before any stored field
            // changes.
            if (location.isEmpty()) return

            val parts = location.split(",")
            if (parts.size != 2) return

            val longitude = parts[0].trim().toDoubleOrNull() ?: return
            val latitude = parts[1].trim().toDoubleOrNull() ?: return
            // An empty name falls back to the address. If both are empty, the bubble shows "目的地".
            val name = rawName.takeIf { it.isNotEmpty() } ?: poiAddress

            // 保存导航目标
            this.poiName = name
            this.poiAddress = poiAddress
            this.latitude = latitude
            this.longitude = longitude

            val point = LatLonPoint(latitude, longitude)
            // The boundary only appears in the log below through its point count.
            val boundary = parseGeoBoundary(data)

            // 添加图钉
            addPoiMarker(point, name)

            Logger2.log("渲染完成: $name ($latitude, $longitude), 边界点数: ${boundary?.size ?: 0}")

        } catch (e: Exception) {
            Logger2.log("渲染异常: ${e.message}")
        }
    }

    /**
     * 在底部信息栏展示名称、图片、评分、标签、营业时间、电话和地址
     *
     * @param data POI 详情
     */
    private fun showPoiInfo(data: JsonObject) {
        try {
            val name = data.get("name")
                ?.takeIf { !it.isJsonNull }?.asString ?: ""
            val addressStr = data.get("address")
                ?.takeIf { !it.isJsonNull }?.asString ?: ""
            val business = data.get("business")
                ?.takeIf { it.isJsonObject }?.asJsonObject

            // An empty name leaves the panel and poiAddress exactly as they were.
            if (name.isEmpty()) return

            binding.llPoiInfo.visibility = View.VISIBLE
            binding.tvPoiName.text = name
            this.poiAddress = addressStr

            // 重置所有可见性（防止复用残留）
            binding.llRatingRow.visibility = View.GONE
            binding.tvRating.visibility = View.GONE
            binding.tvOpenTime.visibility = View.GONE
            binding.llAddressRow.visibility = View.GONE
            binding.tvAddress.visibility = View.GONE
            binding.llPhoneList.visibility = View.GONE
            binding.llPhoneList.removeAllViews()
            binding.tvTypeTag.visibility = View.GONE
            binding.ivPoiImage.visibility = View.GONE

            // 图片
            loadPoiImage(data)

            if (business != null) {
                val rating = business.get("rating")
                    ?.takeIf { !it.isJsonNull }?.asString ?: ""
                val keyTag = business.get("keytag")
                    ?.takeIf { !it.isJsonNull }?.asString ?: ""
                val tel = business.get("tel")
                    ?.takeIf { !it.isJsonNull }?.asString ?: ""
                // opentime_today is preferred, with opentime_week used as a fallback.
                val openTime = business.get("opentime_today")
                    ?.takeIf { !it.isJsonNull }?.asString
                    ?: business.get("opentime_week")
                        ?.takeIf { !it.isJsonNull }?.asString
                    ?: ""

                val phones = AmapNavigationHelper.INSTANCE.splitList(tel)
                this.phone = tel

                if (rating.isNotEmpty()) {
                    binding.llRatingRow.visibility = View.VISIBLE
                    binding.tvRating.text = rating
                    binding.tvRating.visibility = View.VISIBLE
                }

                // The rating row appears if either the rating or the keytag is present.
                if (keyTag.isNotEmpty()) {
                    binding.llRatingRow.visibility = View.VISIBLE
                    binding.tvTypeTag.text = keyTag
                    binding.tvTypeTag.visibility = View.VISIBLE
                }

                if (openTime.isNotEmpty()) {
                    binding.tvOpenTime.text = "营业时间 $openTime"
                    binding.tvOpenTime.visibility = View.VISIBLE
                }

                // The phone list sits inside the address row, so that row is shown even when no
                // address follows.
                if (phones.isNotEmpty()) {
                    binding.llAddressRow.visibility = View.VISIBLE
                    binding.llPhoneList.visibility = View.VISIBLE
                    addPhoneViews(phones)
                }
            }

            if (addressStr.isNotEmpty()) {
                binding.llAddressRow.visibility = View.VISIBLE
                binding.tvAddress.visibility = View.VISIBLE
                binding.tvAddress.text = addressStr
            }

        } catch (e: Exception) {
            Logger2.log("展示详情异常: ${e.message}")
        }
    }

    /**
     * 加载 POI 的第一张图片，点击可查看大图
     *
     * @param poi POI 详情
     */
    private fun loadPoiImage(poi: JsonObject) {
        // Only the first photo is used. Any missing or empty step returns early, and the image
        // stays hidden from the reset in showPoiInfo.
        try {
            val photos = poi.get("photos")
                ?.takeIf { !it.isJsonNull } ?: return
            if (!photos.isJsonArray) return
            val array = photos.asJsonArray
            if (array.size() == 0) return
            val first = array[0]
                ?.takeIf { it.isJsonObject }?.asJsonObject ?: return
            val url = first.get("url")
                ?.takeIf { !it.isJsonNull }?.asString ?: return
            if(url.isEmpty()){return}

            binding.ivPoiImage.visibility = View.VISIBLE
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.bg_amap_image_rounded)
                .error(R.drawable.bg_amap_image_rounded)
                .centerCrop()
                .into(binding.ivPoiImage)
            // 点击查看大图
            binding.ivPoiImage.setOnSingleClickListener{
                // The preview opens with the same URL that Glide loaded into the thumbnail.
                PopupUtils.showImagePreview(this, binding.ivPoiImage,url)
            }
            Logger2.log("加载 POI 图片成功: $url")
        } catch (e: Exception) {
            Logger2.log("加载图片异常: ${e.message}")
        }
    }
}
