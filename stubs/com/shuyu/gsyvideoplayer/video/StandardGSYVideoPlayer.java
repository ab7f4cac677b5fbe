// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a video view over
// android.media.MediaPlayer (android.widget.VideoView) with a thumbnail, a start button and the
// back and full-screen buttons callers may hide. Tapping start plays the URL given to setUp.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ENPlayView startButton;
    private final TextView backButton, fullscreenButton;
    private String url;
    private boolean started, pausedByLifecycle;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        startButton = new ENPlayView(context);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        startButton.setOnClickListener(v -> togglePlay());
        backButton = button(context, "Back", Gravity.TOP | Gravity.START);
        fullscreenButton = button(context, "Full", Gravity.BOTTOM | Gravity.END);
        videoView.setOnCompletionListener(mp -> onVideoReset());
        GSYVideoManager.register(this);
    }

    private TextView button(Context context, String word, int gravity) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Sets the video to play; true when url is not empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The stub ignores cacheWithPlay and title. In the library, cacheWithPlay set to true
        // caches the stream while it plays, and the title is shown over the video.
        this.url = url;
        onVideoReset();
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view instanceof ImageView) ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getBackButton() { return backButton; }

    public View getFullscreenButton() { return fullscreenButton; }

    /**
     * The stub stores the callback but never calls it. The library reports playback events to it,
     * such as preparing and completion.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) { this.callBack = callBack; }

    private void togglePlay() {
        if (url == null || url.isEmpty()) return;
        if (!started) {
            videoView.setVideoURI(Uri.parse(url));
            started = true;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            thumbContainer.setVisibility(GONE);
            videoView.start();
        }
        startButton.setPlaying(videoView.isPlaying());
    }

    public void onVideoPause() {
        pausedByLifecycle = videoView.isPlaying();
        if (pausedByLifecycle) videoView.pause();
        startButton.setPlaying(false);
    }

    public void onVideoResume() {
        if (pausedByLifecycle) {
            videoView.start();
            startButton.setPlaying(true);
        }
        pausedByLifecycle = false;
    }

    /** Back to the thumbnail, with the media player freed. */
    public void onVideoReset() {
        videoView.stopPlayback();
        started = false;
        pausedByLifecycle = false;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setPlaying(false);
    }

    /** Stops the video for good and frees its media player. */
    public void release() {
        onVideoReset();
    }
}
