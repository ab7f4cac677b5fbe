/*
 * Draws a route from a list of latitude/longitude points. setRouteData finds the coordinate
 * bounds, turns each adjacent pair of points into a coloured RouteSegment and requests a redraw;
 * onDraw then paints the segments as curves and adds start and end icons. The four bounds fields
 * and routeSegments are state shared by toScreenPoint and every drawing method, so drawing shows
 * the route only after setRouteData has filled them. A segment's colour depends on its start
 * point's sport type: running uses the computed minutes-per-kilometre value, and cycling uses the
 * point's own speed converted to km/h. Screen positions are recomputed from the view's current
 * width and height on every draw.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.RoutePoint;
import com.prilalin.sports.watch.bean.RouteSegment;
import com.prilalin.sports.watch.bean.RouteType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;

/**
 * 路线绘制视图
 * 功能：根据经纬度点绘制二维路线数据
 * 特点：自适应数据范围、平滑路径处理、坐标映射
 */
public final class SportRouteView extends View {

    // 数据源
    /** 路线段数据（相邻两点组成一段） */
    @NotNull
    public final List<RouteSegment> routeSegments = new ArrayList<>();

    // 绘制相关
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 填充画笔
    /**
     * Besides its text settings, this paint is the one the start and end bitmaps are drawn with in
     * drawStartEndMarkers.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 思路：跑步 -> 5，快   6.5 中 慢
    public final Map<String, Integer> runningSpeedColors = MapsKt.mapOf(
            TuplesKt.to("fast", Color.parseColor("#F2C344")),
            TuplesKt.to("medium", Color.parseColor("#F1B647")),
            TuplesKt.to("slow", Color.parseColor("#FF8E0E"))
    );

    // 骑行配色（基于速度：km/h）
    // 思路：骑行 -> 25，快     15-25中，慢    15
    public final Map<String, Integer> cyclingSpeedColors = MapsKt.mapOf(
            TuplesKt.to("fast", Color.parseColor("#F2C344")),
            TuplesKt.to("medium", Color.parseColor("#F1B647")),
            TuplesKt.to("slow", Color.parseColor("#FF8E0E"))
    );

    // 数据范围（自适应）
    public double minLatitude = Double.MAX_VALUE;
    /**
     * These four values are only starting placeholders: computeBounds overwrites all of them on
     * every accepted setRouteData call, and toScreenPoint reads them on every draw.
     */
    public double maxLatitude = Double.MIN_VALUE;
    public double minLongitude = Double.MAX_VALUE;
    public double maxLongitude = Double.MIN_VALUE;

    // 构造函数
    public SportRouteView(Context context) {
        this(context, null);
    }

    public SportRouteView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportRouteView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the shared paints are set up here; the stroke paint for each segment is built
        // separately at draw time by createSegmentPaint.
        initPaints();
    }

    /**
     * 设置路线数据
     */
    public final void setRouteData(@NotNull List<RoutePoint> points) {
        // 检查数据点是否足够
        if (points.size() < 2) {
            // With fewer than two points no segment can be formed, so the previous segments and
            // bounds stay as they were and no redraw is requested.
            return;
        }

        // 计算数据范围（用于坐标映射）
        computeBounds(points);

        // 生成路线段（每段独立颜色）
        routeSegments.clear();
        // buildSegments only appends, so the clear just above keeps segments from an earlier call
        // out of the list.
        buildSegments(points);

        // Schedules onDraw, which maps every point using the bounds just computed.
        invalidate();
    }

    // 计算数据范围（用于坐标映射）
    public final void computeBounds(@NotNull List<RoutePoint> points) {
        // Each of the four passes scans the whole list. get() has a value because setRouteData
        // passes only lists of two or more points; called directly with an empty list it throws
        // NoSuchElementException.
        minLatitude = points.stream()
                .min(Comparator.comparingDouble(RoutePoint::getLatitude))
                .get()
                .getLatitude();

        maxLatitude = points.stream()
                .max(Comparator.comparingDouble(RoutePoint::getLatitude))
                .get()
                .getLatitude();

        minLongitude = points.stream()
                .min(Comparator.comparingDouble(RoutePoint::getLongitude))
                .get()
                .getLongitude();

        maxLongitude = points.stream()
                .max(Comparator.comparingDouble(RoutePoint::getLongitude))
                .get()
                .getLongitude();

    }

    // 计算贝塞尔控制点（确保曲线平滑）
    public final PointF controlPoint(PointF p0, PointF p1, PointF p2, float smoothness, boolean isBefore) {
        // The result lies on one of the two straight legs through p1. With isBefore it steps back
        // from p1 along p0→p1 by smoothness times that leg; otherwise it steps forward along
        // p1→p2. Example: p0=(0,0), p1=(100,0), p2=(100,50) and smoothness 0.2 give (80,0) before
        // and (100,10) after.
        float dx1 = p1.x - p0.x;
        float dy1 = p1.y - p0.y;
        float dx2 = p2.x - p1.x;
        float dy2 = p2.y - p1.y;

        return isBefore ? new PointF(p1.x - dx1 * smoothness, p1.y - dy1 * smoothness) :
                new PointF(p1.x + dx2 * smoothness, p1.y + dy2 * smoothness);
    }

    // 计算两点间的实际距离（米）
