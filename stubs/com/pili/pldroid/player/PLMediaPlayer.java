// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): an audio and video player handed to android.media.MediaPlayer. Positions and durations are
// milliseconds.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private String dataSource;
    private boolean prepared;

    public PLMediaPlayer(Context context, AVOptions options) {}

    public void setDataSource(String path) {
        dataSource = path;
        prepared = false;
        try {
            player.reset();
            player.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            Log.e("PLMediaPlayer", "setDataSource " + path, e);
        }
    }

    public String getDataSource() { return dataSource; }

    public void setSurface(Surface surface) { player.setSurface(surface); }

    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e("PLMediaPlayer", "prepareAsync", e);
        }
    }

    public void start() { if (prepared) player.start(); }

    public void pause() { if (prepared && player.isPlaying()) player.pause(); }

    public void stop() {
        if (prepared) player.stop();
        prepared = false;
    }

    public void release() {
        prepared = false;
        player.release();
    }

    public boolean isPlaying() { return prepared && player.isPlaying(); }

    public void seekTo(long position) { if (prepared) player.seekTo((int) position); }

    public long getCurrentPosition() { return prepared ? player.getCurrentPosition() : 0; }

    public long getDuration() { return prepared ? player.getDuration() : 0; }

    public void setPlaySpeed(float speed) {
        if (!prepared) return;
        boolean playing = player.isPlaying();
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        if (!playing) player.pause();
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) listener.onPrepared(0);
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null : (mp, w, h) -> listener.onVideoSizeChanged(w, h));
    }
}
