/*
 * Presents a detail panel for the anchor on a RoomInfoViewModel supplied by the caller, so it
 * shares state with whoever created it. The panel holds the name, room id, avatar, fan count, live
 * session count and a follow button. The constructor inflates the panel and fills in the fields
 * that are read only once. Each attach registers forever-observers, loads fans and queries the IM
 * SDK for the session count, and each detach removes those observers. Follow clicks go to the view
 * model, and the button changes only when followingLive emits.
 */
package com.callanex.uikit.livekit.component.roominfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prilalin.library.data.IMSendBean;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.callanex.tuikit.common.ui.PopupDialog;
import com.callanex.uikit.livekit.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ImageLoader;
import unnamed.Logger2;
import unnamed.RoomInfoState;
import unnamed.RoomInfoViewModel;

@SuppressLint("ViewConstructor")
public class RoomInfoPopupDialog extends PopupDialog {
    /**
     * Shared with the caller; this class never releases it.
     */
    private final RoomInfoViewModel viewModel;
    private final RoomInfoState     state;
    private final Context           context;

    public RoomInfoPopupDialog(Context context, RoomInfoViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.state = viewModel.state;
        // The observer fields are set by their initializers before this body runs, and initView
        // fills the view fields, so both exist before any observer can fire on attach.
        initView();
    }

    private Button   followButton;
    private TextView anchorNameView;
    private TextView roomIdView;
    private ImageView avatarView;
    private TextView  fansView;
    private View      fansLayout;
    private TextView  liveSessionView;

    private void bindViews(View panelView) {
        followButton = panelView.findViewById(R.id.btn_follow);
        anchorNameView = panelView.findViewById(R.id.tv_anchor_name);
        roomIdView = panelView.findViewById(R.id.tv_liveroom_id);
        avatarView = panelView.findViewById(R.id.iv_avatar);
        fansView = panelView.findViewById(R.id.tv_fans);
        fansLayout = panelView.findViewById(R.id.ll_fans);
        liveSessionView = panelView.findViewById(R.id.tvLiveSession);
    }

    private void observeData() {
        state.followingLive.observeForever(followingObserver);
        state.fansLive.observeForever(fansObserver);
        state.anchorIdLive.observeForever(anchorIdObserver);
    }

    private void initView() {
        // Inflated with no parent, so layout params on the panel's root are not resolved here;
        // setView then hands the panel to PopupDialog.
        View panelView = LayoutInflater.from(context).inflate(R.layout.room_info_detail_panel, null);
        bindViews(panelView);
        onLayoutReady();
        // Name, room id and avatar are read only once; this dialog does not observe nameLive or
        // avatarLive, so later changes to them do not show here.
        updateAnchorName();
        updateRoomId();
        loadAvatar();
        setView(panelView);
    }

    private void removeObservers() {
        state.followingLive.removeObserver(followingObserver);
        state.fansLive.removeObserver(fansObserver);
        state.anchorIdLive.removeObserver(anchorIdObserver);
    }

    private void onLayoutReady() {

    }

    private void loadData() {
        // Nothing comes back from this call; the fan count appears only when fansLive emits to
        // fansObserver.
        viewModel.loadFans();
    }

