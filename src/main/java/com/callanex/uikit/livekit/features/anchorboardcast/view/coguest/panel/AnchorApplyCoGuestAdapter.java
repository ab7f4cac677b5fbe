/*
 * Lists every applicant by passing an empty keyword to the parent's filter, on a copy of the
 * store's applicant set. The adapter does not follow later changes to that set, so refreshData has
 * to be called again to show them.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel;

import android.content.Context;

import com.callanex.uikit.livekit.abm.view.AnchorCoGuestSearchAdapter;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;

import java.util.ArrayList;

import unnamed.LiveStore;

/**
 * Every user in the store's applicant list, with accept and reject buttons.
 */
public class AnchorApplyCoGuestAdapter extends AnchorCoGuestSearchAdapter {
    private final LiveStore store;

    public AnchorApplyCoGuestAdapter(Context context, LiveStore store, LiveCoreView liveCoreView) {
        super(liveCoreView);
        this.store = store;
        refreshData();
    }

    public void refreshData() {
        filter("", new ArrayList<>(store.getState().coGuestState.applicantList.getValue()));
    }
}
