/*
 * Supplies the general row of SearchPopularContentAdapter, which registers it under view type 200
 * for bean types 1 to 3. onCreate builds the holder, and onBind forwards to bindGeneral, which
 * writes nothing into the row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutPopularGeneralItemBinding;
import com.prilalin.library.data.SearchPopularBean;

public final class PopularGeneralBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // The casts hold only while the adapter routes type 200 here with a holder made by
        // onCreate; a mismatch throws ClassCastException.
        bindGeneral((SearchPopularContentAdapter.PopularGeneralModule) viewHolder, position, (SearchPopularBean) item);
    }

    public void bindGeneral(SearchPopularContentAdapter.PopularGeneralModule holder, int position, SearchPopularBean searchPopularBean) {
        // This item type binds no data.
    }

    @Override
    public SearchPopularContentAdapter.PopularGeneralModule onCreate(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the inflated row itself.
        LayoutPopularGeneralItemBinding inflate = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchPopularContentAdapter.PopularGeneralModule(inflate);
    }
}
