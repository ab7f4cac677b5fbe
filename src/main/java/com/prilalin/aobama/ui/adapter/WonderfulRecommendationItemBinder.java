/*
 * Binds one recommendation row of the message list. onCreate inflates the recommendation layout
 * into a WonderfulRecommendationModule. onBind fills in time, title and content, shows a blurred
 * header image when the item has one, and toggles the unread dot. SystemBulletinAdapter uses this
 * binder for view type 3, which its resolver assigns to groupType 3.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutWonderfulRecommendationViewBinding;
import com.prilalin.library.data.MessagePageQueryItemBean;

import unnamed.ImageLoadUtils;
import unnamed.ViewVisibilityKt;

/**
 * 精彩推荐
 */
public final class WonderfulRecommendationItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<MessagePageQueryItemBean, SystemBulletinAdapter.WonderfulRecommendationModule> {

    @Override
    public void onBind(SystemBulletinAdapter.WonderfulRecommendationModule holder, int position, MessagePageQueryItemBean item) {
        // Returns early on a null item.
        if (item == null) return;
        LayoutWonderfulRecommendationViewBinding binding = holder.getBinding();
        binding.tvTime.setText(item.getMsgCreateTime());
        binding.tvTitle.setText(item.getTitle());
        binding.tvSubtitle.setText(item.getContent());
        // A null or empty head image value hides imageTop. Otherwise imageTop is shown before
        // loading, because a recycled holder may have hidden it.
        if (item.getHeadImg() == null || item.getHeadImg().length() == 0) {
            ViewVisibilityKt.hide(binding.imageTop);
        } else {
            ViewVisibilityKt.show(binding.imageTop);
            // 掩码 12：两个布尔参数取默认值
            ImageLoadUtils.loadBlurImage(binding.imageTop, item.getHeadImg(), 8.0f, false, false);
        }
        // The dot is hidden for read items and shown for unread ones on every bind.
        if (item.isRead()) {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.hide(viewDot);
        } else {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.show(viewDot);
        }
    }

    @Override
    public SystemBulletinAdapter.WonderfulRecommendationModule onCreate(Context context, ViewGroup parent, int type) {
        LayoutWonderfulRecommendationViewBinding inflate = LayoutWonderfulRecommendationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SystemBulletinAdapter.WonderfulRecommendationModule(inflate);
    }

}
