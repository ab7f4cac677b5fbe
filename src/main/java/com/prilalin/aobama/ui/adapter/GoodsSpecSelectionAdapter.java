/*
 * Shows each spec group as one row: the group name followed by one chip per spec, and the row is
 * rebuilt from scratch on every bind. createSpecView inflates each chip and styles it by two flags
 * on the spec: whether it can be selected, and whether it is selected. It then wires the chip
 * either to the out-of-stock toast or to onSpecClicked. onSpecClicked passes selectable specs to
 * specSelectListener. Nothing in this adapter changes a spec's flags, so the caller must update
 * the items and rebind before a new selection is styled.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutSelectionGoodsSpecItemBinding;
import com.prilalin.library.data.SingleSpec;
import com.prilalin.library.data.SpecGroup;
import com.google.android.flexbox.FlexboxLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ToastUtils;
import kotlin.jvm.functions.Function1;

public final class GoodsSpecSelectionAdapter extends BaseQuickAdapter<SpecGroup, GoodsSpecSelectionAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSelectionGoodsSpecItemBinding binding;
        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutSelectionGoodsSpecItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        public VH(@NonNull ViewGroup parent, @NonNull LayoutSelectionGoodsSpecItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutSelectionGoodsSpecItemBinding getBinding() {
            return binding;
        }
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable SpecGroup specGroup) {
        // Clear the chips first, because a recycled holder still holds the chips of the group it
        // showed before; without this, chips from several groups would pile up in one row.
        viewHolder.getBinding().tvValueSpec.removeAllViews();
        // A null group ends up with an empty title and no chips.
        if(specGroup == null) {viewHolder.getBinding().tvKeyName.setText("");return;}
        viewHolder.getBinding().tvKeyName.setText(specGroup.getSpecGroupName());
        List<SingleSpec> specList = specGroup.getSpecList();
        // One chip is added per spec, in list order; specList is read without a null check.
        for (SingleSpec singleSpec : specList) {
            View createSpecView = createSpecView(getContext(), singleSpec);
            viewHolder.getBinding().tvValueSpec.addView(createSpecView);
        }

    }

    /**
     * The listener is read at click time, not at bind time, so a listener set after binding still
     * receives clicks; while it is null, taps on selectable chips do nothing.
     */
    public Function1<? super SingleSpec, kotlin.Unit> specSelectListener;
    public void setSpecSelectListener(Function1<? super SingleSpec, kotlin.Unit> specSelectListener) {
        this.specSelectListener = specSelectListener;
    }

    /**
     * Returns the adapter's current item list as held by BaseQuickAdapter.
     */
    public List<SpecGroup> specGroups() {
        return getItems();
    }

    /**
     * The toast text is fixed, whichever chip was tapped.
     */
    public static final void showOutOfStockToast(View toastView) {
        ToastUtils.showToast("该规格暂无库存");
    }

    /**
     * Static with the adapter passed in, so each chip's lambda only captures its spec and the
     * adapter; specs that cannot be selected are never forwarded.
     */
    public static final void onSpecClicked(SingleSpec singleSpec, GoodsSpecSelectionAdapter adapter, View v) {
        if (singleSpec.getSpecCanBeSelected()) {
            Function1<? super SingleSpec, kotlin.Unit> specSelectListener = adapter.specSelectListener;
            if (specSelectListener != null) {specSelectListener.invoke(singleSpec);}
        }
    }

    public final View createSpecView(Context context, SingleSpec singleSpec) {
        // Because there is no parent, the layout's root params are not applied; FlexboxLayout
        // params with margins are set on the inner mLinearFlexBox instead.
        View skuView = LayoutInflater.from(context).inflate(R.layout.layout_view_sku, null);
        LinearLayout skuLinearView = (LinearLayout) skuView.findViewById(R.id.mLinearFlexBox);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp right and 12dp bottom margins space the chips apart horizontally and between
        // wrapped lines.
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(8), DensityUtils.dp2px(12));
        skuLinearView.setLayoutParams(layoutParams);

        TextView textView = (TextView) skuView.findViewById(R.id.mSkuTvView);
        textView.setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(4), DensityUtils.dp2px(16), DensityUtils.dp2px(4));
        textView.setTextSize(12);
        textView.setText(singleSpec.getSpecName());

        // 处理规格选中状态
        if (!singleSpec.getSpecCanBeSelected()) { // 如果是 没有库存
            // setColor below replaces this two-color gradient with one solid fill, so only the
            // fill color is ever drawn.
            int[] colorList = new int[]{0xff0000, 0xff};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colorList);
            // The 4D alpha byte is 77/255, about 30% opacity, which dims the grey fill and, below,
            // the text to mark the spec unavailable.
            gradientDrawable.setColor(Color.parseColor("#4DF2F2F2"));// 设置单独色
            gradientDrawable.setCornerRadius(DensityUtils.dp2px(16));// 设置圆角
            textView.setBackground(gradientDrawable);

            textView.setTextColor(Color.parseColor("#4D3B3E4C"));
            // Out-of-stock chips still take taps, but a tap only shows the toast and never reaches
            // the listener.
            textView.setOnClickListener(v -> showOutOfStockToast(v));
        } else { // 可以选择
            // Selected chips get an orange label on a pale orange fill; the rest get dark text on
            // plain grey.
            if(singleSpec.getSpecSelect()){ // 激活选中的规格
                int[] colorList = new int[]{0xff0000, 0xff};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colorList);
                gradientDrawable.setColor(Color.parseColor("#FFF0ED"));// 设置单独色
                gradientDrawable.setCornerRadius(DensityUtils.dp2px(16));// 设置圆角
                textView.setBackground(gradientDrawable);
                textView.setTextColor(Color.parseColor("#FA6300"));
            }else{
                int[] colorList = new int[]{0xff0000, 0xff};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colorList);
                gradientDrawable.setColor(Color.parseColor("#F2F2F2"));// 设置单独色
                gradientDrawable.setCornerRadius(DensityUtils.dp2px(16));// 设置圆角
                textView.setBackground(gradientDrawable);
                textView.setTextColor(Color.parseColor("#3B3E4C"));
            }
            // Only chips that can be selected reach onSpecClicked, carrying the spec this chip was
            // built for.
            textView.setOnClickListener(v -> onSpecClicked(singleSpec, this, v));
        }
        return skuView;
    }
}
