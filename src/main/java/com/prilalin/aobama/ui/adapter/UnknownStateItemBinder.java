/*
 * Supplies the fallback row for message items whose group type SystemBulletinAdapter does not
 * recognize. onCreate inflates the home error layout into an UnknownState holder. onBind does
 * nothing, so the row shows the layout as inflated.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.library.data.MessagePageQueryItemBean;

/**
 * 未知状态
 */
public final class UnknownStateItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<MessagePageQueryItemBean, SystemBulletinAdapter.UnknownState> {

    @Override
    public void onBind(SystemBulletinAdapter.UnknownState holder, int position, MessagePageQueryItemBean item) {
    }

    @Override
    public SystemBulletinAdapter.UnknownState onCreate(Context context, ViewGroup parent, int type) {
        // Inflates with the context passed in rather than the parent's context.
        LayoutHomeErrorViewBinding inflate = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SystemBulletinAdapter.UnknownState(inflate);
    }

}
