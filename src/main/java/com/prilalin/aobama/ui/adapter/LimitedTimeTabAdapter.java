/*
 * Binds each ActivityTabBean to a tab cell that shows its short title and a status label. The cell
 * is then styled from two inputs: whether status equals 1, and whether the item is chosen.
 * onBindViewHolder sets the title and leaves all styling to updateStatusView, which is public and
 * can be called on a binding directly. Holders come from VH, whose four-argument constructor
 * inflates a fresh binding from the parent when bit 2 of flags is set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLimitedTimeTabViewBinding;
import com.prilalin.library.data.ActivityTabBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class LimitedTimeTabAdapter extends BaseQuickAdapter<ActivityTabBean, LimitedTimeTabAdapter.VH> {
    public LimitedTimeTabAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ActivityTabBean item) {
        LayoutLimitedTimeTabViewBinding binding = holder.getBinding();
        binding.tvShortTitle.setText(item != null ? item.getShortTitle() : null);
        updateStatusView(binding,item);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Flags value 2 sets the inflate bit in VH, so the null binding argument is never used and
        // each holder gets its own inflated layout.
        return new VH(parent, null, 2, null);
    }

    /**
     * 更新状态view显示
     * */
    public final void updateStatusView(LayoutLimitedTimeTabViewBinding binding,ActivityTabBean item){
        // A null item and a null status are treated alike: both fall into the not-started branch.
        Integer status = item != null ? item.getStatus() : null;
        // Each branch sets the background, both text colours and the status image, because a
        // recycled cell would otherwise keep the look of the item it last showed.
        if (status == null || status != 1){
            binding.tvStatusTxt.setText("未开始");
            ViewVisibility.gone(binding.imaStatusBg);
            // Resource id 0 clears the drawable, so no icon is left behind while the image view is
            // hidden.
            binding.imaStatusBg.setImageResource(0);
            // A null item counts as not chosen and gets the outline style with white text.
            if (item != null? item.isChoose():false){
                binding.mRelativeRoot.setBackgroundResource(R.drawable.image_limited_tab_bg);
                binding.tvStatusTxt.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                binding.tvShortTitle.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            }else {
                binding.mRelativeRoot.setBackgroundResource(R.drawable.shape_stroke_26ffffff_8_bg);
                binding.tvStatusTxt.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                binding.tvShortTitle.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            }
        }else {
            binding.tvStatusTxt.setText("进行中");
            // item is non-null here, since a non-null status can only come from a non-null item.
            if (item.isChoose()){
                binding.mRelativeRoot.setBackgroundResource(R.drawable.image_limited_tab_bg);
                binding.imaStatusBg.setImageResource(R.drawable.icon_progress_choose);
                binding.tvStatusTxt.setTextColor(getContext().getResources().getColor(R.color.color_FF3A24));
                binding.tvShortTitle.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            }else {
                binding.mRelativeRoot.setBackgroundResource(R.drawable.shape_stroke_26ffffff_8_bg);
                binding.imaStatusBg.setImageResource(R.drawable.icon_progress_no_choose);
                binding.tvStatusTxt.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                binding.tvShortTitle.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            }
            ViewVisibility.visible(binding.imaStatusBg);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLimitedTimeTabViewBinding binding;

        public VH(ViewGroup parent,LayoutLimitedTimeTabViewBinding binding,int flags, DefaultConstructorMarker marker) {
            // With bit 2 of flags set, the passed binding is ignored and a new one is inflated
            // without attaching it to parent; otherwise the passed binding is used as is.
            this(parent, (flags & 2) != 0 ? LayoutLimitedTimeTabViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutLimitedTimeTabViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutLimitedTimeTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
