/*
 * Shows a tappable room header with the room name and avatar, plus a follow panel for the anchor,
 * all driven by the LiveData fields of a RoomInfoViewModel that this view owns. Callers push room
 * data in through updateRoomInfo or setRoomInfo. Attaching to a window renders the current values
 * and registers forever-observers on the state plus a room-engine observer, and detaching removes
 * each of them. A tap opens a RoomInfoPopupDialog built on the same view model, so a follow made
 * in either place reaches both through followingLive.
 */
package com.callanex.uikit.livekit.component.roominfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.roominfo.view.RoomInfoPopupDialog;

import java.util.Set;

import unnamed.DataReporter;
import unnamed.ImageLoader;
import unnamed.RoomInfoState;
import unnamed.RoomInfoViewModel;

@SuppressLint("ViewConstructor")
public class LiveInfoView extends FrameLayout {
    /**
     * The same instance is handed to the popup dialog, so the header and the dialog read and write
     * one RoomInfoState.
     */
    private final RoomInfoViewModel viewModel = new RoomInfoViewModel();
    private final RoomInfoState state = viewModel.state;
    private final Context         context;

    private LinearLayout            rootLayout;
    private TextView                nameView;
    private ShapeableImageView      avatarView;
    /**
     * Created on the first tap and reused for later taps, so the text it read when it was built
     * carries over between openings.
     */
    private RoomInfoPopupDialog     infoDialog;
    private FrameLayout             followPanel;
    private TextView                unfollowView;
    private ImageView               followIcon;

    public LiveInfoView(Context context) {
        this(context, null);
    }

