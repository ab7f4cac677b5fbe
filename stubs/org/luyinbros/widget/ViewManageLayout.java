// Stand-in for the luyinbros widgets (org.luyinbros.widget, not served): a non-scrolling list that
// makes one child view per adapter item and lays them out in rows of equal columns (one column
// unless a GridLayoutManager says more), each cell inset by the item decoration's offsets.
package org.luyinbros.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one holder for each adapter item, built and bound again by rebuild whenever an adapter is
 * set or notifyDataSetChanged runs. onMeasure splits the width into equal cells, one for each
 * column, and measures each child at its cell width less its decoration offsets, keeping those
 * offsets for onLayout. A row is as tall as its tallest cell, so 5 items in 2 columns make 3 rows.
 */
public class ViewManageLayout extends ViewGroup {
    private LayoutManager layoutManager;
    private ItemDecoration itemDecoration;
    private Adapter<ViewHolder> adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<Rect> offsets = new ArrayList<>();

    public ViewManageLayout(Context context) { this(context, null); }

    public ViewManageLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public LayoutManager getLayoutManager() { return layoutManager; }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setItemDecoration(ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends ViewHolder> adapter) {
        if (this.adapter != null) this.adapter.layout = null;
        this.adapter = (Adapter<ViewHolder>) adapter;
        if (adapter != null) adapter.layout = this;
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    private int spanCount() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int span = spanCount();
        int cell = (width - getPaddingLeft() - getPaddingRight()) / span;
        int height = getPaddingTop() + getPaddingBottom(), rowHeight = 0;
        offsets.clear();
        for (int i = 0; i < getChildCount(); i++) {
            Rect offset = new Rect();
            if (itemDecoration != null) itemDecoration.getItemOffsets(offset, i, this);
            offsets.add(offset);
            View child = getChildAt(i);
            int childWidth = Math.max(0, cell - offset.left - offset.right);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + offset.top + offset.bottom);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        int top = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect offset = i < offsets.size() ? offsets.get(i) : new Rect();
            int left = getPaddingLeft() + (i % span) * cell + offset.left;
            child.layout(left, top + offset.top, left + child.getMeasuredWidth(), top + offset.top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + offset.top + offset.bottom);
            if (i % span == span - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    public abstract static class LayoutManager {}

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, int itemPosition, ViewManageLayout parent) {}
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        ViewManageLayout layout;

        public abstract VH onCreateHolder(ViewGroup container, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (layout != null) layout.rebuild();
        }
    }
}
