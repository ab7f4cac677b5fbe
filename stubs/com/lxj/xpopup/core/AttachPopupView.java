// Stand-in for XPopup (com.lxj.xpopup): a popup placed beside its anchor view (popupInfo.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        contentGravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        super.placeContent(params);
        if (popupInfo.atView == null) return;
        int[] at = new int[2];
        int[] host = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        popupInfo.atView.getRootView().findViewById(android.R.id.content).getLocationInWindow(host);
        params.leftMargin = at[0] - host[0];
        // Only an explicit Top puts the content above the anchor, and anything else puts it below.
        // XPopup, by contrast, picks the side with more room when no position is set.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = popupInfo.atView.getRootView().findViewById(android.R.id.content).getHeight() - (at[1] - host[1]);
        } else {
            params.topMargin = at[1] - host[1] + popupInfo.atView.getHeight();
        }
    }
}
