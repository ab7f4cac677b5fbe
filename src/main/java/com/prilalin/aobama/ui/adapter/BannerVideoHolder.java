/*
 * Holds one banner video row, finding the player view by id once at construction and exposing it
 * along with the root view.
 */
package com.prilalin.aobama.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 轮播图视频布局
 */
public final class BannerVideoHolder extends RecyclerView.ViewHolder {
    private StandardGSYVideoPlayer player;
    private final View view;

    public BannerVideoHolder(View view) {
        super(view);

        this.view = view;
        player = view.findViewById(R.id.player);
    }

    public final StandardGSYVideoPlayer getPlayer() {
        return player;
    }

    public final View getView() {
        return view;
    }

    /**
     * Replaces only the cached player reference; the view hierarchy itself is not changed.
     */
    public final void setPlayer(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        this.player = standardGSYVideoPlayer;
    }
}
