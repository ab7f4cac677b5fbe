/*
 * Shows the category tiles of one group: an icon and a name, plus, in edit mode, an edit icon and,
 * for commonly used items, a drag handle. It also serves as the DragAndSwipeDataCallback of its
 * parent row's drag helper, so a dragged tile reorders this adapter's list.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.ExerciseTop5ItemBean;

import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.dragswipe.listener.DragAndSwipeDataCallback;

/**
 * Category tiles of one group; reordering arrives through DragAndSwipeDataCallback.
 */
public final class MoreSportsChildAdapter extends BaseQuickAdapter<ExerciseTop5ItemBean, QuickViewHolder> implements DragAndSwipeDataCallback {

    public MoreSportsChildAdapter() {
        super();
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Tiles use layout_more_sports_child_view through QuickViewHolder, and their views are
        // looked up by id.
        return new QuickViewHolder(R.layout.layout_more_sports_child_view, parent);
    }

    @Override
    public void dataRemoveAt(int position) {

    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Delegates to the base adapter's move, so the list order follows the tile being dragged.
        move(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder vh, final int position, ExerciseTop5ItemBean exerciseTop5ItemBean) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        ImageLoadUtils.loadImage((ImageView) vh.getView(R.id.imgIcon), String.valueOf(exerciseTop5ItemBean!=null ? exerciseTop5ItemBean.getCateIcon3() : null), false);
        vh.setText(R.id.tvSportName,exerciseTop5ItemBean!=null ? exerciseTop5ItemBean.getCateName() : null);
        // In edit mode, commonly used items show the drag handle and ic_reduce_face, and other
        // items hide the handle and show ic_add_face; outside edit mode both are hidden. Each
        // branch sets both views because holders are recycled.
        if (exerciseTop5ItemBean!=null && exerciseTop5ItemBean.isEditor()){
            vh.setVisible(R.id.imgEdi,true);
            if (exerciseTop5ItemBean.isCommonlyUsed()){
                vh.setVisible(R.id.imgDrag,true);
                vh.setImageResource(R.id.imgEdi, R.drawable.ic_reduce_face);
            }else{
                vh.setGone(R.id.imgDrag,true);
                vh.setImageResource(R.id.imgEdi, R.drawable.ic_add_face);
            }
        }else{
            vh.setGone(R.id.imgDrag,true);
            vh.setGone(R.id.imgEdi,true);
        }
    }
}
