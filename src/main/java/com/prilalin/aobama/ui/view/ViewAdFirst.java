/*
 * Displays the first ad of a list in one image slot and makes a tap on it open that ad's link.
 * Callers supply the list through setContent after construction; only element 0 is read and any
 * further entries are ignored.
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

public class ViewAdFirst extends LinearLayout {
    private View mContentView;
    private ImageView mFirstImage;

    public ViewAdFirst(Context context) {
        super(context);
        ensureUi();
    }

    public ViewAdFirst(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureUi();
    }

    private void ensureUi() {
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_first, this, true);
        mFirstImage = (ImageView) mContentView.findViewById(R.id.iv_first);
    }

    public void setContent(List<AdModel> adList) {
        // A null or empty list leaves the image and its click handling as they were.
        if (null != adList && adList.size() > 0) {
            AdModel adModel = adList.get(0);
            // An ad without an image URL shows the default cover instead of keeping an older
            // picture.
            if (!TextUtils.isEmpty(adModel.getImgUrl()))
                loadImage(adModel.getImgUrl(), mFirstImage);
            else
                mFirstImage.setImageResource(R.drawable.default_cover);
            // No listener is set when the link is empty, so a listener from an earlier call stays
            // on the image.
            if (!TextUtils.isEmpty(adList.get(0).getLinkUrl()))
                mFirstImage.setOnClickListener(v -> AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), adModel.getLinkUrl(), ""));
        }
    }

    private void loadImage(String url, ImageView view) {
        if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".gif"))
            GlideUtils.loadGif(getContext(), url, view);
        else
            GlideUtils.loadUrlByRound(getContext(), url, view, 5);
    }
}
