/*
 * Binds each unit of a column into a row that holds a title and a nested vertical list of the
 * unit's chapters. Tapping a chapter in that nested list opens the chapter play page.
 * onCreateViewHolder builds the holder through VH's mask constructor, which inflates the row
 * layout. onBindViewHolder then fills the title, sets up the inner RecyclerView and gives it a
 * fresh ChapterListAdapter holding the unit's chapters.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutChapterUnitBinding;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.aobama.widget.SpacesItemDecoration;
import com.prilalin.library.data.ColumnChapterVOSBean;
import com.prilalin.library.data.ColumnSetVOSBean;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ViewVisibility;

/**
 * 单元列表
 */
public final class ChapterUnitAdapter extends BaseQuickAdapter<ColumnSetVOSBean, ChapterUnitAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutChapterUnitBinding chapterUnitBinding;

        public VH(@NonNull ViewGroup parent,
                  @NonNull LayoutChapterUnitBinding binding) {
            super(binding.getRoot());
            this.chapterUnitBinding = binding;
        }

        @NonNull
        public final LayoutChapterUnitBinding getChapterUnitBinding() {
            return chapterUnitBinding;
        }

        /**
         * onCreateViewHolder passes a null binding with mask 2, so resolveBinding inflates the
         * layout with attachToParent false and leaves attaching the row to the RecyclerView.
         */
        public VH(@NonNull ViewGroup parent, @Nullable LayoutChapterUnitBinding binding, int defaultsMask, @Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, resolveBinding(parent, binding, defaultsMask));
        }

        // Bit 2 of the mask means the binding was left to its default and is inflated here
        private static LayoutChapterUnitBinding resolveBinding(ViewGroup parent, LayoutChapterUnitBinding binding, int defaultsMask) {
            if ((defaultsMask & 2) != 0) {
                binding = LayoutChapterUnitBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
            }
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ColumnSetVOSBean unit) {
        // A null unit returns at once, so the recycled row keeps whatever it showed before.
        if (unit == null) {
            return;
        }
        LayoutChapterUnitBinding binding = holder.getChapterUnitBinding();
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(unit.getTitle());
        // The title shows only when the list has several units; with a single unit, where
        // getItems() has size 1, the title view is gone.
        if (getItems().size() > 1) {
            ViewVisibility.visible(tvTitle);
        }else {
            ViewVisibility.gone(tvTitle);
        }
        RecyclerView mRecyclerView = binding.mRecyclerView;
        RecyclerViewUtilsKt.setupLinearLayout(mRecyclerView, RecyclerView.VERTICAL);
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecoration(new SpacesItemDecoration(10, false));
        } else {
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(10, false));
        }

        // Each bind makes a new ChapterListAdapter, so the inner list never keeps the chapters of
        // a unit that the recycled row showed earlier.
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter();
        mRecyclerView.setAdapter(chapterListAdapter);
        List<ColumnChapterVOSBean> columnChapterVOS = unit.getColumnChapterVOS();
        // Missing chapters become an empty list, so the inner list shows nothing instead of
        // getting null.
        if (columnChapterVOS == null) {
            columnChapterVOS = CollectionsKt.emptyList();
        }
        chapterListAdapter.submitList(columnChapterVOS);
        // The listener gets the inner adapter and a position. A null chapter or a null id is
        // ignored. Otherwise the id is passed as a string, so 42 becomes "42", to
        // goChapterPlayPage with 0 as its last argument, using the inner list's context.
        chapterListAdapter.setOnItemClickListener((adapter, view, chapterPosition) -> {
            ColumnChapterVOSBean chapter = adapter.getItem(chapterPosition);
            if (chapter == null) {
                return;
            }
            Integer id = chapter.getId();
            if (id != null) {
                int chapterId = id;
                JumpUtils utils = JumpUtils.INSTANCE;
                Context context = mRecyclerView.getContext();
                utils.goChapterPlayPage(context, String.valueOf(chapterId), 0);
            }
        });
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout from parent.
        VH viewHolder = new VH(parent, null, 2, null);
        return viewHolder;
    }
}
