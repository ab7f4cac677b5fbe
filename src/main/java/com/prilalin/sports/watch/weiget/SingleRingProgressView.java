/*
 * Draws a circular progress ring. It paints a full background circle with a two-color diagonal
 * gradient, then a progress arc from the top built from 5-degree segments whose colors are blended
 * between two mode colors. When progress passes the maximum, it adds a wider shadowed arc for the
 * excess. Last comes a white centre disc holding the mode's icon. mode picks the background
 * colors, the arc colors and the icon. updateProgress sets mode, progress and maximum together and
 * then redraws. setRingWidth only stores the width, and onDraw applies it to both stroke paints on
 * every frame.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.prilalin.sports.watch.R;

import unnamed.DisplayUtils;

/**
 * 自定义单层渐变进度环视图
 * 支持动态进度更新、超额进度显示、中心图标展示
 */
public final class SingleRingProgressView extends View {

    /**
     * 环形模式枚举（热量/时间/步数）
     */
    public enum RingMode {
        HEAT,   // 热量模式（红色系）
        TIME,   // 时间模式（橙色系）
        STEPS   // 步数模式（蓝色系）
    }

    // region 动态属性（参与状态计算）
    public float progress;
    /**
     * When this is zero or negative, drawProgressArc returns before drawing anything, so only the
     * background ring and the icon appear.
     */
    public float maxValue = 100f;
    public RingMode mode = RingMode.HEAT;
    /**
     * Rebuilt from the view size on every draw.
     */
    public LinearGradient ringGradient;
    // endregion

    // region 绘图相关对象
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // endregion

    // region 配置参数
    public float ringWidth = dpToPx(8);
    // endregion

