/*
 * Shows one card per day of other-exercise records: the card's title is the group key, and a
 * nested vertical list holds that day's records. Each bind builds a fresh
 * OtherProjectsDailyItemAdapter for the inner list and submits the day's records list. It then
 * sets a click listener that maps the tapped inner position back into that same list and opens the
 * record's daily-movement details through WatchNavigator.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.OtherExerciseListItemBean;
import com.prilalin.sports.watch.bean.OtherExerciseListItemRecordBean;
import com.prilalin.sports.watch.databinding.LayoutOtherProjiectViewBinding;
import com.prilalin.sports.watch.util.SpacesItemDecoration;

import java.util.ArrayList;

import unnamed.WatchNavigator;
import unnamed.RecyclerViewUtils;

/**
 * 其他项目-按日聚合：竖向列表（按日期分组）
 */
public final class OtherProjectsDailyAdapter extends BaseQuickAdapter<OtherExerciseListItemBean, OtherProjectsDailyAdapter.VH> {

    /**
     * Holder for one day card. The one-argument constructor inflates the layout against the parent
     * without attaching it, then hands off to the two-argument one.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutOtherProjiectViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutOtherProjiectViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutOtherProjiectViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutOtherProjiectViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Runs again each time a recycled holder is rebound, so every step below must hold up when the
     * inner RecyclerView already carries state from an earlier day.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable OtherExerciseListItemBean item) {
        LayoutOtherProjiectViewBinding b = holder.getBinding();
        b.tvTimeTitle.setText(item != null ? item.getGroupKey() : null);

        RecyclerView mRecyclerView = b.mRecyclerView;
        RecyclerViewUtils.setOrientation(mRecyclerView, RecyclerView.VERTICAL);

        // The 8-spacing decoration is added only while the inner list has none. A recycled card
        // therefore never gains a second spacing on rebind.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecoration(new SpacesItemDecoration(8, false));
        } else {
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(8, false));
        }

        // A new inner adapter is made on each bind, so no records or listener carry over from the
        // day this holder showed before.
        OtherProjectsDailyItemAdapter adapter = new OtherProjectsDailyItemAdapter();
        mRecyclerView.setAdapter(adapter);
        // The lambda captures this bind's item. The inner position pos indexes item.getRecords(),
        // the same list submitted below, so tapping the third row opens records.get(2).
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            if (item != null) {
                ArrayList<OtherExerciseListItemRecordBean> records = item.getRecords();
                if (records != null) {
                    OtherExerciseListItemRecordBean i = records.get(pos);
                    if (i != null) {
                        WatchNavigator wc = WatchNavigator.INSTANCE;
                        Context context = mRecyclerView.getContext();
                        wc.openDetailsDailyMovement(context, i.getId());
                    }

                }

            }

        });
        // A null item submits null, so the inner list for that card stays empty.
        adapter.submitList(item != null ? item.getRecords() : null);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
