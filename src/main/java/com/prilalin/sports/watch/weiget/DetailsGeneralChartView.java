/*
 * Draws a bar chart for one of four periods, chosen by chartType: hours of a day, days of a week,
 * days of a month or months of a year. onDraw first measures the Y-label column, then draws the Y
 * labels with their dashed grid lines, then calls the chart method for the current type. Each
 * chart method places its bars right of that column and above a bottom text row. Callers set the
 * view up through chained setters and then call setData, which stores the maximum and the values
 * and is the only setter that requests a redraw.
 */
package com.prilalin.sports.watch.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.kt.ChartsKtKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.DensityUtils;

public final class DetailsGeneralChartView extends View {
   /**
    * Selects the chart: 1 day, 2 week, 3 month, 4 year; any other value leaves only the Y axis
    * drawn. It defaults to 4 here, but setupAttributes changes it to 1 when the view is inflated
    * with attributes and no type is given.
    */
   public int chartType = 4;
   public int padding;
   public final Paint barPaint;
   public final Paint textPaint;
   public final Paint axisPaint;
   public final Paint gridPaint;
   public int gridSpacing = 5;
   public final float cornerRadius = 5.0F;
   /**
    * Width of the Y-label column, recomputed on every onDraw; every chart starts its bars and axis
    * segments at padding plus this width.
    */
   public float maxLabelWidth;
   public ArrayList<String> yLabels;
   /**
    * Bar heights, in the same units as maxValue. The list is stored by reference, so later changes
    * to it show on the next redraw.
    */
   public ArrayList<? extends Number> values;
   /**
    * Value that fills the full plot height; it must be positive for the per-unit height to be
    * finite.
    */
   public int maxValue = 80;
   /**
    * The week chart uses these only when there are exactly 7, and the month chart only when there
    * are exactly 2.
    */
   public ArrayList<String> bottomLabels;

   public DetailsGeneralChartView(Context context) {
      this(context, null, 0);
   }

