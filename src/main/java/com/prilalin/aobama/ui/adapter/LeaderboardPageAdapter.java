/*
 * Fills leaderboard rows from ConvergeBean items, and each item's type decides which nested bean
 * supplies the content: type 1 uses a RecordsBean column, type 2 an OverClassItemBean course, and
 * type 3 a GoodsBean.GoodsData goods entry. onCreateViewHolder inflates a fresh
 * ActivityLeaderboardPageBinding for each holder. onBindViewHolder first writes the rank number
 * and resets the views that the goods layout changes, then fills the cover, title and text lines
 * from the matching bean. A null bean, or a type other than 1 to 3, keeps only that reset state
 * and the rank.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ActivityLeaderboardPageBinding;
import com.prilalin.library.data.ActivityPriceBean;
import com.prilalin.library.data.ConvergeBean;
import com.prilalin.library.data.GoodsBean;
import com.prilalin.library.data.OverClassItemBean;
import com.prilalin.library.data.RecordsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;

public final class LeaderboardPageAdapter extends BaseQuickAdapter<ConvergeBean, LeaderboardPageAdapter.VH> {

    public LeaderboardPageAdapter() {
        super();
    }

    /**
     * Wraps one inflated row binding. The two-argument constructor takes an existing binding, and
     * the four-argument one decides whether to inflate a new one.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        public final ActivityLeaderboardPageBinding binding;

        public VH(ViewGroup parent, ActivityLeaderboardPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, ActivityLeaderboardPageBinding activityLeaderboardPageBinding,
                                  int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Inflation passes false for attachToParent because RecyclerView attaches the item
            // view itself. With a mask of 0 the passed binding is used unchanged.
            this(viewGroup, (defaultsMask & 2) != 0
                    ? ActivityLeaderboardPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                    : activityLeaderboardPageBinding);
        }

        public final ActivityLeaderboardPageBinding getBinding() { return binding; }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ConvergeBean convergeBean) {
        // The rank shown is position + 4, so this adapter's first row shows 4 and position 2 shows
        // 6.
        holder.getBinding().tvPosition.setText(String.valueOf(position + 4));
        // These resets run on every bind because holders are recycled. A type 3 bind allows two
        // lines, shows the price and hides the teacher, subtitle and chapter views, so without the
        // reset a reused holder would keep the goods layout for a column or course.
        holder.getBinding().tvGoodsName.setEllipsize(TextUtils.TruncateAt.END);
        holder.getBinding().tvGoodsName.setMaxLines(1);
        ViewVisibility.hide(holder.getBinding().tvGoodsPrice);
        ViewVisibility.show(holder.getBinding().tvTeacherName);
        ViewVisibility.show(holder.getBinding().tvGoodsSubtitle);
        ViewVisibility.show(holder.getBinding().tvChapter);
        // A null bean still gets its rank and the reset layout, but no title, image or text.
        if (convergeBean == null) {
            return;
        }
        ActivityLeaderboardPageBinding binding;
        switch (convergeBean.getType()) {
            case 1: {
                binding = holder.getBinding();
                RecordsBean column = convergeBean.getColumn();
                if (column != null) {
                    ImageLoadUtils.loadBlurImage(binding.imaGoods, column.getPicPath(), 16.0f, false, false);
                    binding.tvGoodsName.setText(column.getTitle());
                    CharSequence teacherName = column.getTeacherName();
                    // A null or empty teacher name hides the view, so no blank line is left. Any
                    // other name is shown.
                    if (teacherName != null && teacherName.length() != 0) {
                        ViewVisibility.show(binding.tvTeacherName);
                        binding.tvTeacherName.setText(column.getTeacherName());
                    } else {
                        ViewVisibility.hide(binding.tvTeacherName);
                    }
                    binding.tvGoodsSubtitle.setText(column.getIntro());
                    // Joins the total chapter count and the subscriber count. For example, 12 and
                    // 300 give 共12讲 ｜ 300人订阅.
                    binding.tvChapter.setText("共" + column.getTotalChapterCnt() + "讲" + " ｜ " + column.getSubscribeCnt() + "人订阅");
                }
                break;
            }
            case 2: {
                binding = holder.getBinding();
                OverClassItemBean course = convergeBean.getCourse();
                if (course != null) {
                    ImageLoadUtils.loadBlurImage(binding.imaGoods, course.getPicPath(), 16.0f, false, false);
                    binding.tvGoodsName.setText(course.getTitle());
                    CharSequence teacherName = course.getTeacherName();
                    if (teacherName != null && teacherName.length() != 0) {
                        ViewVisibility.show(binding.tvTeacherName);
                        binding.tvTeacherName.setText(course.getTeacherName());
                    } else {
                        ViewVisibility.hide(binding.tvTeacherName);
                    }
                    binding.tvGoodsSubtitle.setText(course.getIntro());
                    // Courses use their days and open count instead. For example, 5 and 80 give
                    // 5课时 ｜ 80人报名.
                    binding.tvChapter.setText(course.getDays() + "课时" + " ｜ " + course.getOpenCnt() + "人报名");
                }
                break;
            }
            case 3: {
                // Goods rows switch to the priced layout. The name may wrap to two lines, the
                // price shows, and the three text lines used by columns and courses are hidden.
                holder.getBinding().tvGoodsName.setMaxLines(2);
                ViewVisibility.show(holder.getBinding().tvGoodsPrice);
                ViewVisibility.hide(holder.getBinding().tvTeacherName);
                ViewVisibility.hide(holder.getBinding().tvGoodsSubtitle);
                ViewVisibility.hide(holder.getBinding().tvChapter);

                binding = holder.getBinding();
                GoodsBean.GoodsData goods = convergeBean.getGoods();
                if (goods != null) {
                    ImageLoadUtils.loadBlurImage(binding.imaGoods, goods.getMainImage(), 16.0f, false, false);
                    binding.tvGoodsName.setText(goods.getShortTitle());
                    // An activity price whose price string is non-null and non-empty wins: it is
                    // shown after 特惠价¥ and the method returns. Otherwise, including when the
                    // activity price object is null, the code falls through to the sell price.
                    if (goods.getActivityPrice() != null) {
                        ActivityPriceBean activityPrice = goods.getActivityPrice();
                        if ((activityPrice == null ? null : activityPrice.getPrice()) != null) {
                            ActivityPriceBean activityPrice1 = goods.getActivityPrice();
                            if ((activityPrice1 == null ? null : activityPrice1.getPrice()).length() != 0) {
                                binding.tvGoodsPrice.setText("特惠价¥" + (goods.getActivityPrice() == null ? null : goods.getActivityPrice().getPrice()));
                                return;
                            }
                        }
                    }
                    // The fallback shows a plain ¥ prefix, so a sell price of 99 shows as ¥99.
                    binding.tvGoodsPrice.setText("¥" + goods.getSellPrice());
                }
                break;
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes each holder inflate its own binding from parent's
        // context. viewType is ignored, so all rows share one layout.
        return new VH(parent, null, 2, null);
    }
}
