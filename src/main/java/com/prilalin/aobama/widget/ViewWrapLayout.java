/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * pass the right edge. onMeasure measures each child unconstrained, counts rows the same way and
 * derives the height from the row count. onLayout repeats the wrapping walk and positions each
 * child from its row index. Both passes take row height from the child being placed, so rows line
 * up only when the children share a height. Spacing comes from the spacingHorizontal and
 * spacingVertical attributes and defaults to 0.
 */
package com.prilalin.aobama.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewWrapLayout extends ViewGroup {
    public float horizontalSpacing;
    public float verticalSpacing;

    public ViewWrapLayout(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount(); // 子 View 数量
        // This is a right-edge coordinate, not a width: the wrap test compares x, which already
        // includes left padding, against it.
        int parentWidth = r - l - getPaddingRight(); // 可用布局宽度
        int x = getPaddingLeft(); // 当前布局的水平坐标
        int y = getPaddingTop();  // 当前布局的垂直坐标
        int currentRow = 1;       // 当前行索引

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 需要的宽带加上左边是宽带进行判断是否超过布局宽带
            if (x + childWidth > parentWidth) {
                x = getPaddingLeft(); // 复位水平坐标
                currentRow++; // 增加行数
            }
            // Row 2, child height 40, vertical spacing 10 and top padding 8 give bottom = 80 + 10
            // + 8 = 98, so the child spans 58 to 98.
            int bottom = currentRow * childHeight + (currentRow - 1) * (int) verticalSpacing + getPaddingTop();
            int left = x;
            int right = left + childWidth;

            child.layout(right - childWidth,bottom - childHeight, right, bottom);
            x = right + (int) horizontalSpacing; // 加上水平间距
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); // 可用宽度
        int parentWidth = widthSize - getPaddingLeft() - getPaddingRight(); // 考虑 padding
        int childCount = getChildCount(); // 子 View 数量
        int currentRow = 1; // 当前行数
        int currentRowWidth = 0; // 当前行累计宽度
        int totalHeight = 0;     // 总高度
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Zero specs mean UNSPECIFIED with size 0, so each child reports its natural size
            // whatever the parent width.
            child.measure(0, 0); // 测量子 View
            int childWidth = child.getMeasuredWidth();   // 子 View 宽度
            int childHeight = child.getMeasuredHeight(); // 子 View 高度
            // 额外的宽度加上已经拥有的宽带比上父控件的宽度大时候才会更变高度
            if (currentRowWidth + childWidth > parentWidth) {
                currentRow++;              // 增加行数
                currentRowWidth = childWidth; // 新的一行从当前子 View 开始
            } else {
                currentRowWidth += childWidth; // 增加当前行宽度
            }
            currentRowWidth += (int) horizontalSpacing; // 增加水平间距
            // 累计高度等于 行数 * 高度 加上行间距
            totalHeight = currentRow * childHeight + (currentRow - 1) * (int) verticalSpacing;

            totalHeight += getPaddingTop() + getPaddingBottom(); // 考虑 padding
        }
        setMeasuredDimension(widthSize, totalHeight); // 设置测量结果
    }

    public ViewWrapLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewWrapLayout(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.prilalin.aobama.R.styleable.ViewWrapLayout);
        horizontalSpacing = typedArray.getDimension(com.prilalin.aobama.R.styleable.ViewWrapLayout_spacingHorizontal, 0f);
        verticalSpacing = typedArray.getDimension(com.prilalin.aobama.R.styleable.ViewWrapLayout_spacingVertical, 0f);
        typedArray.recycle();
    }



}
