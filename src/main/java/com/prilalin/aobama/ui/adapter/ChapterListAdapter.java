/*
 * Binds a column's chapters into rows showing a sequence number, a title, a trial tag, a duration,
 * an optional play percentage and two icons. The base adapter creates a VH per row in
 * onCreateViewHolder and fills it in onBindViewHolder. Every visibility is set explicitly on both
 * branches, so a recycled holder never keeps state from an earlier chapter. VH only wraps the
 * inflated binding.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutChapterListItemBinding;
import com.prilalin.library.data.ColumnChapterVOSBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeUtils;
import unnamed.ViewVisibility;

public final class ChapterListAdapter extends BaseQuickAdapter<ColumnChapterVOSBean, ChapterListAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, ColumnChapterVOSBean columnChapterVOSBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null chapter leaves the holder's views unchanged.
        if (columnChapterVOSBean == null) {
            return;
        }
        LayoutChapterListItemBinding binding = holder.getBinding();
        // The shown number is the holder's layout position plus one, so the first row reads "1".
        binding.mTvSort.setText(String.valueOf(holder.getLayoutPosition() + 1));
        binding.mTvTitle.setText(columnChapterVOSBean.getTitle());
        // A trialType of 0 hides the tag, and any other value shows it.
        if (columnChapterVOSBean.getTrialType() == 0) {
            TextView tvTag = binding.tvTag;
            Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
            ViewVisibility.hide(tvTag);
        } else {
            TextView tvTag2 = binding.tvTag;
            Intrinsics.checkNotNullExpressionValue(tvTag2, "tvTag");
            ViewVisibility.show(tvTag2);
        }
        binding.tvTime.setText(TimeUtils.formatDuration(columnChapterVOSBean.getSourceTotalSecond()));
        // A null or non-positive progress hides the percentage. A progress of 45 shows "播放45%".
        Integer progress = columnChapterVOSBean.getProgress();
        if (progress != null && progress.intValue() > 0) {
            TextView tvSchedule = binding.tvSchedule;
            Intrinsics.checkNotNullExpressionValue(tvSchedule, "tvSchedule");
            ViewVisibility.show(tvSchedule);
            binding.tvSchedule.setText("播放" + progress + "%");
        } else {
            TextView tvSchedule2 = binding.tvSchedule;
            Intrinsics.checkNotNullExpressionValue(tvSchedule2, "tvSchedule");
            ViewVisibility.hide(tvSchedule2);
        }
        // A fileType of 1 shows both the play icon and the imageErJi icon, then returns.
        if (columnChapterVOSBean.getFileType() == 1) {
            ImageView imagePlay = binding.imagePlay;
            Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
            ViewVisibility.show(imagePlay);
            ImageView imageErJi = binding.imageErJi;
            Intrinsics.checkNotNullExpressionValue(imageErJi, "imageErJi");
            ViewVisibility.show(imageErJi);
            return;
        }
        // Every other fileType hides the play icon but still shows imageErJi.
        ImageView imagePlay2 = binding.imagePlay;
        Intrinsics.checkNotNullExpressionValue(imagePlay2, "imagePlay");
        ViewVisibility.hide(imagePlay2);
        ImageView imageErJi2 = binding.imageErJi;
        Intrinsics.checkNotNullExpressionValue(imageErJi2, "imageErJi");
        ViewVisibility.show(imageErJi2);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Bit 2 of the mask makes VH inflate a fresh binding, so the null passed here is ignored.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutChapterListItemBinding binding;

        // Inflates the item layout when the binding argument is defaulted (bit 2 of the mask).
        public VH(ViewGroup viewGroup, LayoutChapterListItemBinding layoutChapterListItemBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // If the bit is clear, the given binding is used and must be non-null for the next
            // constructor's check.
            this(viewGroup, (defaultsMask & 2) != 0 ? inflateBinding(viewGroup) : layoutChapterListItemBinding);
        }

        private static LayoutChapterListItemBinding inflateBinding(ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            LayoutChapterListItemBinding inflated = LayoutChapterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }

        public final LayoutChapterListItemBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutChapterListItemBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public ChapterListAdapter() {
        super();
    }
}
