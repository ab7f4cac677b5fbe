/*
 * Shows a popup panel for managing one room user: it displays their id, name, avatar, membership
 * icon and level, and offers follow or unfollow, mute or unmute, and kick-out actions. showUser
 * takes the user's item from the store's user manager, fills the views and requests fresh info.
 * Attaching to the window subscribes to the item's live data, the following set and the room
 * engine, and detaching removes those subscriptions, so showUser must run before the dialog
 * attaches. Clicks call the user manager, while most view state comes back through the observers.
 * A room observer closes this panel and any open kick confirmation when the shown user leaves or
 * the engine reports a kick off a seat.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.usermanage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.Observer;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.callanex.tuikit.common.ui.PopupDialog;
import com.callanex.uikit.livekit.R;

import java.util.Set;

import kotlin.Triple;

import unnamed.LiveRoomBridge;
import unnamed.UserItemStore;
import unnamed.KickOutDialog;
import unnamed.LiveStore;
import unnamed.ImageLoader;

public class UserManagerDialog extends PopupDialog {
    public final  Context                          mContext;
    public final  LiveStore                        mManager;
    /**
     * Item for the user currently shown. It stays null until showUser runs, and most handlers
     * return early while it is null.
     */
    public        UserItemStore.UserItem           mUserItem;
    public final  TUIRoomObserver                  mRoomObserver;
    public        TextView                         mUserIdView;
    public        TextView                         mUserNameView;
    public        ImageFilterView                  mAvatarView;
    public        ImageView                        mDisableMessageIcon;
    public        TextView                         mDisableMessageText;
    public        ImageView                        mFollowIcon;
    public        TextView                         mUnfollowText;
    /**
     * Created on the first kick-out request and reused after that.
     */
    public        KickOutDialog                    mKickOutDialog;
    public        TextView                         mLevelView;
    public        ImageView                        mMembershipIcon;

    public UserManagerDialog(Context context, LiveStore manager) {
        super(context);
        mContext = context;
        mManager = manager;

        setUpView();
    }

    /**
     * Returns early when there is no item or its user id is empty. Otherwise the name falls back
     * to the user id when empty, and the avatar falls back to the default drawable when the URL is
     * empty.
     */
    private void refreshUserInfo() {
        if (mUserItem == null) {
            return;
        }
        if (TextUtils.isEmpty(mUserItem.userId)) {
            return;
        }

        mUserIdView.setText(mContext.getString(R.string.common_user_id, mUserItem.userId));
        String name = TextUtils.isEmpty(mUserItem.userName.getValue())
                ? mUserItem.userId : mUserItem.userName.getValue();
        mUserNameView.setText(name);
        if (TextUtils.isEmpty(mUserItem.avatarUrl.getValue())) {
            mAvatarView.setImageResource(R.drawable.livekit_ic_avatar);
        } else {
            ImageLoader.loadImage(mContext, mAvatarView, mUserItem.avatarUrl.getValue(), R.drawable.livekit_ic_avatar);
        }

        // The bridge also parses the avatar URL string into a triple: the first part is the
        // membership icon URL and the second is the level. An empty part hides the matching view.
        Triple<String, String, String> data = LiveRoomBridge.INSTANCE.parseShareParams(mUserItem.avatarUrl.getValue());
        String membershipUrl = data.getFirst();
        String level = data.getSecond();
        if(membershipUrl.isEmpty()) {
            mMembershipIcon.setVisibility(View.GONE);
        } else {
            mMembershipIcon.setVisibility(View.VISIBLE);
            LiveRoomBridge.INSTANCE.setVipIdentityIcon(mMembershipIcon, membershipUrl);
        }

        if(level.isEmpty()) {
            mLevelView.setVisibility(View.GONE);
        } else {
            mLevelView.setVisibility(View.VISIBLE);
            Integer levelInt = LiveRoomBridge.INSTANCE.parseInteger(level);
            mLevelView.setBackgroundResource(LiveRoomBridge.INSTANCE.getIdentityBackgroundRes(levelInt));
            // For example, a level of "5" is shown as "Lv.5" on a background chosen from its
            // integer value.
            mLevelView.setText("Lv." + level);
        }
    }

    /**
     * Reads fields of mUserItem, so the item must be set before attach. A single info observer
     * serves both name and avatar, and either change triggers a full refresh.
     */
    private void registerObservers() {
        mManager.getUserState().followingUsers.observeForever(mFollowListObserver);
        mUserItem.isMessageDisabled.observeForever(mMuteObserver);
        mUserItem.userName.observeForever(mUserInfoObserver);
        mUserItem.avatarUrl.observeForever(mUserInfoObserver);
        TUIRoomEngine.sharedInstance().addObserver(mRoomObserver);
    }

    private void bindViews(View root) {
        mUserIdView = root.findViewById(R.id.user_id);
        mUserNameView = root.findViewById(R.id.user_name);
        mAvatarView = root.findViewById(R.id.iv_head);
        mDisableMessageIcon = root.findViewById(R.id.iv_disable_message);
        mDisableMessageText = root.findViewById(R.id.tv_disable_message);
        mUnfollowText = root.findViewById(R.id.tv_unfollow);
        mFollowIcon = root.findViewById(R.id.iv_follow);
        mLevelView = root.findViewById(R.id.tv_level);
        mMembershipIcon = root.findViewById(R.id.tv_membership);

        View disableMessage = root.findViewById(R.id.disable_message_container);
        disableMessage.setOnClickListener(this::onDisableMessageClick);

        View kickOut = root.findViewById(R.id.kick_out_room_container);
        kickOut.setOnClickListener(this::onKickOutClick);
        // The id view is hidden here, but refreshUserInfo still fills in its text.
        mUserIdView.setVisibility(View.GONE);
    }

    private void bindFollowPanel(View root) {
        View followPanel = root.findViewById(R.id.fl_follow_panel);
        followPanel.setOnClickListener(this::onFollowClick);
    }

    private void setUpView() {
        View root = View.inflate(mContext, R.layout.livekit_user_manager, null);
        setView(root);
        bindViews(root);
        bindFollowPanel(root);
    }

    /**
     * Shows the follow icon when the shown user id is in the following set, and the unfollow text
     * otherwise.
     */
    private void updateFollowState(Set<String> followList) {
        if (mUserItem == null) {
            return;
        }
        if (followList.contains(mUserItem.userId)) {
            mUnfollowText.setVisibility(View.GONE);
            mFollowIcon.setVisibility(View.VISIBLE);
        } else {
            mFollowIcon.setVisibility(View.GONE);
            mUnfollowText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The label offers the opposite action: when messages are disabled it offers enabling, and
     * when they are enabled it offers disabling.
     */
    public final void updateDisableMessageState(boolean disable) {
        if (disable) {
            mDisableMessageIcon.setImageResource(R.drawable.livekit_ic_disable_message);
            mDisableMessageText.setText(R.string.common_enable_message);
        } else {
            mDisableMessageIcon.setImageResource(R.drawable.livekit_ic_enable_message);
            mDisableMessageText.setText(R.string.common_disable_message);
        }
    }

    /**
     * Must act on the same item that registerObservers subscribed to, otherwise subscriptions on
     * the earlier item remain.
     */
    private void unregisterObservers() {
        mManager.getUserState().followingUsers.removeObserver(mFollowListObserver);
        mUserItem.isMessageDisabled.removeObserver(mMuteObserver);
        mUserItem.userName.removeObserver(mUserInfoObserver);
        mUserItem.avatarUrl.removeObserver(mUserInfoObserver);
        TUIRoomEngine.sharedInstance().removeObserver(mRoomObserver);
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

    /**
     * Reuses the stored item for this id or adds one built from the given info, and shows what is
     * known now. Later name or avatar changes reach the views through the observers once attached.
     */
    public void showUser(TUIRoomDefine.UserInfo userInfo) {
        mUserItem = mManager.getUserManager().getUserItem(userInfo.userId);
        if (mUserItem == null) {
            mUserItem = mManager.getUserManager().addUserItem(userInfo);
        }
        refreshUserInfo();
        mManager.getUserManager().fetchUserInfo(userInfo.userId);
    }

    public final void onDisableMessageClick(View view) {
        toggleDisableMessage();
    }

    public final void onKickOutClick(View view) {
        showKickOutDialog();
    }

    /**
     * Decides from the current following set. The follow views change only when that set changes
     * and mFollowListObserver fires, not here.
     */
    public final void onFollowClick(View view) {
        if (mUserItem == null) {
            return;
        }
        Set<String> followList = mManager.getUserState().followingUsers.getValue();
        if (followList.contains(mUserItem.userId)) {
            mManager.getUserManager().unfollowUser(mUserItem.userId);
        } else {
            mManager.getUserManager().followUser(mUserItem.userId);
        }
    }

    /**
     * Notifies the bridge with the room id and user id first, then asks the user manager to kick
     * the user, then closes this panel.
     */
    public final void onKickOutConfirmClick(View view) {
        LiveRoomBridge.INSTANCE.notifyLiveTakeUserAction(3, mManager.getRoomState().roomId, mUserItem.userId);

        mManager.getUserManager().kickUserOutOfRoom(mUserItem.userId);
        dismiss();
    }

    public final void toggleDisableMessage() {
        if (mUserItem == null) {
            return;
        }
        // Despite its name, this variable holds whether messages are currently disabled. The new
        // state is its negation: it is applied to the views at once, reported to the bridge and
        // sent to the user manager before the panel closes.
        boolean canSendMessage = mUserItem.isMessageDisabled.getValue();
        if (!canSendMessage) {
            Log.e("腾讯直播", "禁言");

            LiveRoomBridge.INSTANCE.notifyLiveTakeUserAction(1, mManager.getRoomState().roomId, mUserItem.userId);
        } else {
            Log.e("腾讯直播", "解除禁言");

            LiveRoomBridge.INSTANCE.notifyLiveTakeUserAction(2, mManager.getRoomState().roomId, mUserItem.userId);
        }
        updateDisableMessageState(!canSendMessage);
        mManager.getUserManager().disableSendingMessage(mUserItem.userId, !canSendMessage);
        dismiss();
    }

    public final void showKickOutDialog() {
        if (mUserItem == null) {
            return;
        }
        if (mKickOutDialog == null) {
            mKickOutDialog = new KickOutDialog(mContext);
        }
        // The name falls back to the user id when empty, as in refreshUserInfo.
        String name = TextUtils.isEmpty(mUserItem.userName.getValue()) ?
                mUserItem.userId : mUserItem.userName.getValue();
        mKickOutDialog.setContent(mContext.getString(com.prilalin.library.R.string.common_kick_user_shielding_message, name));
        mKickOutDialog.setPositiveText(mContext.getString(com.prilalin.library.R.string.common_shielding_room));
        // Confirming runs onKickOutConfirmClick, which reads mUserItem at click time.
        mKickOutDialog.setPositiveListener(this::onKickOutConfirmClick);
        mKickOutDialog.show();
    }

    /**
     * Receives isMessageDisabled values, so true means messages are disabled.
     */
    public final Observer<Boolean> mMuteObserver = canSendMessage -> updateDisableMessageState(canSendMessage);
    public final Observer<Set<String>> mFollowListObserver = followList -> updateFollowState(followList);
    private final Observer<String> mUserInfoObserver = value -> refreshUserInfo();

    {
        // Built in an instance initializer, so this final field is set before the constructor body
        // calls setUpView.
        mRoomObserver = new TUIRoomObserver() {
            @Override
            public void onKickedOffSeat(int seatIndex, TUIRoomDefine.UserInfo operateUser) {
                dismiss();
                if (mKickOutDialog != null) {
                    mKickOutDialog.dismiss();
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
                // Ignores events with missing users or empty ids. It closes only when the leaving
                // user's id matches the one shown.
                if (mUserItem == null || userInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(mUserItem.userId) || TextUtils.isEmpty(userInfo.userId)) {
                    return;
                }
                if (userInfo.userId.equals(mUserItem.userId)) {
                    dismiss();
                    if (mKickOutDialog != null) {
                        mKickOutDialog.dismiss();
                    }
                }
            }
        };
    }
}
