package com.prilalin.aobama.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * adapter,smartRefreshLayout,multiplyStateView 绑定
 */
public final class RecyclerDelegate {

    public Context context;
    public MultiplyStateView stateView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public QuickAdapterHelper helper;
    /**
     * This list's own page, starting at 1, so the first setData replaces the list through the
     * first-page branch; lists with their own delegates page apart.
     */
    public int pageNumber = 1;

    public RecyclerDelegate(Context context, MultiplyStateView mStateView, SmartRefreshLayout smartRefresh, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.context = context;
        this.stateView = mStateView;
        this.refreshLayout = smartRefresh;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // The helper is built from adapter once here; setLayout installs helper.getAdapter() on the
        // RecyclerView rather than adapter itself.
        this.helper = new QuickAdapterHelper.Builder(adapter).build();
    }

    public RecyclerDelegate(Context context, SmartRefreshLayout smartRefresh, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this(context, null, smartRefresh, recyclerView, adapter);
    }

    public final void setLayout(RecyclerView.LayoutManager layout, RecyclerView.ItemDecoration decor, boolean isLinearSpanned) {
        if (recyclerView == null) return;

        recyclerView.setLayoutManager(layout);

        if (isLinearSpanned && layout instanceof GridLayoutManager) {
            setGridAddsHeaderSpacing((GridLayoutManager) layout);
        }
        // addItemDecoration appends, so calling setLayout twice stacks decorations.
        recyclerView.addItemDecoration(decor);

        recyclerView.setAdapter(helper.getAdapter());
    }

    public final void setData(List data, boolean fitSmooth) {
        if (adapter == null) return;

        // Page 1 replaces the list through submitList; any other page goes to j, with null turned
        // into an empty list.
        if (pageNumber == 1) {
            adapter.submitList(data);
            if (fitSmooth) {
                scrollToPosition(0);
            }
        } else {
            adapter.addAll(data == null ? new ArrayList() : data);
        }

        if (stateView != null) {
            // Content or empty state is decided from getItems() after the update, not from the incoming
            // data.
            if (!adapter.getItems().isEmpty()) {
                stateView.setViewState(MultiplyStateView.Companion.getContentState());
            } else {
                stateView.setViewState(MultiplyStateView.Companion.getEmptyState());
            }
        }
    }

    public final void setGridAddsHeaderSpacing(GridLayoutManager gridManager) {
        // Position 0 takes 2 spans and every other item 1; with a span count of 2 the first item
        // fills a whole row.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //这里控制第一个item占2个单位长度
                return position == 0 ? 2 : 1;
            }
        });
    }
    public final void updateRefreshState(int currentPage) {
        if (refreshLayout == null) return;

        // A currentPage below 1 counts as 1, so 0 and 1 both match a pageNumber of 1.
        if (pageNumber == (currentPage < 1 ? 1 : currentPage)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * 绑定下拉刷新，上拉加载
     *
     * @param refreshCall 回调
     */


    public final void bindRefreshListeners(boolean canRefresh, Function2 refreshCall) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(canRefresh);
        }
        SmartRefreshLayout refresh = refreshLayout;
        if (refresh == null) return;

        refresh.setOnRefreshListener(it -> {
            // Pull-to-refresh always restarts at page 1.
            pageNumber = 1;
            refreshCall.invoke(refresh, 1);
        });
        refresh.setOnLoadMoreListener(it -> {
            // Load-more increments this list's pageNumber before calling back, so it stays advanced
            // even if that page never arrives.
            pageNumber++;
            refreshCall.invoke(refresh, pageNumber);
        });
    }

    public final void scrollToPosition(int position) {
        if (null != recyclerView) {
            recyclerView.scrollToPosition(position);
        }
    }

    public final void showLoading() {
        if (stateView != null) {
            stateView.setViewState(MultiplyStateView.Companion.getLoadingState());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getPageSize() {
            return pageSize;
        }

        public final int getPageIndex() {
            return pageIndex;
        }

        public final void setPageIndex(int index) {
            pageIndex = index;
        }

        public final int resetPageIndex() {
            setPageIndex(1);
            return pageIndex;
        }
    }

    public final void setLayout(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        setLayout(layoutManager, itemDecoration, false);
    }

    public final void setData(List data) {
        setData(data, false);
    }

    public final void bindRefreshListeners(Function2 refreshCall) {
        bindRefreshListeners(true, refreshCall);
    }

    /**
     * pageSize is static and shared by every list. pageIndex is the Companion's own counter; each
     * RecyclerDelegate pages by its own pageNumber, so a refresh in one list leaves the others alone.
     */
    public static final Companion Companion = new Companion();
    public static int pageSize = 10;
    /**
     * pageIndex starts at 1.
     */
    public static int pageIndex = Integer.parseInt(String.valueOf(1));
}
