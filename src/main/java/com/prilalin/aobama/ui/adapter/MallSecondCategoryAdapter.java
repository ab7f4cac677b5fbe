/*
 * Binds second-level category rows that show only a title. The row whose id equals selectedId gets
 * a distinct text colour, a bold typeface, a selected background and a visible indicator view.
 * selectedId is written by setSelectedId and read on each bind, so a selection change shows only
 * after the list rebinds. Each row's binding is inflated in onCreateViewHolder and carried by VH.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemMallSecondCategoryBinding;
import com.prilalin.library.data.GoodsCategoryListModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewVisibility;

public final class MallSecondCategoryAdapter extends BaseQuickAdapter<GoodsCategoryListModel.ListBean, MallSecondCategoryAdapter.VH> {
    /**
     * Highlighted category id. While it is null, no item with a non-null id is shown as selected.
     */
    public Integer selectedId;

    public MallSecondCategoryAdapter() {
        super();
    }

    public final void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, GoodsCategoryListModel.ListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) return;
        // Null-safe value comparison, so an id of 12 matches a selectedId of 12 even when the two
        // are separate Integer objects.
        boolean isSelected = Intrinsics.areEqual(item.getId(), selectedId);
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().tvTitle.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_FF5E33 : R.color.color_222222));
        holder.getBinding().tvTitle.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Here the row root, not the title, carries the selected or normal background.
        holder.getBinding().root.setBackgroundResource(isSelected ? R.drawable.shape_mall_second_category_selected_bg : R.drawable.shape_mall_second_category_normal_bg);
        View vIndicator = holder.getBinding().vIndicator;
        Intrinsics.checkNotNullExpressionValue(vIndicator, "vIndicator");
        // The indicator is hidden with gone rather than invisible, so an unselected row reserves
        // no space for it. Both branches run so that recycled rows reset.
        if (isSelected) {
            ViewVisibility.setVisible(vIndicator);
        } else {
            ViewVisibility.setGone(vIndicator);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMallSecondCategoryBinding binding;

        public VH(ViewGroup parent, ItemMallSecondCategoryBinding binding) {
            // Uses the binding's root field directly as the item view.
            super(binding.root);
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemMallSecondCategoryBinding getBinding() {
            return binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup parent, ItemMallSecondCategoryBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemMallSecondCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
