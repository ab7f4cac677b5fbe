/*
 * Binds one system-bulletin row. onCreate inflates the system bulletin layout into a
 * SystemBulletinModule, and onBind fills in time, title and content from the item and toggles the
 * unread dot by its read flag. SystemBulletinAdapter uses this binder for view type 1, which its
 * resolver assigns to groupType 1.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutSystemBulletinViewBinding;
import com.prilalin.library.data.MessagePageQueryItemBean;

import unnamed.ViewVisibilityKt;

/**
 * 系统通知
 */
public final class SystemBulletinItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<MessagePageQueryItemBean, SystemBulletinAdapter.SystemBulletinModule> {

    @Override
    public void onBind(SystemBulletinAdapter.SystemBulletinModule holder, int position, MessagePageQueryItemBean item) {
        // A null item returns before any view is touched.
        if (item == null) return;
        LayoutSystemBulletinViewBinding binding = holder.getBinding();
        binding.tvTime.setText(item.getMsgCreateTime());
        binding.tvTitle.setText(item.getTitle());
        binding.tvSubtitle.setText(item.getContent());
        // Setting the dot in both branches resets recycled holders, and only unread items show it.
        if (item.isRead()) {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.hide(viewDot);
        } else {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.show(viewDot);
        }
    }

    @Override
    public SystemBulletinAdapter.SystemBulletinModule onCreate(Context context, ViewGroup parent, int type) {
        LayoutSystemBulletinViewBinding inflate = LayoutSystemBulletinViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SystemBulletinAdapter.SystemBulletinModule(inflate);
    }

}
