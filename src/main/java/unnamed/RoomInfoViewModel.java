package unnamed;

import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the RoomInfoState of one room. Following is kept in the state: the IM SDK that is served
 * (5.1.62) has no follow lists or follower counts, so the counts only change by this user's taps.
 */
public class RoomInfoViewModel {
    public final RoomInfoState state = new RoomInfoState();

    public void applyRoomInfo(TUIRoomDefine.RoomInfo roomInfo) {
        state.roomId = roomInfo.roomId;
        state.OwnerId = TextUtils.isEmpty(TUILogin.getUserId()) ? "" : TUILogin.getUserId();
        state.nameLive.setValue(roomInfo.name);
        state.avatarLive.setValue(roomInfo.ownerAvatarUrl);
        state.anchorIdLive.setValue(roomInfo.ownerId);
    }

    public void follow(String userId) {
        changeFollowing(userId, true);
    }

    public void unfollow(String userId) {
        changeFollowing(userId, false);
    }

    private void changeFollowing(String userId, boolean follow) {
        Set<String> following = new LinkedHashSet<>(state.followingLive.getValue());
        if (follow ? following.add(userId) : following.remove(userId)) {
            state.followingLive.setValue(following);
            state.fansLive.setValue(state.fansLive.getValue() + (follow ? 1 : -1));
        }
    }

    /**
     * The anchor's profile comes with the room info and no follow lists are served, so this hands
     * the observers the follow state that is kept, as loadFans does the count.
     */
    public void fetchAnchorInfo(String anchorId) {
        state.followingLive.setValue(state.followingLive.getValue());
    }

    public void loadFans() {
        state.fansLive.setValue(state.fansLive.getValue());
    }

    public void release() {
        state.followingLive.setValue(new LinkedHashSet<>());
        state.fansLive.setValue(0L);
    }
}
