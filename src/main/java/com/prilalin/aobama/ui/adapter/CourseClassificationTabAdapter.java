/*
 * Renders course-scene tabs. Each tab shows the bean's scene type name and a selected or
 * unselected style taken from its choose flag. VH inflates the tab layout once per holder, and
 * onBindViewHolder reapplies the text and style on every bind.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutTabCourseClassificationViewBinding;
import com.prilalin.library.data.CourseOfflineBean;

public final class CourseClassificationTabAdapter extends BaseQuickAdapter<CourseOfflineBean, CourseClassificationTabAdapter.VH> {

    public CourseClassificationTabAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable CourseOfflineBean bean) {
        LayoutTabCourseClassificationViewBinding binding = holder.getBinding();
        // A null bean sets null text, which clears any previous name.
        binding.tvTabView.setText(bean != null ? bean.getSceneTypeName() : null);
        // A selected tab gets the stroked background, blue text and bold face. A null bean or an
        // unselected item gets the grey rounded background, grey text and normal face. All three
        // are set in both branches, so recycled tabs never show a stale selection.
        if (bean != null && bean.isChoose()) {
            binding.tvTabView.setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg);
            binding.tvTabView.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
            binding.tvTabView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvTabView.setBackgroundResource(R.drawable.shape_grey_rounded_f8f8f8_15_bg);
            binding.tvTabView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.tvTabView.setTypeface(Typeface.DEFAULT);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutTabCourseClassificationViewBinding binding;

        /**
         * Inflated with attachToRoot false so RecyclerView can attach the root itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutTabCourseClassificationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutTabCourseClassificationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutTabCourseClassificationViewBinding getBinding() {
            return binding;
        }

    }

}
