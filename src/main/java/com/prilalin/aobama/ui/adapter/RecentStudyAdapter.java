/*
 * Shows recently studied courses as cards, each with a blurred cover and a title. The type passed
 * to the constructor chooses which HomeCoursesBean fields feed the card; every bind reads it and
 * never changes it.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ItemViewRecentStudyBinding;
import com.prilalin.library.data.HomeCoursesBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class RecentStudyAdapter extends BaseQuickAdapter<HomeCoursesBean, RecentStudyAdapter.VH> {
    /**
     * Type 1 reads the column image and column title, and type 2 reads the picture path and the
     * item title. Any other value binds nothing, so the views stay as inflated or as a recycled
     * holder left them.
     */
    public final int type;

    public RecentStudyAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, HomeCoursesBean item) {
        if (item == null) {
            return;
        }
        int type = this.type;
        if (type == 1) {
            ImageView imageGoods = holder.getBinding().imageGoods;
            // Both branches pass the same blur radius of 16 and the same two false flags, so the
            // only difference between types is the source fields.
            ImageLoadUtils.loadBlurImage(imageGoods, item.getColumnImg(), 16.0f, false, false);
            holder.getBinding().tvGoodsName.setText(item.getColumnTitle());
        } else if (type == 2) {
            ImageView imageGoods2 = holder.getBinding().imageGoods;
            ImageLoadUtils.loadBlurImage(imageGoods2, item.getPicPath(), 16.0f, false, false);
            holder.getBinding().tvGoodsName.setText(item.getTitle());
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding selects VH's inflating constructor branch, giving each new
        // holder its own layout.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemViewRecentStudyBinding binding;

        public VH(ViewGroup parent, ItemViewRecentStudyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemViewRecentStudyBinding getBinding() {
            return this.binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, ItemViewRecentStudyBinding itemViewRecentStudyBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemViewRecentStudyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemViewRecentStudyBinding);
        }
    }
}
