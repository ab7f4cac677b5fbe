/*
 * Setters just store data and invalidate; onDraw lays everything out each frame, deriving the plot
 * box from the text size and the widest y label before drawing grid, labels, fill and line.
 * setData keeps maxValue at least 1, so onDraw's scaling never divides by zero.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Smooth line chart with a gradient fill below the curve: y labels on the left from the bottom
 * up, bottom labels spread evenly, each value drawn at value / maxValue of the plot height.
 */
public class SleepCurveGraphView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private ArrayList<String> yLabels = new ArrayList<>();
    private ArrayList<String> bottomLabels = new ArrayList<>();
    private ArrayList<? extends Number> values = new ArrayList<>();
    private int maxValue = 1;
    private int[] fillColors = {Color.parseColor("#260D62FF"), Color.parseColor("#000D62FF")};

    public SleepCurveGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#0D62FF"));
    }

    public SleepCurveGraphView setYLabels(ArrayList<String> labels) {
        yLabels = labels;
        invalidate();
        return this;
    }

    public SleepCurveGraphView setBottomLabels(ArrayList<String> labels) {
        bottomLabels = labels;
        invalidate();
        return this;
    }

    /** lineColor like "#0D62FF"; fill runs top to bottom through the given colours. */
    public SleepCurveGraphView setColors(String lineColor, int[] fill) {
        linePaint.setColor(Color.parseColor(lineColor));
        fillColors = fill;
        invalidate();
        return this;
    }

    public void setData(int maxValue, ArrayList<? extends Number> list) {
        this.maxValue = Math.max(maxValue, 1);
        values = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = textPaint.getTextSize();
        float left = 0;
        // The widest y label plus 6 dp sets where the plot starts, so labels never overlap it.
        for (String label : yLabels) left = Math.max(left, textPaint.measureText(label));
        left += 6 * density;
        float top = textHeight;
        // Leaves two text heights for the bottom labels, whose baseline is the view's bottom edge.
        float bottom = getHeight() - 2 * textHeight;
        float right = getWidth() - 4 * density;
        for (int i = 0; i < yLabels.size(); i++) {
            // Label 0 sits at the bottom, the last at the top: 3 labels with top 30 and bottom 230
            // land at 230, 130 and 30.
            float y = yLabels.size() == 1 ? bottom : bottom - (bottom - top) * i / (yLabels.size() - 1);
            // Raising the baseline by a third of the text size roughly centres the text on its
            // grid line.
            canvas.drawText(yLabels.get(i), 0, y + textHeight / 3, textPaint);
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        for (int i = 0; i < bottomLabels.size(); i++) {
            String label = bottomLabels.get(i);
            float x = bottomLabels.size() == 1 ? left : left + (right - left) * i / (bottomLabels.size() - 1);
            float width = textPaint.measureText(label);
            // Centred under its point but clamped so the first and last labels stay inside the
            // view.
            canvas.drawText(label, Math.max(0, Math.min(x - width / 2, getWidth() - width)), getHeight(), textPaint);
        }
        if (values.isEmpty()) return;
        Path line = new Path();
        float lastX = left, lastY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = values.size() == 1 ? left : left + (right - left) * i / (values.size() - 1);
            // Ratios are clamped to 0..1: with maxValue 100, 50 lands halfway up, 150 at the top
            // and -5 at the bottom.
            float ratio = Math.min(values.get(i).floatValue() / maxValue, 1f);
            float y = bottom - (bottom - top) * Math.max(ratio, 0f);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                float middle = (lastX + x) / 2;
                // Both control points share the midpoint x, so the curve leaves and meets each
                // point level and stays between the two y values.
                line.cubicTo(middle, lastY, middle, y, x, y);
            }
            lastX = x;
            lastY = y;
        }
        Path fill = new Path(line);
        fill.lineTo(lastX, bottom);
        // Closing along the bottom back to the first point, at x left, makes the fill region.
        fill.lineTo(left, bottom);
        fill.close();
        // The gradient spans the plot's full height whatever the curve's height; a null positions
        // array spreads the colours evenly.
        fillPaint.setShader(new LinearGradient(0, top, 0, bottom, fillColors, null, Shader.TileMode.CLAMP));
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(line, linePaint);
    }
}
