/*
 * Shows a list of plain strings, one text row per item, each holder keeping the view binding it
 * inflated.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutGuessYouWantEarchBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuessYouSearchAdapter extends BaseQuickAdapter<String, GuessYouSearchAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutGuessYouWantEarchBinding binding;
        /**
         * Inflated against the parent without attaching it, so RecyclerView can attach the row
         * itself.
         */
        public VH(@NonNull ViewGroup parent) {this(parent, LayoutGuessYouWantEarchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));}
        public VH(@NonNull ViewGroup parent, @NonNull LayoutGuessYouWantEarchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutGuessYouWantEarchBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable String s) {
        // A null item passes null to setText, which TextView shows as empty text.
        viewHolder.getBinding().tvContent.setText(s);
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // The context argument is not used; the holder inflates from the parent's context.
        return new VH(viewGroup);
    }
}
