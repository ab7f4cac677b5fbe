/*
 * Holds one banner title row, looking up the bannerTitle TextView once at construction so binding
 * code can set its text through getTitleView without repeated lookups.
 */
package com.prilalin.aobama.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.R;

/**
 * 轮播图标题布局
 */
public final class BannerTitleHolder extends RecyclerView.ViewHolder {

    public final View view;
    public TextView titleView;

    public BannerTitleHolder(View view) {
        super(view);

        this.view = view;
        titleView = view.findViewById(R.id.bannerTitle);
    }

    public final TextView getTitleView() {
        return titleView;
    }
}
