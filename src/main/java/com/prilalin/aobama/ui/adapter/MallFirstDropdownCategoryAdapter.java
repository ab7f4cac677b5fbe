/*
 * Binds category rows for a dropdown, showing each category's icon and title and highlighting the
 * row whose id equals selectedId. Highlight state lives only in selectedId: setSelectedId writes
 * it, onBindViewHolder reads it for each row, and rows change their look only when the list
 * rebinds them. Rows come from one dropdown item layout, inflated fresh in onCreateViewHolder and
 * held by VH.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemMallDropdownCategoryBinding;
import com.prilalin.library.data.GoodsCategoryListModel;

import unnamed.CategoryViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MallFirstDropdownCategoryAdapter extends BaseQuickAdapter<GoodsCategoryListModel.ListBean, MallFirstDropdownCategoryAdapter.VH> {
    /**
     * Category id to highlight. It is compared with each item's id on bind and stays null until a
     * caller sets it.
     */
    public Integer selectedId;

    public MallFirstDropdownCategoryAdapter() {
        super();
    }

    /**
     * Only assigns the value. A caller that changes the selection must also notify the adapter,
     * for example with notifyDataSetChanged, to repaint rows.
     */
    public final void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, GoodsCategoryListModel.ListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) return;
        // areEqual treats two nulls as equal and otherwise calls equals, so ids are compared by
        // value.
        boolean isSelected = Intrinsics.areEqual(item.getId(), selectedId);
        ImageView ivIcon = holder.getBinding().ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        CategoryViewUtils.loadIcon(ivIcon, item.getImageUrl());
        holder.getBinding().tvTitle.setText(item.getTitle());
        // Each styling call sets both outcomes because a reused holder may still carry the other
        // state from an earlier position.
        holder.getBinding().tvTitle.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_FFFFFF : R.color.color_222222));
        holder.getBinding().tvTitle.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.getBinding().tvTitle.setBackgroundResource(isSelected ? R.drawable.shape_mall_first_category_title_selected_bg : 0);
        holder.getBinding().flIconContainer.setBackgroundResource(isSelected ? R.drawable.shape_mall_first_category_selected_bg : R.drawable.shape_mall_first_category_normal_bg);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing null and mask 2 routes to the inflating constructor, which builds the row with
        // attachToRoot false so that RecyclerView can attach it itself.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMallDropdownCategoryBinding binding;

        public VH(ViewGroup parent, ItemMallDropdownCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemMallDropdownCategoryBinding getBinding() {
            return binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup parent, ItemMallDropdownCategoryBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemMallDropdownCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
