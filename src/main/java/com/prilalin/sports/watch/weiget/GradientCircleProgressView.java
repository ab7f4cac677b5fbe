/*
 * Draws three concentric progress rings, outermost first. Each ring is a full gradient track,
 * covered by up to 72 five-degree segments that start at twelve o'clock and shade from the first
 * to the second arc color across the filled part. Callers set maxima and values through
 * setValuesT, or through setValuesDefault with a mask, and each call invalidates so onDraw
 * repaints from the current fields. onDraw derives each ring's bounds from ringWidth and
 * ringSpacing and hands values, maxima and colors to drawSegmentedArc. That method calls
 * drawGradientTrack, blendColor and, for values above the maximum, drawShadowedArc. Optional icons
 * mark each ring's starting point.
 */
package com.prilalin.sports.watch.weiget;

import android.animation.ValueAnimator;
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
import androidx.core.graphics.ColorUtils;

import com.prilalin.sports.watch.R;

import unnamed.DisplayUtils;

public final class GradientCircleProgressView extends View {
    /**
     * Every drawSegmentedArc call overwrites this, so after onDraw it holds the innermost ring's
     * value.
     */
    public float currentValue;
    public ValueAnimator animator;
    /**
     * Rebuilt on every drawGradientTrack call, so it holds the shader of the last track drawn.
     */
    public LinearGradient gradientShader;

    public float primaryValue;
    public float secondaryValue;

    public float tertiaryValue;


    /**
     * Stroke paint for the background tracks; its shader is replaced for each ring.
     */
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke paint for the progress segments; each segment clears the shader and sets a plain
     * color.
     */
    public final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill paint for the icon backgrounds; its color is set again before each icon.
     */
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 环的最大值 值
    public float primaryMax = 100f;
    public float secondaryMax = 100f;
    public float tertiaryMax = 100f;

    // 环与环的间距
    public float ringSpacing = 8f;

    // 圆环的宽度
    public float ringWidth = dpToPx(12f);

