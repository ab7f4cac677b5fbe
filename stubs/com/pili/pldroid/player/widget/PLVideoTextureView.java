// Stand-in for PLDroidPlayer (com.pili.pldroid.player, not served): a video view that plays through PLMediaPlayer onto a TextureView, shows the cover until
// playback starts and the buffering view while loading, and drives its media controller.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {
    /** Display aspect ratios: 0 keeps the video's own shape, 3 shows it at 16:9. */
    public static final int ASPECT_RATIO_ORIGIN = 0, ASPECT_RATIO_16_9 = 3;

    private final TextureView textureView;
    private PLMediaPlayer player;
    private AVOptions options = new AVOptions();
    private View bufferingIndicator, coverView;
    private IMediaController controller;
    private PLOnPreparedListener preparedListener;
    private PLOnCompletionListener completionListener;
    private PLOnInfoListener infoListener;
    private PLOnVideoSizeChangedListener sizeListener;
    private Surface surface;
    private int aspectRatio = ASPECT_RATIO_ORIGIN, videoWidth, videoHeight;

    public PLVideoTextureView(Context context) { this(context, null); }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) player.setSurface(null);
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
    }

    public void setAVOptions(AVOptions options) { this.options = options; }

    public void setBufferingIndicator(View view) { bufferingIndicator = view; }

    public void setCoverView(View view) { coverView = view; }

    public void setMediaController(IMediaController controller) {
        this.controller = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) { preparedListener = listener; }

    public void setOnCompletionListener(PLOnCompletionListener listener) { completionListener = listener; }

    public void setOnInfoListener(PLOnInfoListener listener) { infoListener = listener; }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) { sizeListener = listener; }

    public int getDisplayAspectRatio() { return aspectRatio; }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        fitTexture();
    }

    /** Opens path and starts it as soon as it is prepared. */
    public void setVideoPath(String path) {
        stopPlayback();
        player = new PLMediaPlayer(getContext(), options);
        player.setDataSource(path);
        if (surface != null) player.setSurface(surface);
        player.setOnPreparedListener(time -> {
            show(bufferingIndicator, false);
            player.start();
            show(coverView, false);
            if (preparedListener != null) preparedListener.onPrepared(time);
        });
        player.setOnCompletionListener(() -> { if (completionListener != null) completionListener.onCompletion(); });
        player.setOnInfoListener((what, extra) -> {
            if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_START) show(bufferingIndicator, true);
            if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_END) show(bufferingIndicator, false);
            if (infoListener != null) infoListener.onInfo(what, extra);
        });
        player.setOnVideoSizeChangedListener((w, h) -> {
            videoWidth = w;
            videoHeight = h;
            fitTexture();
            if (sizeListener != null) sizeListener.onVideoSizeChanged(w, h);
        });
        show(coverView, true);
        show(bufferingIndicator, true);
        player.prepareAsync();
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void setPlaySpeed(float speed) { if (player != null) player.setPlaySpeed(speed); }

    @Override
    public void start() { if (player != null) player.start(); }

    @Override
    public void pause() { if (player != null) player.pause(); }

    @Override
    public long getDuration() { return player == null ? 0 : player.getDuration(); }

    @Override
    public long getCurrentPosition() { return player == null ? 0 : player.getCurrentPosition(); }

    @Override
    public void seekTo(long position) { if (player != null) player.seekTo(position); }

    @Override
    public boolean isPlaying() { return player != null && player.isPlaying(); }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }

    private void fitTexture() {
        if (getWidth() == 0 || videoWidth == 0 || videoHeight == 0) return;
        // Any ratio other than ASPECT_RATIO_16_9 is drawn here at the video's own shape, fitted to
        // the view's width and then capped by its height. PLDroidPlayer's view also has
        // fit-parent, paved-parent and 4:3 modes, which this stub does not handle.
        float ratio = aspectRatio == ASPECT_RATIO_16_9 ? 16f / 9 : (float) videoWidth / videoHeight;
        int width = getWidth(), height = Math.round(width / ratio);
        if (height > getHeight() && getHeight() > 0) {
            height = getHeight();
            width = Math.round(height * ratio);
        }
        textureView.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
    }
}
