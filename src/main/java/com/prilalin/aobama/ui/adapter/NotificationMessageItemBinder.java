/*
 * Binds one notification-message row of the message list. onCreate inflates the notification
 * layout into a NotificationMessageModule holder. onBind copies the item's time, title and content
 * into that holder and shows the unread dot only when the item is not read. SystemBulletinAdapter
 * registers this binder for its notificationMessageType.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutNotificationMessageViewBinding;
import com.prilalin.library.data.MessagePageQueryItemBean;

import unnamed.ViewVisibilityKt;

/**
 * 通知消息
 */
public final class NotificationMessageItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<MessagePageQueryItemBean, SystemBulletinAdapter.NotificationMessageModule> {

    @Override
    public void onBind(SystemBulletinAdapter.NotificationMessageModule holder, int position, MessagePageQueryItemBean item) {
        // Returns early on a null item, so no field of the row is touched.
        if (item == null) return;
        LayoutNotificationMessageViewBinding binding = holder.getBinding();
        binding.tvTime.setText(item.getMsgCreateTime());
        binding.tvTitle.setText(item.getTitle());
        binding.tvSubtitle.setText(item.getContent());
        // Both branches set the dot, so a recycled holder never keeps the dot state of its
        // previous item.
        if (item.isRead()) {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.hide(viewDot);
        } else {
            View viewDot = binding.viewDot;
            ViewVisibilityKt.show(viewDot);
        }
    }

    @Override
    public SystemBulletinAdapter.NotificationMessageModule onCreate(Context context, ViewGroup parent, int type) {
        // Inflates with attachToParent false, because the RecyclerView attaches the row itself.
        LayoutNotificationMessageViewBinding inflate = LayoutNotificationMessageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SystemBulletinAdapter.NotificationMessageModule(inflate);
    }

}
