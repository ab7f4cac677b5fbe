package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashSet;
import java.util.Set;

/** What LiveInfoView and its RoomInfoPopupDialog show of a room; both read the same instance. */
public class RoomInfoState {
    public String                        roomId          = "";
    /** The signed-in user: no follow control is offered in one's own room. */
    public String                        OwnerId         = "";
    public boolean                       showFollowPanel = true;
    public MutableLiveData<String>       anchorIdLive    = new MutableLiveData<>("");
    public MutableLiveData<String>       nameLive        = new MutableLiveData<>("");
    public MutableLiveData<String>       avatarLive      = new MutableLiveData<>("");
    public MutableLiveData<Long>         fansLive        = new MutableLiveData<>(0L);
    public MutableLiveData<Set<String>>  followingLive   = new MutableLiveData<>(new LinkedHashSet<>());
}
