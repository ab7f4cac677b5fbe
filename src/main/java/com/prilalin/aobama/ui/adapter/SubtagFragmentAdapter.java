/*
 * Binds goods subcategory entries, each showing an image and a title. It uses the library's
 * generic QuickViewHolder with layout_sub_tab_view, finding views by resource id rather than
 * through a binding class. The image comes from the entry's URL, or from a default drawable when
 * the URL is null or empty.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.prilalin.aobama.R;
import com.prilalin.library.data.GoodsCategoryListModel;

import unnamed.ImageLoadUtils;

public final class SubtagFragmentAdapter extends BaseQuickAdapter<GoodsCategoryListModel.ListBean, QuickViewHolder> {
    public SubtagFragmentAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, GoodsCategoryListModel.ListBean item) {
        if (item != null) {
            // The cast requires R.id.imageTitle in layout_sub_tab_view to be an ImageView; any
            // other view type throws at bind time.
            ImageView imageView = (ImageView)holder.getView(R.id.imageTitle);
            String imageUrl = item.getImageUrl();
            // Turning null into an empty string lets a single length check send both null and
            // empty URLs to the default drawable.
            if (imageUrl == null) {
                imageUrl = "";
            }

            if (imageUrl.length() > 0) {
                ImageLoadUtils.loadSimpleImage(imageView, imageUrl);
            } else {
                ImageLoadUtils.loadResourceImage(imageView, com.prilalin.library.R.drawable.ic_default_img);
            }

            holder.setText(R.id.tvTitle, item.getTitle());
        }
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The views looked up by id in onBindViewHolder, imageTitle and tvTitle, must exist in
        // this layout.
        return new QuickViewHolder(R.layout.layout_sub_tab_view, parent);
    }
}
