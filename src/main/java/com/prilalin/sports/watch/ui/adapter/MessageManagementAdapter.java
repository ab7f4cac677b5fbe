/*
 * Shows a message settings list with two row kinds chosen by each MessageWatchBean's getType. Type
 * 1 rows are titles bound by MessageTitleDelegate, and type 2 rows carry content text and a
 * switch. Flipping a switch writes 1 or 0 into the bean's select field, then reports the row
 * position and the new state to the selectChange callback given to the constructor. Both item
 * types are registered in the constructor before onItemViewType maps positions to them, and a bean
 * of any other type has no registered delegate.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.sports.watch.bean.MessageWatchBean;
import com.prilalin.sports.watch.databinding.LayoutMessageContentViewBinding;
import com.prilalin.sports.watch.databinding.LayoutMessageTitleViewBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 消息管理
 */
public final class MessageManagementAdapter extends BaseMultiItemAdapter<MessageWatchBean> {
    /**
     * Receives (position, isChecked) after each switch change, and the constructor rejects null.
     */
    public final Function2 selectChange;

    public MessageManagementAdapter(Function2 selectChange) {
        super();
        Intrinsics.checkNotNullParameter(selectChange, "selectChange");
        this.selectChange = selectChange;
        // Registers type 1 with a new title delegate and type 2 with the anonymous content
        // delegate below, chained on the adapter.
        addItemType(1, new MessageTitleDelegate()).addItemType(2, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            // Updates the bean before invoking the callback, so a listener that reads the list
            // sees the new select value. The position is the one captured when the row was bound.
            public static final void onSelectChanged(final MessageWatchBean bean, final MessageManagementAdapter adapter, final int position, final CompoundButton compoundButton, final boolean isChecked) {
                if (bean != null) {
                    bean.setSelect(isChecked ? 1 : 0);
                }
                adapter.selectChange.invoke(position, isChecked);
            }

            @Override
            public MessageContentHolder onCreate(Context context, ViewGroup parent, int itemViewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutMessageContentViewBinding binding = LayoutMessageContentViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MessageContentHolder(binding);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindContent((MessageContentHolder) holder, position, (MessageWatchBean) item);
            }

            public void bindContent(MessageContentHolder holder, final int position, final MessageWatchBean bean) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                holder.getBinding().mTvContent.setText(bean != null ? bean.getContent() : null);
                // The listener is cleared before setChecked. Restoring a recycled switch to this
                // bean's state then cannot fire the old row's listener and report a change the
                // user never made.
                holder.getBinding().mSwitchButton.setOnCheckedChangeListener(null);
                // Only a select value of 1 counts as checked; 0, any other value or a null bean
                // leave the switch off.
                holder.getBinding().mSwitchButton.setChecked(bean != null && bean.isSelect() == 1);
                holder.getBinding().mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        onSelectChanged(bean, MessageManagementAdapter.this, position, compoundButton, isChecked);
                    }
                });
            }
        }).onItemViewType((position, list) -> getItemType(position, list));
    }

    private static int getItemType(int position, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The cast assumes every list entry is a MessageWatchBean, and its type decides which
        // registered delegate creates and binds the row.
        return ((MessageWatchBean) list.get(position)).getType();
    }

    public static final class MessageContentHolder extends RecyclerView.ViewHolder {
        public final LayoutMessageContentViewBinding binding;

        public MessageContentHolder(LayoutMessageContentViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final LayoutMessageContentViewBinding getBinding() {
            return this.binding;
        }
    }

    public static final class MessageTitleHolder extends RecyclerView.ViewHolder {
        public final LayoutMessageTitleViewBinding binding;

        public MessageTitleHolder(LayoutMessageTitleViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final LayoutMessageTitleViewBinding getBinding() {
            return this.binding;
        }
    }
}
