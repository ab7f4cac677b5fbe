/*
 * Renders a ranked list of hot articles: each row shows a 1-based rank taken from the holder's
 * layout position, then the chapter name, and then a line with the publish date and study count.
 * The first three ranks get distinct colours, and all later ranks share one grey. The rank depends
 * on position rather than on item data, so rows must be rebound when they move.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutEagleSupportViewBinding;
import com.prilalin.library.data.HotArticleItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EagleSupportAdapter extends BaseQuickAdapter<HotArticleItemBean, EagleSupportAdapter.VH> {

    public EagleSupportAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(EagleSupportAdapter.VH holder, int position, HotArticleItemBean item) {
        TextView indexView = holder.getBinding().tvIndex;
        StringBuilder builder = new StringBuilder();
        // The rank is the layout position plus one, so position 0 shows "1." and position 9 shows
        // "10.".
        indexView.setText(builder.append(holder.getLayoutPosition() + 1).append('.').toString());
        // The first three positions get their own highlight colours
        switch(holder.getLayoutPosition()) {
            case 0:
                holder.getBinding().tvIndex.setTextColor(Color.parseColor("#E96647"));
                break;
            case 1:
                holder.getBinding().tvIndex.setTextColor(Color.parseColor("#E98037"));
                break;
            case 2:
                holder.getBinding().tvIndex.setTextColor(Color.parseColor("#F7CD47"));
                break;
            default:
                holder.getBinding().tvIndex.setTextColor(Color.parseColor("#999999"));
        }

        // A null item sets null text, clearing the title on a reused row.
        holder.getBinding().tvTitle.setText(item != null ? item.getChapterName() : null);
        TextView contentView = holder.getBinding().tvContent;
        builder = new StringBuilder();
        builder.append(item != null ? item.getPublicDate() : null).append(" | ");
        // For example, date "2-01" and count 35 give "2-01 | 35" followed by the fixed suffix; a
        // null item puts "null" into both slots.
        String content = builder.append(item != null ? item.getStudyCnt() : null).append("人学过").toString();
        contentView.setText(content);
    }

    @Override
    public EagleSupportAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The mask 2 with a null binding makes the holder inflate its own layout from the parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutEagleSupportViewBinding binding;

        public final LayoutEagleSupportViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutEagleSupportViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding into the parent when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutEagleSupportViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // The parent's context is used for inflation and attachToRoot is false, so
            // RecyclerView controls when the row is attached.
            this(parent, (mask & 2) != 0
                    ? LayoutEagleSupportViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
