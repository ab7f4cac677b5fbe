/*
 * Shows a single promotional image with a close button, and requests its content from the remote
 * index repository as soon as the view is built. Construction inflates the layout, starts the
 * request, and wires the close button to remove the shared Double11FloatingView. When a non-null
 * model arrives, setContent loads the widget's image and makes a tap on it open the widget's link.
 * The view holds no data besides the model captured inside the image's click listener.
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
import com.prilalin.aobama.backend.observer.OnRequestObserver;
import com.prilalin.aobama.ui.view.floatview.Double11FloatingView;
import com.prilalin.aobama.utils.GlideUtils;
import com.prilalin.aobama.utils.UIHelper;
import com.pelvovel.repository.bean.response.Double11Model;
import com.pelvovel.repository.core.RepositoryFactory;

public class Double11View extends LinearLayout {
    private View mContentView;
    private ImageView mAdCoverImage;
    private ImageView mClose;

    public Double11View(Context context) {
        super(context);
        ensureUi();
    }

    public Double11View(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureUi();
    }

    private void ensureUi() {
        // Passing this view with attachToRoot true makes the inflated layout a child of this
        // LinearLayout, so the returned view is this view and the lookups below search inside it.
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_double11, this, true);
        mAdCoverImage = (ImageView) mContentView.findViewById(R.id.iv_ad_cover);
        mClose = (ImageView) mContentView.findViewById(R.id.iv_close);
        // The request is made once per construction, before the close listener is attached.
        doDouble11Info();
        mClose.setOnClickListener(v -> Double11FloatingView.get().remove());
    }

    private void doDouble11Info() {
        RepositoryFactory.INSTANCE.remote().index().getDouble11Info().subscribe(new OnRequestObserver<Double11Model>() {
            @Override
            protected boolean onSucceed(Double11Model model) {
                // A null model is skipped, so the image keeps whatever the inflated layout gives
                // it.
                if (model != null) {
                    setContent(model);
                }
                return true;
            }
        });
    }

    public void setContent(Double11Model model) {
        if (model.getWidget() != null) {
            if (!TextUtils.isEmpty(model.getWidget().getImgUrl())) {
                loadImage(model.getWidget().getImgUrl(), mAdCoverImage);
            }
            // The listener is attached whenever a widget exists, even one without an image, and
            // reads the link only at tap time; an empty link makes the tap do nothing.
            mAdCoverImage.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(model.getWidget().getLinkUrl())) {
                    UIHelper.INSTANCE.gotoVipIntroActivity(getContext(), 3, model.getWidget().getLinkUrl(), "");
                }
            });
        }
    }

    private void loadImage(String url, ImageView view) {
        // Picks the loader from the text after the last dot, ignoring case: for "a/b.GIF" the
        // suffix ".GIF" matches and the animated loader runs, while "a/b.png" goes to the rounded
        // loader with 5.
        if (url.substring(url.lastIndexOf(".")).equalsIgnoreCase(".gif")) {
            GlideUtils.loadGif(getContext(), url, view);
        } else {
            GlideUtils.loadUrlByRound(getContext(), url, view, 5);
        }
    }
}
