/*
 * Builds the second home ad slot as a vertical stack of rows inside ll_parent. Each bind empties
 * the layout, then walks the model's position2 rows and chooses a row view from how many ads the
 * row holds. Views are recreated on every bind and each receives its row's ad list through
 * setContent.
 */
package com.prilalin.aobama.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.view.ViewAdFirst;
import com.prilalin.aobama.ui.view.ViewAdFour;
import com.prilalin.aobama.ui.view.ViewAdSecond;
import com.prilalin.aobama.ui.view.ViewAdThree;
import com.pelvovel.repository.bean.bean.HomeSecondAdModel;
import com.pelvovel.repository.bean.response.AdModel;
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder;

import java.util.List;

public class HomeAdSecondPositionViewHolder extends BaseRecyclerViewHolder {

    private LinearLayout mParentLayout;

    public HomeAdSecondPositionViewHolder(View itemView) {
        super(itemView);
        mParentLayout = itemView.findViewById(R.id.ll_parent);
    }

    /**
     * For example, rows [[a, b, c, d], [e, f]] add a ViewAdFour with four ads and then a
     * ViewAdSecond with two.
     */
    public void onItemChange(HomeSecondAdModel homeSecondAdModel) {
        // Clearing first matters because the same holder is bound again for other items; without
        // it rows would accumulate.
        mParentLayout.removeAllViews();
        for (int i = 0; i < homeSecondAdModel.getPosition2().size(); i++) {
            List<AdModel> adModels = homeSecondAdModel.getPosition2().get(i);
            addView(adModels.size(), adModels);
        }
    }


    /**
     * Sizes other than 1 to 4 fall through every branch, so that row adds nothing to the layout.
     */
    private void addView(int num, List<AdModel> adModels) {
        if (num == 1) {
            ViewAdFirst viewAdFirst = new ViewAdFirst(itemView.getContext());
            viewAdFirst.setContent(adModels);
            mParentLayout.addView(viewAdFirst);
        } else if (num == 2) {
            ViewAdSecond viewAdSecond = new ViewAdSecond(itemView.getContext());
            viewAdSecond.setContent(adModels);
            mParentLayout.addView(viewAdSecond);
        } else if (num == 3) {
            ViewAdThree viewAdThree = new ViewAdThree(itemView.getContext());
            viewAdThree.setContent(adModels);
            mParentLayout.addView(viewAdThree);
        } else if (num == 4) {
            ViewAdFour viewAdFour = new ViewAdFour(itemView.getContext());
            viewAdFour.setContent(adModels);
            mParentLayout.addView(viewAdFour);
        }
    }
}
