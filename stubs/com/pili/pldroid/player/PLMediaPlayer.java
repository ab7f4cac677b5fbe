// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): an audio and video player handed to android.media.MediaPlayer. Positions and durations are
// milliseconds.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private String dataSource;
    private boolean prepared;
    private PLOnInfoListener info;
    // while it plays, the player reports each rendered audio frame (code 10005) with its position in
    // ms as the extra, at most every 100 ms here: the app follows playback with it
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) return;
            if (info != null) info.onInfo(10005, (int) getCurrentPosition());
            frames.postDelayed(this, 100);
        }
    };

    /**
     * Both arguments are ignored in this stub, unlike PLDroidPlayer, whose player applies the
     * settings given in its AVOptions.
     */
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

    public void start() {
        if (!prepared) return;
        player.start();
        frames.removeCallbacks(frame);
        frames.post(frame);
    }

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
            // This stub always reports a prepare time of 0, unlike PLDroidPlayer, which passes how
            // long preparing took.
            if (listener != null) listener.onPrepared(0);
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        info = listener;
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null : (mp, w, h) -> listener.onVideoSizeChanged(w, h));
    }
}
