/*
 * Turns a list of logistics tracking entries into a vertical timeline: each row shows status, time
 * and content beside a dot, with connector lines above and below. Row 0 is the highlighted entry,
 * with the accent text color and dot, while later rows use a darker text color and a lighter dot.
 * Which connector lines show depends on the row's position and on getItems().size(), so the
 * timeline has no line above its start or below its end. isLookMoreMode is fixed at construction
 * and only changes how row 0 is drawn. onCreateViewHolder inflates a VH, and onBindViewHolder
 * styles it and then fills its text.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutShippedLogisticsItemViewBinding;
import com.prilalin.library.data.MaterialFlowBean;

import unnamed.ViewVisibility;

public final class ShippedLogisticsAdapter extends BaseQuickAdapter<MaterialFlowBean, ShippedLogisticsAdapter.VH> {
    /**
     * When true, row 0 shows its top line and leaves tvLookMore as it is; when false, row 0 hides
     * its top line and shows tvLookMore.
     */
    public final boolean isLookMoreMode;

    public ShippedLogisticsAdapter(boolean isLookMoreMode) {
        super();
        this.isLookMoreMode = isLookMoreMode;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MaterialFlowBean data) {
        // A null item is skipped entirely, so the holder keeps whatever it showed when it was last
        // bound.
        if (data != null) {
            // Worked case with 3 items: row 0 is highlighted and its lines depend on the mode, row
            // 1 shows both lines, and row 2 shows only its top line.
            if (position == 0) {
                LayoutShippedLogisticsItemViewBinding binding = holder.getBinding();
                binding.tvLogisticsStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_5475FF));
                binding.tvLatestTime.setTextColor(this.getContext().getResources().getColor(R.color.color_5475FF));
                binding.tvLogisticsAddress.setTextColor(this.getContext().getResources().getColor(R.color.color_5475FF));
                if (this.isLookMoreMode) {
                    View viewTopLines = holder.getBinding().viewTopLines;
                    ViewVisibility.visible(viewTopLines);
                } else {
                    View viewTopLines = holder.getBinding().viewTopLines;
                    ViewVisibility.invisible(viewTopLines);
                    TextView tvLookMore = holder.getBinding().tvLookMore;
                    ViewVisibility.visible(tvLookMore);
                }

                // With getItems().size() of 1 there is no row below, so the bottom line is hidden.
                // Invisible rather than gone keeps the line's space.
                if (this.getItems().size() == 1) {
                    View viewBottomLines = holder.getBinding().viewBottomLines;
                    ViewVisibility.invisible(viewBottomLines);
                } else {
                    View viewBottomLines = holder.getBinding().viewBottomLines;
                    ViewVisibility.visible(viewBottomLines);
                }

                // The accent dot is set on every row-0 bind, because a recycled holder may still
                // carry the lighter dot from a later row.
                holder.getBinding().tvDotBg.setBackground(this.getContext().getResources().getDrawable(R.drawable.shape_dot_5475ff_bg));
            } else {
                // Later rows use gone, not invisible, for tvLookMore, so a holder recycled from
                // row 0 loses both the link and its space.
                TextView tvLookMore = holder.getBinding().tvLookMore;
                ViewVisibility.gone(tvLookMore);
                LayoutShippedLogisticsItemViewBinding binding = holder.getBinding();
                binding.tvLogisticsStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_3B3E4C));
                binding.tvLatestTime.setTextColor(this.getContext().getResources().getColor(R.color.color_3B3E4C));
                binding.tvLogisticsAddress.setTextColor(this.getContext().getResources().getColor(R.color.color_3B3E4C));
                View lines;
                // The last row (position == size - 1) keeps the top line that joins it to the row
                // above and hides the bottom line, since nothing follows it.
                if (this.getItems().size() - 1 == position) {
                    lines = holder.getBinding().viewTopLines;
                    ViewVisibility.visible(lines);
                    lines = holder.getBinding().viewBottomLines;
                    ViewVisibility.invisible(lines);
                } else {
                    lines = holder.getBinding().viewTopLines;
                    ViewVisibility.visible(lines);
                    lines = holder.getBinding().viewBottomLines;
                    ViewVisibility.visible(lines);
                }

                holder.getBinding().tvDotBg.setBackground(this.getContext().getResources().getDrawable(R.drawable.shape_dot_ebf4ff_bg));
            }

            // The text is filled after the styling branches and is the same for every position.
            holder.getBinding().tvLogisticsStatus.setText(data.getStatusName());
            holder.getBinding().tvLatestTime.setText(data.getDateTime());
            holder.getBinding().tvLogisticsAddress.setText(data.getContent());
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly, without
     * lookups by id; getBinding returns this same instance.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutShippedLogisticsItemViewBinding binding;

        public final LayoutShippedLogisticsItemViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutShippedLogisticsItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout for the given parent
        public VH(ViewGroup parent) {
            // Passing parent with attach set to false gives the root its layout params from the
            // parent and leaves attaching to RecyclerView.
            this(parent, LayoutShippedLogisticsItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