    // region 渐变色常量
    public final Bitmap heatIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_consumed_calories_tt);
    public final Bitmap timeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_exercise_tt);
    public final Bitmap stepsIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_step_count_tt);

    /**
     * 热量模式 - 背景渐变色（红色系）
     * 浅粉红色(#FDD5D5) → 浅橙色(#FFE5D6)
     */
    public final int[] heatBackgroundColors = {
            Color.parseColor("#FDD5D5"),
            Color.parseColor("#FFE5D6")
    };
    /**
     * 热量模式 - 进度渐变色（红色系实色渐变）
     * 深红色(#F64027) → 亮橙色(#FF6F4D)
     * 实色效果，用于展示实际进度
     */
    public final int[] heatColors = {
            Color.parseColor("#F64027"),
            Color.parseColor("#FF6F4D")
    };

    /**
     * 热量模式 - 主色
     * 深红色(#F64027)
     */
    public final int heatColor = Color.parseColor("#F64027");

    /**
     * 时间模式 - 背景渐变色（橙色系）
     * 浅橙色(#FFEFCE) → 米黄色(#FEF5CE)
     */
    public final int[] timeBackgroundColors = {
            Color.parseColor("#FFEFCE"),
            Color.parseColor("#FEF5CE")
    };
    /**
     * 时间模式 - 进度渐变色（橙色系实色渐变）
     * 深橙色(#FF861B) → 亮橙色(#FEA932)
     * 实色效果，用于展示实际进度
     */
    public final int[] timeColors = {
            Color.parseColor("#FF861B"),
            Color.parseColor("#FEA932")
    };
    /**
     * 时间模式 - 主色
     * 深橙色(#FF861B)
     */
    public final int timeColor = Color.parseColor("#FF861B");

    /**
     * 步数模式 - 背景渐变色（蓝色系）
     * 浅蓝色(#D5E5FF) → 天蓝色(#DAF1FF)
     */
    public final int[] stepsBackgroundColors = {
            Color.parseColor("#D5E5FF"),
            Color.parseColor("#DAF1FF")
    };
    /**
     * 步数模式 - 进度渐变色（蓝色系实色渐变）
     * 深蓝色(#2775FD) → 亮蓝色(#358FFD)
     * 实色效果，用于展示实际进度
     */
    public final int[] stepsColors = {
            Color.parseColor("#2775FD"),
            Color.parseColor("#358FFD")
    };
    /**
     * 步数模式 - 主色
     * 深蓝色(#2775FD)
     */
    public final int stepsColor = Color.parseColor("#2775FD");
    // endregion

    public SingleRingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public SingleRingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleRingProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before initPaints, so the stroke widths start from the XML ring width.
        setupAttributes(attrs);
        initPaints();
    }

    /**
     * 加载XML自定义属性
     */
    private void setupAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleProgressView,
                    0,
                    0
            );

            // 获取环宽度属性，默认5dp
            ringWidth = typedArray.getDimension(
                    R.styleable.CircleProgressView_ringWidth,
                    dpToPx(5)
            );

            typedArray.recycle();
        }
    }

    /**
     * 初始化绘图画笔样式
     */
    public void initPaints() {
        // 统一样式设置
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(ringWidth); // 使用动态宽度

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(ringWidth); // 使用动态宽度

        centerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 外部API：需要在切换状态时更新下属性值
     *
     * @param newMode     环形模式（热量/时间/步数）
     * @param newProgress 当前进度值
     * @param newMax      最大目标值
     */
    public void updateProgress(@NonNull RingMode newMode, float newProgress, float newMax) {
        mode = newMode;
        progress = newProgress;
        maxValue = newMax;
        invalidate();
    }

    public RingMode getMode() {
        return mode;
    }

    /**
     * 核心绘制逻辑
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // 每次绘制前更新画笔宽度（动态宽度）
        backgroundPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeWidth(ringWidth);

        // 计算绘制区域（考虑环宽度）
        RectF bounds = new RectF(
                ringWidth / 2f,
                ringWidth / 2f,
                getWidth() - (ringWidth / 2f),
                getHeight() - (ringWidth / 2f)
        );

        // 获取模式对应的颜色数组
        int[] bgColors = switch (mode) {
            case HEAT -> heatBackgroundColors;
            case TIME -> timeBackgroundColors;
            case STEPS -> stepsBackgroundColors;
        };
        int[] progressColors = switch (mode) {
            case HEAT -> heatColors;
            case TIME -> timeColors;
            case STEPS -> stepsColors;
        };

        // 绘制步骤分解
        drawBackgroundRing(canvas, bgColors, bounds);    // 1. 绘制背景环
        drawProgressArc(canvas, progress, maxValue, progressColors, bounds);  // 2. 绘制进度
        drawCenterIcon(canvas);                           // 3. 绘制中心图标
    }

    /**
     * 绘制背景环（渐变）
     */
    public void drawBackgroundRing(Canvas canvas, int[] colors, RectF bounds) {
        // With null positions, the colors spread evenly along the diagonal from the top-left
        // corner to the bottom-right corner.
        ringGradient = new LinearGradient(
                0, 0, getWidth(), getHeight(),
                colors,
                null,
                Shader.TileMode.CLAMP
        );
        backgroundPaint.setShader(ringGradient);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
    }

    /**
     * 绘制进度弧（支持超额进度）
     */
    public void drawProgressArc(Canvas canvas, float progress, float maxValue, int[] colors, RectF bounds) {
        if (maxValue <= 0) return;

        // 计算进度角度（超额时为360度）
        float totalSweep = progress > maxValue ?
                360f :
                (progress / maxValue) * 360f;

        // 72 segments cover the whole circle at 5 degrees each, starting from the top (-90
        // degrees).
        final int segmentCount = 360 / 5; // 每5度一个渐变片段

        for (int i = 0; i < segmentCount; i++) {
            // 计算当前片段角度
            float segmentStart = -90f + i * 5f;
            // The last segment is partial. For example, a 92-degree sweep draws segments 0 to 17
            // at 5 degrees each, segment 18 at 2 degrees, and segment 19 comes out negative and
            // ends the loop.
            float segmentAngle = Math.min(5f, totalSweep - i * 5f);

            if (segmentAngle <= 0) break;

            // 计算渐变颜色比例
            float segmentPosition = (segmentStart + segmentAngle / 2 + 90f) / 360f;
            float progressRatio = progress / maxValue;

            // 当进度未超额且当前角度未超过进度时，或进度超额时
            if (segmentPosition <= progressRatio || progress > maxValue) {
                // Below the maximum, dividing by the progress ratio stretches the full color range
                // over the drawn arc. For example, at 50 of 100, the segment at position 0.25 gets
                // factor 0.5. Above the maximum, the range spans the whole circle.
                float colorFactor = progress > maxValue ?
                        segmentPosition :  // 超额进度按完整颜色范围计算
                        segmentPosition / progressRatio; // 正常进度按比例计算

                // 颜色插值计算
                int interpolatedColor = blendColors(
                        colors[0],
                        colors[1],
                        DisplayUtils.clamp(colorFactor, 0f, 1f)
                );

                // 绘制进度段
                progressPaint.setShader(null);
                progressPaint.setColor(interpolatedColor);
                canvas.drawArc(bounds, segmentStart, segmentAngle, false, progressPaint);
            }
        }

        // 绘制超额部分
        if (progress > maxValue) {
            // The result is the excess beyond full turns. For example, 150 of 100 gives 540 % 360
            // = 180 degrees, while an exact multiple such as 200 of 100 gives 0 and draws nothing.
            float overflowAngle = 360 * (progress / maxValue) % 360f;
            drawOverflowArc(canvas, overflowAngle, bounds, colors);
        }
    }

    /**
     * 绘制超额进度（第二层描边）
     */
    public void drawOverflowArc(Canvas canvas, float angle, RectF bounds, int[] colors) {
        canvas.save();

        // A copy is used so that the extra width and the shadow do not stay on progressPaint for
        // later draws.
        Paint overflowPaint = new Paint(progressPaint);
        overflowPaint.setStyle(Paint.Style.STROKE);
        // Half a dp wider than the ring so it fully covers the arc underneath.
        overflowPaint.setStrokeWidth(ringWidth + dpToPx(0.5f));
        overflowPaint.setColor(colors[1]);
        overflowPaint.setAntiAlias(true);
        overflowPaint.setShadowLayer(dpToPx(2), 0, 0, Color.argb(80, 0, 0, 0));

        canvas.drawArc(
                bounds,
                -90,
                angle,
                false,
                overflowPaint
        );

        canvas.restore();
    }

    /**
     * 绘制中心图标
     */
    public void drawCenterIcon(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The disc radius is twice the ring width, so it grows and shrinks with setRingWidth.
        float radius = (ringWidth * 2); // 中心圆与环保持视觉比例

        Bitmap icon = switch (mode) {
            case HEAT -> heatIcon;
            case TIME -> timeIcon;
            case STEPS -> stepsIcon;
        };

        // 绘制白色背景圆
        centerPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawCircle(centerX, centerY, radius, centerPaint);

        if (icon != null) {
            // 图标尺寸为圆半径的95%
            float scale = 0.95f;
            // iconSize is a half-width, so the icon square is 1.9 times the radius across, and its
            // corners extend past the white disc.
            float iconSize = radius * scale;
            RectF iconBounds = new RectF(
                    centerX - iconSize,
                    centerY - iconSize,
                    centerX + iconSize,
                    centerY + iconSize
            );
            // A null source rect scales the whole bitmap into iconBounds.
            canvas.drawBitmap(icon, null, iconBounds, null);
        }
    }

    /**
     * 颜色插值计算
     */
    public int blendColors(int color1, int color2, float ratio) {
        // A ratio of 0 returns color1 and a ratio of 1 returns color2.
        return ColorUtils.blendARGB(color1, color2, ratio);
    }

    // region 工具方法
    public float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
    // endregion

    /**
     * 动态设置环宽度API
     *
     * @param width 环宽度（单位：px）
     */
    public void setRingWidth(float width) {
        // The width is taken as pixels with no dp conversion, unlike the defaults.
        ringWidth = width;
        invalidate(); // 触发重新绘制
    }
}