    // 各环起点处的 icon
    public Bitmap heatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_consumed_calories);
    public Bitmap timeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_exercise);
    public Bitmap stepsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_step_count);

    // 是否显示 icon
    public boolean showBitmap = true;

    /**
     * Two colors per ring for the background track, spread evenly along the diagonal
     * LinearGradient in drawGradientTrack.
     */
    public int[] primaryTrackColors = {
            Color.parseColor("#FDD5D5"),
            Color.parseColor("#FFE5D6")
    };
    public int[] secondaryTrackColors = {
            Color.parseColor("#FFEFCE"),
            Color.parseColor("#FEF5CE")
    };
    public int[] tertiaryTrackColors = {
            Color.parseColor("#D5E5FF"),
            Color.parseColor("#DAF1FF")
    };

    /**
     * Index 0 colors the start of the fill and index 1 its end; index 1 also colors the overflow
     * arc in drawShadowedArc.
     */
    public int[] primaryArcColors = {
            Color.parseColor("#F64027"),
            Color.parseColor("#FF6F4D")
    };

    public int[] secondaryArcColors = {
            Color.parseColor("#FF861B"),
            Color.parseColor("#FEA932")
    };
    public int[] tertiaryArcColors = {
            Color.parseColor("#2775FD"),
            Color.parseColor("#358FFD")
    };

    public GradientCircleProgressView(Context context) {
        this(context, null);
    }

    public GradientCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initPaints runs before setupAttributes, so the paints first get the default ringWidth;
        // onDraw sets the stroke width again, so a ringWidth read from XML still takes effect.
        initPaints();
        setupAttributes(attrs);
    }

    private void setupAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the CircleProgressView styleable; an attribute missing from the XML falls back
            // to 12dp and true, and a null AttributeSet keeps the field defaults.
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleProgressView,
                    0, 0
            );

            ringWidth = a.getDimension(R.styleable.CircleProgressView_ringWidth, dpToPx(12));
            showBitmap = a.getBoolean(R.styleable.CircleProgressView_showBitmap, true);
            a.recycle();

        }
    }

    // 按位掩码为省略的参数填入默认值
    public static void setValuesDefault (
            GradientCircleProgressView view,
            boolean showBitmap,
            int primaryHeart, int secondaryHeart, int tertiaryHeart,
            int primarySport, int secondarySport, int tertiarySport,
            int mask, Object marker) {

        // Each mask bit replaces one argument: bit 0x1 forces showBitmap to true, and bits 0x2 to
        // 0x40 zero the six ints in order. The first three ints fill setValuesT's max slots and
        // the last three its value slots, so mask 0x12 zeroes the first max and the first value.
        view.setValuesT(
                (mask & 1) != 0 ? true : showBitmap,
                (mask & 2) != 0 ? 0 : primaryHeart,
                (mask & 4) != 0 ? 0 : secondaryHeart,
                (mask & 8) != 0 ? 0 : tertiaryHeart,
                (mask & 0x10) != 0 ? 0 : primarySport,
                (mask & 0x20) != 0 ? 0 : secondarySport,
                (mask & 0x40) == 0 ? tertiarySport : 0);

    }

    /**
     * Stores the maxima and values of all three rings and schedules a redraw. No range check is
     * applied, so a value above its max takes the overflow path in drawSegmentedArc.
     */
    public void setValuesT(
            boolean showBitmap,
            int primaryMax, int secondaryMax, int tertiaryMax,
            int primaryValue, int secondaryValue, int tertiaryValue) {
        this.showBitmap = showBitmap;

        this.primaryValue = primaryValue;
        this.primaryMax = primaryMax;

        this.secondaryValue = secondaryValue;
        this.secondaryMax = secondaryMax;

        this.tertiaryValue = tertiaryValue;
        this.tertiaryMax = tertiaryMax;

        // invalidate only schedules onDraw, and the fields are read at draw time.
        invalidate();
    }

    /**
     * Round caps extend each segment by half the stroke width at both ends, so neighbouring
     * five-degree pieces overlap and read as one arc.
     */
    public final void initPaints() {
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientPaint.setStrokeWidth(ringWidth);

        segmentPaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);
        segmentPaint.setStrokeWidth(ringWidth);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#FF6B6B"));
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        gradientPaint.setStrokeWidth(ringWidth);
        segmentPaint.setStrokeWidth(ringWidth);

        // Strokes are centered on the oval, so an inset of half the width keeps the outer ring
        // inside the view. Each inner ring moves in by a further ringWidth plus ringSpacing, which
        // is in pixels. With ringWidth 36 and spacing 8 the rects are inset 18, 62 and 106 px.
        float base = ringWidth / 2;

        drawSegmentedArc(canvas, primaryValue, primaryMax, primaryTrackColors, primaryArcColors, new RectF(base, base, getWidth() - base, getHeight() - base));
        drawSegmentedArc(canvas, secondaryValue,  secondaryMax, secondaryTrackColors, secondaryArcColors,
                new RectF(ringWidth + base + ringSpacing, ringWidth + base + ringSpacing, getWidth() - ringWidth - base -ringSpacing, getHeight() - ringWidth - base -ringSpacing));
        drawSegmentedArc(canvas, tertiaryValue,  tertiaryMax, tertiaryTrackColors, tertiaryArcColors,
                new RectF(ringWidth * 2 + base + ringSpacing * 2, ringWidth * 2 + base + ringSpacing * 2, getWidth() - ringWidth * 2 - base - ringSpacing * 2, getHeight() - ringWidth * 2 - base - ringSpacing * 2));

        // Icons are centered horizontally on each ring's centerline at the top, where the arcs
        // start at -90 degrees. They are drawn after all rings so they sit on top, with radius
        // ringWidth/2 so each dot is as wide as its ring.
        if (showBitmap) {
            drawIconCircle(canvas, heatBitmap, getWidth() / 2f, base, ringWidth / 2, Color.parseColor("#F64027"));
            drawIconCircle(canvas, timeBitmap, getWidth() / 2f, base + ringWidth + ringSpacing, ringWidth / 2, Color.parseColor("#FF861B"));
            drawIconCircle(canvas, stepsBitmap, getWidth() / 2f, base + ringWidth * 2 + ringSpacing * 2, ringWidth / 2, Color.parseColor("#2775FD"));
        }

    }

    public final void drawIconCircle(Canvas canvas, Bitmap bitmap, float centerX, float centerY, float iconSize, int bgColor) {
        // 绘制背景圆
        dotPaint.setColor(bgColor);
        canvas.drawCircle(centerX, centerY, iconSize, dotPaint);

        // 绘制图标
        if (bitmap != null) {
            // A null source rect draws the whole bitmap scaled into the square from
            // createBoundsRect.
            canvas.drawBitmap(bitmap, null, createBoundsRect(centerX, centerY, iconSize), null);
        }
    }



    /**
     * Turns value/max into a sweep capped at 360 degrees and draws it as consecutive five-degree
     * pieces, each colored by its midpoint's share of the fill. Example: value 30, max 100 gives
     * 108 degrees, drawn as 21 full segments and a 3-degree piece; i=22 gets -2 and breaks. The
     * first midpoint, 2.5/360, rescales by 1/0.3 to about 0.023, and the last, 106.5/360, to about
     * 0.986.
     */
    public final void drawSegmentedArc(Canvas canvas, float currentValue, float maxValue, int[] colors, int[] arcsColors, RectF rect) {
        this.currentValue = currentValue;

        // 绘制底部渐变轨道
        drawGradientTrack(canvas,  colors,  rect);

        // 绘制分段圆弧
        float totalSweepAngle = currentValue > maxValue ? 360f : 360 * (currentValue / maxValue); // 总角度

        int segmentCount = 72;
        float segmentAngle = 5f;

        for (int i = 0; i < segmentCount; i++) {
            float startAngle = -90f + (i * segmentAngle);
            // The last piece is trimmed to what remains of the total sweep; 72 segments of 5
            // degrees cover exactly 360.
            float sweep = Math.min(segmentAngle, totalSweepAngle - (i * segmentAngle));

            // With max 0 and value 0 the ratio is NaN, so sweep is NaN and this test is false.
            // Every segment then fails the color test below, and nothing is drawn.
            if (sweep <= 0) break;

            // 计算颜色
            float midAngle = startAngle + sweep / 2;
            float normalizedAngle = (midAngle + 90f) / 360f;


            if (normalizedAngle <= (currentValue / maxValue) || currentValue > maxValue) {
                if (!(currentValue > maxValue)) {
                    // Rescales the midpoint's position to 0..1 of the filled part, so the full
                    // color range spans the fill at any length. On overflow the fill is the whole
                    // circle and the position is used as is; the clamp bounds rounding.
                    normalizedAngle = normalizedAngle / (currentValue / maxValue);
                }
                int segmentColor = blendColor(arcsColors[0], arcsColors[1], DisplayUtils.clamp(normalizedAngle, 0, 1));


                segmentPaint.setShader(null);
                segmentPaint.setColor(segmentColor);

                canvas.drawArc(rect, startAngle, sweep, false, segmentPaint);
            }
        }

        // On overflow the base ring is already full, and the remainder past whole turns is drawn
        // over it from twelve o'clock. 150 of 100 gives 540 % 360 = 180 degrees, while exactly 200
        // of 100 gives 0 and no visible extra arc.
        if (currentValue > maxValue) {
            // 计算最后一段的扫描角度（确保总角度不超过360度）
            float lastSegmentSweep = 360 * (currentValue / maxValue) % 360; // 取余数确保不超过360度

            // 绘制最后一段圆弧
            drawShadowedArc(canvas, lastSegmentSweep, rect, arcsColors);
        }
    }

    // 绘制阴影圆弧
    public final void drawShadowedArc(Canvas canvas, float sweepAngle, RectF rect, int[] arcsColors) {
        // 保存Canvas状态以便恢复
        canvas.save();

        // 创建专用Paint实例（避免修改全局画笔）
        Paint shadowPaint = new Paint(segmentPaint);
        shadowPaint.setStyle(Paint.Style.STROKE);
        // The overflow arc is drawn 0.5dp wider than the segments beneath it.
        shadowPaint.setStrokeWidth(ringWidth + dpToPx(0.5F)); // 加粗0.5dp

        int shadowColor = arcsColors[1];
        // 设置圆弧颜色
        shadowPaint.setColor(shadowColor);
        shadowPaint.setAntiAlias(true);  // 开启抗锯齿

        // 创建阴影效果
        shadowPaint.setShadowLayer(
                dpToPx(2f),  // 阴影模糊半径
                0f,                     // X轴偏移
                0f,                     // Y轴偏移
                Color.argb(80, 0, 0, 0) // 阴影颜色（半透明黑色）
        );

        // 绘制最后一段圆弧（包含阴影）
        canvas.drawArc(
                rect,
                -90,  // 起始角度
                sweepAngle,  // 扫描角度
                false,  // 不填充区域
                shadowPaint
        );

        // Pairs with the save at the top of this method.
        canvas.restore();
    }


    // 绘制底部渐变轨道
    public final void drawGradientTrack(Canvas canvas,  int[] colors, RectF rect) {
        // The gradient runs diagonally across the whole view, top-left to bottom-right, not along
        // the arc, so each track's shading depends on its position in the view. The null positions
        // array spaces the colors evenly.
        gradientShader = new LinearGradient(
                0, 0, getWidth(), getHeight(),
                colors,
                null, // 使用均匀分布
                Shader.TileMode.CLAMP
        );

        gradientPaint.setShader(gradientShader);
        // A full 360-degree stroke, so the 0-degree start leaves no visible gap.
        canvas.drawArc(rect, 0, 360f, false, gradientPaint);
    }

    // 颜色渐变混合方法
    public final int blendColor(int color1, int color2, float ratio) {
        // Ratio 0 gives color1, 1 gives color2, and values in between interpolate each ARGB
        // channel linearly.
        return ColorUtils.blendARGB(color1, color2, ratio);
    }



    public final float dpToPx(float dp) {
        // At density 3, 12dp becomes 36 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    public final RectF createBoundsRect(float centerX, float centerY, float size) {
        // Half the side is 95% of the radius; with ringWidth 36 the icon radius is 18, so the
        // bitmap fills a 34.2 px square inside the 36 px dot.
        float half = size * 0.95f;
        return new RectF(centerX - half, centerY - half, centerX + half, centerY + half);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator if one was assigned, so it does not keep running after the view
        // leaves the window.
        if (animator != null) animator.cancel();
    }

}
