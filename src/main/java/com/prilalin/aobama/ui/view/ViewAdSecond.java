/*
 * Shows the first two ads of a list side by side, each in its own image slot that opens the ad's
 * link when tapped. The slots are looked up once from the inflated layout. setContent, called
 * after construction, fills them by list position, applying the same image, cover and link rules
 * to both.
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

public class ViewAdSecond extends LinearLayout {
    private View mContentView;
    private ImageView mSecondImage1;
    private ImageView mSecondImage2;

    public ViewAdSecond(Context context) {
        super(context);
        ensureUi();
    }

    public ViewAdSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureUi();
    }

    private void ensureUi() {
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_scecond, this, true);

        mSecondImage1 = (ImageView) mContentView.findViewById(R.id.iv_second1);
        mSecondImage2 = (ImageView) mContentView.findViewById(R.id.iv_second2);
    }

    public void setContent(List<AdModel> adList) {
        // Null or empty input returns without touching either slot.
        if (null != adList && adList.size() > 0) {
            // Only positions 0 and 1 are used; a list of three puts its third ad nowhere, and a
            // list of one leaves the second slot as it was.
            for (int i = 0; i < adList.size(); i++) {
                if (i == 0) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mSecondImage1);
                    } else {
                        // With no image URL the slot falls back to the default cover.
                        mSecondImage1.setImageResource(R.drawable.default_cover);
                    }
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        // AppLinkHelper receives the captured ad's link, with an empty string as
                        // the last argument.
                        mSecondImage1.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                } else if (i == 1) {
                    AdModel adModel = adList.get(i);
                    if (!TextUtils.isEmpty(adModel.getImgUrl())) {
                        loadImage(adModel.getImgUrl(), mSecondImage2);
                    } else {
                        mSecondImage2.setImageResource(R.drawable.default_cover);
                    }
                    // When the link is empty no listener is added, so one left from an earlier
                    // call still fires on tap.
                    if (!TextUtils.isEmpty(adModel.getLinkUrl())) {
                        mSecondImage2.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
                    }
                }
            }
        }
    }

    private void loadImage(String url, ImageView view) {
        // Uses the animated loader only when the text after the last dot equals ".gif" in any
        // case.
        if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".gif")) {
            GlideUtils.loadGif(getContext(), url, view);
        } else {
            GlideUtils.loadUrlByRound(getContext(), url, view, 5);
        }
    }
}
