/*
 * Renders a set of selectable tag chips from OnLinClassOrderBean items, each with a title and an
 * optional count badge. The chosen state switches a chip between a blue bold style and a grey
 * regular style. The last chip gets extra bottom spacing. VH inflates the chip layout, and
 * onBindViewHolder fills it.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutAwardCollectionTabViewBinding;
import com.prilalin.library.data.OnLinClassOrderBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ViewVisibility;

public final class AwardCollectionAdapter extends BaseQuickAdapter<OnLinClassOrderBean, AwardCollectionAdapter.VH> {

    public AwardCollectionAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, OnLinClassOrderBean item) {
        if (item == null) {
            return;
        }

        LayoutAwardCollectionTabViewBinding binding=holder.getBinding();

        binding.tvTag.setText(item.getTitle());

        // A count of 0 hides the badge; any other value, including a negative one, is shown as its
        // decimal text.
        if (item.getNumb() == 0) {
            ViewVisibility.hide(binding.tvMessageQuantity);
        } else {
            ViewVisibility.show(binding.tvMessageQuantity);
            binding.tvMessageQuantity.setText(String.valueOf(item.getNumb()));
        }

        // Background, text color and typeface are all set in both branches, so a recycled chip
        // never keeps the other state's look.
        if (item.isChoose()) {
            binding.tvTag.setBackgroundResource(R.drawable.shape_rounded_e5effe_15_bg);
            binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
            binding.tvTag.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvTag.setBackgroundResource(R.drawable.shape_white_rounded_16_bg);
            binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binding.tvTag.setTypeface(Typeface.DEFAULT);
        }

        // Uses the bind position rather than the layout position. The last item gets a 15 dp
        // bottom margin converted to pixels, and every other item is reset to 0 because holders
        // are reused.
        if(position==getItems().size()-1){
            ViewVisibility.setBottomMargin(holder.itemView, DensityUtils.dpToPx(15));
        }else{
            ViewVisibility.setBottomMargin(holder.itemView,0);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding tells VH to inflate the chip layout itself.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {

        public final LayoutAwardCollectionTabViewBinding binding;

        public final LayoutAwardCollectionTabViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutAwardCollectionTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位表示未传入 binding，此时自行 inflate
        public VH(ViewGroup vg, LayoutAwardCollectionTabViewBinding binding, int mask, DefaultConstructorMarker def) {
            this(vg, (mask & 2) != 0
                    ? LayoutAwardCollectionTabViewBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false)
                    : binding);
        }
    }
}
