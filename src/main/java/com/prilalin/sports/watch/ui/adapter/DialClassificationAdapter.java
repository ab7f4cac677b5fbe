/*
 * Binds one dial category per row: the category name goes into a title and the category's dials go
 * into a nested three-column grid driven by a new DialMarketAdapter. The grid is capped at three
 * dials. A click on any grid cell reads that cell's dial id and passes it to
 * WatchNavigator.openDialDetails with the grid's own context.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.DialCategoryBean;
import com.prilalin.sports.watch.bean.WatchDialItemBean;
import com.prilalin.sports.watch.databinding.LayoutDialMarketBinding;
import com.prilalin.sports.watch.util.SpacesItemDecorationPictureSelect;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RecyclerViewUtils;
import unnamed.WatchNavigator;

public final class DialClassificationAdapter extends BaseQuickAdapter<DialCategoryBean, DialClassificationAdapter.VH> {

    public DialClassificationAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, DialCategoryBean item) {
        // A null item sets the title to null, which clears text left over from a recycled row.
        holder.getBinding().tvName.setText(item != null ? item.getCategoryName() : null);
        RecyclerView mRecyclerView = holder.getBinding().mRecyclerView;
        RecyclerViewUtils.setGridLayoutManager(mRecyclerView, 3);
        if (mRecyclerView.getItemDecorationCount() > 0){
            mRecyclerView.removeItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        }else {
            mRecyclerView.addItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        }
        // A new inner adapter is created and attached on every bind, so the grid starts empty
        // instead of showing the dials this holder showed before.
        DialMarketAdapter adapter = new DialMarketAdapter();
        mRecyclerView.setAdapter(adapter);
        if (item != null) {
            ArrayList<WatchDialItemBean> faceList = item.getFaceList();
            List<WatchDialItemBean> list = faceList;
            // With a null dial list the new adapter stays empty. Example: a category with five
            // dials submits only its first three.
            if (list != null) {
                // show at most the first three dials of the category
                List val = faceList.size() > 3 ? CollectionsKt.take(list, 3) : list;
                adapter.submitList(val);
            }
        }
        // 设置item点击监听
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            WatchDialItemBean model = (WatchDialItemBean) adapter1.getItem(position1);
            if (model != null) {
                int dialId = model.getId();
                WatchNavigator navigator = WatchNavigator.INSTANCE;
                Context context = mRecyclerView.getContext();
                navigator.openDialDetails(context, dialId);
            }
        });
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate its own layout from parent.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutDialMarketBinding binding;

        public final LayoutDialMarketBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutDialMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutDialMarketBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask inflates a new LayoutDialMarketBinding from parent's context without
            // attaching it, since RecyclerView attaches item views itself. Any other mask keeps
            // the binding passed in.
            this(parent, (mask & 2) != 0 ? LayoutDialMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
