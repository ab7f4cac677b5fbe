/*
 * Helpers that attach a new layout manager, built from the RecyclerView's own context, to a
 * RecyclerView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 快速创建线性布局管理器。
 */
public abstract class RecyclerViewUtilsKt {
    public static final void setupLinearLayout(RecyclerView recyclerView, int orientation) {
        // Throws if recyclerView is null, before any manager is created.
        Intrinsics.checkNotNull(recyclerView, "<this>");
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns the attached GridLayoutManager so callers can configure it further, for example with
     * a span size lookup.
     */
    public static final GridLayoutManager setupGridLayout(RecyclerView recyclerView, int spanCount) {
        Intrinsics.checkNotNull(recyclerView, "<this>");
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

}
