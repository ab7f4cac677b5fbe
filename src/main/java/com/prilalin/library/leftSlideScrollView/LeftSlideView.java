/*
 * Lays out two children side by side for a swipe-to-reveal row. The first child takes the full
 * width the parent offers, and the second sits to its right, outside the offered width. onMeasure
 * stores the offered width in wSize, the content height in tHeight and the total width in tWidth.
 * onLayout places the children from those three fields, so it depends on a measure pass having run
 * first.
 */
package com.prilalin.library.leftSlideScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LeftSlideView extends ViewGroup {

    /**
     * Width offered by the parent in the last measure pass. It is both the content child's right
     * edge and the button child's left edge.
     */
    public int wSize;

    /**
     * Total measured width, which is the offered width plus the button child's measured width.
     */
    public int tWidth;

    /**
     * Height shared by both children, taken from the content child's measured height.
     */
    public int tHeight;

    public final int getWSize() {
        return this.wSize;
    }

    public final void setWSize(int wSize) {
        this.wSize = wSize;
    }

    public final int getTWidth() {
        return this.tWidth;
    }

    public final void setTWidth(int tWidth) {
        this.tWidth = tWidth;
    }

    public final int getTHeight() {
        return this.tHeight;
    }

    public final void setTHeight(int tHeight) {
        this.tHeight = tHeight;
    }

    /**
     * Child 0 is the content and child 1 the button; getChildAt returns null when a child is
     * absent.
     */
    public final View getContentView() {
        return getChildAt(0);
    }

    public final View getBtnView() {
        return getChildAt(1);
    }

    public LeftSlideView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LeftSlideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LeftSlideView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View contentView = this.getContentView();
        View btnView = this.getBtnView();
        if (contentView != null) {
            contentView.layout(0, 0, this.wSize, this.tHeight);
        }

        if (btnView != null) {
            // The button spans from wSize to tWidth. For example, wSize 1080 and a 200 px button
            // give 1080 to 1280.
            btnView.layout(this.wSize, 0, this.tWidth, this.tHeight);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the children first, so that the content's measured height and the button's
        // measured width are available below.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        this.tWidth = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        this.wSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        View mContenView = this.getChildAt(0);
        // Both children must exist here; unlike onLayout, onMeasure does not check them for null.
        this.tHeight = mContenView.getMeasuredHeight();
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and wSize itself for
        // UNSPECIFIED, so tWidth starts equal to wSize in every mode.
        this.tWidth = getDefaultSize(this.wSize, widthMeasureSpec);
        mContenView.measure(this.tWidth, this.tHeight);
        ViewGroup.LayoutParams mItemLayoutParam = mContenView.getLayoutParams();
        mItemLayoutParam.width = this.tWidth;
        View mActionFynView = this.getChildAt(1);
        // Adds the button width to the total. For example, wSize 1080 plus a measured button width
        // of 200 gives tWidth 1280.
        this.tWidth += mActionFynView.getMeasuredWidth();
        mActionFynView.measure(mActionFynView.getMeasuredWidth(), this.tHeight);
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Reports a width wider than the offered one whenever the button has width, which leaves
        // the button outside the visible part until the row is scrolled.
        this.setMeasuredDimension(this.tWidth, this.tHeight);
    }
}
