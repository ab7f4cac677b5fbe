/*
 * Fills lecturer rows from TeacherRecordBean records. Each row shows an avatar, the name, and an
 * optional profile text carrying an inline image tag. onCreateViewHolder inflates a fresh binding
 * per holder. onBindViewHolder returns without changing the views when the record is null.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutTeacherRecordBinding;
import com.prilalin.library.data.TeacherRecordBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class LecturersAdapter extends BaseQuickAdapter<TeacherRecordBean, LecturersAdapter.VH> {

    public LecturersAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutTeacherRecordBinding binding;

        public VH(ViewGroup parent, LayoutTeacherRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutTeacherRecordBinding layoutTeacherRecordBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // attachToParent is false because RecyclerView attaches the row itself. A mask without
            // bit 2 keeps the given binding.
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutTeacherRecordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutTeacherRecordBinding);
        }

        public final LayoutTeacherRecordBinding getBinding() { return binding; }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TeacherRecordBean teacherRecordBean) {
        LayoutTeacherRecordBinding binding = holder.getBinding();
        if (teacherRecordBean == null) {
            return;
        }
        // Only a non-empty URL is loaded. With an empty one, the image view is cleared.
        if (teacherRecordBean.getHeadUrl().length() > 0) {
            ImageLoadUtils.loadSimpleImage(binding.imaHeader, teacherRecordBean.getHeadUrl());
        } else {
            // Clearing the image matters because a recycled holder would otherwise still show the
            // avatar from its previous lecturer.
            binding.imaHeader.setImageDrawable(null);
        }
        binding.tvName.setText(teacherRecordBean.getName());
        CharSequence intro = teacherRecordBean.getIntro();
        // The profile shows only for a non-null, non-empty intro. It is shown explicitly because
        // an earlier bind of the same holder may have hidden it.
        if (intro != null && intro.length() != 0) {
            ViewVisibility.show(binding.tvProfile);
            binding.tvProfile.setText(teacherRecordBean.getIntro());
            // After setting the intro, each bind adds an IMAGE-type tag to tvProfile, built from
            // image_lecturer_profile with alignment value 1, through TextViewExKt.addTag.
            ImageSpanConfig imageSpanConfig = new ImageSpanConfig(Type.IMAGE);
            imageSpanConfig.setImageResource(R.drawable.image_lecturer_profile);
            imageSpanConfig.setAlignment(1);
            TextViewExKt.addTag(binding.tvProfile, imageSpanConfig);
        } else {
            ViewVisibility.hide(binding.tvProfile);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes each holder inflate its own binding. viewType is not
        // used.
        return new VH(parent, null, 2, null);
    }
}
