/*
 * Binds a column's chapters into numbered rows, each with a title, a formatted duration, a trial
 * tag and a play icon. The base adapter creates a VH per row in onCreateViewHolder and fills it in
 * onBindViewHolder. The chapter's own flags choose the tag visibility, the title colour and the
 * icon. VH only exposes the inflated binding.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutChapterDirectoryItemBinding;
import com.prilalin.library.data.ColumnChapterVOSBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeUtils;
import unnamed.ViewVisibility;

public final class ChapterDirectoryAdapter extends BaseQuickAdapter<ColumnChapterVOSBean, ChapterDirectoryAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, ColumnChapterVOSBean columnChapterVOSBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null chapter returns at once and leaves every view in the holder as it was.
        if (columnChapterVOSBean == null) {
            return;
        }
        LayoutChapterDirectoryItemBinding binding = holder.getBinding();
        // The number comes from the holder's layout position rather than the position argument.
        // Layout position 2 shows "第3讲".
        binding.tvLeftTitle.setText("第" + (holder.getLayoutPosition() + 1) + "讲");
        binding.tvTitleContent.setText(columnChapterVOSBean.getTitle());
        // The chapter's total length in seconds goes to TimeUtils.formatDuration for display.
        binding.tvTime.setText(TimeUtils.formatDuration(columnChapterVOSBean.getSourceTotalSecond()));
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
        // A playing chapter gets the playing icon and the blue title colour. The early return
        // skips the file-type icon choice.
        if (columnChapterVOSBean.isPlaying()) {
            binding.imagePlay.setImageResource(R.drawable.image_playing_icon);
            binding.tvTitleContent.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
            return;
        }
        // The colour is reset to the default for chapters that are not playing, because a recycled
        // holder may still carry the blue from a playing row.
        binding.tvTitleContent.setTextColor(getContext().getResources().getColor(R.color.color_222222));
        if (columnChapterVOSBean.getFileType() == 1) {
            binding.imagePlay.setImageResource(R.drawable.image_erji_list_gray_icon);
        } else {
            binding.imagePlay.setImageResource(R.drawable.image_erji_list_gray_icon);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Bit 2 of the mask makes VH inflate its own binding from the parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutChapterDirectoryItemBinding binding;

        // Inflates the item layout when the binding argument is defaulted (bit 2 of the mask).
        public VH(ViewGroup viewGroup, LayoutChapterDirectoryItemBinding layoutChapterDirectoryItemBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // If the bit is clear, the given binding must be non-null, or the check in the
            // two-argument constructor throws.
            this(viewGroup, (defaultsMask & 2) != 0 ? inflateBinding(viewGroup) : layoutChapterDirectoryItemBinding);
        }

        private static LayoutChapterDirectoryItemBinding inflateBinding(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            LayoutChapterDirectoryItemBinding inflated = LayoutChapterDirectoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }

        public final LayoutChapterDirectoryItemBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutChapterDirectoryItemBinding biding) {
            // The binding's root becomes the itemView that RecyclerView holds and recycles.
            super(biding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(biding, "biding");
            this.binding = biding;
        }
    }

    public ChapterDirectoryAdapter() {
        super();
    }
}
