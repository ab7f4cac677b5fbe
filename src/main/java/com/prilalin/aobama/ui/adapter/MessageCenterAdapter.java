/*
 * Binds message-group rows that show an avatar image, a title, the latest message time and an
 * unread badge. The badge text caps large counts, and the badge is removed from the layout when
 * nothing is unread. Both decisions come from getUnreadCount on every bind. Each row's binding is
 * inflated in onCreateViewHolder and kept by VH.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutMessageCenterItemBinding;
import com.prilalin.library.data.MsgGroupListItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewVisibility;

public final class MessageCenterAdapter extends BaseQuickAdapter<MsgGroupListItemBean, MessageCenterAdapter.VH> {
    public MessageCenterAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MsgGroupListItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) return;
        ImageView leftImage = holder.getBinding().leftImage;
        Intrinsics.checkNotNullExpressionValue(leftImage, "leftImage");
        // Image loading is handed to ImageLoadUtils with the row's image view and the item's head
        // image value.
        ImageLoadUtils.loadSimpleImage(leftImage, item.getHeadImg());
        holder.getBinding().tvTitle.setText(item.getTitle());
        holder.getBinding().tvTime.setText(item.getLatestMsgTime());
        // Counts above 99 collapse to "99+": 150 shows "99+", 99 shows "99" and 5 shows "5".
        if (item.getUnreadCount() > 99) {
            holder.getBinding().tvMessageQuantity.setText("99+");
        } else {
            holder.getBinding().tvMessageQuantity.setText(String.valueOf(item.getUnreadCount()));
        }
        // A zero count is checked apart from the text. The text "0" is still set, then the badge
        // is made gone and takes no space. Any nonzero count makes the badge visible again, which
        // a recycled row needs.
        if (item.getUnreadCount() == 0) {
            TextView tvMessageQuantity = holder.getBinding().tvMessageQuantity;
            Intrinsics.checkNotNullExpressionValue(tvMessageQuantity, "tvMessageQuantity");
            ViewVisibility.setGone(tvMessageQuantity);
        } else {
            TextView tvMessageQuantity = holder.getBinding().tvMessageQuantity;
            Intrinsics.checkNotNullExpressionValue(tvMessageQuantity, "tvMessageQuantity");
            ViewVisibility.setVisible(tvMessageQuantity);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing null and mask 2 selects the constructor that inflates the row with attachToRoot
        // false, leaving RecyclerView to attach it.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Binding of one message row, set once when the holder is built.
         */
        public final LayoutMessageCenterItemBinding binding;

        public VH(ViewGroup parent, LayoutMessageCenterItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final LayoutMessageCenterItemBinding getBinding() {
            return binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutMessageCenterItemBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? LayoutMessageCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
