/*
 * Binds course-column records into cards that show a cover, title, teacher and intro, chapter and
 * play counts, a price line and a free/paid tag. The keyword and showLearnButton fields are read
 * on every bind, so their setters must run before rows are bound or rebound. The price line comes
 * from the record's price info: an activity price wins, otherwise a sell price is shown when
 * present, and otherwise the line is hidden.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutCourseColumnBinding;
import com.prilalin.library.data.RecordsBean;
import com.view.text.TextViewExKt;

import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class CourseColumnAdapter extends BaseQuickAdapter<RecordsBean, CourseColumnAdapter.VH> {
    /**
     * Empty means no highlighting. It must stay non-null because its length is read on each bind.
     */
    public String keyword = "";
    /**
     * When false, every bound row hides the learn button.
     */
    public boolean showLearnButton = true;

    public CourseColumnAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new CourseColumnAdapter.VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseColumnAdapter.VH holder, int position, @Nullable RecordsBean bean) {
        if (bean == null) {
            return;
        }
        LayoutCourseColumnBinding binding = holder.getBinding();
        // A missing or empty picture path clears the image, so a recycled card does not show the
        // previous course's cover.
        if (bean.getPicPath() != null && !bean.getPicPath().isEmpty()) {
            ImageLoadUtils.loadRoundedImage(binding.columnImage, bean.getPicPath(), 8, true);
        } else {
            binding.columnImage.setImageDrawable(null);
        }
        binding.tvTitle.setText(bean.getTitle());
        // After the plain title is set, TextViewExKt.setSpecificTextColor colours the keyword's
        // occurrences in the title red.
        if (keyword.length() > 0) {
            TextViewExKt.setSpecificTextColor(binding.tvTitle, Color.parseColor("#E50000"), keyword);
        }
        // The intro is joined with a middle dot only when it is non-empty: teacher A with intro B
        // gives A·B, and with no intro the result is just A.
        binding.tvDescription.setText(bean.getTeacherName() + ((bean.getIntro() == null || bean.getIntro().isEmpty()) ? "" : ("·" + bean.getIntro())));
        // For example, 12 chapters and 300 subscribers produce 共12讲  300人播放.
        binding.tvChapter.setText("共" + bean.getTotalChapterCnt() + "讲" + "  " + bean.getSubscribeCnt() + "人播放");
        // The activity-price branch runs only when priceInfo, its activity price and that price's
        // text are all present and non-empty. Otherwise the subscription price is considered.
        if (bean.getPriceInfo() == null || bean.getPriceInfo().getActivityPrice() == null || bean.getPriceInfo().getActivityPrice().getPrice() == null || bean.getPriceInfo().getActivityPrice().getPrice().isEmpty()) {
            if ((bean.getPriceInfo() == null || bean.getPriceInfo().getOriginalPrice() == null || bean.getPriceInfo().getOriginalPrice().isEmpty()) && (bean.getPriceInfo() == null || bean.getPriceInfo().getSellPrice() == null || bean.getPriceInfo().getSellPrice().isEmpty())) {
                ViewVisibility.hide(binding.tvSubscriptionPrice);
            } else {
                ViewVisibility.show(binding.tvSubscriptionPrice);
                String strOriginPrice;
                // strOriginPrice is the original price only when the sell price is empty, and the
                // sell price otherwise. Original 99 with sell 49 gives 49. Original 99 with no
                // sell price gives 99, but that line is then hidden below because it is shown only
                // when there is a sell price.
                if ((bean.getPriceInfo().getOriginalPrice() != null && bean.getPriceInfo().getOriginalPrice().length() > 0 && ((bean.getPriceInfo().getSellPrice() == null || bean.getPriceInfo().getSellPrice().isEmpty())))) {
                    strOriginPrice = bean.getPriceInfo().getOriginalPrice();
                } else if ((bean.getPriceInfo().getOriginalPrice() == null || bean.getPriceInfo().getOriginalPrice().isEmpty())
                        && (bean.getPriceInfo().getSellPrice().length() > 0)) {
                    strOriginPrice = bean.getPriceInfo().getSellPrice();
                } else {
                    strOriginPrice = bean.getPriceInfo().getSellPrice();
                }

                if (bean.getPriceInfo().getSellPrice() != null && !bean.getPriceInfo().getSellPrice().isEmpty()) {
                    ViewVisibility.show(binding.tvSubscriptionPrice);
                    // Three segments are appended, each with its own colour and weight, and then
                    // applied. A sell price of 49 renders as a grey regular 订阅价 label followed by
                    // an orange bold ¥49.
                    SpanTextBuilder.from(binding.tvSubscriptionPrice)
                            .append("订阅价 ").color(Color.parseColor("#999999")).bold(false)
                            .append("¥").color(Color.parseColor("#FA6300")).bold(true)
                            .append(strOriginPrice).color(Color.parseColor("#FA6300")).bold(true)
                            .apply();
                } else {
                    ViewVisibility.hide(binding.tvSubscriptionPrice);
                }
            }
        } else {
            ViewVisibility.show(binding.tvSubscriptionPrice);
            SpanTextBuilder.from(binding.tvSubscriptionPrice)
                    .append("特惠价 ").color(getContext().getResources().getColor(R.color.color_FE5443)).bold(false)
                    .append("¥").color(getContext().getResources().getColor(R.color.color_FE5443)).bold(true)
                    .append(bean.getPriceInfo().getActivityPrice() != null ? bean.getPriceInfo().getActivityPrice().getPrice() : null).color(getContext().getResources().getColor(R.color.color_FE5443)).bold(true)
                    .apply();
        }
        int open = bean.getOpen();
        // open 0 is labelled free, 1 depends on the role, and any other value, such as 2 or -1, is
        // labelled paid.
        if (open == 0) {
            binding.tvFreeType.setText("免费");
            binding.tvFreeType.setTextColor(Color.parseColor("#ffffff"));
            binding.tvFreeType.setBackgroundResource(R.drawable.shape_gradient_free_column_bg);
        } else if (open == 1) {
            // For open == 1 the tag is labelled only when a role is present. "MVIP" gets its own
            // text and colours, and any other role is shown as the role name plus 免费. With no
            // role the tag is cleared, so a recycled row keeps no earlier course's label.
            if (bean.getPriceInfo() != null && bean.getPriceInfo().getRole() != null && !bean.getPriceInfo().getRole().isEmpty()) {
                // Intrinsics.areEqual compares with equals and accepts null on either side.
                if (Intrinsics.areEqual(bean.getPriceInfo().getRole(), "MVIP")) {
                    binding.tvFreeType.setText("减压VIP免费");
                    binding.tvFreeType.setTextColor(Color.parseColor("#4F4190"));
                    binding.tvFreeType.setBackgroundResource(R.drawable.shape_gradient_plus_free_mvip_column_bg);
                } else {
                    binding.tvFreeType.setText(bean.getPriceInfo().getRole() + "免费");
                    binding.tvFreeType.setTextColor(Color.parseColor("#693F16"));
                    binding.tvFreeType.setBackgroundResource(R.drawable.shape_gradient_plus_free_column_bg);
                }
            } else {
                binding.tvFreeType.setText("");
                binding.tvFreeType.setBackground(null);
            }
        } else {
            binding.tvFreeType.setText("付费");
            binding.tvFreeType.setTextColor(Color.parseColor("#ffffff"));
            binding.tvFreeType.setBackgroundResource(R.drawable.shape_gradient_no_free_column_bg);
        }
        if(showLearnButton){
            ViewVisibility.show(binding.tvToLearning);
        } else {
            ViewVisibility.hide(binding.tvToLearning);
        }
    }

    /**
     * Neither setter notifies the adapter. Rows already on screen keep their old keyword highlight
     * or button state until they are rebound.
     */
    public final void setKeyword(@NonNull String key) {
        keyword = key;
    }

    public final void setShowLearnButton(boolean showLearnButton) {
        this.showLearnButton = showLearnButton;
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutCourseColumnBinding binding;

        public VH(ViewGroup parent) {
            this(parent, LayoutCourseColumnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutCourseColumnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutCourseColumnBinding getBinding() {
            return binding;
        }

    }

}
