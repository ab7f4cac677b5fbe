package unnamed;

import com.tencent.imsdk.v2.V2TIMFriendshipListener;

import java.util.List;

public class FollowingListListener extends V2TIMFriendshipListener {
    // 关注列表监听
    public ImManager presenter;

    public FollowingListListener(ImManager presenter) {
        this.presenter = presenter;
    }

    /**
     * Every following-list change, added or removed, is forwarded unchanged to the presenter's
     * friendship handler. The served IM SDK (5.1.62) predates following lists and never calls it.
     */
    public void onMyFollowingListChanged(List users, boolean isAdded) {
        presenter.getFriendshipHandler().notifyFollowingListChanged(users, isAdded);
    }
}
