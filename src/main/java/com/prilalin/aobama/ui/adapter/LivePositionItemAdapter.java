package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.aobama.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class LivePositionItemAdapter extends BaseSingleItemAdapter<Object, LivePositionItemAdapter.VH> {
    public final int itemHeight;

    /**
     * Passes flag bit 0, so the no-argument form uses an item height of 110.
     */
    public LivePositionItemAdapter() {
        this(0, 1, null);
    }

    public LivePositionItemAdapter(int itemHeight) {
        super();
        this.itemHeight = itemHeight;
    }

    // Uses a height of 110 when bit 0 of flags is set
    public LivePositionItemAdapter(int itemHeight, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? 110 : itemHeight);
    }

    @Override
    public void onBindViewHolder(VH holder, Object item) {
        // Layout params are replaced on each bind. The width matches the parent, and the height is
        // itemHeight passed through DensityUtils.dpToPx. The item itself is never read.
        holder.itemView.findViewById(R.id.mRootView).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this.itemHeight)));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_head_view, parent, false);
        return new VH(view);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
