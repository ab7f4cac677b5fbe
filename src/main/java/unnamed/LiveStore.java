/*
 * A State groups co-guest, user and room state; panels observe its LiveData fields. The inner
 * UserManager keeps per-user items in a map keyed by user id. It changes the following set by
 * replacing it with an edited copy. It fills in profiles through UserInfoRepository, but only for
 * users already added with addUserItem. Kick and mute requests go to the shared TUIRoomEngine
 * through a ReportingCallback, which runs an optional success action or passes the error to
 * ErrorReporter.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.callanex.uikit.livekit.features.anchorboardcast.state.CoGuestState;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The state of one live room that the anchor's panels read and observe, and the actions on its users. */
public class LiveStore {
    private final State       state       = new State();
    /**
     * UserManager is an inner class, so it reads and changes this store's own state.
     */
    private final UserManager userManager = new UserManager();

    public State getState() {
        return state;
    }

    public UserState getUserState() {
        return state.userState;
    }

    public RoomState getRoomState() {
        return state.roomState;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public static class State {
        public final CoGuestState coGuestState = new CoGuestState();
        public final UserState    userState    = new UserState();
        public final RoomState    roomState    = new RoomState();
    }

    public static class UserState {
        /**
         * Starts with a fresh UserInfo, so observers get a non-null value at once.
         */
        public final MutableLiveData<TUIRoomDefine.UserInfo> selfInfo       = new MutableLiveData<>(new TUIRoomDefine.UserInfo());
        /**
         * LinkedHashSet keeps the order in which users were followed.
         */
        public final MutableLiveData<Set<String>>            followingUsers = new MutableLiveData<>(new LinkedHashSet<>());
    }

    public static class RoomState {
        /**
         * This is a plain field, not LiveData, so nobody is told when it changes.
         */
        public String roomId = "";
        /** Seats for co-guests, the anchor's own included. */
        public final MutableLiveData<Integer> maxCoGuestCount = new MutableLiveData<>(0);
    }

    /**
     * Users the anchor has opened, by id. Following is kept here: the IM SDK that is served has no
     * follow lists. Muting and removing go to the room engine, and a refusal is shown to the user.
     */
    public class UserManager {
        /**
         * Adding the same id twice keeps only the latest item.
         */
        private final Map<String, UserItemStore.UserItem> items = new HashMap<>();

        public UserItemStore.UserItem getUserItem(String userId) {
            return items.get(userId);
        }

        /**
         * Replaces any earlier item for this id. setValue requires the main thread.
         */
        public UserItemStore.UserItem addUserItem(TUIRoomDefine.UserInfo userInfo) {
            UserItemStore.UserItem item = new UserItemStore.UserItem(userInfo.userId);
            item.userName.setValue(userInfo.userName);
            item.avatarUrl.setValue(userInfo.avatarUrl);
            items.put(userInfo.userId, item);
            return item;
        }

        public void fetchUserInfo(String userId) {
            TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
            user.userId = userId;
            UserInfoRepository.INSTANCE.fetchUserInfo(Collections.singletonList(user), users -> {
                // The item is looked up when the reply arrives, so an item added before then still
                // gets the profile.
                UserItemStore.UserItem item = items.get(userId);
                // The repository hands back the very object it was given when no profile came.
                if (item != null && !users.isEmpty() && users.get(0) != user) {
                    // postValue, unlike the setValue in addUserItem, may be called from any
                    // thread.
                    item.userName.postValue(users.get(0).userName);
                    item.avatarUrl.postValue(users.get(0).avatarUrl);
                }
                // The repository takes a Kotlin function type, so a Java lambda must return
                // Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            });
        }

        public void followUser(String userId) {
            // The set is copied and replaced, never changed in place, so observers get a new
            // object. For example, following "b" after {"a"} gives {"a", "b"}. Following a user
            // twice still notifies observers.
            Set<String> following = new LinkedHashSet<>(state.userState.followingUsers.getValue());
            following.add(userId);
            state.userState.followingUsers.setValue(following);
        }

        public void unfollowUser(String userId) {
            // Removing an id that is not present keeps the same contents but still notifies
            // observers.
            Set<String> following = new LinkedHashSet<>(state.userState.followingUsers.getValue());
            following.remove(userId);
            state.userState.followingUsers.setValue(following);
        }

        public void kickUserOutOfRoom(String userId) {
            // No success action is given, so nothing local changes when the kick succeeds.
            TUIRoomEngine.sharedInstance().kickRemoteUserOutOfRoom(userId, new ReportingCallback(null));
        }

        public void disableSendingMessage(String userId, boolean disable) {
            // isMessageDisabled changes only after the engine confirms the request. The item is
            // taken from the map when the request is sent.
            UserItemStore.UserItem item = items.get(userId);
            TUIRoomEngine.sharedInstance().disableSendingMessageByAdmin(userId, disable, new ReportingCallback(() -> {
                if (item != null) item.isMessageDisabled.setValue(disable);
            }));
        }
    }

    /**
     * A static class, so it holds no reference to the store.
     */
    private static class ReportingCallback implements TUIRoomDefine.ActionCallback {
        private final Runnable onSuccess;

        ReportingCallback(Runnable onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onSuccess() {
            if (onSuccess != null) onSuccess.run();
        }

        @Override
        public void onError(TUICommonDefine.Error error, String message) {
            // Only the error code reaches ErrorReporter; the message text is dropped.
            ErrorReporter.reportError(error);
        }
    }
}
