/*
 * Binds a list of live broadcast records into rows that show a cover image, a caption made of the
 * start time and duration, and two connector views above and below each row. The adapter base
 * class creates a VH for each row through onCreateViewHolder, then calls onBindViewHolder with the
 * record for that position. The row's index decides which connector views are visible. VH only
 * wraps the inflated layout binding so the bind step can reach its views.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutBroadcastInformationItemViewBinding;
import com.prilalin.library.data.LiveRecordItemBean;
import com.prilalin.library.widget.RoundImageCustomView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewVisibility;

public final class BroadcastInformationAdapter extends BaseQuickAdapter<LiveRecordItemBean, BroadcastInformationAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, LiveRecordItemBean liveRecordItemBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutBroadcastInformationItemViewBinding binding = holder.getBinding();
        RoundImageCustomView imageCover = binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "imageCover");
        String coverImage;
        // A null record and a record with a null cover both become "", so loadImage always
        // receives a non-null string.
        if (liveRecordItemBean == null || (coverImage = liveRecordItemBean.getCoverImage()) == null) {
            coverImage = "";
        }
        ImageLoadUtils.loadImage(imageCover, coverImage, false);
        // Java string concatenation prints a null operand as the text "null". A null record
        // therefore yields "null  直播时长:null". A start of "10:00" and a duration of "1h" yield
        // "10:00  直播时长:1h".
        binding.tvTitle.setText((liveRecordItemBean != null ? liveRecordItemBean.getLiveStartTimeShow() : null) + "  直播时长:" + (liveRecordItemBean != null ? liveRecordItemBean.getLiveDurationShow() : null));
        // Every branch sets both connector views because a recycled holder keeps the visibility
        // from its previous row. The first row is checked first, so a one-item list shows both
        // views and never reaches the last-row branch.
        if (position == 0) {
            View mViewTop = binding.mViewTop;
            Intrinsics.checkNotNullExpressionValue(mViewTop, "mViewTop");
            ViewVisibility.show(mViewTop);
            View mViewBot = binding.mViewBot;
            Intrinsics.checkNotNullExpressionValue(mViewBot, "mViewBot");
            ViewVisibility.show(mViewBot);
            return;
        }
        // This branch is reached only when there are at least two items. The last row hides both
        // connectors.
        if (position == getItems().size() - 1) {
            View mViewBot2 = binding.mViewBot;
            Intrinsics.checkNotNullExpressionValue(mViewBot2, "mViewBot");
            ViewVisibility.hide(mViewBot2);
            View mViewTop2 = binding.mViewTop;
            Intrinsics.checkNotNullExpressionValue(mViewTop2, "mViewTop");
            ViewVisibility.hide(mViewTop2);
            return;
        }
        // Rows in the middle show only the bottom connector. For 3 items, row 0 shows top and
        // bottom, row 1 shows bottom only, and row 2 shows neither.
        View mViewBot3 = binding.mViewBot;
        Intrinsics.checkNotNullExpressionValue(mViewBot3, "mViewBot");
        ViewVisibility.show(mViewBot3);
        View mViewTop3 = binding.mViewTop;
        Intrinsics.checkNotNullExpressionValue(mViewTop3, "mViewTop");
        ViewVisibility.hide(mViewTop3);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask bit 2 tells the defaulting constructor to inflate a new binding, so the null
        // binding argument is ignored.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutBroadcastInformationItemViewBinding binding;

        // Inflates the item layout when the binding argument is defaulted (bit 2 of the mask).
        public VH(ViewGroup viewGroup, LayoutBroadcastInformationItemViewBinding layoutBroadcastInformationItemViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // When the bit is clear, the passed binding is used as is and must be non-null, or the
            // delegated constructor's check throws.
            this(viewGroup, (defaultsMask & 2) != 0 ? inflateBinding(viewGroup) : layoutBroadcastInformationItemViewBinding);
        }

        private static LayoutBroadcastInformationItemViewBinding inflateBinding(ViewGroup parent) {
            // The parent supplies the layout params, and attachToParent is false because
            // RecyclerView attaches the item view itself.
            LayoutBroadcastInformationItemViewBinding inflated = LayoutBroadcastInformationItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }

        public final LayoutBroadcastInformationItemViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutBroadcastInformationItemViewBinding binding) {
            // The binding's root becomes the holder's itemView, which is the view RecyclerView
            // recycles.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public BroadcastInformationAdapter() {
        super();
    }
}
