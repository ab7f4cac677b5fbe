/*
 * Binds participation-record rows: each ActivityRewardCenterRecordBuyPageItemBean fills one
 * inflated LayoutParticipationRecordViewBinding held by VH. onCreateViewHolder only inflates.
 * onBindViewHolder writes the time, cover image, title and buyer line. It then picks a label,
 * value and unit by activity type and hands them to setColoredNumber, which styles the number
 * line. Every field read guards against a null item.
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
import com.prilalin.aobama.databinding.LayoutParticipationRecordViewBinding;
import com.prilalin.library.data.ActivityRewardCenterRecordBuyPageItemBean;
import com.prilalin.library.ext.StringExtKt;

import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

public final class ParticipationRecordAdapter extends BaseQuickAdapter<ActivityRewardCenterRecordBuyPageItemBean, ParticipationRecordAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Appends three runs in the order stringValue, foodName, foodType, so the label is shown first
     * even though it is the third argument. The label is grey 999999; the value and unit are
     * 222222. Example from the STUDY case with goal "30": label "时长:", value "30" and unit "分钟"
     * render as 时长:30分钟.
     */
    public final void setColoredNumber(TextView textView, String foodName, String stringValue, String foodType) {
        // 灰色标签，深色数值和单位
        SpanTextBuilder
                .from(textView)
                .append(stringValue)
                .color(getContext().getResources().getColor(R.color.color_999999))
                .append(foodName)
                .color(getContext().getResources().getColor(R.color.color_222222))
                .append(foodType)
                .color(getContext().getResources().getColor(R.color.color_222222))
                .apply();

    }

    @Override
    public void onBindViewHolder(VH holder, int position, ActivityRewardCenterRecordBuyPageItemBean item) {
        LayoutParticipationRecordViewBinding binding = holder.getBinding();
        binding.tvTime.setText(item != null ? item.getTaskTime() : null);
        ImageView imageView = binding.imageView;
            ImageLoadUtils.loadImage(imageView, String.valueOf(item != null ? item.getMainImage() : null), false);
        binding.tvTitle.setText(item != null?item.getFullTitle():null);
        // 购买人
        String commPhone = item != null ? item.getCommPhone() : null;
        // The nickname and the masked phone are joined after the label with no separator. Each
        // missing part adds an empty string rather than "null".
        binding.tvBuyName.setText("购买人: " + (item != null && item.getCommNickname() != null ? item.getCommNickname() : "") + (commPhone != null ? StringExtKt.maskDigits(commPhone) : ""));



        // Only the four listed types write tvNumber; any other or null type leaves whatever the
        // view already shows. BUY_AMOUNT puts a yuan sign before the goal, so goal "99" gives
        // 实付:¥99.
        if (item != null && item.getActivityType() != null) {
            switch (item.getActivityType()){
                case "BUY_AMOUNT":
                    setColoredNumber(binding.tvNumber,"¥" + item.getGoal(), "实付:","");
                    break;
                case "BUY_QUANTITY":
                    setColoredNumber(binding.tvNumber, item.getGoal(), "数量:","");
                    break;
                case "STUDY":
                    setColoredNumber(binding.tvNumber, item.getGoal(), "时长:","分钟");
                    break;
                case "INVITE":
                    setColoredNumber(binding.tvNumber, item.getGoal(), "数量:","");
                    break;
            }
        }

    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final LayoutParticipationRecordViewBinding binding;
        /**
         * Inflates with attachToRoot false because RecyclerView adds the item view to the parent
         * itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutParticipationRecordViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        public final LayoutParticipationRecordViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutParticipationRecordViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
