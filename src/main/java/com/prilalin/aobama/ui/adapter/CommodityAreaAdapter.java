/*
 * Binds product-area sections, each with a title and a nested two-column grid of goods. Every bind
 * creates a new TwoRowGoodsAdapter, attaches it to the row's inner RecyclerView and submits the
 * section's goods list. A tap on a nested item goes through onGoodsClick, which reads the tapped
 * item back from the nested adapter and opens its details using this adapter's context.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutCommodityAreaItemBinding;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.aobama.widget.OrderSpacesItemDecoration;
import com.prilalin.library.data.CommodityAreaBeanList;
import com.prilalin.library.data.GoodsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityAreaAdapter extends BaseQuickAdapter<CommodityAreaBeanList, CommodityAreaAdapter.VH> {

    public CommodityAreaAdapter() {
        super();
    }

    /**
     * The click lambda calls this with the outer adapter first. The tapped item is cast to
     * GoodsBean.GoodsData, and a null item opens nothing.
     */
    public static final void onGoodsClick(final CommodityAreaAdapter areaAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(areaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        GoodsBean.GoodsData item = (GoodsBean.GoodsData) adapter.getItem(position);
        if (item == null) return;
        JumpUtils.INSTANCE.goGoodsDetails(areaAdapter.getContext(), item.getId());
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutCommodityAreaItemBinding binding;

        public VH(ViewGroup parent, LayoutCommodityAreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutCommodityAreaItemBinding getBinding() {
            return binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, LayoutCommodityAreaItemBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 selects inflating the section layout from the parent with attachToRoot false.
            this(parent, ((defaultsMask & 2) != 0) ? LayoutCommodityAreaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, CommodityAreaBeanList bean) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        if (bean == null) return;
        // The title is set only when it is non-empty, so an empty title leaves whatever text the
        // TextView already had, including a recycled holder's earlier title.
        if (bean.getTitle().length() > 0) {
            vh.getBinding().mTvTitle.setText(bean.getTitle());
        }

        TwoRowGoodsAdapter rowGoodsAdapter = new TwoRowGoodsAdapter();
        RecyclerView recyclerView = vh.getBinding().mRecyclerView;
        // A new two-span grid layout manager and a new nested adapter are created on every bind
        // rather than reused across binds.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // The add branch runs only when the grid has no decorations, so a holder's first bind adds
        // one spacing decoration; later binds take the other branch.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(new OrderSpacesItemDecoration());
        } else {
            recyclerView.addItemDecoration(new OrderSpacesItemDecoration());
        }
        recyclerView.setAdapter(rowGoodsAdapter);
        // Goods come straight from the section bean; the listener set next reads items back from
        // this nested adapter by position.
        rowGoodsAdapter.submitList(bean.getGoodList());

        rowGoodsAdapter.setOnItemClickListener((baseQuickAdapter, view, goodsPosition) -> {
            onGoodsClick(CommodityAreaAdapter.this, baseQuickAdapter, view, goodsPosition);
        });
    }
    @Override
    public CommodityAreaAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Null binding with mask 2 makes VH inflate the section layout.
        return new CommodityAreaAdapter.VH(parent, null, 2, null);
    }
}
