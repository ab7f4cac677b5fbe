package unnamed;

import androidx.lifecycle.MutableLiveData;

/** What the anchor's user panel shows of one user, updated as fresher data arrives. */
public class UserItemStore {
    public static class UserItem {
        public final String                   userId;
        public final MutableLiveData<String>  userName          = new MutableLiveData<>("");
        public final MutableLiveData<String>  avatarUrl         = new MutableLiveData<>("");
        public final MutableLiveData<Boolean> isMessageDisabled = new MutableLiveData<>(false);

        public UserItem(String userId) {
            this.userId = userId;
        }
    }
}
