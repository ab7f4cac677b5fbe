/*
 * Builds styled text for one TextView through chained calls. add appends a segment and records its
 * range, and each style call after it attaches one span over exactly that range, so a style
 * affects only the most recent add. show puts the text into the TextView. When any click was set,
 * show first installs the shared ClickStateMovementMethod and a transparent highlight. The nested
 * spans do the drawing: press colors swapped in on touch, rounded or image tags, gradient shaders
 * and vertically centered images. Sp and dp values become pixels through the bound TextView's
 * display metrics.
 */
package com.prilalin.aobama.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class SpannableHelper {

    /**
     * Every segment and span lives in this one builder. getSpannable hands out this same object,
     * so later calls keep changing what callers already hold.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Set by any setClick overload and never cleared; show reads it to decide whether the TextView
     * needs the click-aware movement method.
     */
    private boolean clickEnabled;
    private TextView textView;
    /**
     * start and end are the half-open range [start, end) of the last add. Both begin at 0, so a
     * style call before any add marks an empty range at offset 0.
     */
    private int start;
    private int end;

    /**************************************** 初始化 ******************************************/

    private SpannableHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * Each bind makes a new helper with an empty builder. The TextView is needed by show and by
     * every sp/dp conversion, so it must not be null when those run.
     */
    public static SpannableHelper bind(TextView textView) {
        return new SpannableHelper(textView);
    }

    /**************************************** 基础操作 ******************************************/

    public SpannableHelper add(CharSequence text) {
        // start is read before the append, so the range covers only the new text. For example,
        // with "ab" already present, add("cde") sets start 2 and end 5. An empty text gives start
        // equal to end, and spans set on it cover nothing.
        start = builder.length();
        builder.append(text);
        end = builder.length();
        return this;
    }

    /**
     * Clickable spans only receive touches once a movement method is set. The transparent
     * highlight hides the selection tint the TextView would otherwise paint over a tapped span.
     */
    public void show() {
        if (clickEnabled) {
            textView.setMovementMethod(ClickStateMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
    }

    /**
     * Returns the live builder itself rather than a copy.
     */
    public SpannableStringBuilder getSpannable() {
        return builder;
    }

    /**************************************** 文字样式 ******************************************/

    public SpannableHelper enabledDeleteLine() {
        setSpan(new StrikethroughSpan());
        return this;
    }

    public SpannableHelper enabledUnderline() {
        setSpan(new UnderlineSpan());
        return this;
    }

    public SpannableHelper enabledTextBold() {
        setStyleSpan(Typeface.BOLD);
        return this;
    }

    /**
     * 调用这个设置文字粗体
     *
     * @param bold true：文字粗体，false没有文字粗体
     */
    public SpannableHelper setTextBold(boolean bold) {
        // false adds nothing and does not remove a bold span set earlier on the same range.
        if (bold) {
            return enabledTextBold();
        }
        return this;
    }

    public SpannableHelper enabledTextItalic() {
        setStyleSpan(Typeface.ITALIC);
        return this;
    }

    public SpannableHelper enabledTextBoldItalic() {
        setStyleSpan(Typeface.BOLD_ITALIC);
        return this;
    }

    /**
     * @param textColor 文字颜色
     */
    public SpannableHelper setTextColor(@ColorInt int textColor) {
        setSpan(new ForegroundColorSpan(textColor));
        return this;
    }

    public SpannableHelper setTextBackgroundColor(@ColorInt int textBgColor) {
        setSpan(new BackgroundColorSpan(textBgColor));
        return this;
    }

    /**
     * The cast drops the fraction: with a scale of 2.75, 14sp gives 38.5, which is kept as 38 px.
     */
    public SpannableHelper setTextSize(int spValue) {
        int textSizePx = sp2px(spValue);
        setSpan(new AbsoluteSizeSpan(textSizePx));
        return this;
    }

    /**
     * 默认是TextImageSpan.ALIGN_CENTER
     */
    public SpannableHelper setImageSpan(Drawable drawable) {
        // ALIGN_CENTER is the extra mode that TextImageSpan.draw handles by centering the image on
        // the line.
        return setImageSpan(drawable, TextImageSpan.ALIGN_CENTER);
    }

    public SpannableHelper setImageSpan(Drawable drawable, int verticalAlignment) {
        setSpan(new TextImageSpan(drawable, verticalAlignment));
        return this;
    }

    /**************************************** 文字点击事件 ******************************************/

    public SpannableHelper setClick(OnClickSpanListener listener) {
        // With both press colors transparent, TextClickStateSpan creates no press spans, so a tap
        // changes no colors and only the listener runs.
        return setClick(Color.TRANSPARENT, Color.TRANSPARENT, listener);
    }

    public SpannableHelper setClick(int pressBgColor, int pressTextColor, OnClickSpanListener listener) {
        return setClick(Color.TRANSPARENT, pressBgColor, pressTextColor, listener);
    }

    /**
     * Color.TRANSPARENT works as "not set" for all three colors, so a fully transparent color
     * cannot be requested as a real one. The click only works once show has installed the movement
     * method.
     */
    public SpannableHelper setClick(int textColor, int pressBgColor, int pressTextColor, OnClickSpanListener listener) {
        clickEnabled = true;
        return setSpan(new TextClickStateSpan(listener, pressBgColor, pressTextColor, textColor));
    }

    /**************************************** 文字渐变色 ******************************************/

    /**
     * 文字渐变色
     * {@link Gradient}
     */
    public SpannableHelper setGradientColor(@Gradient int gradient, @ColorInt int... colors) {
        // The segment text is copied now, so the span always measures this fixed string and not
        // whatever it later covers.
        String text = builder.subSequence(start, end).toString();
        LinearGradientSpan span = new LinearGradientSpan(text, gradient, colors);
        // The text before the segment on its line: its measured width is where the gradient starts.
        span.before = builder.subSequence(builder.toString().lastIndexOf('\n', start - 1) + 1, start).toString();
        setSpan(span);
        return this;
    }

    public SpannableHelper setGradientColorTB(@ColorInt int... colors) {
        return setGradientColor(Gradient.TOP_BOTTOM, colors);
    }

    public SpannableHelper setGradientColorLR(@ColorInt int... colors) {
        return setGradientColor(Gradient.LEFT_RIGHT, colors);
    }

    /**************************************** 标签样式 ******************************************/

    public SpannableHelper setSpan(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span, so later add
        // calls never stretch the styles of earlier segments. It is public, so any span object can
        // be attached to the current range.
        builder.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * The stroke color becomes the tag color, drawn as an outline. Text size 0 means the tag text
     * keeps the line's own size.
     */
    public SpannableHelper setStrokeTagSpan(@ColorInt int textColor,
                                            int strokeColor,
                                            int tagRadius,
                                            int padding) {
        return setSpan(createTextTagSpan(strokeColor, textColor, tagRadius, TextTagSpan.TagType.Stroke, padding, 0, null));
    }

    public SpannableHelper setStrokeTagSpan(@ColorInt int textColor,
                                            int textSize,
                                            int strokeColor,
                                            int tagRadius,
                                            int padding) {
        return setSpan(createTextTagSpan(strokeColor, textColor, tagRadius, TextTagSpan.TagType.Stroke, padding, textSize, null));
    }

    /**
     * The tag color fills the rounded rectangle behind the text. padding becomes extra width after
     * the tag, not space inside it.
     */
    public SpannableHelper setFillTagSpan(@ColorInt int textColor,
                                          @ColorInt int tagColor,
                                          int tagRadius,
                                          int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, tagRadius, TextTagSpan.TagType.Fill, padding, 0, null));
    }

    public SpannableHelper setFillTagSpan(@ColorInt int textColor,
                                          int textSize,
                                          @ColorInt int tagColor,
                                          int tagRadius,
                                          int padding) {
        return setSpan(createTextTagSpan(tagColor, textColor, tagRadius, TextTagSpan.TagType.Fill, padding, textSize, null));
    }

    /**
     * The tag color is transparent because the drawable is drawn in place of a shape.
     */
    public SpannableHelper setImageTagSpan(@ColorInt int textColor,
                                           Drawable drawable,
                                           int tagRadius,
                                           int padding) {
        return setSpan(createTextTagSpan(Color.TRANSPARENT, textColor, tagRadius, TextTagSpan.TagType.IMAGE, padding, 0, drawable));
    }

    public SpannableHelper setImageTagSpan(@ColorInt int textColor,
                                           int textSize,
                                           Drawable drawable,
                                           int tagRadius,
                                           int padding) {
        return setSpan(createTextTagSpan(Color.TRANSPARENT, textColor, tagRadius, TextTagSpan.TagType.IMAGE, padding, textSize, drawable));
    }

    /**
     * radius and padding are converted as dp and textSize as sp. sp2px(0) is 0, which TextTagSpan
     * reads as "use the line's paint". The constructor takes radius before type, an order unlike
     * this method's parameters.
     */
    private TextTagSpan createTextTagSpan(int tagColor,
                                          int textColor,
                                          int tagRadius,
                                          @TextTagSpan.TagType int tagType,
                                          int padding,
                                          int textSize,
                                          Drawable drawable) {
        return new TextTagSpan(tagColor,
                textColor,
                dp2px(tagRadius),
                tagType,
                dp2px(padding),
                sp2px(textSize),
                drawable);
    }

    /**************************************** 私有函数 ******************************************/

    private void setStyleSpan(int style) {
        setSpan(new StyleSpan(style));
    }

    /**
     * applyDimension returns a float; the int cast truncates toward zero.
     */
    private int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, textView.getResources().getDisplayMetrics());
    }

    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, textView.getResources().getDisplayMetrics());
    }

    /**
     * LinearGradientSpan only tests for TOP_BOTTOM, so any other value gives a left-to-right
     * gradient.
     */
    @IntDef(value = {Gradient.TOP_BOTTOM, Gradient.LEFT_RIGHT})
    public @interface Gradient {
        int TOP_BOTTOM = 0;
        int LEFT_RIGHT = 1;
    }

    public interface OnClickSpanListener {
        void onClickSpan(View widget);
    }

    /**
     * Adds press-state coloring on top of link handling. One shared instance is created on the
     * first getInstance call and reused by every TextView that show sets up.
     */
    public static class ClickStateMovementMethod extends LinkMovementMethod {

        private static ClickStateMovementMethod instance;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            // This pass runs before the hit test below, so no span stays pressed even when the
            // finger lifted outside it.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Clears press colors wherever the touch ended, including after sliding off.
                for (TextClickStateSpan span : buffer.getSpans(0, buffer.length(), TextClickStateSpan.class)) {
                    span.showPressState(buffer, false);
                }
            }

            // Moves the touch point from view coordinates into layout coordinates by removing the
            // padding and adding the scroll. For example, x 120 with padding 16 and scroll 0
            // becomes 104.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // These calls give the character offset nearest the touch. getSpans(off, off) also
                // returns spans that begin or end exactly at that offset, and only the first span
                // found changes color.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                TextClickStateSpan[] spans = buffer.getSpans(off, off, TextClickStateSpan.class);
                if (spans.length != 0) {
                    TextClickStateSpan clickableSpan = spans[0];
                    if (action == MotionEvent.ACTION_UP) {
                        clickableSpan.showPressState(buffer, false);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        clickableSpan.showPressState(buffer, true);
                    }
                }
            }
            // The base class still dispatches the click itself, which reaches
            // TextClickStateSpan.onClick.
            return super.onTouchEvent(widget, buffer, event);
        }

        public static ClickStateMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickStateMovementMethod();
            }
            return instance;
        }
    }

    /**
     * The pressed look is made by adding separate color spans over the same range rather than by
     * changing how this span draws, so removing them restores the normal look.
     */
    public static class TextClickStateSpan extends ClickableSpan {
        @ColorInt
        private int textColor;
        private ForegroundColorSpan pressTextColorSpan;
        private BackgroundColorSpan pressBgColorSpan;
        private OnClickSpanListener listener;


        /**
         * A transparent press color leaves its span null, and showPressState skips any null span
         * in both directions.
         */
        public TextClickStateSpan(OnClickSpanListener listener, @ColorInt int pressBgColor, @ColorInt int pressTextColor, @ColorInt int textColor) {
            this.listener = listener;
            this.textColor = textColor;
            if (pressBgColor != Color.TRANSPARENT) {
                pressBgColorSpan = new BackgroundColorSpan(pressBgColor);
            }
            if (pressTextColor != Color.TRANSPARENT) {
                pressTextColorSpan = new ForegroundColorSpan(pressTextColor);
            }
        }

        @Override
        public void onClick(@NonNull View widget) {
            // With no listener, a tap only shows the press colors.
            if (listener != null) {
                listener.onClickSpan(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Removes the shadow and the underline that ClickableSpan draws by default. When
            // textColor is transparent, the paint keeps whatever color the text already had.
            ds.clearShadowLayer();
            ds.setUnderlineText(false);
            if (textColor != Color.TRANSPARENT) {
                ds.setColor(textColor);
            }
        }

        /**
         * Reads its own current range on each call, so it follows text shifts. Setting a span that
         * is already attached just moves it, so repeated presses keep one copy. Removing a span
         * that is absent does nothing.
         */
        public void showPressState(Spannable spannable, boolean press) {
            int spanStart = spannable.getSpanStart(this);
            int spanEnd = spannable.getSpanEnd(this);
            if (press) {
                if (pressBgColorSpan != null) {
                    spannable.setSpan(pressBgColorSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (pressTextColorSpan != null) {
                    spannable.setSpan(pressTextColorSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                if (pressTextColorSpan != null) {
                    spannable.removeSpan(pressTextColorSpan);
                }
                if (pressBgColorSpan != null) {
                    spannable.removeSpan(pressBgColorSpan);
                }
            }
        }
    }

    /**
     * Replaces its text with a drawn tag. getSize reports the width as text width plus twice
     * radius plus margin. draw paints a rounded shape or an image over that width minus margin,
     * with the text inset by radius. draw reads the width cached in mSize, so it depends on
     * getSize having run for the same text first.
     */
    public static class TextTagSpan extends ReplacementSpan {

        //Tag
        @ColorInt
        private int tagColor;
        @TagType
        private int type;
        //Text
        @ColorInt
        private int textColor;
        private int textSize;
        private Drawable drawable;
        private int radius;
        private int mSize;
        /**
         * Gap in pixels after the tag: it counts in the reported width but lies outside the drawn
         * rectangle.
         */
        private int margin;
        private WeakReference<Drawable> mDrawableRef;

        public TextTagSpan(int tagColor,
                    @ColorInt int textColor,
                    int radius,
                    @TagType int type,
                    int margin,
                    int textSize,
                    Drawable drawable) {
            this.tagColor = tagColor;
            this.textColor = textColor;
            this.radius = radius;
            this.type = type;
            this.margin = margin;
            this.textSize = textSize;
            this.drawable = drawable;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // For example, text measuring 40 px with radius 8 and margin 10 gives mSize 40 + 16 +
            // 10 = 66, a tag 56 px wide and a gap of 10.
            Paint textPaint = textSize != 0 ? getTextPaint(paint) : paint;
            mSize = Math.round((textPaint.measureText(text, start, end) + 2 * radius + margin));
            //imageTag
            if (type == TagType.IMAGE) {
                // The line's ascent is set to the drawable's bottom bound as it stands at that
                // moment. draw later resizes those bounds to the tag rectangle, so getSize calls
                // after a draw use that height.
                Drawable drawable = getCachedDrawable();
                Rect bounds = drawable.getBounds();
                if (fm != null) {
                    fm.ascent = -bounds.bottom;
                    fm.descent = 0;

                    fm.top = fm.ascent;
                    fm.bottom = 0;
                }
            }
            return mSize;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint textPaint = textSize != 0 ? getTextPaint(paint) : paint;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            int layoutHeight = bottom - top;
            // dw is a baseline that centers the font's top-to-bottom box in the line. For example,
            // top 0, bottom 60, fm.top -40 and fm.bottom 10 give (60 - 10 - 40) / 2 = 5 and dw 45.
            // The rectangle then runs from 5 to 55.
            int dw = (int) (top + (layoutHeight - fm.bottom + fm.top) / 2f - fm.top);
            RectF rect = new RectF(x, dw + fm.top, x + mSize - margin, dw + fm.bottom);
            //imageTag
            if (type != TagType.IMAGE) {
                //tag-stroke
                if (type == TagType.Stroke) textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(tagColor);
                canvas.drawRoundRect(rect, radius, radius, textPaint);
            } else {
                Drawable drawable = getCachedDrawable();
                // The drawable takes the tag rectangle's size and is centered vertically on the
                // line, which need not match the rectangle's own top.
                drawable.setBounds(0, 0, mSize - margin, Math.round(rect.height()));
                canvas.save();
                canvas.translate(x, top + layoutHeight / 2 - drawable.getBounds().height() / 2);
                drawable.draw(canvas);
                canvas.restore();
            }
            // The style is reset to FILL so the text is filled even after a stroke outline was
            // drawn with the same paint.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            // The text starts radius pixels in from the tag's left edge. For example, fm.top -40
            // and ascent -36 put the baseline at 45 + (-4) / 2 = 43.
            canvas.drawText(text, start, end, x + radius, dw + (fm.top - fm.ascent) / 2, textPaint);
        }

        @NonNull
        private Paint getTextPaint(@NonNull Paint paint) {
            // A copy is resized, so the paint passed in keeps its own size.
            Paint textPaint = new TextPaint(paint);
            textPaint.setTextSize(textSize);
            return textPaint;
        }

        /**
         * The drawable field is set once and always refills the reference, so this returns that
         * same drawable every time.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;
            if (wr != null) d = wr.get();
            if (d == null) {
                d = drawable;
                mDrawableRef = new WeakReference<>(d);
            }
            return d;
        }

        /**
         * draw treats every type other than IMAGE as a shape, filled unless the type is Stroke.
         */
        static @IntDef(value = {TagType.Stroke, TagType.Fill,
                TagType.IMAGE})
        @Retention(RetentionPolicy.SOURCE)
        public @interface TagType {
            int Stroke = 1;
            int Fill = 2;
            int IMAGE = 3;
        }
    }

    /**
     * 渐变色
     */
    public static class LinearGradientSpan extends CharacterStyle implements UpdateAppearance {

        @Gradient
        int mode;
        int[] colors;
        String text;
        String before = "";

        public LinearGradientSpan(String text, @ColorInt int... colors) {
            this(text, Gradient.TOP_BOTTOM, colors);
        }

        public LinearGradientSpan(String text, @Gradient int mode, @ColorInt int... colors) {
            this.colors = colors;
            this.mode = mode;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setStyle(Paint.Style.FILL);
            float measureText = paint.measureText(text);
            int width = Math.round(measureText);
            // Only two or three colors fit the stops given: three get 0, 0.5 and 1, and any other
            // count gets 0 and 1, which LinearGradient needs to match the color count. From y =
            // descent - ascent up to y 0, the first color is at the lower end.
            if (mode == Gradient.TOP_BOTTOM) {//上下
                paint.setShader(new LinearGradient(0, paint.descent() - paint.ascent(),
                        0, 0, colors, colors.length == 3 ? new float[]{0.0f, 0.5f, 1.0f} : new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
            } else {//左右
                // Runs across the measured width of the captured text, starting where the text
                // before it on its line ends, and is clamped past it.
                float left = paint.measureText(before);
                paint.setShader(new LinearGradient(left, 0,
                        left + width, 0, colors, colors.length == 3 ? new float[]{0.0f, 0.5f, 1.0f} : new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
            }
        }
    }

    /**
     * 图像icon
     */
    public static class TextImageSpan extends ImageSpan {

        public static final int ALIGN_CENTER = 2;
        /**
         * Only a weak reference is held, so the drawable is fetched again through getDrawable once
         * it has been collected.
         */
        private WeakReference<Drawable> mDrawableRef;

        public TextImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        public TextImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public TextImageSpan(Drawable b) {
            super(b);
        }

        public TextImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        public TextImageSpan(Drawable b, String source) {
            super(b, source);
        }

        public TextImageSpan(Drawable b, String source, int verticalAlignment) {
            super(b, source, verticalAlignment);
        }

        public TextImageSpan(Context context, Uri uri) {
            super(context, uri);
        }

        public TextImageSpan(Context context, Uri uri, int verticalAlignment) {
            super(context, uri, verticalAlignment);
        }

        public TextImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        public TextImageSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getCachedDrawable();
            canvas.save();
            // The default bottom-aligns the image. Baseline alignment lifts it by the font
            // descent. Center alignment uses the line's middle: for example, top 0, bottom 60 and
            // an image 40 high give dy 10.
            int dy = bottom - drawable.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {
                dy -= paint.getFontMetricsInt().descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {
                dy = top + (bottom - top) / 2 - drawable.getBounds().height() / 2;
            }
            canvas.translate(x, dy);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public Drawable getDrawable() {
            Drawable d = super.getDrawable();
            if (d != null) {
                Rect bounds = d.getBounds();
                int rightBounds = bounds.right;
                int bottomBounds = bounds.bottom;
                // Bounds with zero width or zero height are replaced by the intrinsic size, so a
                // drawable passed in without bounds still has a size. Only right and bottom are
                // checked.
                if (rightBounds == 0 || bottomBounds == 0) {
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                }
            }
            return d;
        }

        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;

            if (wr != null) {
                d = wr.get();
            }

            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<>(d);
            }

            return d;
        }
    }

}
