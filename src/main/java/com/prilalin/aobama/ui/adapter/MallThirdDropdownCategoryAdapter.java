/*
 * Binds text-only category rows of a dropdown and hands title text and styling to
 * CategoryViewUtils.bindTitle. With the item it passes a flag saying whether the item's id equals
 * selectedId. selectedId is stored by setSelectedId and read on every bind, so a selection change
 * reaches the screen only once the rows are rebound.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ItemMallDropdownTextCategoryBinding;
import com.prilalin.library.data.GoodsCategoryListModel;

import unnamed.CategoryViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MallThirdDropdownCategoryAdapter extends BaseQuickAdapter<GoodsCategoryListModel.ListBean, MallThirdDropdownCategoryAdapter.VH> {
    /**
     * Category id to highlight. It stays null until set, so before then no item with a non-null id
     * is highlighted.
     */
    public Integer selectedId;

    public MallThirdDropdownCategoryAdapter() {
        super();
    }

    public final void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, GoodsCategoryListModel.ListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item returns before any view is touched, leaving the row as it was last bound.
        if (item == null) return;
        TextView tvTitle = holder.getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // areEqual is null-safe, so an item id of null matches only a null selectedId.
        CategoryViewUtils.bindTitle(tvTitle, item, Intrinsics.areEqual(item.getId(), selectedId));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The null binding is never used, since mask 2 makes the constructor inflate a new one
        // from the parent's context.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMallDropdownTextCategoryBinding binding;

        public VH(ViewGroup parent, ItemMallDropdownTextCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemMallDropdownTextCategoryBinding getBinding() {
            return binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup parent, ItemMallDropdownTextCategoryBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemMallDropdownTextCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
