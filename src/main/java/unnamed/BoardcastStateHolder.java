/*
 * Holds shared references to the live-broadcast state objects, each copied once from the given
 * StateManager so subclasses can read them as plain fields. The core state is not taken from the
 * manager. It stays null until setCoreState is called, unless a subclass assigns it, and the
 * stored callback is left for subclasses to use.
 */
package unnamed;

import com.callanex.uikit.livekit.features.anchorboardcast.state.BoardcastState;
import com.callanex.uikit.livekit.features.anchorboardcast.state.CoGuestState;
import com.callanex.uikit.livekit.features.anchorboardcast.state.CoHostState;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreViewDefine;

public abstract class BoardcastStateHolder {
    public LiveCoreViewDefine.CoreState coreState;
    public StateManager config;
    public DataState dataState;
    public CoGuestState guestState;
    public DeviceState deviceState;
    public ViewState mediaState;
    public CoHostState hostState;
    public BoardcastState boardcastState;
    public StateCallback callback;

    /**
     * Only references are copied here. If the manager later swaps one of its state fields for a
     * new object, this holder keeps the old one, and a null config throws at the first read.
     */
    public BoardcastStateHolder(StateManager config, StateCallback callback) {
        this.config = config;
        this.dataState = config.dataState;
        this.guestState = config.guestState;
        this.deviceState = config.deviceState;
        this.mediaState = config.mediaState;
        this.hostState = config.hostState;
        this.boardcastState = config.boardcastState;
        this.callback = callback;
    }

    public void setCoreState(LiveCoreViewDefine.CoreState coreState) {
        this.coreState = coreState;
    }
}
