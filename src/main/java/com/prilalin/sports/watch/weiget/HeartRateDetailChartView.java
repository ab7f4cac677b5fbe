/*
 * Draws a heart-rate range chart where each dataList entry is a Pair of a low (first) and high
 * (second) value, shown as a rounded vertical bar with a red gradient between them. onDraw first
 * runs drawYAxisLabels, which sets textWidth. Every chart method then uses textWidth as the left
 * edge of the plot. onDraw then picks a layout by chartMode: 1 is 24 bars, 2 is seven weekday
 * bars, 3 is one bar per item, and 4 is twelve bars. Values are scaled so that 20 sits on the
 * bottom axis line and maxValue at the top of the plot area, with the last text row kept for x
 * labels. setData changes mode, scale and data together and then redraws.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.prilalin.sports.watch.kt.ChartsKtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import unnamed.DensityUtils;
import unnamed.Logger2;

public final class HeartRateDetailChartView extends View {
    /**
     * Selects the layout in onDraw: 1 day, 2 week, 3 month, 4 year. Any other value draws only the
     * y axis and grid.
     */
    public int chartMode = 4;
    public int margin = DensityUtils.dpToPx(5);
    public int columnGap = 2;
    public final float barRadius;
    public int topPadding = DensityUtils.dpToPx(4);
    /**
     * Top of the value scale, also passed to generateArrayUpTo for the y labels; bars map values
     * through maxValue - 20, so the scale spans a range only when maxValue is above 20.
     */
    public int maxValue;
    public int barMinWidth;

    public final Paint barPaint;
    public final Paint textPaint;
    public final Paint gridPaint;
    /**
     * Pairs of numbers, first the low and second the high end of each bar; day, week and year read
     * it by index, so onDraw checks the length they need first.
     */
    public List dataList;
    /**
     * Optional x-axis labels used only by drawDayChart; when null or empty it falls back to three
     * generated hour labels.
     */
    public List labelList;
    /**
     * Width of the highest y-axis label, rewritten by drawYAxisLabels on each draw and used as the
     * left inset of the plot area, so it must be set before any chart method runs.
     */
    public float textWidth;

    public HeartRateDetailChartView(Context context) {
        this(context, null, 0);
    }

    public HeartRateDetailChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Draws two values in [50, maxValue) and returns them lower first, as a (min, max) pair shaped
     * like the dataList entries; Kotlin's nextInt throws IllegalArgumentException unless maxValue
     * is above 50.
     */
    private final Pair<Integer, Integer> getRandomMinMax() {
        Random.Default random = Random.Default;
        int first = random.nextInt(50, this.maxValue);
        int second = random.nextInt(50, this.maxValue);
        return first < second ? new Pair<>(first, second) : new Pair<>(second, first);
    }

    /**
     * Draws the axis line, x labels and 24 bars; onDraw calls it only when dataList has exactly 24
     * entries, so data.get(i) stays in range.
     */
    public final void drawDayChart(Canvas canvas) {
        canvas.drawLine((float) (this.margin + this.textWidth), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)),
                (float) (this.getWidth() - this.margin), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)), this.textPaint);
        List labels = this.labelList;
        if (labels == null || labels.isEmpty()) {
            int labelCount = 3;
            float labelAreaWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
            // Three labels split the axis into two steps: on a 400 px axis they land at 0, 200 and
            // 400 px from its left end.
            float labelStep = labelAreaWidth / (float) (labelCount - 1);
            float startX = (float) this.margin + this.textWidth;

            for (int i = 0; i < labelCount; ++i) {
                String label = ChartsKtKt.hourLabel(i);
                float labelWidth = this.textPaint.measureText(label);
                float x = startX + (float) i * labelStep;
                float halfWidth = labelWidth / 2.0F;
                float shift;
                // Each label is anchored inside the axis: the first starts at its point, the
                // middle one is centred on it, and the last ends on it, so no text runs past
                // either end.
                if (i != 1) {
                    shift = i == 2 ? labelWidth : 0.0F;
                } else {
                    shift = halfWidth;
                }

                x -= shift;
                canvas.drawText(label, x, (float) (this.getHeight() - this.margin), this.textPaint);
            }
        } else {
            float labelAreaWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
            int index = 0;

            for (Iterator iterator = labels.iterator(); iterator.hasNext(); ++index) {
                String label = (String) iterator.next();
                float labelWidth = this.textPaint.measureText(label);
                // Labels step by the whole axis width, so index 0 starts at the left end and index
                // 1, moved left by its own width, ends at the right end.
                float x = (float) this.margin + this.textWidth + (float) index * labelAreaWidth;
                if (index != 0) {
                    x -= labelWidth;
                }

                canvas.drawText(label, x, (float) (this.getHeight() - this.margin), this.textPaint);
            }
        }

        float axisWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
        float axisHeight = (float) (this.getHeight() - this.margin * 2) - this.measureTextHeight(this.textPaint);
        // Pixels per unit of value over the range 20..maxValue; with axisHeight 300 and maxValue
        // 170 this is 2.
        float unitHeight = axisHeight / (float) (this.maxValue - 20);
        int barCount = 24;
        // bars and gaps alternate, with one extra gap at the end
        float barWidth = axisWidth / (float) (barCount * 2 + 1);
        float barX = (float) this.margin + this.textWidth + barWidth;

        for (int i = 0; i < barCount; ++i) {
            List data = this.dataList;
            if (data != null) {
                Pair item = (Pair) data.get(i);
                // Both ends are measured up from the axis line as (value - 20) * unitHeight: with
                // unitHeight 2, a pair (60, 120) spans 80 px to 200 px above the axis.
                float baseline = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint);
                float maxHeight = ((Number) item.getSecond()).floatValue() * unitHeight;
                float offset = 20 * unitHeight;
                float top = baseline - (maxHeight - offset); // 最大值 ----------------------------------------------------------------------
                float bottom = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (((Number) item.getFirst()).floatValue() * unitHeight - offset); // 最小值 ----------------------------------------------------------------------
                RectF rect = new RectF(barX, top, barX + barWidth, bottom);
                // The shader is rebuilt for each bar so its gradient spans this bar's own top and
                // bottom before the fill.
                this.setBarGradient(barX, top, bottom);
                float radius = this.barRadius;
                canvas.drawRoundRect(rect, radius, radius, this.barPaint);
                // Bar i starts at (2i + 1) bar widths; bar 23 ends at 48, leaving the last of the
                // 49 slots as a trailing gap.
                barX += 2 * barWidth;
            }
        }

    }

    /**
     * Draws the y-axis numbers and dashed grid lines and, as a side effect, sets textWidth from
     * the last generated value, which is why onDraw calls it first. Labels are spread evenly over
     * the plot height whatever their values: the first sits on the axis line and the last at the
     * top.
     */
    public final void drawYAxisLabels(Canvas canvas) {
        int max = this.maxValue;
        List values = ChartsKtKt.generateArrayUpTo(max, 20);
        int topValue = ((Number) CollectionsKt.last(values)).intValue();
        this.textWidth = ChartsKtKt.textWidth(this.textPaint, String.valueOf(topValue));
        if (!values.isEmpty()) {
            float axisHeight = (float) (this.getHeight() - this.margin * 2) - this.measureTextHeight(this.textPaint);
            int intervals = values.size() - 1;
            // With five values there are four gaps, each a quarter of the plot height.
            float stepHeight = axisHeight / (float) intervals;
            int i = 0;

            for (int size = values.size(); i < size; ++i) {
                String label = String.valueOf(((Number) values.get(i)).intValue());
                // The text baseline sits a quarter text row below its grid line (one row down, a
                // quarter back up), so the digits straddle the line.
                canvas.drawText(label, (float) this.margin, (float) (this.getHeight() - this.margin) - (float) i * stepHeight - this.measureTextHeight(this.textPaint) + this.measureTextHeight(this.textPaint) / 4, this.textPaint);
                // Index 0 gets no dashed line because the chart methods draw the solid axis line
                // at that height.
                if (i != 0) {
                    float startX = (float) (this.margin + this.textWidth);
                    float startY = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (float) i * stepHeight;
                    float stopX = (float) (this.getWidth() - this.margin);
                    float stopY = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (float) i * stepHeight;
                    canvas.drawLine(startX, startY, stopX, stopY, this.gridPaint);
                }
            }
        }

    }

    /**
     * Draws one bar per dataList item of any length; onDraw calls it without a size check. With
     * null or empty data only the axis line and seven labels are drawn, spaced as for 31 bars.
     */
    public final void drawMonthChart(Canvas canvas) {
        canvas.drawLine((float) (this.margin + this.textWidth), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)),
                (float) (this.getWidth() - this.margin), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)), this.textPaint);
        float axisWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
        float axisHeight = (float) (this.getHeight() - this.margin * 2) - this.measureTextHeight(this.textPaint);
        List data = this.dataList;
        int size;
        if (data != null) {
            size = data.size();
        } else {
            size = 0;
        }

        // Slots alternate bar and gap with a trailing gap: 30 items give 61 slots, and no items
        // fall back to 63, the layout for 31 bars.
        float slotCount = (1 + (float) (size != 0 ? size * 2 : 62));
        float barWidth = axisWidth / slotCount;
        float x = (float) this.margin + this.textWidth + barWidth;
        int labelCount = 7;

        int i;
        // Labels advance ten slot widths, which is five bars, so label i starts at bar 5 * i; for
        // example, labels 0 to 5 sit over bars 0, 5, 10, 15, 20 and 25.
        for (i = 0; i < labelCount; ++i) {
            String label = ChartsKtKt.minuteStepLabel(i);
            this.textPaint.measureText(label);
            // With no data the last label sits over bar 30. When data is present, it shows the
            // item count instead of the seventh step label and sits over the last bar.
            if (i == 6) {
                Collection current = this.dataList;
                if (!(current == null || current.isEmpty())) {
                    List list = this.dataList;
                    label = String.valueOf(list != null ? list.size() : null);
                    x = (float) this.margin + this.textWidth + barWidth + 2 * (float) (current.size() - 1) * barWidth;
                }
            }

            canvas.drawText(label, x, (float) (this.getHeight() - this.margin), this.textPaint);
            x += 10 * barWidth;
        }

        // Bars use the same value scale as the other modes, so value 20 lands on the axis line.
        float unitHeight = axisHeight / (float) (this.maxValue - 20);
        x = (float) this.margin + this.textWidth + barWidth;

        List bars = this.dataList;
        if (bars != null) {
            i = 0;

            for (int count = bars.size(); i < count; ++i) {
                Pair item = (Pair) bars.get(i);
                float baseline = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint);
                float maxHeight = ((Number) item.getSecond()).floatValue() * unitHeight;
                float offset = 20 * unitHeight;
                float top = baseline - (maxHeight - offset);
                float bottom = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (((Number) item.getFirst()).floatValue() * unitHeight - offset);
                RectF rect = new RectF(x, top, x + barWidth, bottom);
                this.setBarGradient(x, top, bottom);
                float radius = this.barRadius;
                canvas.drawRoundRect(rect, radius, radius, this.barPaint);
                x += 2 * barWidth;
            }
        }

    }

    /**
     * Draws seven weekday labels and seven 6 dp bars; onDraw calls it only when dataList has
     * exactly 7 entries.
     */
    public final void drawWeekChart(Canvas canvas) {
        canvas.drawLine((float) (this.margin + this.textWidth), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)),
                (float) (this.getWidth() - this.margin), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)), this.textPaint);
        float axisWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
        float axisHeight = (float) (this.getHeight() - this.margin * 2) - this.measureTextHeight(this.textPaint);
        // Seven bar slots plus eight gaps make 15 equal widths; label and bar i start at width 2i
        // + 1.
        float slotWidth = axisWidth / 15;
        float x = (float) this.margin + this.textWidth + slotWidth;

        for (int i = 0; i < 7; ++i) {
            String label = ChartsKtKt.weekdayName(i);
            canvas.drawText(label, x, (float) (this.getHeight() - this.margin), this.textPaint);
            x += 2 * slotWidth;
        }

        float unitHeight = axisHeight / (float) (this.maxValue - 20);
        x = (float) this.margin + this.textWidth + slotWidth;
        List data = this.dataList;

        if (data != null) {
            for (int i = 0; i < 7; ++i) {
                Pair item = (Pair) data.get(i);
                float baseline = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint);
                float maxHeight = ((Number) item.getSecond()).floatValue() * unitHeight;
                float offset = 20 * unitHeight;
                float top = baseline - (maxHeight - offset);
                float bottom = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (((Number) item.getFirst()).floatValue() * unitHeight - offset);
                // Bars have a fixed 6 dp width and are shifted right by a quarter of the width of
                // a two-character weekday name, so they start inside the label's span instead of
                // at its left edge.
                RectF rect = new RectF(x + ChartsKtKt.textWidth(this.textPaint, "周日") / 4, top, x + (float) DensityUtils.dpToPx(6) + ChartsKtKt.textWidth(this.textPaint, "周日") / 4, bottom);
                // The unshifted x does not change the colour: the gradient is vertical, so colour
                // depends only on y.
                this.setBarGradient(x, top, bottom);
                float radius = this.barRadius;
                canvas.drawRoundRect(rect, radius, radius, this.barPaint);
                x += 2 * slotWidth;
            }
        }

    }

    /**
     * Draws twelve labels and twelve 6 dp bars on 25 equal widths (12 slots plus 13 gaps), each
     * bar starting where its label starts; onDraw calls it only when dataList has exactly 12
     * entries.
     */
    public final void drawYearChart(Canvas canvas) {
        canvas.drawLine((float) (this.margin + this.textWidth), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)),
                (float) (this.getWidth() - this.margin), (float) (this.getHeight() - this.margin - this.measureTextHeight(this.textPaint)), this.textPaint);
        float axisWidth = (float) (this.getWidth() - this.margin * 2) - this.textWidth;
        float axisHeight = (float) (this.getHeight() - this.margin * 2) - this.measureTextHeight(this.textPaint);
        float slotWidth = axisWidth / 25;
        float x = (float) this.margin + this.textWidth + slotWidth;

        int i;
        for (i = 0; i < 12; ++i) {
            String label = ChartsKtKt.hour12Label(i);
            canvas.drawText(label, x, (float) (this.getHeight() - this.margin), this.textPaint);
            x += 2 * slotWidth;
        }

        float unitHeight = axisHeight / (float) (this.maxValue - 20);
        x = (float) this.margin + this.textWidth + slotWidth;
        List data = this.dataList;
        if (data != null) {
            for (i = 0; i < 12; ++i) {
                Pair item = (Pair) data.get(i);
                float baseline = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint);
                float maxHeight = ((Number) item.getSecond()).floatValue() * unitHeight;
                float offset = 20 * unitHeight;
                float top = baseline - (maxHeight - offset);
                float bottom = (float) (this.getHeight() - this.margin) - this.measureTextHeight(this.textPaint) - (((Number) item.getFirst()).floatValue() * unitHeight - offset);
                RectF rect = new RectF(x, top, x + (float) DensityUtils.dpToPx(6), bottom);
                this.setBarGradient(x, top, bottom);
                float radius = this.barRadius;
                canvas.drawRoundRect(rect, radius, radius, this.barPaint);
                x += 2 * slotWidth;
            }
        }

    }

    /**
     * Full line height of the paint's font, used as the height of the text row kept under the axis
     * line.
     */
    public final float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
    }

    /**
     * Replaces mode, scale and data together and schedules a redraw; the list is held by
     * reference, so later changes to it show on the next draw.
     */
    public final void setData(int mode, int max, List list) {
        this.chartMode = mode;
        this.maxValue = max;
        this.dataList = list;
        this.invalidate();
    }

    /**
     * Sets the day-chart labels and returns this for chaining; it does not invalidate, so the
     * labels appear on the next redraw, such as the one setData triggers.
     */
    public final HeartRateDetailChartView setLabels(List words) {
        this.labelList = words;
        return this;
    }

    /**
     * Builds a new vertical gradient and installs it on barPaint, replacing its plain red colour;
     * stops at 0.1 and 1.0 with CLAMP keep the first colour over the top tenth of the bar.
     */
    public final void setBarGradient(float left, float top, float bottom) {
        LinearGradient gradient = new LinearGradient(left, top, left, bottom, new int[]{Color.parseColor("#FD6C6C"), Color.parseColor("#F52828")}, new float[]{0.1F, 1.0F}, Shader.TileMode.CLAMP);
        this.barPaint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The y axis goes first because it sets textWidth, which the chart methods below add to
        // every x position.
        this.drawYAxisLabels(canvas);
        Integer size;
        switch (this.chartMode) {
            case 1:
                List dayData = this.dataList;
                // The day chart needs exactly 24 entries; otherwise the length, or null, is logged
                // and only the y axis is shown.
                if (!(dayData != null && dayData.size() == 24)) {
                    StringBuilder dayMessage = (new StringBuilder()).append("watch 日表长度");
                    List dayList = this.dataList;
                    if (dayList != null) {
                        size = dayList.size();
                    } else {
                        size = null;
                    }

                    Logger2.d(dayMessage.append(size).append("与实际24不符").toString());
                } else {
                    this.drawDayChart(canvas);
                }
                break;
            case 2:
                List weekData = this.dataList;
                // Week needs 7 entries and year needs 12, handled the same way as day.
                if (!(weekData != null && weekData.size() == 7)) {
                    StringBuilder weekMessage = (new StringBuilder()).append("watch 周表长度");
                    List weekList = this.dataList;
                    if (weekList != null) {
                        size = weekList.size();
                    } else {
                        size = null;
                    }

                    Logger2.d(weekMessage.append(size).append("与实际7不符").toString());
                } else {
                    this.drawWeekChart(canvas);
                }
                break;
            case 3:
                // Month accepts any length, including null, so it is drawn without a check.
                this.drawMonthChart(canvas);
                break;
            case 4:
                List yearData = this.dataList;
                if (yearData == null || yearData.size() != 12) {
                    StringBuilder yearMessage = (new StringBuilder()).append("年表长度");
                    List yearList = this.dataList;
                    Logger2.d(yearMessage.append(yearList != null ? yearList.size() : null).append("与实际12不符").toString());
                } else {
                    this.drawYearChart(canvas);
                }
        }

    }

    /**
     * Sets defaults and builds the three paints: barPaint fills bars, textPaint draws labels and
     * the solid axis line, and gridPaint draws dashed grid lines of 5 px on and 2 px off.
     */
    public HeartRateDetailChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.barRadius = 10.0F;
        this.maxValue = 100;
        this.barMinWidth = 4;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);
        this.barPaint = fillPaint;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setStrokeWidth(0.5F);
        // Text size is in raw pixels, not scaled by screen density.
        labelPaint.setTextSize(24.0F);
        this.textPaint = labelPaint;
        Paint dashPaint = new Paint();
        dashPaint.setColor(Color.parseColor("#eeeeee"));
        dashPaint.setStrokeWidth(0.5F);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 2.0F}, 0.0F));
        this.gridPaint = dashPaint;
    }
}