    // Reads the anchor's live session count from the "extra" custom field of the IM user profile
    private void fetchLiveSession(String userId, TextView tv) {
        Logger2.d("debug 场次查询   " + userId);
        List<String> userIDList = new ArrayList<>();
        userIDList.add(userId);
        // Asks the IM SDK for this single user's full profile; on error the session view is
        // hidden.
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // A null or empty result leaves the view's visibility as it was.
                if (v2TIMUserFullInfos==null||v2TIMUserFullInfos.isEmpty()){
                    return;
                }
                try {
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    // The "extra" custom field is read as UTF-8 bytes holding JSON for IMSendBean.
                    // A missing field, a value that is not bytes, malformed JSON or a null bean
                    // all land in the catch, which hides the view.
                    String extra = new String((byte[]) info.getCustomInfo().get("extra"), StandardCharsets.UTF_8);
                    Gson gson = new Gson();
                    IMSendBean bean = gson.fromJson(extra, IMSendBean.class);
                    // Example: a liveSession of "12" shows the view with 12 placed inside the
                    // fixed text; null or "" hides it.
                    if (!TextUtils.isEmpty(bean.liveSession)){
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("已直播"+bean.liveSession+"场");
                    }else {
                        tv.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String desc) {
                tv.setVisibility(View.GONE);
            }
        });
    }

    private void updateAnchorName() {
        // nameLive must hold a non-null value. Example: a name of "" with anchor id "u123" shows
        // "u123".
        String userName = state.nameLive.getValue().isEmpty() ? state.anchorIdLive.getValue() : state.nameLive.getValue();
        anchorNameView.setText(userName);
    }

    private void loadAvatar() {
        ImageLoader.load(context, avatarView, state.avatarLive.getValue(), R.drawable.room_info_default_avatar);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeObservers in onDetachedFromWindow, so the observers are live only
        // while the dialog is attached.
        observeData();
        loadData();
        // The session count is requested again on every attach, using the anchor id current at
        // that moment.
        fetchLiveSession(state.anchorIdLive.getValue(),liveSessionView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeObservers();
    }

    private void updateRoomId() {
        roomIdView.setText(state.roomId);
    }

    private void updateFansCount(Long fansCount) {
        // String.valueOf on a null Long gives the text "null".
        fansView.setText(String.valueOf(fansCount));
    }

    /**
     * Kept as fields so that the same instances can be removed in removeObservers.
     */
    private final Observer<Set<String>> followingObserver = this::onFollowingChanged;
    private final Observer<Long>         fansObserver          = this::updateFansCount;
    private final Observer<String>       anchorIdObserver      = this::onAnchorIdChanged;

    private void onFollowClick(View v) {
        // The click changes no UI directly; updateFollowButton runs when followingLive emits.
        boolean contains = state.followingLive.getValue().contains(state.anchorIdLive.getValue());
        if (contains) {
            viewModel.unfollow(state.anchorIdLive.getValue());
        } else {
            viewModel.follow(state.anchorIdLive.getValue());
        }
    }

    private void onFollowingChanged(Set<String> followSet) {
        updateFollowButton();
    }

    private void onAnchorIdChanged(String anchorId) {
        if (!state.showFollowPanel) {
            return;
        }
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }
        // Compares the owner id with the current anchor id, so in the owner's own room the button
        // is cleared and hidden, and no anchor info is fetched.
        if (TextUtils.equals(state.OwnerId, state.anchorIdLive.getValue())) {
            followButton.setText("");
            followButton.setVisibility(View.GONE);
        } else {
            viewModel.fetchAnchorInfo(state.anchorIdLive.getValue());
            followButton.setVisibility(View.VISIBLE);
            updateFollowButton();
        }
        // Bound in both branches, including the one that hides the button.
        followButton.setOnClickListener(v -> onFollowClick(v));

    }

    private void updateFollowButton() {
        // With the panel turned off, the button stays hidden whatever the following set holds, and
        // its label is left unchanged.
        if (!state.showFollowPanel) {
            followButton.setVisibility(View.GONE);
            return;
        }

        // Example: with following {"a1"} and anchor "a1", the unfollow label and background are
        // used; any other anchor gets the follow ones.
        if (state.followingLive.getValue().contains(state.anchorIdLive.getValue())) {
            followButton.setText(R.string.common_unfollow_anchor);
            followButton.setBackgroundResource(R.drawable.room_info_detail_button_unfollow);
        } else {
            followButton.setText(R.string.common_follow_anchor);
            followButton.setBackgroundResource(R.drawable.room_info_button_follow);
        }
    }
}
