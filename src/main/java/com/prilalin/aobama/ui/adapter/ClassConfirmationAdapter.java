/*
 * Binds rows of a confirmation list, one per service order. Each row shows the order's type and
 * number, the student name or a no-student state, and a selection marker. It also shows the status
 * of the emergency contact and the pre-class questionnaire that a minor student may need.
 * onCreateViewHolder builds holders whose constructor inflates the row layout, and
 * onBindViewHolder sets each view from the item on every bind because rows are recycled. The hint
 * row appears when either status row does, and its prompt text and color follow both flags and
 * both statuses.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutClassConfirmationViewBinding;
import com.prilalin.library.data.GroupTraineeConfirmItem;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class ClassConfirmationAdapter extends BaseQuickAdapter<GroupTraineeConfirmItem, ClassConfirmationAdapter.VH> {
    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutClassConfirmationViewBinding classConfirmationBinding;

        public VH(@NonNull ViewGroup parent,
                  @NonNull LayoutClassConfirmationViewBinding binding) {
            super(binding.getRoot());
            this.classConfirmationBinding = binding;
        }

        @NonNull
        public final LayoutClassConfirmationViewBinding getClassConfirmationBinding() {
            return classConfirmationBinding;
        }

        /**
         * A null binding with mask 2, as onCreateViewHolder passes, makes resolveBinding inflate
         * the row before the two-argument constructor stores it.
         */
        public VH(@NonNull ViewGroup parent, @Nullable LayoutClassConfirmationViewBinding binding, int defaultsMask, @Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, resolveBinding(parent, binding, defaultsMask));
        }

        // Bit 2 of the mask means the binding was left to its default and is inflated here
        private static LayoutClassConfirmationViewBinding resolveBinding(ViewGroup parent, LayoutClassConfirmationViewBinding binding, int defaultsMask) {
            if ((defaultsMask & 2) != 0) {
                binding = LayoutClassConfirmationViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
            }
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GroupTraineeConfirmItem item) {
        // The confirmed label and the no-student note get their fixed text and an image tag before
        // the null check, so they are set even for a null item. The tags are 14dp and 12dp square,
        // both with 3dp spacing.
        TextView tv = holder.getClassConfirmationBinding().tvIsSure;
        tv.setText("已确认");
        ImageSpanConfig config = new ImageSpanConfig(Type.IMAGE);
        config.setImageResId(R.drawable.image_certification_successful);
        config.setWidth(DensityUtils.dp(14));
        config.setHeight(DensityUtils.dp(14));
        config.setSpacing(DensityUtils.dp(3));
        TextViewExKt.addTag(tv, config);
        TextView tvNoStudentDesc = holder.getClassConfirmationBinding().tvNoIntro;
        tvNoStudentDesc.setText("无学员的服务需要补充学员后才能进行确认");
        ImageSpanConfig config2 = new ImageSpanConfig(Type.IMAGE);
        config2.setImageResId(R.drawable.image_yellow_exclamation_point);
        config2.setWidth(DensityUtils.dp(12));
        config2.setHeight(DensityUtils.dp(12));
        config2.setSpacing(DensityUtils.dp(3));
        TextViewExKt.addTag(tvNoStudentDesc, config2);
        // A null item returns here, leaving the rest of the row as the recycled view last showed
        // it.
        if (item == null) {
            return;
        }
        // When the order is unconfirmed the label is made invisible rather than gone, so it keeps
        // its space in the row.
        if (item.getConfirm()) {
            AppCompatTextView tvIsSure = holder.getClassConfirmationBinding().tvIsSure;
            ViewVisibility.visible(tvIsSure);
        } else {
            AppCompatTextView tvIsSure2 = holder.getClassConfirmationBinding().tvIsSure;
            ViewVisibility.invisible(tvIsSure2);
        }
        TextView tvServiceType = holder.getClassConfirmationBinding().tvServiceType;
        tvServiceType.setText(item.getServiceType());
        TextView tvIdCard = holder.getClassConfirmationBinding().tvIdCard;
        tvIdCard.setText("单号：" + item.getNo());
        // An order that needs a student shows the note, the add button and a grey placeholder
        // name. Otherwise both are gone and the real name is shown in the darker color. The color
        // must be set in both branches because a recycled row may have been grey.
        if (item.getNeedFill()) {
            AppCompatTextView tvNoIntro = holder.getClassConfirmationBinding().tvNoIntro;
            ViewVisibility.visible(tvNoIntro);
            TextView tvAddStudent = holder.getClassConfirmationBinding().tvAddStudent;
            ViewVisibility.visible(tvAddStudent);
            TextView tvName = holder.getClassConfirmationBinding().tvName;
            tvName.setText("无学员");
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_AAAAAA));
        } else {
            TextView tvAddStudent2 = holder.getClassConfirmationBinding().tvAddStudent;
            ViewVisibility.gone(tvAddStudent2);
            AppCompatTextView tvNoIntro2 = holder.getClassConfirmationBinding().tvNoIntro;
            ViewVisibility.gone(tvNoIntro2);
            TextView tvName = holder.getClassConfirmationBinding().tvName;
            tvName.setText(item.getName());
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_222222));
        }
        // Select 0 hides the marker but keeps its space, and 1 shows a selectable marker whose
        // activated state follows isChoose. Select 2 shows a grey circle. Any other value leaves
        // the marker as it was.
        switch (item.getSelect()) {
            case 0:
                ImageView imageChoose = holder.getClassConfirmationBinding().imageChoose;
                ViewVisibility.invisible(imageChoose);
                break;
            case 1:
                ViewVisibility.visible(holder.getClassConfirmationBinding().imageChoose);
                holder.getClassConfirmationBinding().imageChoose.setImageResource(R.drawable.select_shopping_car_select);
                holder.getClassConfirmationBinding().imageChoose.setActivated(item.isChoose());
                break;
            case 2:
                ViewVisibility.visible(holder.getClassConfirmationBinding().imageChoose);
                holder.getClassConfirmationBinding().imageChoose.setImageResource(R.drawable.shape_gray_circle_bg);
                break;
        }
        if (item.getShowContact()) {
            RelativeLayout mRelativeEmergencyPerson = holder.getClassConfirmationBinding().mRelativeEmergencyPerson;
            ViewVisibility.visible(mRelativeEmergencyPerson);
            // Only status 1 counts as filled; 0 or any other value shows the pending text in red.
            if (item.getContactStatus() == 1) {
                TextView tvEmergencyPerson = holder.getClassConfirmationBinding().tvEmergencyPerson;
                tvEmergencyPerson.setText("已填写");
                tvEmergencyPerson.setTextColor(Color.parseColor("#00BA85"));
            } else {
                TextView tvEmergencyPerson = holder.getClassConfirmationBinding().tvEmergencyPerson;
                tvEmergencyPerson.setText("待填写");
                tvEmergencyPerson.setTextColor(Color.parseColor("#FE594D"));
            }
        } else {
            RelativeLayout mRelativeEmergencyPerson2 = holder.getClassConfirmationBinding().mRelativeEmergencyPerson;
            ViewVisibility.gone(mRelativeEmergencyPerson2);
        }
        if (item.getShowSurvey()) {
            RelativeLayout mRelativePreQuestionnaire = holder.getClassConfirmationBinding().mRelativePreQuestionnaire;
            ViewVisibility.visible(mRelativePreQuestionnaire);
            if (item.getSurveyStatus() == 1) {
                TextView tvPreQuestionnaire = holder.getClassConfirmationBinding().tvPreQuestionnaire;
                tvPreQuestionnaire.setText("已填写");
                tvPreQuestionnaire.setTextColor(Color.parseColor("#00BA85"));
            } else {
                TextView tvPreQuestionnaire = holder.getClassConfirmationBinding().tvPreQuestionnaire;
                tvPreQuestionnaire.setText("待填写");
                tvPreQuestionnaire.setTextColor(Color.parseColor("#FE594D"));
            }
        } else {
            RelativeLayout mRelativePreQuestionnaire2 = holder.getClassConfirmationBinding().mRelativePreQuestionnaire;
            ViewVisibility.gone(mRelativePreQuestionnaire2);
        }
        // The hint row is shown when at least one of the two status rows is shown, and gone when
        // both are gone.
        if (item.getShowContact() || item.getShowSurvey()) {
            RelativeLayout mRelativeEmergencyHint = holder.getClassConfirmationBinding().mRelativeEmergencyHint;
            ViewVisibility.visible(mRelativeEmergencyHint);
        } else {
            RelativeLayout mRelativeEmergencyHint2 = holder.getClassConfirmationBinding().mRelativeEmergencyHint;
            ViewVisibility.gone(mRelativeEmergencyHint2);
        }
        // The prompt is grey only when both statuses are nonzero, even if a status row is hidden.
        // For example, contact status 1 with survey status 0 gives red.
        if (item.getContactStatus() != 0 && item.getSurveyStatus() != 0) {
            holder.getClassConfirmationBinding().tvEmergencyPrompt.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.getClassConfirmationBinding().tvEmergencyPrompt.setTextColor(Color.parseColor("#FE594D"));
        }
        // The prompt text names the contact, the questionnaire or both, depending on which rows
        // are shown. With neither shown the text is left as it was, but the hint row is gone.
        if (item.getShowContact() && !item.getShowSurvey()) {
            holder.getClassConfirmationBinding().tvEmergencyPrompt.setText("提示：未成年学员需补充紧急联系人");
        } else if (!item.getShowContact() && item.getShowSurvey()) {
            holder.getClassConfirmationBinding().tvEmergencyPrompt.setText("提示：未成年学员需要填写课前调查表");
        } else if (item.getShowContact() && item.getShowSurvey()) {
            holder.getClassConfirmationBinding().tvEmergencyPrompt.setText("提示：未成年学员需补充紧急联系人并填写课前调查表");
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout itself.
        VH viewHolder = new VH(parent, null, 2, null);
        return viewHolder;
    }
}
