/*
 * Lists class-camp courses from OverClassItemBean with a rounded cover, a title, a teacher and
 * intro line, the days text and a styled price. A keyword set through setKeyword is highlighted in
 * the title on later binds; the adapter does not refresh rows itself when the keyword changes. The
 * price view takes one of three forms: activity price, plain sell price, or hidden.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutOverClassCampViewBinding;
import com.prilalin.library.data.OverClassItemBean;
import com.view.text.TextViewExKt;

import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class OverClassCampAdapter extends BaseQuickAdapter<OverClassItemBean, OverClassCampAdapter.VH> {

    /**
     * Starts empty, so no title is highlighted until setKeyword supplies text; it is read on every
     * bind.
     */
    public String keyword = "";

    public OverClassCampAdapter() {

    }

    @Override
    public void onBindViewHolder(VH holder, int position, OverClassItemBean item) {
        // Null items return early without touching the recycled row.
        if (item == null) {
            return;
        }
        LayoutOverClassCampViewBinding binding = holder.getBinding();
        ImageView columnImage = binding.columnImage;
        ImageLoadUtils.loadRoundedImage(columnImage, item.getPicPath(), 8, true);
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(item.getTitle());
        // Highlighting runs only for a non-empty keyword, passing the title, the color #E50000 and
        // the keyword to setSpecificTextColor. The plain setText above replaces any earlier
        // highlight, so an empty keyword leaves plain text.
        if (keyword.length() > 0){
            TextViewExKt.setSpecificTextColor(tvTitle, Color.parseColor("#E50000"), keyword);
        }
        // Teacher name and intro are joined with one space.
        binding.tvDescription.setText(item.getTeacherName() + " " + item.getIntro());
        binding.tvChapter.setText(item.getDays());
        // An activity price takes priority when present and non-empty. For example, "99" renders
        // 特惠价 ¥99/人 (special price per person), with the label at size 12 and the bold amount at
        // size 14, both in color_FE5443.
        if (item.getActivityPrice() != null && item.getActivityPrice().getPrice() != null && item.getActivityPrice().getPrice().length() != 0) {
            TextView tvSubscriptionPrice = binding.tvSubscriptionPrice;
            ViewVisibility.show(tvSubscriptionPrice);
            SpanTextBuilder.create(binding.tvSubscriptionPrice)
                    .append("特惠价 ")
                    .size(12)
                    .color(getContext().getResources().getColor(R.color.color_FE5443))
                    .append("¥" + item.getActivityPrice().getPrice())
                    .size(14)
                    .color(getContext().getResources().getColor(R.color.color_FE5443))
                    .bold(true)
                    .append("/人")
                    .size(14)
                    .color(getContext().getResources().getColor(R.color.color_222222))
                    .build();
        } else if (item.getSellPrice() == null || item.getSellPrice().length() == 0) {
            // Without an activity price, a null or empty sell price hides the price view.
            TextView tvSubscriptionPrice = binding.tvSubscriptionPrice;
            ViewVisibility.hide(tvSubscriptionPrice);
        } else {
            // Otherwise the sell price shows as 课程费 ¥price/人 (course fee per person), with the
            // label in color_999999 and the amount and suffix in color_FA6300.
            TextView tvSubscriptionPrice = binding.tvSubscriptionPrice;
            ViewVisibility.show(tvSubscriptionPrice);
            SpanTextBuilder.create(binding.tvSubscriptionPrice)
                    .append("课程费 ")
                    .size(12)
                    .color(getContext().getResources().getColor(R.color.color_999999))
                    .append("¥" + item.getSellPrice())
                    .size(14)
                    .color(getContext().getResources().getColor(R.color.color_FA6300))
                    .bold(true)
                    .append("/人")
                    .size(14)
                    .color(getContext().getResources().getColor(R.color.color_FA6300))
                    .build();
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Stores the keyword for later binds only; callers must refresh the list for visible rows to
     * change. The value is later checked with length(), so it has to be non-null.
     */
    public final void setKeyword(String key) {
        this.keyword = key;
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutOverClassCampViewBinding binding;

        public final LayoutOverClassCampViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent) {
            this(parent, LayoutOverClassCampViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutOverClassCampViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
