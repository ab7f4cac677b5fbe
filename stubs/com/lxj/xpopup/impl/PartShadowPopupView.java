// Stand-in for XPopup (com.lxj.xpopup): an attached popup as wide as the screen, shading the rest.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        super.placeContent(params);
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
    }
}
