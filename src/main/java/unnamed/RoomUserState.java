/*
 * Holds the local user's info plus LiveData collections of invited and selected users; the
 * selection set keeps insertion order.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RoomUserState {
    public TUIRoomDefine.UserInfo userInfo = new TUIRoomDefine.UserInfo();
    public MutableLiveData<Map> invitedUsers = new MutableLiveData<>(new HashMap());
    public MutableLiveData<Set> selectedUsers = new MutableLiveData<>(new LinkedHashSet());

    public void clearAll() {
        // Clears in place without setValue, so observers are not told until the next set.
        invitedUsers.getValue().clear();
        selectedUsers.getValue().clear();
    }
}
