/*
 * Lists trainee orders by binding TraineeCombBeanSelects into LayoutPostponementItemViewBinding
 * rows. Each bind sets a top connector line that the first row hides, then the name, service type,
 * schedule name and order number. It then sets a status badge for two status codes and a selection
 * image that depends on whether the item is selectable.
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
import com.prilalin.aobama.databinding.LayoutPostponementItemViewBinding;
import com.prilalin.library.data.TraineeCombBeanSelects;

import unnamed.ViewVisibility;

public final class PostponementAdapter extends BaseQuickAdapter<TraineeCombBeanSelects, PostponementAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TraineeCombBeanSelects item) {
        if (item == null) return;

        LayoutPostponementItemViewBinding binding = holder.getBinding();

        // The first row has nothing above it, so its top line is hidden. Other rows show the line
        // again, because their holder may have been the first row earlier.
        if (position == 0){
            View viewLineTop = binding.viewLineTop;
            ViewVisibility.hideView(viewLineTop);
        }else {
            View viewLineTop = binding.viewLineTop;
            ViewVisibility.showView(viewLineTop);
        }

        binding.tvName.setText(item.getName());

        binding.tvTypeStr.setText(item.getServiceType());

        binding.tvAddress.setText(item.getScheduleName());

        binding.tvOrderNumber.setText("单号：" + item.getNo());
        TextView tvOStatus = binding.tvOStatus;
        // The badge starts hidden. Only status 1 and status 3 show it, each with its own
        // background drawable and label, and any other code leaves it hidden. Example: status 3
        // shows the grey cccccc badge.
        ViewVisibility.hideView(tvOStatus);
        switch (item.getStatus()){
            case 1:
                TextView tvOStatus2 = binding.tvOStatus;
                ViewVisibility.showView(tvOStatus2);
                binding.tvOStatus.setBackgroundResource(R.drawable.shape_rounded_fe594d_5_bg);
                binding.tvOStatus.setText("已违约");
                break;
            case 3:
                TextView tvOStatus3 = binding.tvOStatus;
                ViewVisibility.showView(tvOStatus3);
                binding.tvOStatus.setBackgroundResource(R.drawable.shape_grey_rounded_cccccc_4_bg);
                binding.tvOStatus.setText("已过期");
                break;
            default:
                TextView tvOStatus4 = binding.tvOStatus;
                ViewVisibility.hideView(tvOStatus4);
                break;
        }

        // A selectable item gets the select drawable, with its activated state taken from
        // getMActivated. A non-selectable item gets the plain dot drawable.
        if (item.getSelect()){
            binding.imageSelect.setImageResource(R.drawable.select_shopping_car_select);
            binding.imageSelect.setActivated(item.getMActivated());
        }else {
            binding.imageSelect.setImageResource(R.drawable.shape_stroke_dot_f5f5f5_bg);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final LayoutPostponementItemViewBinding binding;


        public final LayoutPostponementItemViewBinding getBinding() {
            return binding;
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view to the
         * parent itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutPostponementItemViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        public VH(ViewGroup parent, LayoutPostponementItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
