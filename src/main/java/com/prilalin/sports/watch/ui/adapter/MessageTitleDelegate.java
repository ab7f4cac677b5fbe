/*
 * Creates and binds the type 1 title rows of MessageManagementAdapter. onCreate inflates the title
 * layout into a MessageTitleHolder. onBind casts its arguments and forwards them to bindTitle,
 * which writes the bean's title into mTitle.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.sports.watch.bean.MessageWatchBean;
import com.prilalin.sports.watch.databinding.LayoutMessageTitleViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTitleDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public MessageManagementAdapter.MessageTitleHolder onCreate(Context context, ViewGroup parent, int itemViewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that RecyclerView adds the view itself.
        LayoutMessageTitleViewBinding binding = LayoutMessageTitleViewBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MessageManagementAdapter.MessageTitleHolder(binding);
    }

    /**
     * holder must be a MessageTitleHolder and item a MessageWatchBean or null, or the casts throw.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindTitle((MessageManagementAdapter.MessageTitleHolder) holder, position, (MessageWatchBean) item);
    }

    public void bindTitle(MessageManagementAdapter.MessageTitleHolder holder, int position, MessageWatchBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null bean sets the text to null, which clears any title left on a recycled holder.
        holder.getBinding().mTitle.setText(bean != null ? bean.getTitle() : null);
    }
}
