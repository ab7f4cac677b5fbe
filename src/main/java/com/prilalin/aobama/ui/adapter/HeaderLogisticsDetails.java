/*
 * Single-item header adapter that shows one parcel address on a single line. The line is the name,
 * phone and full address joined by two spaces. The text view is looked up by id on each bind
 * instead of being kept in the holder.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.library.data.ParcelAddressBean;

import org.jetbrains.annotations.NotNull;

public final class HeaderLogisticsDetails extends BaseSingleItemAdapter<ParcelAddressBean, HeaderLogisticsDetails.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull HeaderLogisticsDetails.VH holder, ParcelAddressBean bean) {
        // A null bean returns early, so the header keeps whatever text it had.
        if (null == bean) return;
        TextView textView = holder.itemView.findViewById(R.id.tvLogisticsStatus);
        // Fields are joined with two spaces as the only separator, all in one TextView.
        textView.setText(bean.getName()+"  "+bean.getPhone()+"  "+bean.getFullAddress());
    }

    @NotNull
    @Override
    public HeaderLogisticsDetails.VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_logistics_details, viewGroup, false);
        return new HeaderLogisticsDetails.VH(view);
    }
}
