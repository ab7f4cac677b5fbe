package com.callanex.uikit.livekit.features.anchorboardcast.state;

import androidx.lifecycle.MutableLiveData;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Who is connected as a co-guest (the anchor included) and who asked to connect.
 */
public class CoGuestState {
    public final MutableLiveData<List<TUIRoomDefine.UserInfo>> connectedUserList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Set<TUIRoomDefine.UserInfo>> applicantList = new MutableLiveData<>(new LinkedHashSet<>());
}
