package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 快速创建线性布局管理器。
 */
public abstract class RecyclerViewUtilsKt {
    /**
     * Installs a new LinearLayoutManager with the given orientation, replacing any current
     * manager. A null view is rejected.
     */
    public static final void setupLinearLayout(RecyclerView $this$setupLinearLayout, int orientation) {
        Intrinsics.checkNotNull($this$setupLinearLayout, "<this>");
        LinearLayoutManager layoutManager = new LinearLayoutManager($this$setupLinearLayout.getContext());
        layoutManager.setOrientation(orientation);
        $this$setupLinearLayout.setLayoutManager(layoutManager);
    }

    /**
     * Installs a GridLayoutManager with spanCount columns and returns it for further setup.
     */
    public static final GridLayoutManager setupGridLayout(RecyclerView $this$setupGridLayout, int spanCount) {
        Intrinsics.checkNotNull($this$setupGridLayout, "<this>");
        GridLayoutManager layoutManager = new GridLayoutManager($this$setupGridLayout.getContext(), spanCount);
        $this$setupGridLayout.setLayoutManager(layoutManager);
        return layoutManager;
    }

}
