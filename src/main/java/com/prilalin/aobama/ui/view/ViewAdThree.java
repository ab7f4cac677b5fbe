/*
 * Shows up to three ads in three image slots, one per list position, and sends a tap on a slot to
 * that ad's link through AppLinkHelper. The three image references are found once when the layout
 * is inflated, and setContent fills them from a list passed in after construction. Each slot gets
 * either its image, loaded by the suffix rule in loadImage, or the default cover. It gets a
 * listener only when its link is non-empty.
 */
package com.prilalin.aobama.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilalin.aobama.R;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.prilalin.aobama.utils.GlideUtils;
import com.pelvovel.repository.bean.response.AdModel;

import java.util.List;

public class ViewAdThree extends LinearLayout {
    private View mContentView;
    private ImageView threeImage1;
    private ImageView threeImage2;
    private ImageView threeImage3;

    public ViewAdThree(Context context) {
        super(context);
        ensureUi();
    }

    public ViewAdThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureUi();
    }

    private void ensureUi() {
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_three, this, true);

        threeImage1 = (ImageView) mContentView.findViewById(R.id.iv_three1);
        threeImage2 = (ImageView) mContentView.findViewById(R.id.iv_three2);
        threeImage3 = (ImageView) mContentView.findViewById(R.id.iv_three3);
    }

    public void setContent(List<AdModel> adList) {
        // Nothing changes for a null or empty list.
        if (null != adList && adList.size() > 0) {
            // Indices past 2 have no branch, so a fourth or later ad is ignored; with two ads the
            // third slot keeps what it showed before.
            for (int i = 0; i < adList.size(); i++) {
                if (i == 0) {
                    // Reading index 0 directly is the same as reading index i here, because this
                    // branch runs only when i is 0.
                    AdModel adModel = adList.get(0);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), threeImage1);
                    } else {
                        threeImage1.setImageResource(R.drawable.default_cover);
                    }
                    // When the link is empty no listener is added, so a listener left from an
                    // earlier call still fires on tap.
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        threeImage1.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 1) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), threeImage2);
                    } else {
                        threeImage2.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        threeImage2.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 2) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), threeImage3);
                    } else {
                        threeImage3.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        threeImage3.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                }
            }
        }
    }

    private void loadImage(String url, ImageView view) {
        // For "banner.GIF" the suffix ".GIF" matches and loadGif runs; for "banner.jpg" the
        // rounded loader gets the value 5.
        if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".gif")) {
            GlideUtils.loadGif(getContext(), url, view);
        } else {
            GlideUtils.loadUrlByRound(getContext(), url, view, 5);
        }
    }
}
