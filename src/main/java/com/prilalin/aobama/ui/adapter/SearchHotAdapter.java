/*
 * Binds trending search terms into a ranked list. Each row shows the term and its one-based rank,
 * on a badge background picked by position. The first three positions each get their own badge,
 * and every later position shares a fourth. A null item returns without changing the row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutHotSearchItemViewBinding;
import com.prilalin.library.data.HotSearchBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchHotAdapter extends BaseQuickAdapter<HotSearchBean.HotSearchData, SearchHotAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        // Mask 2 with a null binding makes VH inflate a new row from viewGroup.
        return new VH(viewGroup, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position, HotSearchBean.HotSearchData bean) {
        if (bean == null) {
            return;
        }
        viewHolder.getBinding().searchContent.setText(bean.getName());
        // Rank text is one-based, e.g. position 5 shows "6".
        viewHolder.getBinding().imaLeft.setText(String.valueOf(position + 1));
        // Position 0 gets the first badge and returns early; positions 1 and 2 get their own
        // badges, and 3 or higher fall to the fourth, e.g. position 5 shows "6" on the fourth
        // badge.
        if (position == 0) {
            viewHolder.getBinding().imaLeft.setBackgroundResource(R.drawable.icon_search_number_one);
            return;
        }
        if (position == 1) {
            viewHolder.getBinding().imaLeft.setBackgroundResource(R.drawable.icon_search_number_two);
        } else if (position != 2) {
            viewHolder.getBinding().imaLeft.setBackgroundResource(R.drawable.icon_search_number_four);
        } else {
            viewHolder.getBinding().imaLeft.setBackgroundResource(R.drawable.icon_search_number_three);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutHotSearchItemViewBinding binding;

        public VH(ViewGroup parent, LayoutHotSearchItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask selects inflating from parent over the passed binding.
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static LayoutHotSearchItemViewBinding inflateBinding(ViewGroup parent) {
            LayoutHotSearchItemViewBinding binding = LayoutHotSearchItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return binding;
        }

        public VH(ViewGroup parent, LayoutHotSearchItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutHotSearchItemViewBinding getBinding() {
            return this.binding;
        }
    }
}
