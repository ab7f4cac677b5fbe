/*
 * Fills a fixed grid of four image slots from an ad list, one slot per position, and routes a tap
 * on each slot to that ad's link through AppLinkHelper. setContent must be called after
 * construction to show anything. The view keeps no list of its own, only the four image references
 * found in the inflated layout. All four slots follow the same rules: the image URL or else the
 * default cover, a listener only for a non-empty link, and the suffix-based choice of loader in
 * loadImage.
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

public class ViewAdFour extends LinearLayout {
    private View mContentView;
    private ImageView mFourImage1;
    private ImageView mFourImage2;
    private ImageView mFourImage3;
    private ImageView mFourImage4;

    public ViewAdFour(Context context) {
        super(context);
        ensureUi();
    }

    public ViewAdFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureUi();
    }

    private void ensureUi() {
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_four, this, true);

        // These four references map list positions 0 to 3 onto the layout's slots in order.
        mFourImage1 = (ImageView) mContentView.findViewById(R.id.iv_four1);
        mFourImage2 = (ImageView) mContentView.findViewById(R.id.iv_four2);
        mFourImage3 = (ImageView) mContentView.findViewById(R.id.iv_four3);
        mFourImage4 = (ImageView) mContentView.findViewById(R.id.iv_four4);
    }

    public void setContent(List<AdModel> adList) {
        // A null or empty list changes nothing, so the slots keep whatever an earlier call set.
        if (null != adList && adList.size() > 0) {
            // Every index is visited but only 0 to 3 have a branch: with six ads the last two are
            // skipped, and with two ads slots three and four are left untouched.
            for (int i = 0; i < adList.size(); i++) {
                if (i == 0) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mFourImage1);
                    } else {
                        // Setting the default cover replaces any picture an earlier list put in
                        // this slot.
                        mFourImage1.setImageResource(R.drawable.default_cover);
                    }
                    // Each lambda captures its own adModel, so slot one opens the link of the ad
                    // at position 0 of this call.
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        mFourImage1.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 1) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mFourImage2);
                    } else {
                        mFourImage2.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        mFourImage2.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 2) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mFourImage3);
                    } else {
                        mFourImage3.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        mFourImage3.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 3) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mFourImage4);
                    } else {
                        mFourImage4.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        mFourImage4.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                }
            }
        }
    }

    private void loadImage(String url, ImageView view) {
        // The suffix after the last dot decides the loader without regard to case; for "x.Gif" it
        // is ".Gif" and loadGif runs, and anything else goes to loadUrlByRound with 5.
        if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".gif"))
            GlideUtils.loadGif(getContext(), url, view);
        else
            GlideUtils.loadUrlByRound(getContext(), url, view, 5);
    }
}
