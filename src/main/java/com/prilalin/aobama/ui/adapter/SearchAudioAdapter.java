/*
 * Shows chapter search results as rows with a formatted duration, media-type icons, a title that
 * may carry a trial tag, and optional content text. The title and content highlight the current
 * keyword. setKeyword replaces the keyword that onBindViewHolder reads on each bind, so a new
 * keyword reaches only rows bound after the change. A null item returns at once and leaves the
 * recycled row's views untouched. The last row in the list hides its divider.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutSearchAudioItemViewBinding;
import com.prilalin.library.data.ColumnChapterVOSBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.TimeUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class SearchAudioAdapter extends BaseQuickAdapter<ColumnChapterVOSBean, SearchAudioAdapter.VH> {
    public String keyword = "";

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        // Mask 2 with a null binding makes VH inflate a new row from viewGroup.
        return new VH(viewGroup, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position, ColumnChapterVOSBean bean) {
        if (bean == null) {
            return;
        }
        
        LayoutSearchAudioItemViewBinding binding = viewHolder.getBinding();
        // Compares against the current item count, e.g. with 5 items only position 4 hides the
        // divider; the other branch re-shows it on recycled rows.
        if (position == getItems().size() - 1) {
            View viewLine = binding.viewLine;
            ViewVisibility.gone(viewLine);
        } else {
            View viewLine = binding.viewLine;
            ViewVisibility.show(viewLine);
        }
        binding.tvTime.setText(TimeUtils.formatSeconds(bean.getSourceTotalSecond()));
        // File type 1 shows both icons; any other value hides the video icon and keeps the audio
        // icon visible.
        if (bean.getFileType() == 1) {
            ImageView imageVideoIcon = binding.imageVideoIcon;
            ViewVisibility.show(imageVideoIcon);
            ImageView imageAudioIcon = binding.imageAudioIcon;
            ViewVisibility.show(imageAudioIcon);
        } else {
            ImageView imageVideoIcon = binding.imageVideoIcon;
            ViewVisibility.hide(imageVideoIcon);
            ImageView imageAudioIcon = binding.imageAudioIcon;
            ViewVisibility.show(imageAudioIcon);
        }
        TextView textView = binding.tvTitle;
        textView.setText(bean.getTitle());
        // The tag config is built on every bind but is added to the title only when trialType is
        // non-zero.
        ImageSpanConfig imageSpanConfig = new ImageSpanConfig(Type.TEXT);
        imageSpanConfig.setText("试听");
        imageSpanConfig.setStrokeColor(Color.parseColor("#0D62FF"));
        // Text size is converted with DensityUtils.sp, while the stroke width is a raw 1.
        imageSpanConfig.setTextSize(DensityUtils.sp(14));
        imageSpanConfig.setTextColor(Color.parseColor("#0D62FF"));
        imageSpanConfig.setStrokeWidth(1);
        imageSpanConfig.setBackgroundColor(Color.parseColor("#EEF3FE"));
        if (bean.getTrialType() != 0) {
            TextViewExKt.addTag(textView, imageSpanConfig);
        }
        
        // 关键词高亮
        if (keyword.length() > 0) {
            TextViewExKt.setSpecificTextColor(textView, Color.parseColor("#E50000"), keyword);
        }
        // Null or empty content hides the view; otherwise the content is shown and highlighted
        // with the same keyword colour as the title.
        if (bean.getContent() == null || bean.getContent().length() == 0) {
            TextView tvContent = binding.tvContent;
            ViewVisibility.hide(tvContent);
        } else {
            TextView tvContent = binding.tvContent;
            ViewVisibility.show(tvContent);
            tvContent.setText(bean.getContent());
            if (keyword.length() > 0) {
                TextViewExKt.setSpecificTextColor(tvContent, Color.parseColor("#E50000"), keyword);
            }
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSearchAudioItemViewBinding binding;

        public VH(ViewGroup parent, LayoutSearchAudioItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask selects inflating from parent over the passed binding.
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static LayoutSearchAudioItemViewBinding inflateBinding(ViewGroup parent) {
            // Inflated without attaching, leaving RecyclerView to add the row to parent.
            LayoutSearchAudioItemViewBinding binding = LayoutSearchAudioItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return binding;
        }

        public VH(ViewGroup parent, LayoutSearchAudioItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutSearchAudioItemViewBinding getBinding() {
            return this.binding;
        }
    }
    
    public final void setKeyword(String key) {
        keyword = key;
    }
}
