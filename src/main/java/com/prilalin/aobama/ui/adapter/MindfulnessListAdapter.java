/*
 * Binds one MindfulnessItemBean per row as a category section: a title, then a nested vertical
 * RecyclerView whose MindfulnessItemDataAdapter lists that category's columns. Each bind builds a
 * new nested adapter, submits the columns and wires its click listener to onItemClick. onItemClick
 * reads the tapped column from the nested adapter and opens its details page through JumpUtils,
 * using the nested RecyclerView's context. Only the first row's title gets a top margin.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutMindfulnessListItemBinding;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.data.MindfulnessColumnBean;
import com.prilalin.library.data.MindfulnessItemBean;

import unnamed.DensityUtils;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MindfulnessListAdapter extends BaseQuickAdapter<MindfulnessItemBean, MindfulnessListAdapter.VH> {

    public MindfulnessListAdapter() {
        super();
    }

    /**
     * adapter is the nested MindfulnessItemDataAdapter, so its items are cast to
     * MindfulnessColumnBean; this_apply is the nested RecyclerView captured by the listener and
     * only supplies a context.
     */
    private static final void onItemClick(RecyclerView this_apply, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        MindfulnessColumnBean item = (MindfulnessColumnBean) adapter.getItem(position);
        JumpUtils jumpUtils = JumpUtils.INSTANCE;
        Context context = this_apply.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The id is passed as text; when getItem returns null, String.valueOf turns the null
        // Integer into the string null.
        jumpUtils.goColumnDetails(context, String.valueOf(item != null ? Integer.valueOf(item.getId()) : null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MindfulnessItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutMindfulnessListItemBinding binding = holder.getBinding();
        // Only the first section title gets the 22dp top margin. Every other row is explicitly set
        // to 0, so a recycled holder never keeps the first row's margin.
        if (position == 0) {
            TextView tvTitle = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ViewVisibility.setTopMargin(tvTitle, DensityUtils.dp2px(22));
        } else {
            TextView tvTitle2 = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle2, "tvTitle");
            ViewVisibility.setTopMargin(tvTitle2, 0);
        }

        binding.tvTitle.setText(item != null ? item.getCategory() : null);
        RecyclerView mRecyclerView = binding.mRecyclerView;
        Intrinsics.checkNotNull(mRecyclerView);
        // Layout and adapter are set again on every bind, so a recycled row drops the previous
        // section's adapter and listener instead of mixing in its columns.
        RecyclerViewUtilsKt.setupLinearLayout(mRecyclerView, RecyclerView.VERTICAL);
        MindfulnessItemDataAdapter adapter = new MindfulnessItemDataAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.submitList(item != null ? item.getColumns() : null);
        // The lambda captures mRecyclerView so the handler can reach a context without a reference
        // to the outer adapter.
        adapter.setOnItemClickListener((clickedAdapter, itemView, itemPosition) -> onItemClick(mRecyclerView, clickedAdapter, itemView, itemPosition));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Mask 2 ignores the null binding argument and inflates a new list-item binding for the
        // parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutMindfulnessListItemBinding binding;

        public VH(ViewGroup parent, LayoutMindfulnessListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 未传入 binding 时自动创建
        public VH(ViewGroup parent, LayoutMindfulnessListItemBinding binding, int mask, DefaultConstructorMarker marker) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            this(parent, (mask & 2) != 0 ? LayoutMindfulnessListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutMindfulnessListItemBinding getBinding() {
            return this.binding;
        }
    }
}
