/*
 * Shows station pickup or drop-off sites as selectable cards. For each PickupConfigItemBean, the
 * card's border and the activated state of imageChoose follow isChoose(). Name and address are
 * always filled. The start-time, end-time and contact rows appear only when their source text is
 * non-empty. imageTag gets an icon chosen by getPositionType(), and getType() picks the wording of
 * the time labels. This class reads the selection state but never changes it.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutSiteInformationViewBinding;
import com.prilalin.library.data.PickupConfigItemBean;

import unnamed.ViewVisibility;

public final class SiteInformationAdapter extends BaseQuickAdapter<PickupConfigItemBean, SiteInformationAdapter.VH> {
    public SiteInformationAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, PickupConfigItemBean data) {
        if (data != null) {
            LayoutSiteInformationViewBinding binding = holder.getBinding();
            // Both branches set the background and the activated flag, so a recycled card never
            // keeps the other card's selection look.
            if (data.isChoose()) {
                binding.mLinearRoot.setBackgroundResource(R.drawable.shape_stroke_0d62ff_8_bg);
                binding.imageChoose.setActivated(true);
            } else {
                binding.mLinearRoot.setBackgroundResource(R.drawable.shape_white_rounded_8_bg);
                binding.imageChoose.setActivated(false);
            }

            binding.tvName.setText(data.getName());
            binding.tvAddress.setText("地点：" + data.getAddress());
            // value is reused as a CharSequence for each null-or-empty check below; the text
            // itself is read again from data when setting it.
            CharSequence value = data.getStartTime();
            TextView textView;
            if (value != null && value.length() != 0) {
                textView = binding.tvStartTime;
                ViewVisibility.visible(textView);
                // A type of 0 takes the pickup wording; any other type takes the drop-off wording.
                binding.tvStartTime.setText((data.getType() == 0 ? "开始接站时间：" : "开始送站时间：") + data.getStartTime());
            } else {
                textView = binding.tvStartTime;
                ViewVisibility.gone(textView);
            }

            value = data.getEndTime();
            if (value != null && value.length() != 0) {
                textView = binding.tvEndTime;
                ViewVisibility.visible(textView);
                binding.tvEndTime.setText((data.getType() == 0 ? "接站结束时间：" : "送站结束时间：") + data.getEndTime());
            } else {
                textView = binding.tvEndTime;
                ViewVisibility.gone(textView);
            }

            // The labeled block lets the hidden case leave early with break, which skips the code
            // that shows and fills tvNameIntro.
            contactInfo: {
                value = data.getContactPerson();
                boolean hasContact = true;
                // The phone is checked only when the person is empty. A non-empty person, or
                // failing that a non-empty phone, is enough to show the row; both are then
                // printed, joined by a space.
                if (value == null || value.length() == 0) {
                    value = data.getContactPhone();
                    if (value == null || value.length() == 0) {
                        hasContact = false;
                    }

                    if (!hasContact) {
                        textView = binding.tvNameIntro;
                        ViewVisibility.gone(textView);
                        break contactInfo;
                    }
                }

                textView = binding.tvNameIntro;
                ViewVisibility.visible(textView);
                binding.tvNameIntro.setText("接站人信息：" + data.getContactPerson() + " " + data.getContactPhone());
            }

            // Values 0, 1 and 2 select the aeroplane, high-speed railway and coach icons; any
            // other value, negatives included, falls through to the other-sites icon.
            switch(data.getPositionType()) {
                case 0:
                    binding.imageTag.setImageResource(R.drawable.icon_aeroplane_image);
                    break;
                case 1:
                    binding.imageTag.setImageResource(R.drawable.icon_high_speed_railway);
                    break;
                case 2:
                    binding.imageTag.setImageResource(R.drawable.icon_coach_image);
                    break;
                default:
                    binding.imageTag.setImageResource(R.drawable.icon_other_sites_image);
            }
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSiteInformationViewBinding binding;

        public final LayoutSiteInformationViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutSiteInformationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout for the given parent
        public VH(ViewGroup parent) {
            this(parent, LayoutSiteInformationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
