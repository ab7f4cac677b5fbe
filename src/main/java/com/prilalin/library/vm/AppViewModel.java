package com.prilalin.library.vm;

import androidx.lifecycle.MutableLiveData;

import com.prilalin.library.base.BaseViewModel;
import com.prilalin.library.data.LatitudeAndLongitudeBean;
import com.prilalin.library.data.SignUserStatusBean;
import com.prilalin.library.widget.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds shared screen state that callers set from outside. loadData does nothing, so fields change
 * only through setters and through the lists returned by reference.
 */
public final class AppViewModel extends BaseViewModel {

    @Nullable
    public LatitudeAndLongitudeBean location;

    @NotNull
    public String liveTitle = "";

    @Nullable
    public SignUserStatusBean signUserStatus;

    public boolean signedIn;

    @NotNull
    public String roomId = "";

    @Nullable
    public String liveId = "";

    @Nullable
    public String anchorName = "";

    public boolean canLoadMore = true;

    public boolean refreshing;

    @NotNull
    public String nickname = "";

    /**
     * The getters return these same list instances with no copy, so callers mutate the model's
     * lists directly. The lists are raw, so their element types are not checked.
     */
    /** The home pop windows still to show; filled only while empty. */
    @NotNull
    public ArrayList<com.prilalin.library.data.PopWindowBean> popWindowList = new ArrayList<>();

    @NotNull
    public ArrayList productList = new ArrayList();

    @NotNull
    public ArrayList advertiseList = new ArrayList();

    @NotNull
    public MutableLiveData stateLiveData = new MutableLiveData();

    @NotNull
    public ArrayList messageList = new ArrayList();

    @NotNull
    public ArrayList commentList = new ArrayList();

    @NotNull
    public SingleLiveEvent singleEvent = new SingleLiveEvent();

    /**
     * Paging starts at 1, not 0.
     */
    public int page = 1;

    public int requestCode = 101;

    /** Reset to 0 by each new-generation page before its initView. */
    @NotNull
    public final MutableLiveData<Integer> enterState = new MutableLiveData<>();

    /** Star-chart sync progress: the calendar sync posts it, the pages' star-chart popup shows it. */
    @NotNull
    public final MutableLiveData<Integer> starProgress = new MutableLiveData<>();

    /** 2 and 3 let the pages open the star-chart popup. */
    public int starPopupType;

    public boolean playDialogShowable = true;

    /** Ids of the floating ads that the user closed, kept for the whole process. */
    @NotNull
    public final ArrayList<Integer> closedAdIds = new ArrayList<>();

    /** Business error codes posted by the HTTP callbacks (a full cart, an expired product) for the pages. */
    @NotNull
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();

    public final MutableLiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public final MutableLiveData<Integer> getEnterState() {
        return enterState;
    }

    public final MutableLiveData<Integer> getStarProgress() {
        return starProgress;
    }

    /** Set while the watch is being prepared (ephemeris download and send). */
    public boolean initializing;

    public final void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public final MutableLiveData<Integer> initProgress() {
        return starProgress;
    }

    public final MutableLiveData<Integer> progressLiveData() {
        return starProgress;
    }

    public final int getStarPopupType() {
        return starPopupType;
    }

    public final int deviceState() {
        return starPopupType;
    }

    public final boolean isPlayDialogShowable() {
        return playDialogShowable;
    }

    public final void setPlayDialogShowable(boolean playDialogShowable) {
        this.playDialogShowable = playDialogShowable;
    }

    @NotNull
    public final ArrayList<Integer> getClosedAdIds() {
        return closedAdIds;
    }

    /** The signed-in token, and the channel that led to the goods or column page now open. */
    @NotNull
    public String token = "";

    @Nullable
    public String channel;

    @Nullable
    public String channelId;

    public final void updateToken(@NotNull String token) {
        this.token = token;
    }

    public final void updateChannel(@Nullable String channel) {
        this.channel = channel;
    }

    public final void updateChannelId(@Nullable String channelId) {
        this.channelId = channelId;
    }

    /** Accounts of the live room's private-message users, rebuilt by PrivateUsersCallback. */
    @NotNull
    public final ArrayList<String> privateUsers = new ArrayList<>();

    @NotNull
    public final ArrayList<String> getPrivateUsers() {
        return privateUsers;
    }

    /** The column chapter that goods are bought from, sent with the order; null when none. */
    @Nullable
    public String chapterId;

    @Nullable
    public final String getChapterId() {
        return chapterId;
    }

    /** The detail page now open and its sub-page; the pages clear them when they close. */
    @NotNull
    public String pageTag = "";

    @NotNull
    public String pageSubTag = "";

    public final void setPageTag(@NotNull String pageTag) {
        this.pageTag = pageTag;
    }

    public final void setPageSubTag(@NotNull String pageSubTag) {
        this.pageSubTag = pageSubTag;
    }

    /** Set when the chapter play page opens. */
    public boolean playPageOpen;

    public final void setPlayPageOpen(boolean playPageOpen) {
        this.playPageOpen = playPageOpen;
    }

    /** The web domain the server gave, "" when it gave none. */
    @NotNull
    public String domain = "";

    public final void setDomain(@NotNull String domain) {
        this.domain = domain;
    }

    @Nullable
    public final LatitudeAndLongitudeBean getLocation() {
        return this.location;
    }

    public final void setLocation(@Nullable LatitudeAndLongitudeBean location) {
        this.location = location;
    }

    @NotNull
    /** The AI chat session in use; the chat screens keep its id in liveTitle. */
    public final String currentSessionId() {
        return liveTitle;
    }

    public final String getLiveTitle() {
        return this.liveTitle;
    }

    /**
     * Rejects null, so liveTitle, roomId and nickname are never null and start as empty strings.
     */
    public final void setLiveTitle(@NotNull String liveTitle) {
        Intrinsics.checkNotNullParameter(liveTitle, "<set-?>");
        this.liveTitle = liveTitle;
    }

    @Nullable
    public final SignUserStatusBean getSignUserStatus() {
        return this.signUserStatus;
    }

    public final void setSignUserStatus(@Nullable SignUserStatusBean signUserStatusBean) {
        this.signUserStatus = signUserStatusBean;
    }

    public final void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "<set-?>");
        this.roomId = roomId;
    }

    /**
     * Unlike roomId, liveId and anchorName accept null.
     */
    public final void setLiveId(@Nullable String liveId) {
        this.liveId = liveId;
    }

    @Nullable
    public final String getAnchorName() {
        return this.anchorName;
    }

    public final void setAnchorName(@Nullable String anchorName) {
        this.anchorName = anchorName;
    }

    public final boolean isCanLoadMore() {
        return this.canLoadMore;
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @NotNull
    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(@NotNull String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    @NotNull
    public final ArrayList getProductList() {
        return this.productList;
    }

    @NotNull
    public final ArrayList getAdvertiseList() {
        return this.advertiseList;
    }

    @NotNull
    public final MutableLiveData getStateLiveData() {
        return this.stateLiveData;
    }

    @NotNull
    public final ArrayList getMessageList() {
        return this.messageList;
    }

    @NotNull
    public final ArrayList getCommentList() {
        return this.commentList;
    }

    @NotNull
    public final SingleLiveEvent getSingleEvent() {
        return this.singleEvent;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Does nothing; this model only carries state.
     */
    @Override
    public void loadData() {
    }
}
