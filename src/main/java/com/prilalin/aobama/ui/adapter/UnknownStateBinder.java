/*
 * Supplies the fallback row of SearchPopularContentAdapter, registered under view type 0 for any
 * bean type other than 1 to 4. onCreate inflates the error-view layout into an UnknownState
 * holder, and onBind forwards to bindUnknown, which writes nothing.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.library.data.SearchPopularBean;

public final class UnknownStateBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // The casts hold only while type 0 is routed here with a holder made by onCreate.
        bindUnknown((SearchPopularContentAdapter.UnknownState) viewHolder, position, (SearchPopularBean) item);
    }

    public void bindUnknown(SearchPopularContentAdapter.UnknownState holder, int position, SearchPopularBean searchPopularBean) {
        // This item type binds no data.
    }

    @Override
    public SearchPopularContentAdapter.UnknownState onCreate(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        LayoutHomeErrorViewBinding inflate = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchPopularContentAdapter.UnknownState(inflate);
    }
}
