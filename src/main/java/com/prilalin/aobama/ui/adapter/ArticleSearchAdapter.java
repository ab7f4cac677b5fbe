/*
 * Shows article search results. Each row has a title, a subtitle built from study status, publish
 * date and learner count, and an optional content excerpt. When the keyword set through setKeyword
 * is non-empty, it is highlighted in red in both the title and the excerpt. VH inflates the rows,
 * and they are bound from HotArticleItemBean.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutArticleSearchBinding;
import com.prilalin.library.data.HotArticleItemBean;
import com.view.text.TextViewExKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

/**
 * 文章搜索适配器
 */
public final class ArticleSearchAdapter extends BaseQuickAdapter<HotArticleItemBean, ArticleSearchAdapter.VH> {

    /**
     * Starts empty, so nothing is highlighted until setKeyword is called. Bind calls length() on
     * it, so it must not be null.
     */
    public String keyword = "";

    public ArticleSearchAdapter() {
        super();
    }

    /**
     * Only stores the keyword; rows already bound keep their old highlighting until the list
     * rebinds them.
     */
    public final void setKeyword(String key) {
        this.keyword = key;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, HotArticleItemBean item) {
        // The divider is hidden only on the last row and shown on every other row, so a recycled
        // holder gets the right state either way.
        if (holder.getLayoutPosition() == getItems().size() - 1) {
            ViewVisibility.hide(holder.getBinding().mViewLine);
        } else {
            ViewVisibility.show(holder.getBinding().mViewLine);
        }

        LayoutArticleSearchBinding binding = holder.getBinding();
        if (item != null) {
            TextView mTitle = binding.mTitle;
            mTitle.setText(item.getChapterName());
            if (keyword.length() > 0) {
                TextViewExKt.setSpecificTextColor(mTitle, Color.parseColor("#E50000"), keyword);
            }

            // Joins up to three parts: "已学完 |" when isStudyOver is 1, the date plus " | " when
            // present, then the count. For example, isStudyOver 1, no date and 12 learners gives
            // "已学完 |12人学过".
            binding.tvSubTitle.setText(
                    (item.isStudyOver() == 1 ? "已学完 |" : "") +
                            (item.getPublicDate() == null || item.getPublicDate().length() == 0 ? "" : item.getPublicDate() + " | ") +
                            item.getStudyCnt() + "人学过"
            );

            // A null or empty excerpt hides its view entirely instead of leaving a blank line.
            if (item.getSearchContent() == null || item.getSearchContent().length() == 0) {
                ViewVisibility.hide(binding.tvSearchContent);
            } else {
                ViewVisibility.show(binding.tvSearchContent);
                binding.tvSearchContent.setText(item.getSearchContent());
                if (keyword.length() > 0) {
                    TextViewExKt.setSpecificTextColor(binding.tvSearchContent, Color.parseColor("#E50000"), keyword);
                }
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {

        public final LayoutArticleSearchBinding binding;

        public final LayoutArticleSearchBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup vg, LayoutArticleSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位表示未传入 binding，此时自行 inflate
        public VH(ViewGroup vg, LayoutArticleSearchBinding binding, int mask, DefaultConstructorMarker def) {
            this(vg, (mask & 2) != 0
                    ? LayoutArticleSearchBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false)
                    : binding);
        }
    }
}
