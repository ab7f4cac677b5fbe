/*
 * Binds tab rows that show a title and an optional blurred top image. Holders inflate their layout
 * through the VH default-arguments constructor. Binding sets the title, empty for a null bean, and
 * loads the image only when its URL is non-empty.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ItemConfigurationTemplateBinding;
import com.prilalin.library.data.IndexInfoTabListBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationTemplateAdapter extends BaseQuickAdapter<IndexInfoTabListBean, ConfigurationTemplateAdapter.VH> {

    public ConfigurationTemplateAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemConfigurationTemplateBinding binding;

        public VH(ViewGroup parent, ItemConfigurationTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemConfigurationTemplateBinding getBinding() {
            return binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, ItemConfigurationTemplateBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 means inflate from the parent with attachToRoot false; otherwise the given
            // binding is kept.
            this(parent, ((defaultsMask & 2) != 0) ? ItemConfigurationTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, IndexInfoTabListBean bean) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        ItemConfigurationTemplateBinding binding = vh.getBinding();
        binding.tvTitle.setText(bean != null ? bean.getTitle() : null);

        CharSequence imgUrl = bean != null ? bean.getImgUrl() : null;
        // A null or empty URL skips loading entirely, so imageTop on a recycled holder keeps the
        // image it loaded before.
        if (!(imgUrl == null || imgUrl.length() == 0)) {
            ImageView imageTop = binding.imageTop;
            Intrinsics.checkNotNullExpressionValue(imageTop, "imageTop");
            // Inside this branch the URL came from a non-null bean, so the null check and
            // String.valueOf only pass the same string through, along with 8.0f and two false
            // flags.
            ImageLoadUtils.loadBlurImage(imageTop, String.valueOf(bean != null ? bean.getImgUrl() : null), 8.0f, false, false);
        }
    }

    @Override
    public ConfigurationTemplateAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 and a null binding leave inflation to VH.
        return new ConfigurationTemplateAdapter.VH(parent, null, 2, null);
    }
}
