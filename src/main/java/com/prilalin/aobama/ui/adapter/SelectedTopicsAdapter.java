/*
 * Lists HotArticleItemBean chapters. Titles of finished chapters are greyed, a subtitle is built
 * from the finished flag, publish date and learner count, and collected items are marked. Each
 * row's divider is toggled by comparing the holder's layout position with the item count, and
 * holders come from VH's mask-2 constructor, which inflates the row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutSelectedTopicsViewBinding;
import com.prilalin.library.data.HotArticleItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class SelectedTopicsAdapter extends BaseQuickAdapter<HotArticleItemBean, SelectedTopicsAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSelectedTopicsViewBinding binding;

        // Default-argument constructor: inflates the binding when flag 2 is set.
        public VH(ViewGroup viewGroup, LayoutSelectedTopicsViewBinding layoutSelectedTopicsViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutSelectedTopicsViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutSelectedTopicsViewBinding);
        }

        public final LayoutSelectedTopicsViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup viewGroup, LayoutSelectedTopicsViewBinding layoutSelectedTopicsViewBinding) {
            super(layoutSelectedTopicsViewBinding.getRoot());
            this.binding = layoutSelectedTopicsViewBinding;
        }
    }

    public SelectedTopicsAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, HotArticleItemBean item) {
        // The divider is hidden below the last item.
        if (holder.getLayoutPosition() == getItems().size() - 1) {
            // With a single item, position 0 equals size - 1, so the only row shows no divider.
            View mViewLine = holder.getBinding().mViewLine;
            ViewVisibility.gone(mViewLine);
        } else {
            View mViewLine2 = holder.getBinding().mViewLine;
            ViewVisibility.show(mViewLine2);
        }
        // The divider is updated even for a null item, but the text and icon are written only for
        // non-null items, so a null item keeps the recycled content.
        final LayoutSelectedTopicsViewBinding binding = holder.getBinding();
        if (item != null) {
            // isStudyOver is an int flag, and only the value 1 counts as finished.
            if (item.isStudyOver() == 1) {
                binding.mTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            } else {
                binding.mTitle.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            }
            binding.mTitle.setText(item.getChapterName());
            TextView textView = binding.tvSubTitle;
            StringBuilder sb = new StringBuilder();
            // Example: a finished chapter dated "D" with 12 learners gives "已学完 | D | 12人学过". An
            // unfinished chapter with no date gives "12人学过".
            sb.append(item.isStudyOver() == 1 ? "已学完 | " : "");
            sb.append((item.getPublicDate() == null || item.getPublicDate().length() == 0) ? "" : item.getPublicDate() + " | ");
            sb.append(item.getStudyCnt());
            sb.append("人学过");
            textView.setText(sb.toString());
            // Only isCollect == 1 activates the collection icon; any other value clears it.
            binding.imgCollection.setActivated(item.isCollect() == 1);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate the row layout itself, so the null binding is ignored.
        return new VH(parent, null, 2, null);
    }
}
