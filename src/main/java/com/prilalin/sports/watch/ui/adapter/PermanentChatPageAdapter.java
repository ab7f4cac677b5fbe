/*
 * Binds chat tab beans into page views, putting each tab's title into the page's title text and
 * nothing else.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.PermanentChatTabBean;
import com.prilalin.sports.watch.databinding.LayoutPermanentTabPageViewBinding;

/**
 * Suppresses every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class PermanentChatPageAdapter extends BaseQuickAdapter<PermanentChatTabBean, PermanentChatPageAdapter.VH> {

    /**
     * Holder for one tab page. The one-argument constructor inflates the page layout unattached to
     * the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutPermanentTabPageViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutPermanentTabPageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutPermanentTabPageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutPermanentTabPageViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * A null item sets a null title, which clears any text a recycled page held.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable PermanentChatTabBean item) {
        holder.getBinding().tvTitle.setText(item != null ? item.getTitle() : null);

    }

    @NonNull
    @Override
    public PermanentChatPageAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
