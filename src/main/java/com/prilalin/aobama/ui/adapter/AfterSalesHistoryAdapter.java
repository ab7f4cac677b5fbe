/*
 * Binds after-sales history entries. Each shows an operator image, a title, a time, a result text,
 * and an optional block of text lines and image thumbnails taken from the entry's content. Because
 * holders are recycled across entries, each bind first clears the dynamic text lines and hides
 * both optional sections, then rebuilds only the parts the content provides. Tapping a thumbnail
 * calls the static previewPicture, which opens PopupUtils' image viewer over the whole image list.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutAfterSalesHistoryItemBinding;
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect;
import com.prilalin.library.data.AfterSalesApplyHistoryData;
import com.prilalin.library.data.HistoryBeanContent;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupUtils;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ScreenUtils;
import unnamed.ViewVisibility;

public final class AfterSalesHistoryAdapter extends BaseQuickAdapter<AfterSalesApplyHistoryData, AfterSalesHistoryAdapter.VH> {

    public AfterSalesHistoryAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable AfterSalesApplyHistoryData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) {
            return;
        }
        LayoutAfterSalesHistoryItemBinding mBinding = holder.getBinding();
        {
            String operaPic = item.getOperaPic();
            // An absent or empty operaPic falls back to the bundled image_system_history drawable;
            // otherwise that URL string is loaded.
            if (operaPic == null || operaPic.length() == 0) {
                ImageView imaGoods = mBinding.imaGoods;
                Intrinsics.checkNotNullExpressionValue(imaGoods, "imaGoods");
                ImageLoadUtils.loadResourceImage(imaGoods, R.drawable.image_system_history);
            } else {
                ImageView imaGoods = mBinding.imaGoods;
                Intrinsics.checkNotNullExpressionValue(imaGoods, "imaGoods");
                ImageLoadUtils.loadSimpleImage(imaGoods, operaPic);
            }

            TextView tvSaleStatus = mBinding.tvSaleStatus;
            String title = item.getTitle();
            // Null title, creation time and description are each replaced with empty text before
            // being set.
            if (title == null) {
                title = "";
            }
            tvSaleStatus.setText(title);

            TextView tvProcessingTime = mBinding.tvProcessingTime;
            String createTime = item.getCreateTime();
            if (createTime == null) {
                createTime = "";
            }
            tvProcessingTime.setText(createTime);

            TextView tvProcessingResult = mBinding.tvProcessingResult;
            String result = item.getDescr();
            if (result == null) {
                result = "";
            }
            tvProcessingResult.setText(result);

            // Lines from a previous bind are removed and both sections hidden before anything
            // else. An entry without content, which returns just below, therefore shows neither
            // section.
            holder.getBinding().linearContent.removeAllViews();
            {
                LinearLayout linearLayout = holder.getBinding().linearContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearContent");
                ViewVisibility.hide(linearLayout);

                RecyclerView recyclerView = holder.getBinding().mRecyclerViewImage;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mRecyclerViewImage");
                ViewVisibility.hide(recyclerView);
            }
            HistoryBeanContent historyBean = item.getContent();
            if (historyBean == null) {
                return;
            }
            {
                if ((historyBean.getContent() == null) || historyBean.getContent().isEmpty()) {
                    LinearLayout linearLayout = holder.getBinding().linearContent;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearContent");
                    ViewVisibility.hide(linearLayout);
                } else {
                    LinearLayout linearLayout = holder.getBinding().linearContent;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearContent");
                    ViewVisibility.show(linearLayout);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // This single LayoutParams instance is shared by every line TextView added
                    // below, so all lines get the same wrap-content size and spacing.
                    layoutParams.setMargins(0, 0, 0, ScreenUtils.dpToPx(getContext(), 10F)); /*设置下margin为10dp*/

                    List<String> content = historyBean.getContent();
                    if (content != null) {
                        // Each string becomes its own 14sp TextView in color_939CA6, appended in
                        // list order; three strings give three stacked lines.
                        for (String line : content) {
                            TextView textView = new TextView(getContext());
                            textView.setTextSize(14);
                            textView.setTextColor(getContext().getResources().getColor(R.color.color_939CA6));
                            textView.setText(line);
                            textView.setLayoutParams(layoutParams);
                            holder.getBinding().linearContent.addView(textView);
                        }
                    }
                }
            }
            {
                List<String> imaLsit = historyBean.getImg();
                if (imaLsit == null || imaLsit.isEmpty()) {
                    RecyclerView recyclerView = holder.getBinding().mRecyclerViewImage;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mRecyclerViewImage");
                    ViewVisibility.hide(recyclerView);
                } else {
                    RecyclerView recyclerView = holder.getBinding().mRecyclerViewImage;
                    ViewVisibility.show(recyclerView);
                    RecyclerViewUtilsKt.setupGridLayout(recyclerView, 3);
                    // The spacing decoration is added only while the RecyclerView has none. The
                    // view is reused on every bind, and each added decoration would stack its
                    // offsets on the ones before.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
                    }

                    // A new PictureSelectionAdapter with setShowDelete(false) replaces the
                    // previous adapter on each bind and receives this entry's img list.
                    PictureSelectionAdapter adapter = new PictureSelectionAdapter();
                    adapter.setShowDelete(false);
                    recyclerView.setAdapter(adapter);
                    adapter.submitList(historyBean.getImg());

                    // The listener captures this RecyclerView and passes it, with the clicked
                    // position, to previewPicture.
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position1) ->
                            previewPicture(recyclerView, baseQuickAdapter, view, position1));
                }
            }
        }
    }

    /**
     * Finds the clicked thumbnail's imaPicture view and opens the image viewer at that position
     * over the adapter's full item list. checkNotNull throws if the item layout has no imaPicture.
     */
    public static final void previewPicture(RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        ImageView imageView = (ImageView) view.findViewById(R.id.imaPicture);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Intrinsics.checkNotNull(imageView);
        PopupUtils.showImageViewer(context, imageView, position, adapter.getItems(), recyclerView);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate a new LayoutAfterSalesHistoryItemBinding rather than use the
        // null argument.
        return new VH(parent, null, 2, null);
    }

    /**
     * Keeps the binding created for this holder; onBindViewHolder reads every view through it.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutAfterSalesHistoryItemBinding binding;

        public final LayoutAfterSalesHistoryItemBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent, LayoutAfterSalesHistoryItemBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }

        public VH(ViewGroup viewGroup, LayoutAfterSalesHistoryItemBinding layoutAfterSalesHistoryItemBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of defaultsMask selects inflation from the parent's context without attaching;
            // with the bit clear, the supplied binding is kept.
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutAfterSalesHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutAfterSalesHistoryItemBinding);
        }
    }
}
