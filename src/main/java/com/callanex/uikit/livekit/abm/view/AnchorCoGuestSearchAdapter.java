/*
 * Filters a user list by keyword into displayedUsers, which backs every position and count of the
 * RecyclerView. Each row shows the user's name, or the id when the name is empty, plus the avatar.
 * Its accept and reject buttons send the answer for that user through the core view's
 * respondIntraRoomConnection. A tapped button stays disabled after a successful response until the
 * row is bound again, and is re-enabled only on error. Each filter call replaces the whole shown
 * list, so refreshing means calling filter again.
 */
package com.callanex.uikit.livekit.abm.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.livestreamcore.LiveCoreView;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * The users asking to connect whose name or id contains the search keyword, each with accept and
 * reject buttons. An empty keyword lists them all.
 */
public class AnchorCoGuestSearchAdapter extends RecyclerView.Adapter<AnchorCoGuestSearchAdapter.RequestViewHolder> {
    protected final LiveCoreView liveCoreView;
    /**
     * Filled only by filter; subclasses reach it through that method.
     */
    protected final List<TUIRoomDefine.UserInfo> displayedUsers = new ArrayList<>();

    public AnchorCoGuestSearchAdapter(LiveCoreView liveCoreView) {
        this.liveCoreView = liveCoreView;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String keyword, List<TUIRoomDefine.UserInfo> users) {
        // Clearing first makes each call a full replacement, so an empty users list leaves the
        // adapter empty. Matching is a case-sensitive substring test: keyword "ann" matches the
        // name "Joanne" but not "Ann".
        displayedUsers.clear();
        for (TUIRoomDefine.UserInfo user : users) {
            if (TextUtils.isEmpty(keyword) || contains(user.userName, keyword) || contains(user.userId, keyword)) {
                displayedUsers.add(user);
            }
        }
        notifyDataSetChanged();
    }

    private static boolean contains(String text, String keyword) {
        // A null name or id never matches, so such a user shows only when the keyword is empty.
        return text != null && text.contains(keyword);
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RequestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.livekit_layout_anchor_link_mic_panel_item_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        TUIRoomDefine.UserInfo user = displayedUsers.get(position);
        holder.nameView.setText(TextUtils.isEmpty(user.userName) ? user.userId : user.userName);
        ImageLoader.loadImage(holder.itemView.getContext(), holder.avatarView, user.avatarUrl, R.drawable.livekit_ic_avatar);
        // Both buttons are re-enabled on every bind because a recycled holder may still carry a
        // button that an earlier respond disabled.
        holder.acceptView.setEnabled(true);
        holder.rejectView.setEnabled(true);
        holder.acceptView.setOnClickListener(v -> respond(v, user, true));
        holder.rejectView.setOnClickListener(v -> respond(v, user, false));
    }

    private void respond(View button, TUIRoomDefine.UserInfo user, boolean accept) {
        // Disabling before the call keeps a second tap from sending a second answer; onError turns
        // it back on so the user can retry.
        button.setEnabled(false);
        liveCoreView.respondIntraRoomConnection(user.userId, accept, new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                button.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return displayedUsers.size();
    }

    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final TextView nameView;
        public final TextView acceptView;
        public final TextView rejectView;

        public RequestViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_head);
            nameView = view.findViewById(R.id.tv_name);
            acceptView = view.findViewById(R.id.tv_accept);
            rejectView = view.findViewById(R.id.tv_reject);
        }
    }
}
