/*
 * Shows ranking tabs as text labels. Each label gets a rounded background chosen by the item's
 * isChoose() flag: one drawable for the chosen state and another for every other case, including a
 * null item.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.ExerciseRankingsBean;
import com.prilalin.sports.watch.databinding.LayoutExerciseRankingsViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExerciseRankingsAdapter extends BaseQuickAdapter<ExerciseRankingsBean, ExerciseRankingsAdapter.VH> {

    public ExerciseRankingsAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ExerciseRankingsBean item) {
        LayoutExerciseRankingsViewBinding binding = holder.getBinding();
        // A null item clears the title text.
        binding.tvTitle.setText(item != null ? item.getTitle() : null);
        // The background is set on both branches, so a recycled label never keeps the chosen look.
        if (item != null && item.isChoose()){
            binding.tvTitle.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg);
        }else {
            binding.tvTitle.setBackgroundResource(R.drawable.shape_rounded_1a000000_100_bg);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate a new LayoutExerciseRankingsViewBinding from
        // parent.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutExerciseRankingsViewBinding binding;

        public final LayoutExerciseRankingsViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutExerciseRankingsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutExerciseRankingsViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask inflates from parent's context without attaching. Any other mask uses
            // the binding argument.
            this(parent, (mask & 2) != 0 ? LayoutExerciseRankingsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
