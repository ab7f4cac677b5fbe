/*
 * Supplies the audio/video row of SearchPopularContentAdapter, which registers it under view type
 * 300. onCreate builds the holder, and onBind forwards to bindAudioVideo, which writes nothing
 * into the row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutPopularGeneralItemBinding;
import com.prilalin.library.data.SearchPopularBean;

public final class PopularAudioVideoBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // Both casts depend on the adapter sending only type 300 here, with a holder made by
        // onCreate below; any other pairing would throw ClassCastException.
        bindAudioVideo((SearchPopularContentAdapter.PopularAudioVideoModule) viewHolder, position, (SearchPopularBean) item);
    }

    public void bindAudioVideo(SearchPopularContentAdapter.PopularAudioVideoModule holder, int position, SearchPopularBean searchPopularBean) {
        // This item type binds no data.
    }

    @Override
    public SearchPopularContentAdapter.PopularAudioVideoModule onCreate(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The row reuses the
        // general item layout class.
        LayoutPopularGeneralItemBinding inflate = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchPopularContentAdapter.PopularAudioVideoModule(inflate);
    }
}
