// Stand-in for the luyinbros widgets (org.luyinbros.widget, not served): lays a ViewManageLayout's
// items out in spanCount equal columns.
package org.luyinbros.widget;

public class GridLayoutManager extends ViewManageLayout.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(int spanCount) { this.spanCount = Math.max(1, spanCount); }

    public int getSpanCount() { return spanCount; }
}
