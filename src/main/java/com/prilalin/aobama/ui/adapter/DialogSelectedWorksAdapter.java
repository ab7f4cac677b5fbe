/*
 * Lists selectable works in a dialog: each ScreeningBean row shows its name, adding the chapter
 * count when that count is positive. The item's isSelect flag drives the check image's activated
 * state and visibility and the title colour. Selection itself is read from the item here, so
 * whatever toggles isSelect must refresh the adapter for rows to update.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutDialogSelectedWorksViewBinding;
import com.prilalin.library.data.ScreeningBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class DialogSelectedWorksAdapter extends BaseQuickAdapter<ScreeningBean, DialogSelectedWorksAdapter.VH> {

    public DialogSelectedWorksAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(DialogSelectedWorksAdapter.VH holder, int position, ScreeningBean item) {
        LayoutDialogSelectedWorksViewBinding binding = holder.getBinding();
        TextView titleView;
        String title;
        // A count of 0 or less leaves the bare name; e.g. name "Poems" with 12 chapters shows
        // "Poems (12)".
        if (item != null && item.getChapterCnt() > 0) {
            titleView = binding.mTitle;
            title = item.getName() + " (" + item.getChapterCnt() + ")";
            titleView.setText(title);
        } else {
            titleView = binding.mTitle;
            // A null item sets null text, which clears the title on a recycled row.
            title = item != null ? item.getName() : null;
            titleView.setText(title);
        }

        // Both branches set activated, visibility and colour together, so no recycled row keeps
        // the selected look by mistake.
        if (item != null && item.isSelect()) {
            binding.mImageSelect.setActivated(true);
            ImageView selectedImage = binding.mImageSelect;
            ViewVisibility.show(selectedImage);
            binding.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.color_0D62FE));
        } else {
            binding.mImageSelect.setActivated(false);
            ImageView unselectedImage = binding.mImageSelect;
            // The unselected image uses ViewVisibility.invisible, where the other adapters in this
            // package use hide for optional views.
            ViewVisibility.invisible(unselectedImage);
            binding.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
        }

    }

    @Override
    public DialogSelectedWorksAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A null binding with mask 2 makes the holder inflate a new row layout.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutDialogSelectedWorksViewBinding binding;

        public final LayoutDialogSelectedWorksViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutDialogSelectedWorksViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding into the parent when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutDialogSelectedWorksViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Inflation uses the parent's context; attachToRoot is false because RecyclerView adds
            // the view itself.
            this(parent, (mask & 2) != 0
                    ? LayoutDialogSelectedWorksViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
