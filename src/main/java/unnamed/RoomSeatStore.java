/*
 * Seat state for a room held in LiveData: updates posted to seatUpdates as (index, item) pairs are
 * written into seatItems, and each seatItems change rebuilds the flat seatInfos list.
 * MediatorLiveData forwards source changes only while it has active observers, so the chain runs
 * only while seatItems and seatInfos are observed. Other fields hold user and room attributes,
 * seat locks and the current user id, and reset empties most of them in place.
 */
package unnamed;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomSeatStore {
    public static class SeatItem {
        public TUIRoomDefine.SeatInfo seatInfo;
        public int                    index;
        public int                    version;

        public SeatItem copyFrom(TUIRoomDefine.SeatInfo seatInfo) {
            // The SeatInfo is created on the first copy and reused after that; only five fields
            // are copied, so seatInfo.index and this item's index and version keep their old
            // values.
            if (this.seatInfo == null) {
                this.seatInfo = new TUIRoomDefine.SeatInfo();
            }
            this.seatInfo.isAudioLocked = seatInfo.isAudioLocked;
            this.seatInfo.isLocked = seatInfo.isLocked;
            this.seatInfo.userId = seatInfo.userId;
            this.seatInfo.userName = seatInfo.userName;
            this.seatInfo.avatarUrl = seatInfo.avatarUrl;
            return this;
        }
    }

    public MediatorLiveData<List<SeatItem>>     seatItems       = new MediatorLiveData<>();
    public MutableLiveData<Pair<Integer, SeatItem>>    seatUpdates    = new MutableLiveData<>();
    public MutableLiveData<Map> userAttributes  = new MutableLiveData<>(new HashMap());
    public String                         currentUserId  = "";
    public MutableLiveData<Map> roomAttributes  = new MutableLiveData<>(new HashMap());
    public TUIRoomDefine.Request                       request        = new TUIRoomDefine.Request();
    public Map                                         seatLockMap       = new HashMap<>();
    public MediatorLiveData<List<TUIRoomDefine.SeatInfo>> seatInfos = new MediatorLiveData<>();

    public RoomSeatStore() {
        // Both lists are set before addSource so the callbacks find a list to update.
        seatItems.setValue(new ArrayList<SeatItem>());
        seatItems.addSource(seatUpdates, this::updateSeat);

        seatInfos.setValue(new ArrayList<TUIRoomDefine.SeatInfo>());
        seatInfos.addSource(seatItems, this::onSeatsChanged);
    }

    public final void updateSeat(Pair<Integer, SeatItem> update) {
        // Null updates and indexes at or past the list size are ignored, so an update can replace
        // a seat but not add one: with three seats, index 3 is dropped.
        if (update != null && update.first < seatItems.getValue().size()) {
            seatItems.getValue().set(update.first, update.second);
            // Setting the same list again is what notifies observers, since changing an element in
            // place is invisible to LiveData.
            seatItems.setValue(seatItems.getValue());
        }
    }

    public final void onSeatsChanged(List<SeatItem> seatItems) {
        // The same list object is cleared and refilled, so anyone holding it sees the new
        // contents; a missing seatInfo is added as null.
        seatInfos.getValue().clear();
        for (SeatItem seatItem : seatItems) {
            seatInfos.getValue().add(seatItem.seatInfo);
        }
        seatInfos.setValue(seatInfos.getValue());
    }

    public void reset() {
        // Collections are cleared without setValue, so observers learn of the reset only on a
        // later update; roomAttributes and seatUpdates are left as they are.
        seatLockMap.clear();
        seatItems.getValue().clear();
        seatInfos.getValue().clear();
        userAttributes.getValue().clear();
        request.userId = "";
        currentUserId = "";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (SeatItem seatItem : seatItems.getValue()) {
            // Null items or items without a SeatInfo are skipped; output looks like {[SeatInfo
            // index=0, userId=u1, isLocked=0, isAudioLocked=1]}.
            if (seatItem == null || seatItem.seatInfo == null) {
                continue;
            }
            TUIRoomDefine.SeatInfo seatInfo = seatItem.seatInfo;
            builder.append("[SeatInfo index=")
                    .append(seatInfo.index)
                    .append(", userId=")
                    .append(seatInfo.userId)
                    .append(", isLocked=")
                    .append(seatInfo.isLocked ? "1" : "0")
                    .append(", isAudioLocked=")
                    .append(seatInfo.isAudioLocked ? "1" : "0")
                    .append("]");
        }
        builder.append("}");
        return builder.toString();
    }
}