    public LiveInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot is true, so the inflated children belong to this view and findViews can
        // look them up right after.
        LayoutInflater.from(context).inflate(R.layout.room_info_view, this, true);
        findViews();
    }

    private void findViews() {
        rootLayout = findViewById(R.id.ll_root);
        nameView = findViewById(R.id.tv_name);
        avatarView = findViewById(R.id.iv_avatar);
        unfollowView = findViewById(R.id.tv_unfollow);
        followIcon = findViewById(R.id.iv_follow);
        followPanel = findViewById(R.id.fl_follow_panel);
    }

    public void setRoomInfo(TUIRoomDefine.RoomInfo roomInfo) {
        updateRoomInfo(roomInfo, true);
    }

    /**
     * roomInfo must not be null, since its roomId is read directly. showFollowPanel is stored
     * before updateFollowPanel and any later anchor-id callback read it. Passing false hides the
     * panel at once; passing true leaves it as it is until onOwnerIdChanged shows it.
     */
    public void updateRoomInfo(TUIRoomDefine.RoomInfo roomInfo, boolean showFollowPanel) {
        viewModel.applyRoomInfo(roomInfo);
        state.showFollowPanel = showFollowPanel;
        reportRoomType(roomInfo.roomId);
        updateFollowPanel();
    }

    private void loadAvatar() {
        ImageLoader.load(context, avatarView, state.avatarLive.getValue(), R.drawable.room_info_default_avatar);
    }

    private void showRoomName() {
        nameView.setText(state.nameLive.getValue());
    }

    private void updateViews() {
        showRoomName();
        loadAvatar();
        bindClickListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Renders the current values before the observers exist. LiveData hands a new observer its
        // latest value if one is set, so the name and avatar are applied again as soon as
        // addObservers runs.
        updateViews();
        addObservers();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The observers are forever-observers with no lifecycle, so this removal is what stops
        // state changes from reaching a detached view.
        removeObservers();
    }

    private void bindClickListener() {
        rootLayout.setOnClickListener(v -> showInfoDialog(v));
    }

    private void showInfoDialog(View v) {
        if (infoDialog == null) {
            infoDialog = new RoomInfoPopupDialog(context, viewModel);
        }
        infoDialog.show();
    }

    private void toggleFollow(View v) {
        // The click changes no UI itself; the panel flips only when followingLive changes and
        // followingObserver calls updateFollowState.
        boolean contains = state.followingLive.getValue().contains(state.anchorIdLive.getValue());
        if (contains) {
            viewModel.unfollow(state.anchorIdLive.getValue());
        } else {
            viewModel.follow(state.anchorIdLive.getValue());
        }
    }

    private void onFollowSetChanged(Set<String> followSet) {
        updateFollowState();
    }

    private void onAvatarChanged(String url) {
        ImageLoader.load(context, avatarView, url, R.drawable.room_info_default_avatar);
    }

    public void setScreenOrientation(boolean isPortrait) {
        if (rootLayout == null) {
            return;
        }
        // In landscape the root is disabled, so a tap no longer reaches the listener that opens
        // the info dialog.
        rootLayout.setEnabled(isPortrait);

    }

    /**
     * Registered on anchorIdLive in addObservers, so the id it receives is the anchor id.
     */
    private final Observer<String> ownerIdObserver = this::onOwnerIdChanged;

    /**
     * Skips when the follow panel is off, the id is empty or the id equals state.OwnerId.
     * Otherwise it shows the panel, fetches anchor info, refreshes the follow icon and only then
     * binds the follow toggle.
     */
    private void onOwnerIdChanged(String ownerId) {
        if (!state.showFollowPanel) {
            return;
        }
        if (TextUtils.isEmpty(ownerId)) {
            return;
        }
        if (TextUtils.equals(state.OwnerId, ownerId)) {
            return;
        }
        followPanel.setVisibility(VISIBLE);
        // updateFollowState uses whatever followingLive holds now; later changes to the set
        // refresh the panel through followingObserver.
        viewModel.fetchAnchorInfo(ownerId);
        updateFollowState();
        followPanel.setOnClickListener(v -> toggleFollow(v));
    }

    private void setRoomName(String name) {
        nameView.setText(name);
    }

    private void updateFollowState() {
        // Example: with following {"a1"} and anchor "a1", followIcon is shown and unfollowView
        // hidden; with anchor "b2", unfollowView is shown and followIcon hidden.
        if (!state.followingLive.getValue().contains(state.anchorIdLive.getValue())) {
            followIcon.setVisibility(GONE);
            unfollowView.setVisibility(VISIBLE);
        } else {
            unfollowView.setVisibility(GONE);
            followIcon.setVisibility(VISIBLE);
        }

    }

    private void updateFollowPanel() {
        // Only hides the panel; onOwnerIdChanged is the only place that makes it visible.
        if (!state.showFollowPanel) {
            followPanel.setVisibility(GONE);
        }
    }

    /**
     * Held as fields so that the exact instances given to observeForever can be passed to
     * removeObserver; a new method reference at removal would not match, and the old observer
     * would stay registered.
     */
    private final Observer<String>              nameObserver      = this::setRoomName;
    private final Observer<String>              avatarObserver    = this::onAvatarChanged;
    private final Observer<Set<String>>          followingObserver = this::onFollowSetChanged;

    private void addObservers() {
        // The engine is a shared instance that outlives this view, so this registration must be
        // paired with the removal in removeObservers.
        TUIRoomEngine.sharedInstance().addObserver(roomObserver);
        state.anchorIdLive.observeForever(ownerIdObserver);
        state.nameLive.observeForever(nameObserver);
        state.avatarLive.observeForever(avatarObserver);
        state.followingLive.observeForever(followingObserver);
    }

    private void removeObservers() {
        TUIRoomEngine.sharedInstance().removeObserver(roomObserver);
        state.anchorIdLive.removeObserver(ownerIdObserver);
        state.nameLive.removeObserver(nameObserver);
        state.avatarLive.removeObserver(avatarObserver);
        state.followingLive.removeObserver(followingObserver);
    }

    // Reports the room type, told apart by the "voice_" room id prefix
    private void reportRoomType(String roomId) {
        // A null or empty id, or one such as "live_1", takes the second branch; "voice_1" takes
        // the first.
        if (!TextUtils.isEmpty(roomId) && roomId.startsWith("voice_")) {
            DataReporter.report(191008);
        } else {
            DataReporter.report(190009);
        }
    }

    /**
     * Not called from onDetachedFromWindow, so whoever holds this view has to call it when done.
     */
    public void release() {
        viewModel.release();
    }

    private final TUIRoomObserver roomObserver = new TUIRoomObserver() {

        @Override
        public void onRoomDismissed(String roomId, TUIRoomDefine.RoomDismissedReason reason) {
            // The dialog exists only after the first tap, so a dismissal before then has nothing
            // to close.
            if (getInfoDialog() != null) {
                getInfoDialog().dismiss();
            }
        }

    };

    private RoomInfoPopupDialog getInfoDialog() {
        return infoDialog;
    }
}
