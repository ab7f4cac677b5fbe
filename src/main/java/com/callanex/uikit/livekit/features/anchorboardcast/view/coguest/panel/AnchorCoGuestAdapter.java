/*
 * Shows the co-guests currently connected to the live room as a list, leaving out the local user.
 * Each row has a name, an avatar, an optional membership badge and level tag, and a hang-up
 * button. The store's connected-user list is copied into displayedUsers when the adapter is built
 * and again on each refresh(), and binding reads only that copy. Tapping hang-up asks the
 * LiveCoreView to disconnect that row's user. A failure is reported and logged, and a success
 * changes nothing here, so the rows only change when refresh() is called.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;

import unnamed.ErrorReporter;
import unnamed.ImageLoader;
import unnamed.LiveLogger;
import unnamed.LiveRoomBridge;
import unnamed.LiveStore;

public class AnchorCoGuestAdapter extends RecyclerView.Adapter<AnchorCoGuestAdapter.LinkMicViewHolder> {

    public final Context                                context;
    public final LiveStore                              store;
    public final LiveCoreView                           liveCoreView;
    /**
     * Snapshot that every bind reads by position; it is rebuilt only by refreshUserList, so it can
     * lag behind the store until refresh() runs.
     */
    public final CopyOnWriteArrayList<TUIRoomDefine.UserInfo> displayedUsers            = new CopyOnWriteArrayList<>();
    public static final LiveLogger logger  = LiveLogger.getLogger("AnchorCoGuestAdapter");

    public AnchorCoGuestAdapter(Context context, LiveStore store, LiveCoreView liveCoreView) {
        this.context = context;
        this.store = store;
        this.liveCoreView = liveCoreView;
        refreshUserList();
    }

    @NonNull
    @Override
    public LinkMicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.livekit_layout_anchor_link_mic_item, parent, false);
        return new LinkMicViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LinkMicViewHolder holder, int position) {
        // TextUtils.isEmpty is true for both null and "", so a user with no name shows the userId
        // instead.
        if (TextUtils.isEmpty(displayedUsers.get(position).userName)) {
            holder.nameView.setText(displayedUsers.get(position).userId);
        } else {
            holder.nameView.setText(displayedUsers.get(position).userName);
        }
        if (TextUtils.isEmpty(displayedUsers.get(position).avatarUrl)) {
            holder.avatarView.setImageResource(R.drawable.livekit_ic_avatar);
        } else {
            ImageLoader.loadImage(context, holder.avatarView,
                    displayedUsers.get(position).avatarUrl,
                    R.drawable.livekit_ic_avatar);
        }
        // The tag carries this row's UserInfo so the one shared click handler knows whom to
        // disconnect. The button is re-enabled because a recycled holder may still be disabled
        // from an earlier click.
        holder.hangUpView.setTag(displayedUsers.get(position));
        holder.hangUpView.setEnabled(true);
        holder.hangUpView.setOnClickListener(this::onDisconnectClick);

        LiveRoomBridge roomBridge = LiveRoomBridge.INSTANCE;
        // The membership and level strings are parsed out of the avatarUrl field, not from
        // separate fields. An empty first value hides the badge and an empty second value hides
        // the level frame. A level string of "12" shows "Lv.12", and the integer 12 picks the
        // frame background.
        Triple<String, String, String> triple =
                roomBridge.parseShareParams(displayedUsers.get(position).avatarUrl);
        String vipStr = triple.getFirst();
        String levelStr = triple.getSecond();
        if (vipStr.isEmpty()) {
            holder.membershipView.setVisibility(View.GONE);
        } else {
            holder.membershipView.setVisibility(View.VISIBLE);
            roomBridge.setVipIdentityIcon(holder.membershipView, vipStr);
        }
        if (levelStr.isEmpty()) {
            holder.levelFrameLayout.setVisibility(View.GONE);
        } else {
            holder.levelFrameLayout.setVisibility(View.VISIBLE);
            Integer level = roomBridge.parseInteger(levelStr);
            holder.levelFrameLayout.setBackgroundResource(
                    roomBridge.getIdentityBackgroundRes(level));
            holder.levelTextView.setText("Lv." + levelStr);
        }
    }

    @Override
    public int getItemCount() {
        return displayedUsers.size();
    }

    /**
     * No diff of the old and new lists is computed, so after rebuilding the snapshot every row is
     * rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        refreshUserList();
        notifyDataSetChanged();
    }

    public static class LinkMicViewHolder extends RecyclerView.ViewHolder {
        public ImageFilterView avatarView;
        public TextView        nameView;
        public TextView        levelView;
        public TextView        hangUpView;
        public TextView        levelTextView;
        public ImageView       membershipView;
        public FrameLayout     levelFrameLayout;

        public LinkMicViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_head);
            nameView = view.findViewById(R.id.tv_name);
            levelView = view.findViewById(R.id.tv_level);
            hangUpView = view.findViewById(R.id.tv_hang_up);
            levelTextView = view.findViewById(R.id.tv_level);
            membershipView = view.findViewById(R.id.tv_membership);
            levelFrameLayout = view.findViewById(R.id.mLevelFrameLayout);
        }
    }

    /**
     * The connected list from the store includes the local user, and that entry is dropped here.
     * For example, [self, A, B] becomes [A, B].
     */
    private void refreshUserList() {
        displayedUsers.clear();
        displayedUsers.addAll(store.getState().coGuestState.connectedUserList.getValue());
        // Remove the local user while displaying
        for (TUIRoomDefine.UserInfo userInfo : displayedUsers) {
            if (store.getState().userState.selfInfo.getValue().userId.equals(userInfo.userId)) {
                displayedUsers.remove(userInfo);
                break;
            }
        }
    }

    private void onDisconnectClick(View v) {
        // Disabling first blocks repeat taps while the request is pending. Neither callback
        // re-enables it, so it stays off until the row is bound again.
        v.setEnabled(false);
        TUIRoomDefine.UserInfo userInfo = (TUIRoomDefine.UserInfo) (v.getTag());
        liveCoreView.disconnectUser(userInfo.userId,
                new DisconnectCallback(this));
    }

    /**
     * Result handler for one disconnect request; it only acts on failure.
     */
    private static class DisconnectCallback implements TUIRoomDefine.ActionCallback {
        private final AnchorCoGuestAdapter adapter;

        public DisconnectCallback(AnchorCoGuestAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(TUICommonDefine.Error error, String message) {
            // The error goes to the shared reporter and is also logged with its enum, numeric code
            // and message for diagnosis.
            ErrorReporter.reportError(error);
            getLogger().error("AnchorCoGuestAdapter disconnectUser failed:error:" + error
                    + ",errorCode:" + error.getValue() + "message:" + message);
        }
    }

    public static LiveLogger getLogger() {
        return logger;
    }
}