   public DetailsGeneralChartView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // maxLabelWidth is computed here, before the Y axis and the chart method that use it, so grid
      // lines start after the Y labels on every draw, including the first.
      if (this.yLabels != null && !this.yLabels.isEmpty()) {
         // The last Y label, the top one, is taken as the widest; without labels the width of
         // "1000" is reserved instead.
         this.maxLabelWidth = ChartsKtKt.textWidth(this.textPaint, this.yLabels.get(this.yLabels.size() - 1));
      } else {
         this.maxLabelWidth = ChartsKtKt.textWidth(this.textPaint, "1000");
      }
      this.drawYAxis(canvas);
      switch (this.chartType) {
         case 1:
            this.drawDayChart(canvas);
            break;
         case 2:
            this.drawWeekChart(canvas);
            break;
         case 3:
            this.drawMonthChart(canvas);
            break;
         case 4:
            this.drawYearChart(canvas);
      }

   }

   public DetailsGeneralChartView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.padding = DensityUtils.dpToPx(5);
      // Text size and corner radius are raw pixels, not dp.
      Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
      Paint.Style style = Paint.Style.FILL;
      text.setStyle(style);
      text.setColor(Color.parseColor("#999999"));
      text.setStrokeWidth(0.5F);
      text.setTextSize(24.0F);
      this.textPaint = text;
      Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);
      axis.setStyle(style);
      axis.setColor(Color.parseColor("#999999"));
      axis.setStrokeWidth(1.0F);
      this.axisPaint = axis;
      Paint grid = new Paint();
      grid.setColor(Color.parseColor("#eeeeee"));
      grid.setStrokeWidth(1.5F);
      grid.setStyle(Paint.Style.STROKE);
      grid.setAntiAlias(true);
      // Dashes are 5 px long with 2 px gaps.
      grid.setPathEffect(new DashPathEffect(new float[]{5.0F, 2.0F}, 0.0F));
      this.gridPaint = grid;
      Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
      bar.setStyle(style);
      bar.setColor(Color.parseColor("#4485FF"));
      this.barPaint = bar;
      this.setupAttributes(attrs);
   }

   private final void setupAttributes(AttributeSet attrs) {
      if (attrs != null) {
         Context context = this.getContext();
         // Reads the CircleProgressView attribute set: type defaults to 1, the day chart, and
         // rectColor sets the bar colour; recycle must come after the last read.
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
         this.chartType = array.getInteger(R.styleable.CircleProgressView_type, 1);
         this.barPaint.setColor(array.getColor(R.styleable.CircleProgressView_rectColor, Color.parseColor("#4485FF")));
         array.recycle();
      }

   }

   public final void drawDayChart(Canvas canvas) {
      // 24 bars and 25 gaps share the width
      float chartWidth = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 49;
      float _currentX = this.padding + this.maxLabelWidth;
      // Baseline segments sit only under the 25 gaps, at start + 2 * i * slot, so the axis line is
      // broken where the bars stand.
      for (int i = 0; i < 25; i++) {
         if (i != 0) {
            _currentX += chartWidth * 2.0F;
         }

         canvas.drawLine(_currentX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), _currentX + chartWidth, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), this.axisPaint);
      }

      if (this.values != null) {
         // Pixels per value unit over the plot height. For example, height 400, padding 10 and
         // text height 30 give 360 / 80 = 4.5 px, so a value of 40 draws a 180 px bar.
         float unitHeight = (this.getHeight() - this.padding * 2.0F - ChartsKtKt.textHeight(this.textPaint)) / this.maxValue;
         // Bar i starts one slot in, at start + (2i + 1) * slot, which fills the space between gap
         // i and gap i + 1.
         float barX = this.padding + this.maxLabelWidth + chartWidth;
         // Up to 24 bars, one for each value; week draws up to 7 and year up to 12.
         for (int i = 0; i < Math.min(24, this.values.size()); i++) {
            if (i != 0) {
               barX += chartWidth * 2.0F;
            }

            // The top is the baseline raised by value * unitHeight, so values above maxValue reach
            // past the top of the plot.
            float top = this.getHeight() - this.values.get(i).floatValue() * unitHeight - this.padding - ChartsKtKt.textHeight(this.textPaint);
            float bottom = this.getHeight() - ChartsKtKt.textHeight(this.textPaint) - this.padding;
            RectF barRect = new RectF(barX, top, barX + chartWidth, bottom);
            float w = this.cornerRadius;
            canvas.drawRoundRect(barRect, w, w, this.barPaint);
         }
      }

      // Half of the plot width, so the three labels are placed at the left edge, the middle and
      // the right edge.
      float labelWidth = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 2.0F;
      for (int i = 0; i < 3; i++) {
         String label = this.getTimeLabel(i);
         float textWidth = this.textPaint.measureText(label);
         float x = this.padding + this.maxLabelWidth + i * labelWidth;
         // centre the middle label and right-align the last one
         if (i != 1) {
            if (i == 2) {
               x -= textWidth;
            }
         } else {
            x -= textWidth / 2.0F;
         }

         canvas.drawText(label, x, (float)this.getHeight() - this.padding, this.textPaint);
      }

   }

   public final void drawYearChart(Canvas canvas) {
      // 12 bars and 13 gaps share the width
      float chartWidth = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 25;
      float _currentX = this.padding + this.maxLabelWidth + chartWidth;
      for (int i = 0; i < 12; i++) {
         String label = this.getMonthLabel(i);
         if (i != 0) {
            _currentX += chartWidth * 2.0F;
         }

         // Month label i starts 3 dp right of the left edge of bar i.
         canvas.drawText(label, DensityUtils.dpToPx(3) + _currentX, (float)this.getHeight() - this.padding, this.textPaint);
      }

      // Same slot width as chartWidth; bars and baseline segments share the slot layout that the
      // labels use.
      float chartWidthX = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 25;
      float _currentXX = this.padding + this.maxLabelWidth;
      for (int i = 0; i < 13; i++) {
         if (i != 0) {
            _currentXX += chartWidthX * 2.0F;
         }

         canvas.drawLine(_currentXX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), _currentXX + chartWidthX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), this.axisPaint);
      }

      if (this.values != null) {
         float unitHeight = (this.getHeight() - this.padding * 2.0F - ChartsKtKt.textHeight(this.textPaint)) / this.maxValue;
         float _currentXXX = this.padding + this.maxLabelWidth + chartWidthX;
         for (int i = 0; i < Math.min(12, this.values.size()); i++) {
            if (i != 0) {
               _currentXXX += chartWidthX * 2.0F;
            }

            float top = this.getHeight() - this.values.get(i).floatValue() * unitHeight - this.padding - ChartsKtKt.textHeight(this.textPaint);
            float bottom = this.getHeight() - ChartsKtKt.textHeight(this.textPaint) - this.padding;
            RectF barRect = new RectF(_currentXXX, top, _currentXXX + chartWidthX, bottom);
            float w = this.cornerRadius;
            canvas.drawRoundRect(barRect, w, w, this.barPaint);
         }
      }

   }

   public final void drawMonthChart(Canvas canvas) {
      // Spacing for the seven day labels, which are a sixth of the plot width apart; the bars size
      // their own slots further down.
      float chartWidth = ((float)this.getWidth() - (float)this.padding * 2.0F - this.maxLabelWidth) / 6;
      if (this.bottomLabels != null && !this.bottomLabels.isEmpty() && this.bottomLabels.size() == 2) {
         // first label at the left edge, second one right-aligned
         for (int i = 0; i < 2; i++) {
            float textWidth = this.textPaint.measureText(this.bottomLabels.get(i));
            // The first label starts at the plot's left edge and the second ends at the right
            // padding.
            float x = i == 0 ? this.padding + this.maxLabelWidth : this.getWidth() - textWidth - this.padding;
            canvas.drawText(this.bottomLabels.get(i), x, (float)this.getHeight() - this.padding, this.textPaint);
         }
      } else {
         for (int i = 0; i < 7; i++) {
            String label = this.getDayLabel(i);
            float textWidth = this.textPaint.measureText(label);
            float x;
            if (i != 0) {
               // Labels after the first end at their tick, at start + i * chartWidth - textWidth,
               // while the first is pushed right by its own width.
               x = this.padding + this.maxLabelWidth + i * chartWidth - textWidth;
            } else {
               x = this.padding + this.maxLabelWidth + i * chartWidth + textWidth;
            }

            // the last label shows the actual number of days
            if (this.values != null && !this.values.isEmpty() && i == 6) {
               label = String.valueOf(this.values.size());
            }

            canvas.drawText(label, x, (float)this.getHeight() - this.padding, this.textPaint);
         }
      }

      if (this.values != null) {
         ArrayList<? extends Number> values = this.values;
         // The bar count follows the data with no cap. For example, 30 values give 61 slots, about
         // 15.4 px each on 940 px. An empty list leaves one full-width slot, one axis segment and
         // no bars.
         float groupWidth = (this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / (values.size() * 2 + 1);
         float lineX = this.padding + this.maxLabelWidth;
         int lineCount = values.size() + 1;
         for (int i = 0; i < lineCount; i++) {
            if (i != 0) {
               lineX += groupWidth * 2.0F;
            }

            canvas.drawLine(lineX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), lineX + groupWidth, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), this.axisPaint);
         }

         float unitHeight = (this.getHeight() - this.padding * 2.0F - ChartsKtKt.textHeight(this.textPaint)) / this.maxValue;
         float barX = this.padding + this.maxLabelWidth + groupWidth;
         int size = values.size();
         for (int i = 0; i < size; i++) {
            if (i != 0) {
               barX += groupWidth * 2.0F;
            }

            float top = this.getHeight() - values.get(i).floatValue() * unitHeight - this.padding - ChartsKtKt.textHeight(this.textPaint);
            float bottom = this.getHeight() - ChartsKtKt.textHeight(this.textPaint) - this.padding;
            RectF barRect = new RectF(barX, top, barX + groupWidth, bottom);
            float w = this.cornerRadius;
            canvas.drawRoundRect(barRect, w, w, this.barPaint);
         }
      }

   }

   public final void drawWeekChart(Canvas canvas) {
      // 7 bars and 8 gaps share the width
      float chartWidth = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 15;
      float _currentX = this.padding + this.maxLabelWidth + chartWidth;
      for (int i = 0; i < 7; i++) {
         String label;
         // Given labels are used only when there are exactly 7; otherwise the fixed weekday names,
         // Monday to Sunday, are used.
         if (this.bottomLabels != null && !this.bottomLabels.isEmpty() && this.bottomLabels.size() == 7) {
            label = this.bottomLabels.get(i);
         } else {
            label = this.getWeekdayLabel(i);
         }

         this.textPaint.measureText(label);
         if (i != 0) {
            _currentX += chartWidth * 2.0F;
         }

         // Each label starts at the left edge of its bar, which is (2i + 1) slots from the plot
         // start.
         canvas.drawText(label, _currentX, (float)this.getHeight() - this.padding, this.textPaint);
      }

      float chartWidthX = ((float)this.getWidth() - this.padding * 2.0F - this.maxLabelWidth) / 15;
      float _currentXX = this.padding + this.maxLabelWidth;
      for (int i = 0; i < 8; i++) {
         if (i != 0) {
            _currentXX += chartWidthX * 2.0F;
         }

         canvas.drawLine(_currentXX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), _currentXX + chartWidthX, this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint), this.axisPaint);
      }

      float unitHeight = (this.getHeight() - this.padding * 2.0F - ChartsKtKt.textHeight(this.textPaint)) / this.maxValue;
      float _currentXXX = this.padding + this.maxLabelWidth + chartWidthX;
      if (this.values != null) {
         for (int i = 0; i < Math.min(7, this.values.size()); i++) {
            if (i != 0) {
               _currentXXX += chartWidthX * 2.0F;
            }

            float top = this.getHeight() - this.values.get(i).floatValue() * unitHeight - this.padding - ChartsKtKt.textHeight(this.textPaint);
            float bottom = this.getHeight() - ChartsKtKt.textHeight(this.textPaint) - this.padding;
            RectF barRect = new RectF(_currentXXX, top, _currentXXX + chartWidthX, bottom);
            float w = this.cornerRadius;
            canvas.drawRoundRect(barRect, w, w, this.barPaint);
         }
      }

   }

   public final void drawYAxis(Canvas canvas) {
      // Labels and grid lines are drawn only when there are exactly six Y labels, which the
      // setYLabels default supplies; with any other count nothing is drawn here, though
      // maxLabelWidth still reserves room.
      if (this.yLabels != null && this.yLabels.size() == 6) {
         // Five equal steps from the baseline up to the top of the plot.
         float step = (this.getHeight() - this.padding * 2 - ChartsKtKt.textHeight(this.textPaint)) / (this.yLabels.size() - 1);
         int size = this.yLabels.size();
         for (int i = 0; i < size; i++) {
            String it = this.yLabels.get(i);
            this.textPaint.measureText(it);
            float _x = this.padding;
            float _y = this.getHeight() - this.padding - ChartsKtKt.textHeight(this.textPaint) - i * step;
            // Labels start at the left padding, and each baseline is lowered by a quarter of the
            // text height so the label sits near its grid line.
            canvas.drawText(it, _x, ChartsKtKt.textHeight(this.textPaint) / 4 + _y, this.textPaint);
            // no dashed grid line on the baseline
            if (i != 0) {
               canvas.drawLine(this.padding + this.maxLabelWidth, _y, this.getWidth() - this.padding, _y, this.gridPaint);
            }
         }
      }

   }

   public final String getTimeLabel(int index) {
      String it;
      switch (index) {
         case 0:
            it = "0:00";
            break;
         case 1:
            it = "12:00";
            break;
         case 2:
            it = "24:00";
            break;
         default:
            // Any index above 2 also gives the right-end label.
            it = "24:00";
      }

      return it;
   }

   public final String getDayLabel(int index) {
      String it;
      switch (index) {
         case 0:
            it = "1";
            break;
         case 1:
            it = "5";
            break;
         case 2:
            it = "10";
            break;
         case 3:
            it = "15";
            break;
         case 4:
            it = "20";
            break;
         case 5:
            it = "25";
            break;
         // Index 6 and above give "31"; the month chart replaces the label at index 6 with the
         // number of values when values are present.
         default:
            it = "31";
      }

      return it;
   }

   public final String getWeekdayLabel(int index) {
      String it;
      switch (index) {
         case 0:
            it = "周一";
            break;
         case 1:
            it = "周二";
            break;
         case 2:
            it = "周三";
            break;
         case 3:
            it = "周四";
            break;
         case 4:
            it = "周五";
            break;
         case 5:
            it = "周六";
            break;
         default:
            it = "周日";
      }

      return it;
   }

   public final String getMonthLabel(int index) {
      String it;
      switch (index) {
         case 0:
            it = "1";
            break;
         case 1:
            it = "2";
            break;
         case 2:
            it = "3";
            break;
         case 3:
            it = "4";
            break;
         case 4:
            it = "5";
            break;
         case 5:
            it = "6";
            break;
         case 6:
            it = "7";
            break;
         case 7:
            it = "8";
            break;
         case 8:
            it = "9";
            break;
         case 9:
            it = "10";
            break;
         case 10:
            it = "11";
            break;
         default:
            // Indexes 11 and above all give "12".
            it = "12";
      }

      return it;
   }

   /**
    * Returns the view for chaining but doesn't redraw, so call it before setData or follow it with
    * invalidate.
    */
   public final DetailsGeneralChartView setYLabels(ArrayList<String> it) {
      if (it == null || it.isEmpty()) {
         // Null or empty input falls back to six labels, 0 to 5, which is the count drawYAxis
         // requires.
         this.yLabels = CollectionsKt.arrayListOf(new String[]{"0", "1", "2", "3", "4", "5"});
      } else {
         this.yLabels = it;
      }

      return this;
   }

   public final DetailsGeneralChartView setBottomLabels(ArrayList<String> it) {
      if (it == null || it.isEmpty()) {
         // Null or empty input falls back to seven labels numbered one to seven; the week chart
         // uses them and the month chart ignores them, since it needs exactly 2.
         this.bottomLabels = CollectionsKt.arrayListOf(new String[]{"一", "二", "三", "四", "五", "六", "七"});
      } else {
         this.bottomLabels = it;
      }

      return this;
   }

   /**
    * Takes effect on the next draw; no redraw is requested here.
    */
   public final DetailsGeneralChartView setChartType(int type) {
      this.chartType = type;
      return this;
   }

   /**
    * Redraws at once, so it belongs last in a chain of setters.
    */
   public final void setData(int maxValue, ArrayList<? extends Number> list) {
      this.maxValue = maxValue;
      this.values = list;
      this.invalidate();
   }

   /**
    * Replaces any colour read from attributes; no redraw is requested.
    */
   public final DetailsGeneralChartView setBarColor(int color) {
      this.barPaint.setColor(color);
      return this;
   }
}
