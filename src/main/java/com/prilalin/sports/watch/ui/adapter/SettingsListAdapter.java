package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.R;
import com.prilalin.sports.watch.bean.TableBean;
import com.prilalin.sports.watch.databinding.LayoutSettingsListViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings menu list. Each row has an icon, a title and a divider line.
 */
public final class SettingsListAdapter extends BaseQuickAdapter<TableBean, SettingsListAdapter.VH> {
    public SettingsListAdapter() {
        super();

    }

    @Override
    public void onBindViewHolder(VH holder, int position, TableBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutSettingsListViewBinding mBinding = holder.getBinding();
        // The divider is hidden only when position is one less than the size of getItems(). For example,
        // with 5 rows only position 4 has no divider. A row keeps its divider state until it is
        // bound again.
        if (position == getItems().size() - 1) {
            mBinding.mViewLine.setVisibility(View.GONE);
        } else {
            mBinding.mViewLine.setVisibility(View.VISIBLE);
        }
        mBinding.tvContent.setText(item != null ? item.getTitle() : null);
        // A missing item shows the logo background drawable in place of an icon.
        mBinding.imageLogoView.setImageResource(item != null ? item.getResInt() : R.drawable.ic_logo_background);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSettingsListViewBinding binding;

        public final LayoutSettingsListViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutSettingsListViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutSettingsListViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means no binding was given, so one is inflated against the parent
            // without attaching it.
            this(parent, (mask & 2) != 0 ? LayoutSettingsListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
