/*
 * Lists groups of sport categories, each row a group name above a nested list of
 * MoreSportsChildAdapter tiles. Only row 0 shows controls: manage when not editing, or cancel and
 * save while its bean's isEditor is true; other rows hide all three. Each bind writes the group's
 * editor state into every category, flags row 0's categories as commonly used, and submits them to
 * a new child adapter. It also wires long-press drag, the edit-icon click and the tile click.
 * Clicks leave the adapter through the CategoryListener set by setListener, which stays null until
 * set.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.QuickDragAndSwipe;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.ExerciseTop38ItemBean;
import com.prilalin.sports.watch.bean.ExerciseTop5ItemBean;
import com.prilalin.sports.watch.databinding.LayoutMoreSportsAdapterViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtils;

public final class MoreSportsAdapter extends BaseQuickAdapter<ExerciseTop38ItemBean, MoreSportsAdapter.VH> {
    /**
     * Receives tile clicks and edit requests. It is null until setListener is called, and each use
     * checks it first.
     */
    public CategoryListener listener;

    public MoreSportsAdapter() {
        super();
    }

    /**
     * onCategoryClick gets a tapped tile. onCategoryEdit gets the edit icon of a tile that is not
     * commonly used, together with the child adapter holding that group's list.
     */
    public interface CategoryListener {
        void onCategoryClick(ExerciseTop5ItemBean item);
        void onCategoryEdit(MoreSportsChildAdapter adapter, ExerciseTop5ItemBean item);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position, ExerciseTop38ItemBean exerciseTop38ItemBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Row 0 is the only row that can show controls. For example, row 0 in edit mode shows
        // cancel and save and hides manage.
        if (position == 0) {
            if (exerciseTop38ItemBean!=null && exerciseTop38ItemBean.isEditor()){
                holder.getBinding().tvManagement.setVisibility(View.GONE);
                holder.getBinding().tvCancel.setVisibility(View.VISIBLE);
                holder.getBinding().tvSave.setVisibility(View.VISIBLE);
            }else{
                holder.getBinding().tvCancel.setVisibility(View.GONE);
                holder.getBinding().tvSave.setVisibility(View.GONE);
                holder.getBinding().tvManagement.setVisibility(View.VISIBLE);
            }
        }else{
            holder.getBinding().tvCancel.setVisibility(View.GONE);
            holder.getBinding().tvSave.setVisibility(View.GONE);
            holder.getBinding().tvManagement.setVisibility(View.GONE);
        }
        // Each holder keeps one drag helper, rebound to the new child adapter built on every bind,
        // so nothing from a recycled holder's earlier group carries over.
        if (holder.quickDragAndSwipe == null) holder.quickDragAndSwipe = new QuickDragAndSwipe().setDragMoveFlags(3).setSwipeMoveFlags(12).setLongPressDragEnabled(false).setItemViewSwipeEnabled(false);
        final QuickDragAndSwipe quickDragAndSwipe = holder.quickDragAndSwipe;
        holder.getBinding().tvGroupName.setText(exerciseTop38ItemBean!=null ? exerciseTop38ItemBean.getGroupName() : null);
        RecyclerView mRecyclerView = holder.getBinding().mRecyclerView;
        Intrinsics.checkNotNull(mRecyclerView);
        // The layout manager and adapter are set again on each bind because a recycled holder's
        // nested list must show the new group.
        RecyclerViewUtils.setupLayoutManager(mRecyclerView,RecyclerView.VERTICAL);
        final MoreSportsChildAdapter childAdapter = new MoreSportsChildAdapter();
        // The child adapter is wrapped by QuickAdapterHelper, and the helper's adapter is what the
        // RecyclerView receives.
        mRecyclerView.setAdapter(new com.chad.library.adapter.base.QuickAdapterHelper.Builder(childAdapter).build().getAdapter());
        // Edit state is written into each category before submitList so the child's binding can
        // read it. These loops change the beans inside the group's own list.
        if (exerciseTop38ItemBean!=null && exerciseTop38ItemBean.isEditor()){
            if (exerciseTop38ItemBean!=null && exerciseTop38ItemBean.getCategories()!=null){
                for (ExerciseTop5ItemBean item : exerciseTop38ItemBean.getCategories()){
                    item.setEditor(true);
                    // Only group 0 marks its items as commonly used; items in other groups keep
                    // the value they already had.
                    if (position==0){
                        item.setCommonlyUsed(true);
                    }
                }
            }
        }else{
            if (exerciseTop38ItemBean!=null && exerciseTop38ItemBean.getCategories()!=null){
                for (ExerciseTop5ItemBean item : exerciseTop38ItemBean.getCategories()){
                    item.setEditor(false);
                    if (position==0){
                        item.setCommonlyUsed(true);
                    }
                }
            }
        }
        // A null bean submits a null list to the child adapter.
        childAdapter.submitList(exerciseTop38ItemBean!=null ? exerciseTop38ItemBean.getCategories() : null);
        // The holder's helper is attached to this bind's RecyclerView and pointed at the new child
        // adapter, so dataMove reaches the list now shown. The drag and swipe listeners are
        // cleared.
        quickDragAndSwipe.attachToRecyclerView(mRecyclerView).setDataCallback(childAdapter).setItemDragListener(null).setItemSwipeListener(null);
        childAdapter.setOnItemLongClickListener((adapter, view, childPosition) -> {
            // Dragging starts only in group 0 while editing. Returning false leaves the long press
            // unconsumed.
            if (position==0 && exerciseTop38ItemBean!=null && exerciseTop38ItemBean.isEditor()){
                quickDragAndSwipe.startDrag(childPosition);
            }
            return false;

        });
        childAdapter.addOnItemChildClickListener(R.id.imgEdi, new BaseQuickAdapter.OnItemChildClickListener<ExerciseTop5ItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<ExerciseTop5ItemBean, ?> baseQuickAdapter, View view, int childPosition) {

                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                ExerciseTop5ItemBean exerciseTop5ItemBean = baseQuickAdapter.getItem(childPosition);
                // Commonly used items go to baseQuickAdapter.removeAt(childPosition). Other items reach
                // onCategoryEdit with the child adapter, but only when a listener is set.
                if ((exerciseTop5ItemBean!=null && exerciseTop5ItemBean.isCommonlyUsed())){
                    baseQuickAdapter.removeAt(childPosition);
                }else{
                    if (listener!=null && exerciseTop5ItemBean!=null)listener.onCategoryEdit(childAdapter,exerciseTop5ItemBean);
                }

            }
        });
        // A tile tap reaches onCategoryClick only when a listener is set and the item at that
        // position is not null.
        childAdapter.setOnItemClickListener((adapter, view, childPosition) -> {

            Intrinsics.checkNotNullParameter(adapter,"adapter");
            Intrinsics.checkNotNullParameter(view,"view");
            if (listener!=null) {
                ExerciseTop5ItemBean item = (ExerciseTop5ItemBean) adapter.getItem(childPosition);
                if (item!=null)listener.onCategoryClick(item);
            }

        });
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutMoreSportsAdapterViewBinding binding;
        /**
         * Created on the holder's first bind and reused for the rest of its life; package-private
         * so onBindViewHolder can set it.
         */
        QuickDragAndSwipe quickDragAndSwipe;

        public VH(ViewGroup parent, LayoutMoreSportsAdapterViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutMoreSportsAdapterViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutMoreSportsAdapterViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutMoreSportsAdapterViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Replaces any earlier listener, and null is rejected.
     */
    public final void setListener(CategoryListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
