/*
 * Shows sport records from the SDK's HsSportValue as rows of text, one view per field. Each value
 * is set through String.valueOf with no formatting or unit conversion. onCreateViewHolder inflates
 * the same layout for every view type.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.databinding.LayoutSportsRecordViewBinding;
import com.dalmeto.blesdk.hssdk.entity.HsSportValue;

public final class SportsRecordAdapter extends BaseQuickAdapter<HsSportValue, SportsRecordAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSportsRecordViewBinding binding;

        public VH(@NonNull ViewGroup parent, @NonNull LayoutSportsRecordViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates with attachToRoot false; RecyclerView attaches the row itself.
         */
        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutSportsRecordViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public LayoutSportsRecordViewBinding getBinding() {
            return binding;
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable HsSportValue item) {
        // Every field view is overwritten on each bind, so a recycled row shows only this item's
        // values.
        LayoutSportsRecordViewBinding binding = holder.getBinding();
        // With a null item each ternary yields null and String.valueOf turns it into the text null
        // in every field; otherwise values appear exactly as their getters return them.
        binding.tvSrc.setText(String.valueOf(item != null ? item.getSrc() : null));
        binding.tvBt.setText(String.valueOf(item != null ? item.getBt() : null));
        binding.tvTy.setText(String.valueOf(item != null ? item.getTy() : null));
        binding.tvSt.setText(String.valueOf(item != null ? item.getSt() : null));
        binding.tvSp.setText(String.valueOf(item != null ? item.getSp() : null));
        binding.tvTgt.setText(String.valueOf(item != null ? item.getTgt() : null));
        binding.tvTg.setText(String.valueOf(item != null ? item.getTg() : null));
        binding.tvPg.setText(String.valueOf(item != null ? item.getPg() : null));
        binding.tvDu.setText(String.valueOf(item != null ? item.getDu() : null));
        binding.tvCa.setText(String.valueOf(item != null ? item.getCa() : null));
        binding.tvDi.setText(String.valueOf(item != null ? item.getDi() : null));
        binding.tvHr.setText(String.valueOf(item != null ? item.getHr() : null));
        binding.tvStp.setText(String.valueOf(item != null ? item.getStp() : null));
        binding.tvTi.setText(String.valueOf(item != null ? item.getTi() : null));
    }
}