// 参考：Haversine公式（适用于经纬度距离计算）

    public final double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        // Great-circle distance on a sphere of mean Earth radius: a is the squared half-chord and
        // c is the central angle in radians. Example: two points 0.001° of latitude apart on one
        // meridian are about 111 m apart. Identical points give 0.
        final double R = 6371000; // 地球半径（米）
        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(lon2 - lon1);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c;
    }

    // 计算配速（分钟/公里）
//     参考：配速 = 时间 / 距离
    public final float calculateSpeed(@NotNull RoutePoint p0, @NotNull RoutePoint p1) {
        double distance = haversineDistance(
                p0.getLatitude(), p0.getLongitude(),
                p1.getLatitude(), p1.getLongitude()
        );
        // Timestamps are treated as milliseconds, since dividing by 3 600 000 gives hours.
        double time = (p1.getTimestamp() - p0.getTimestamp()) / 3600000.0; // 转换为小时

        // Elapsed hours × 60 gives minutes; dividing by metres and multiplying by 1000 gives
        // minutes per kilometre. Example: 300 m in 90 000 ms is 0.025 h, so 1.5 min / 300 m × 1000
        // = 5.0 min/km. Coinciding points make distance 0, and the double division then gives
        // Infinity, or NaN if the timestamps are also equal; speedColor's running branch classes
        // both as slow.
        return (float) (time * 60 / distance * 1000); // 转换为分钟/公里
    }


    // 经纬度转屏幕坐标（核心：数据范围适配）
    public final PointF toScreenPoint(@NotNull RoutePoint point) {
        // 步骤1：将经纬度映射到视图宽高范围（留出边距）
        float padding = 50f;
        // The padding is 50 raw pixels on each side and is not converted from dp. Width and height
        // are read on each call, so points follow size changes.
        float usableWidth = getWidth() - 2 * padding;
        float usableHeight = getHeight() - 2 * padding;

        // 经度映射：左右边界
        float x = (float) (padding + (maxLongitude == minLongitude ? 0.5 :
                (point.getLongitude() - minLongitude) / (maxLongitude - minLongitude)) * usableWidth);

        // 纬度映射：上下边界（纬度越大越靠前，需反转）
        float y = (float) (padding + (maxLatitude == minLatitude ? 0.5 :
                (maxLatitude - point.getLatitude()) / (maxLatitude - minLatitude)) * usableHeight);

        // Example: with longitudes from 120.0 to 120.2, a 500-pixel-wide view and a point at
        // longitude 120.1, x = 50 + 0.5 × 400 = 250. When all points share a longitude or
        // latitude, the ratio is fixed at 0.5, which centres them and avoids dividing by zero.
        return new PointF(x, y);
    }

    // 创建路线段画笔
    public final Paint createSegmentPaint(int color) {
        // A fresh Paint is built for every segment on every draw so that each segment can carry
        // its own colour; the width of 12 is in raw pixels.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(12f); // 路线宽度
        paint.setStrokeCap(Paint.Cap.ROUND); // 圆角端点
        paint.setStrokeJoin(Paint.Join.ROUND); // 圆角拐点
        return paint;
    }

    // 生成路线段：相邻两点为一段，颜色由配速/速度决定
    public final void buildSegments(@NotNull List<RoutePoint> points) {
        // Produces exactly points.size() − 1 segments, each holding its start and end point, its
        // colour and its pace.
        int lastIndex = points.size() - 1;
        for (int i = 0; i < lastIndex; i++) {
            RoutePoint start = points.get(i);
            RoutePoint end = points.get(i + 1);
            float pace = calculateSpeed(start, end);
            // The colour comes from the start point's type: running reads the computed pace, and
            // cycling reads the start point's stored speed.
            int color = speedColor(start.getType(), pace, start.getSpeed());
            routeSegments.add(new RouteSegment(start, end, color, pace));
        }
    }

    // 绘制平滑路线（分段三次贝塞尔曲线，避免线条生硬）
    public final void drawSmoothRoute(@NotNull Canvas canvas) {
        // 只有一段时直接画直线
        if (routeSegments.size() < 2) {
            // onDraw has already returned on an empty list, so with a single segment, index 0
            // exists.
            drawSegment(canvas, routeSegments.get(0));
            return;
        }

        // 步骤1：提取各段起点，并追加最后一段的终点
        Path routePath = new Path();
        // endpoints ends up with one more entry than routeSegments: entry k is the start of
        // segment k, and the last entry is the end of the final segment.
        List<PointF> endpoints = new ArrayList<>(routeSegments.stream()
                .map(segment -> toScreenPoint(segment.getStartPoint()))
                .collect(Collectors.toList()));
        endpoints.add(toScreenPoint(routeSegments.get(routeSegments.size() - 1).getEndPoint()));

        // 步骤2：用三次贝塞尔曲线拼接路径（确保平滑）
        routePath.moveTo(endpoints.get(0).x, endpoints.get(0).y);
        // Each pass draws the curve from point i − 1 to point i in segment i − 1's colour; it
        // starts at p0 and arrives at p1 through the control point before p1.
        for (int i = 1; i < endpoints.size() - 1; i++) {
            PointF p0 = endpoints.get(i - 1); // 前一点
            PointF p1 = endpoints.get(i);     // 当前点
            PointF p2 = endpoints.get(i + 1); // 后一点

            // 控制点：p1前、p1后（平滑曲线）
            PointF c1 = controlPoint(p0, p1, p2, 0.2f, true); // p1前控制点
            PointF c2 = controlPoint(p0, p1, p2, 0.2f, false); // p1后控制点

            // 为当前分段创建画笔
            Paint currentPaint = createSegmentPaint(routeSegments.get(i - 1).getColor());


            // Each pass builds its own Path so it can be stroked with that segment's paint; one
            // shared path could carry only one colour.
            Path segmentPath = new Path();
            segmentPath.moveTo(endpoints.get(i - 1).x, endpoints.get(i - 1).y);
            segmentPath.cubicTo(p0.x, p0.y, c1.x, c1.y, p1.x, p1.y);

            canvas.drawPath(segmentPath, currentPaint);
        }
        // The loop stops before the last point, so the final segment is drawn here, from the
        // second-to-last point to the last, in the last segment's colour. With two segments,
        // endpoints has three entries and the indices size−3 to size−1 are 0, 1 and 2.
        int lastColor = routeSegments.get(routeSegments.size() - 1).getColor();

        Paint currentPaint = createSegmentPaint(lastColor);
        PointF p0 = endpoints.get(endpoints.size() - 3);
        PointF p1 = endpoints.get(endpoints.size() - 2);
        PointF p2 = endpoints.get(endpoints.size() - 1);

        PointF c1 = controlPoint(p0, p1, p2, 0.2f, true);
        PointF c2 = controlPoint(p0, p1, p2, 0.2f, false);

        Path segmentPath = new Path();
        segmentPath.moveTo(p1.x, p1.y);
        // Using p2 as both the second control point and the end point makes the curve leave p1
        // towards c2 and arrive at p2 with no extra bend.
        segmentPath.cubicTo(c2.x, c2.y, p2.x, p2.y, p2.x, p2.y);
        canvas.drawPath(segmentPath, currentPaint);

    }

    // 绘制起点和终点标记
    public final void drawStartEndMarkers(@NotNull Canvas canvas) {
        if (routeSegments.isEmpty()) return;

        PointF start = toScreenPoint(routeSegments.get(0).getStartPoint());
        PointF end = toScreenPoint(routeSegments.get(routeSegments.size() - 1).getEndPoint());

        // 文字样式
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Both bitmaps are decoded from resources again on every draw.
        Bitmap startLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_local_start);
        Bitmap endLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_local_end);
        // Each icon box is 12 dp wide and centred horizontally on the point, extending 8 dp above
        // and 4 dp below it, so the icon sits mostly above the route point. The null source
        // rectangle scales the whole bitmap into this box.
        Rect drawStartableParams = new Rect(((int) start.x) - DensityUtils.dp(6), ((int) start.y) - DensityUtils.dp(8), ((int) start.x) + DensityUtils.dp(6), ((int) start.y) + DensityUtils.dp(4));
        Rect drawEndableParams = new Rect(((int) end.x) - DensityUtils.dp(6), ((int) end.y) - DensityUtils.dp(8), ((int) end.x) + DensityUtils.dp(6), ((int) end.y) + DensityUtils.dp(4));
        canvas.drawBitmap(startLogo, null, drawStartableParams, textPaint);
        canvas.drawBitmap(endLogo, null, drawEndableParams, textPaint);
    }

    // 绘制单个段（直接画直线）
    public final void drawSegment(@NotNull Canvas canvas, @NotNull RouteSegment segment) {
        PointF start = toScreenPoint(segment.getStartPoint());
        PointF end = toScreenPoint(segment.getEndPoint());

        // 为单段创建画笔
        Paint paint = createSegmentPaint(segment.getColor());

        // 绘制直线
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    // 计算颜色：根据运动类型使用不同配色方案
    public final int speedColor(@NotNull RouteType type, float speedMin, float speedMs) {
        // CYCLING ignores speedMin and converts speedMs from metres per second to km/h: 5 m/s
        // becomes 18 km/h, which is medium; above 25 is fast and below 15 is slow. RUNNING ignores
        // speedMs: below 5 min/km is fast, 5 to 6.5 inclusive is medium, and anything higher is
        // slow.
        switch (type) {
            case CYCLING:
                // 骑行：基于速度(km/h)
                float speedKmh = speedMs * 3.6f;
                if (speedKmh > 25) {
                    return cyclingSpeedColors.getOrDefault("fast", 0);
                } else if (speedKmh >= 15) {
                    return cyclingSpeedColors.getOrDefault("medium", 0);
                }
                return cyclingSpeedColors.getOrDefault("slow", 0);

            case RUNNING:
                // 跑步：基于每公里分钟数
                // 分界 5 — 6.5
                if (speedMin < 5f) {
                    return runningSpeedColors.getOrDefault("fast", 0);
                } else if (speedMin <= 6.5f) {
                    return runningSpeedColors.getOrDefault("medium", 0);
                }
                return runningSpeedColors.getOrDefault("slow", 0);
            default:
                // Any RouteType other than these two ends in this exception.
                throw new NoWhenBranchMatchedException();
        }
    }

    // 初始化画笔
    public final void initPaints() {
        // 填充画笔
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#666666"));

        // 文字画笔
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(36f);

        // 背景画笔
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
    }

    // 绘制核心逻辑（总管控）
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 无数据时直接返回
        if (routeSegments.isEmpty()) {
            // Nothing is drawn until setRouteData has produced at least one segment. The route is
            // drawn before the markers, so the icons sit on top of the line.
            return;
        }
        //绘制平滑路线
        drawSmoothRoute(canvas);

        // 绘制起点和终点标记
        drawStartEndMarkers(canvas);
    }
}
