/*
 * Binds ScheduleCityItem entries to a city list cell, whose name text view carries both the label
 * and the selection style. A chosen item gets a light grey background with dark bold text, and any
 * other item gets a white background with grey regular text. Holders come from VH, which inflates
 * its own binding when bit 2 of its flags is set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLineClassCityListViewBinding;
import com.prilalin.library.data.ScheduleCityItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineClassCityAdapter extends BaseQuickAdapter<ScheduleCityItem, LineClassCityAdapter.VH> {
    public LineClassCityAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ScheduleCityItem item) {
        // A null item returns before any view is touched, so the recycled cell keeps the name and
        // style from its previous bind.
        if (item == null) {
            return;
        }
        holder.getBinding().tvName.setText(item.getName());

        // Both branches set background, text colour and typeface, so switching an item between
        // chosen and unchosen fully replaces the other look on a reused cell.
        if (item.isChoose()){
            TextView tempTxtView = holder.getBinding().tvName;
            tempTxtView.setBackgroundColor(tempTxtView.getContext().getResources().getColor(R.color.color_F8F8F8));
            tempTxtView.setTextColor(tempTxtView.getContext().getResources().getColor(R.color.color_222222));
            tempTxtView.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            TextView tempTxtView = holder.getBinding().tvName;
            tempTxtView.setBackgroundColor(tempTxtView.getContext().getResources().getColor(R.color.color_FFFFFF));
            tempTxtView.setTextColor(tempTxtView.getContext().getResources().getColor(R.color.color_999999));
            tempTxtView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Flags value 2 makes VH inflate a new binding, so the null binding argument is not used.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLineClassCityListViewBinding binding;

        public VH(ViewGroup parent,LayoutLineClassCityListViewBinding binding,int flags, DefaultConstructorMarker marker) {
            // Bit 2 of flags means a new binding is inflated from parent's context, detached from
            // parent; otherwise the passed binding is kept.
            this(parent, (flags & 2) != 0 ? LayoutLineClassCityListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutLineClassCityListViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutLineClassCityListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
