/*
 * Shows learning history as a two-level list. Each HistoryAllBean row shows its time text and
 * hosts a nested vertical RecyclerView, where a LearningRecordChildAdapter binds that row's
 * HomeCoursesBean items. Tapping a child item opens the chapter play page through JumpUtils for
 * that item's chapter id. The child rows' layout depends on two flags set through setDisplayFlags:
 * one chooses between a last-studied progress layout and a totals layout, and the other adds a
 * certificate button to the totals layout. Both adapters inflate a fresh binding for every holder.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutChildLearningRecordItemBinding;
import com.prilalin.aobama.databinding.LayoutLearningRecordAllItemBinding;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.data.HistoryAllBean;
import com.prilalin.library.data.HomeCoursesBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.RecyclerViewUtilsKt;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class LearningRecordAllAdapter extends BaseQuickAdapter<HistoryAllBean, LearningRecordAllAdapter.VH> {

    public LearningRecordAllAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, HistoryAllBean historyAllBean) {
        LayoutLearningRecordAllItemBinding binding = holder.getBinding();
        if (historyAllBean == null) {
            return;
        }
        binding.tvTime.setText(historyAllBean.getTime());
        RecyclerView mRecyclerView = binding.mRecyclerView;

        // Every bind sets the layout and a brand-new child adapter, so a recycled outer row never
        // keeps the previous row's items or click listener. setDisplayFlags is not called here, so
        // both flags stay false and the child rows use the last-studied layout.
        RecyclerViewUtilsKt.setupLinearLayout(mRecyclerView, RecyclerView.VERTICAL);

        LearningRecordChildAdapter learningRecordChildAdapter = new LearningRecordChildAdapter();
        mRecyclerView.setAdapter(learningRecordChildAdapter);

        learningRecordChildAdapter.submitList(historyAllBean.getData());
        // childPosition indexes the child list. The item is cast to HomeCoursesBean because that
        // is the child adapter's item type, and a null item does nothing.
        learningRecordChildAdapter.setOnItemClickListener((adapter, view, childPosition) -> {
            HomeCoursesBean item = (HomeCoursesBean) adapter.getItem(childPosition);
            if (item == null) return;
            // Uses the context of the nested list captured from this bind, with 0 as the last
            // argument.
            JumpUtils.INSTANCE.goChapterPlayPage(mRecyclerView.getContext(), item.getChapterId(), 0);
        });
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }


    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutLearningRecordAllItemBinding binding;

        public VH(ViewGroup parent, LayoutLearningRecordAllItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutLearningRecordAllItemBinding layoutLearningRecordAllItemBinding,
                                  int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // attachToParent is false because RecyclerView attaches row views itself.
            this(viewGroup, (defaultsMask & 2) != 0
                    ? LayoutLearningRecordAllItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                    : layoutLearningRecordAllItemBinding);
        }

        public final LayoutLearningRecordAllItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Binds one course row inside a history entry. Its two public flags are read on each bind, so
     * a flag change only reaches rows that are bound afterwards.
     */
    public static final class LearningRecordChildAdapter extends BaseQuickAdapter<HomeCoursesBean, LearningRecordChildAdapter.VH> {

        public LearningRecordChildAdapter() {
            super();
        }

        public static final class VH extends RecyclerView.ViewHolder {

            public final LayoutChildLearningRecordItemBinding binding;

            public VH(ViewGroup parent, LayoutChildLearningRecordItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            // Inflates a new binding when bit 2 of the mask is set
            public VH(ViewGroup viewGroup, LayoutChildLearningRecordItemBinding layoutChildLearningRecordItemBinding,
                                                   int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
                this(viewGroup, (defaultsMask & 2) != 0
                        ? LayoutChildLearningRecordItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                        : layoutChildLearningRecordItemBinding);
            }

            public final LayoutChildLearningRecordItemBinding getBinding() {
                return binding;
            }
        }

        @Override
        public void onBindViewHolder(VH holder, int position, HomeCoursesBean learningRecordItemBean) {
            // Every row after the first gets a 10dp top margin and the first gets 0. Both branches
            // set the margin because a holder can move between the first and later positions.
            if (position > 0) {
                ViewVisibility.setTopMargin(holder.getBinding().mRelative, DensityUtils.dp(10));
            } else {
                ViewVisibility.setTopMargin(holder.getBinding().mRelative, 0);
            }
            LayoutChildLearningRecordItemBinding binding = holder.getBinding();

            // The margin is set before this check, so a null item still gets correct spacing.
            if (learningRecordItemBean == null) return;

            // Here the float argument is DensityUtils.dp(8), unlike the fixed 16.0f used by the
            // leaderboard rows.
            ImageLoadUtils.loadBlurImage(binding.imageLeft, learningRecordItemBean.getColumnImg(), DensityUtils.dp(8), false, false);
            binding.tvTitle.setText(learningRecordItemBean.getColumnTitle());
            // Joins the teacher name and the intro with a middle dot, so A and B give A·B.
            binding.tvSubTitle.setText(learningRecordItemBean.getTeacherName() + "·" + learningRecordItemBean.getColumnIntro());
            if (showSubscribeStats) {
                // Totals line: for example, 12 chapters and 300 subscriptions give 共12讲 / 300订阅.
                binding.tvThree.setText("共" + learningRecordItemBean.getChapterCnt() + "讲" + " / " + learningRecordItemBean.getSubscribeCnt() + "订阅");
                // With showCompleted on, the button shows and tvNumber reads 已学完. A certificate
                // value of 1 gives the grey 查看结业证书 style, and any other value the blue 生成结业证书
                // style. With showCompleted off, the button hides and tvNumber reads 已订阅.
                if (showCompleted) {
                    ViewVisibility.show(binding.tvGenerate);
                    if (learningRecordItemBean.getCertificate() == 1) {
                        binding.tvGenerate.setBackgroundResource(R.drawable.shape_grey_rounded_f8f8f8_20_bg);
                        binding.tvGenerate.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                        binding.tvGenerate.setText("查看结业证书");
                    } else {
                        binding.tvGenerate.setBackgroundResource(R.drawable.shape_rounded_eef3f3_23_bg);
                        binding.tvGenerate.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
                        binding.tvGenerate.setText("生成结业证书");
                    }
                    binding.tvNumber.setText("已学完");
                } else {
                    binding.tvNumber.setText("已订阅");
                    ViewVisibility.hide(binding.tvGenerate);
                }
            } else {
                // Last-studied layout: no certificate button, and a grey 上次学到： label followed by
                // the chapter title in the same grey.
                ViewVisibility.hide(binding.tvGenerate);
                SpanTextBuilder.from(binding.tvThree)
                        .append("上次学到：")
                        .color(getContext().getResources().getColor(R.color.color_999999))
                        .append(learningRecordItemBean.getChapterTitle())
                        .color(getContext().getResources().getColor(R.color.color_999999))
                        .build();
                // Progress shows only when the chapter count is positive. With 10 chapters, 3
                // studied gives 3讲 /共10讲 and 0 studied gives 共10讲. A chapter count of 0 or less
                // hides tvNumber.
                if (learningRecordItemBean.getChapterCnt() > 0) {
                    ViewVisibility.show(binding.tvNumber);
                    if (learningRecordItemBean.getStudyChapterCnt() > 0) {
                        binding.tvNumber.setText(learningRecordItemBean.getStudyChapterCnt() + "讲 /共" + learningRecordItemBean.getChapterCnt() + "讲");
                    } else {
                        binding.tvNumber.setText("共" + learningRecordItemBean.getChapterCnt() + "讲");
                    }
                } else {
                    ViewVisibility.hide(binding.tvNumber);
                }
            }
            // Open types 0, 1 and 3 each get their own label, text colour and gradient background.
            // Any other value, 2 included, falls to the 付费 style.
            switch (learningRecordItemBean.getOpenType()) {
                case 0:
                    holder.getBinding().tvFreeType.setText("免费");
                    holder.getBinding().tvFreeType.setTextColor(Color.parseColor("#ffffff"));
                    holder.getBinding().tvFreeType.setBackgroundResource(R.drawable.shape_gradient_free_column_bg);
                    break;
                case 1:
                    holder.getBinding().tvFreeType.setText("VIP免费");
                    holder.getBinding().tvFreeType.setTextColor(Color.parseColor("#693F16"));
                    holder.getBinding().tvFreeType.setBackgroundResource(R.drawable.shape_gradient_plus_free_column_bg);
                    break;
                case 3:
                    holder.getBinding().tvFreeType.setText("减压VIP免费");
                    holder.getBinding().tvFreeType.setTextColor(Color.parseColor("#4F4190"));
                    holder.getBinding().tvFreeType.setBackgroundResource(R.drawable.shape_gradient_plus_free_mvip_column_bg);
                    break;
                default:
                    holder.getBinding().tvFreeType.setText("付费");
                    holder.getBinding().tvFreeType.setTextColor(Color.parseColor("#ffffff"));
                    holder.getBinding().tvFreeType.setBackgroundResource(R.drawable.shape_gradient_no_free_column_bg);
                    break;
            }
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Mask 2 makes each child holder inflate its own binding.
            return new VH(parent, null, 2, null);
        }

        /**
         * Both flags start as false, which selects the last-studied layout until setDisplayFlags
         * changes them.
         */
        public boolean showSubscribeStats;
        public boolean showCompleted;

        /**
         * Sets both flags together and does not notify the adapter, so rows already bound keep
         * their layout until they are bound again.
         */
        public final void setDisplayFlags(boolean showSubscribeStats, boolean showCompleted) {
            this.showSubscribeStats = showSubscribeStats;
            this.showCompleted = showCompleted;
        }
    }
}
