/*
 * Popup panel where the anchor manages co-guests, showing connected guests, pending applicants and
 * a search box that filters the applicants. init() inflates the layout, binds the views, sets the
 * titles and separator, and builds the two list adapters and the search adapter. Store observers
 * are registered only while the panel is attached to a window, so they never fire before the
 * adapters exist. Each change to the connected or applicant list refreshes the matching title, the
 * separator and adapter. It then re-copies the applicant set into applicants and re-runs the
 * search filter with the last keyword.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.callanex.tuikit.common.ui.PopupDialog;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.abm.view.AnchorCoGuestSearchAdapter;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LiveStore;

@SuppressLint("ViewConstructor")
public class AnchorCoGuestManageDialog extends PopupDialog {
    public  TextView       micUpTitle;
    public  TextView       micDownTitle;
    public  View           separationView;
    public  RecyclerView   linkUserList;
    public  RecyclerView   applyLinkUserList;
    public  ImageView      backButton;
    public  AppCompatEditText searchEditText;
    public  RecyclerView   searchRecycler;

    public AnchorCoGuestAdapter      coGuestAdapter;
    public AnchorApplyCoGuestAdapter applyAdapter;

    public final LiveStore     store;
    public final LiveCoreView liveCoreView;
    /**
     * These are kept as fields so the same instance passed to observeForever is the one given to
     * removeObserver. A fresh method reference would not match and would never be removed.
     */
    public final Observer<List<TUIRoomDefine.UserInfo>> connectedUsersObserver =
            this::onConnectedUsersChanged;
    public final Observer<Set<TUIRoomDefine.UserInfo>> applicantsObserver =
            this::onApplicantsChanged;

    public AnchorCoGuestSearchAdapter searchAdapter;

    /**
     * List copy of the store's applicant set, since the search adapter filters this list rather
     * than the set.
     */
    public final CopyOnWriteArrayList<TUIRoomDefine.UserInfo> applicants = new CopyOnWriteArrayList<>();
    /**
     * Last search text, kept so store updates can re-apply the same filter; "" before any typing.
     */
    public String searchKeyword = "";

    public AnchorCoGuestManageDialog(@NonNull Context context, LiveStore store,
                                     LiveCoreView liveCoreView) {
        super(context);
        this.store = store;
        this.liveCoreView = liveCoreView;
        init();
    }

    private void bindViews(View view) {
        micUpTitle = view.findViewById(R.id.tv_mic_up_title);
        micDownTitle = view.findViewById(R.id.tv_mic_down_title);
        separationView = view.findViewById(R.id.view_separation);
        linkUserList = view.findViewById(R.id.rv_link_user_list);
        applyLinkUserList = view.findViewById(R.id.rv_apply_link_user_list);
        backButton = view.findViewById(R.id.iv_back);
        searchEditText = view.findViewById(R.id.mEditSearch);
        searchRecycler = view.findViewById(R.id.mSearchRecycler);
    }

    public void unregisterObservers() {
        store.getState().coGuestState.connectedUserList.removeObserver(connectedUsersObserver);
        store.getState().coGuestState.applicantList.removeObserver(applicantsObserver);
    }

    /**
     * observeForever is not bound to a lifecycle, so this must stay paired with
     * unregisterObservers on detach or the store keeps notifying a closed panel.
     */
    public void registerObservers() {
        store.getState().coGuestState.connectedUserList.observeForever(connectedUsersObserver);
        store.getState().coGuestState.applicantList.observeForever(applicantsObserver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerObservers();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterObservers();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onConnectedUsersChanged(List<TUIRoomDefine.UserInfo> userInfos) {
        refreshConnectedTitle();
        refreshSeparation();
        coGuestAdapter.refresh();
        applicants.clear();
        applicants.addAll(store.getState().coGuestState.applicantList.getValue());
        searchAdapter.filter(searchKeyword, applicants);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onApplicantsChanged(Set<TUIRoomDefine.UserInfo> userInfos) {
        refreshApplicantTitle();
        refreshSeparation();
        applyAdapter.refreshData();
        applicants.clear();
        applicants.addAll(store.getState().coGuestState.applicantList.getValue());
        searchAdapter.filter(searchKeyword, applicants);
    }

    public final void initBackButton() {
        backButton.setOnClickListener(this::onBackClick);
    }

    public final void initLinkUserList() {
        linkUserList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        coGuestAdapter = new AnchorCoGuestAdapter(getContext(), store, liveCoreView);
        linkUserList.setAdapter(coGuestAdapter);
    }

    public final void initApplyList() {
        applyLinkUserList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        applyAdapter = new AnchorApplyCoGuestAdapter(getContext(), store, liveCoreView);
        applyLinkUserList.setAdapter(applyAdapter);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshConnectedTitle() {
        // The connected list includes the anchor, so a size above 1 means at least one guest. The
        // guest count is size - 1, and the capacity is maxCoGuestCount - 1, clamped at 0. For
        // example, 3 connected and a maximum of 9 give the arguments 2 and 8.
        if (store.getState().coGuestState.connectedUserList.getValue().size() > 1) {
            int totalMicSize = store.getState().roomState.maxCoGuestCount.getValue() - 1;
            totalMicSize = Math.max(totalMicSize, 0);
            micUpTitle.setVisibility(View.VISIBLE);
            micUpTitle.setText(getContext().getString(R.string.common_seat_list_title,
                    store.getState().coGuestState.connectedUserList.getValue().size() - 1,
                    totalMicSize));
        } else {
            micUpTitle.setVisibility(View.GONE);
        }
    }

    public final void refreshApplicantTitle() {
        if (!store.getState().coGuestState.applicantList.getValue().isEmpty()) {
            micDownTitle.setVisibility(View.VISIBLE);
        } else {
            micDownTitle.setVisibility(View.GONE);
        }
        // The count text is set even when the title is hidden, so it is already current when the
        // title shows again.
        micDownTitle.setText(getContext().getString(R.string.common_seat_application_title,
                store.getState().coGuestState.applicantList.getValue().size()));
    }

    /**
     * The separator appears only when both titles would be visible: at least one applicant and at
     * least one connected guest besides the anchor.
     */
    public final void refreshSeparation() {
        if (!store.getState().coGuestState.applicantList.getValue().isEmpty()
                && store.getState().coGuestState.connectedUserList.getValue().size() > 1) {
            separationView.setVisibility(View.VISIBLE);
        } else {
            separationView.setVisibility(View.GONE);
        }
    }


    /**
     * The search adapter gets the LiveCoreView, and its results come from the applicants list.
     */
    public final void initSearch() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        searchAdapter = new AnchorCoGuestSearchAdapter(liveCoreView);
        searchRecycler.setAdapter(searchAdapter);

        // 设置TextWatcher
        searchEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本改变之前调用

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("连麦申请搜索", s.toString());
                searchKeyword = s.toString();
                searchRecycler.setVisibility(View.VISIBLE);
                applyLinkUserList.setVisibility(View.GONE);
                searchAdapter.filter(s.toString(), applicants);

            }
        });
    }


    /**
     * The views must be bound before the title and separator refreshes touch them. The
     * connected-user adapter reads the store once when it is built.
     */
    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.livekit_layout_anchor_link_manage_panel, null);
        bindViews(view);
        initBackButton();
        refreshConnectedTitle();
        refreshApplicantTitle();
        refreshSeparation();
        initLinkUserList();
        initApplyList();
        setView(view);

        initSearch();

        // These set the starting state: the applicant list is shown, the search list is hidden and
        // the keyword is empty, until the user first edits the search text.
        searchRecycler.setVisibility(View.GONE);
        applyLinkUserList.setVisibility(View.VISIBLE);
        searchKeyword = "";
    }

    public final void onBackClick(View v) {
        dismiss();
    }
}
