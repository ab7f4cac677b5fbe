/*
 * Binds thirty-four child views of the video_layout_custom_standard layout, rooted in a
 * RelativeLayout, to typed final fields, including two ENPlayView instances and one ENDownloadView
 * from the enviews library. Both inflate overloads end in bind, which searches the root for each
 * id in field order and calls the private constructor only when every search succeeds. The first
 * id not found ends bind with a NullPointerException naming it, so a built binding never holds a
 * null field. Callers read the fields directly; the binding sets no text, images or listeners.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutCustomStandardBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout; getRoot returns this object and every other
     * field is a view found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like each field below, assigned once in the constructor from a lookup bind has already
     * checked for null.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    /**
     * A ProgressBar separate from the SeekBar in progress; each has its own id, so updating one
     * leaves the other unchanged.
     */
    @NonNull
    public final ProgressBar bottomProgressbar;

    /**
     * 目录
     */
    @NonNull
    public final ImageView butChapterList;

    /**
     * 下一个
     */
    @NonNull
    public final ImageView butNext;

    /**
     * Held as a RelativeLayout container, so it offers layout APIs, not those of an image or text
     * widget.
     */
    @NonNull
    public final RelativeLayout butPaidContent;

    /**
     * 上一个
     */
    @NonNull
    public final ImageView butPrevious;

    /**
     * 切换音频播放
     */
    @NonNull
    public final TextView butSwitchAudioPlay;

    /**
     * current and total are two separate TextViews, each found under its own id.
     */
    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView imaColumnHeader;

    /**
     * 喜欢
     */
    @NonNull
    public final ImageView imaLike;

    /**
     * layoutBottom and mLinearBottom are both LinearLayouts with separate ids, so showing or
     * hiding one does not affect the other.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Typed as the enviews ENDownloadView, so the layout element with this id must be that class
     * or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final ENDownloadView loading;

    /**
     * An ImageView found by R.id.lock_screen; field names drop the underscores used in the layout
     * ids, as with back_tiny, bottom_progressbar and small_close.
     */
    @NonNull
    public final ImageView lockScreen;

    /**
     * mAudioStart and start share the ENPlayView type but have separate ids, so they are two
     * distinct views.
     */
    @NonNull
    public final ENPlayView mAudioStart;

    @NonNull
    public final RelativeLayout mCenterPlayRoot;

    @NonNull
    public final LinearLayout mLinearBottom;

    @NonNull
    public final RelativeLayout mOperatingArea;

    @NonNull
    public final RelativeLayout mRelativeLayoutAudio;

    @NonNull
    public final RelativeLayout mRelativeLike;

    /**
     * The only draggable bar in the binding; bottomProgressbar is a plain ProgressBar.
     */
    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ENPlayView start;

    /**
     * surfaceContainer and thumb are both RelativeLayouts found under their own ids.
     */
    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Held as an ImageView, so bind casts its lookup to ImageView.
     */
    @NonNull
    public final ImageView tvBarRight;

    /**
     * tvOfLikes, tvPayTitle and tvSpeed are plain TextViews whose text is left to the caller.
     */
    @NonNull
    public final TextView tvOfLikes;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Exposed only as a plain View, so subtype calls on it need a cast by the caller.
     */
    @NonNull
    public final View viewPayBg;

    /**
     * Parameters follow the field order, and many share a type, so swapping two ImageView or
     * TextView arguments in the call from bind would still compile but bind the wrong views.
     */
    private VideoLayoutCustomStandardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressbar, @NonNull ImageView butChapterList,
            @NonNull ImageView butNext, @NonNull RelativeLayout butPaidContent,
            @NonNull ImageView butPrevious, @NonNull TextView butSwitchAudioPlay,
            @NonNull TextView current, @NonNull ImageView fullscreen,
            @NonNull ImageView imaColumnHeader, @NonNull ImageView imaLike,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
            @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
            @NonNull ENPlayView mAudioStart, @NonNull RelativeLayout mCenterPlayRoot,
            @NonNull LinearLayout mLinearBottom, @NonNull RelativeLayout mOperatingArea,
            @NonNull RelativeLayout mRelativeLayoutAudio, @NonNull RelativeLayout mRelativeLike,
            @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
            @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull TextView title, @NonNull TextView total, @NonNull ImageView tvBarRight,
            @NonNull TextView tvOfLikes, @NonNull TextView tvPayTitle, @NonNull TextView tvSpeed,
            @NonNull View viewPayBg) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.butChapterList = butChapterList;
        this.butNext = butNext;
        this.butPaidContent = butPaidContent;
        this.butPrevious = butPrevious;
        this.butSwitchAudioPlay = butSwitchAudioPlay;
        this.current = current;
        this.fullscreen = fullscreen;
        this.imaColumnHeader = imaColumnHeader;
        this.imaLike = imaLike;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.mAudioStart = mAudioStart;
        this.mCenterPlayRoot = mCenterPlayRoot;
        this.mLinearBottom = mLinearBottom;
        this.mOperatingArea = mOperatingArea;
        this.mRelativeLayoutAudio = mRelativeLayoutAudio;
        this.mRelativeLike = mRelativeLike;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
        this.tvBarRight = tvBarRight;
        this.tvOfLikes = tvOfLikes;
        this.tvPayTitle = tvPayTitle;
        this.tvSpeed = tvSpeed;
        this.viewPayBg = viewPayBg;
    }

    /**
     * Returns the RelativeLayout root given to bind, not a copy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutCustomStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCustomStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent only lets the inflater build layout
        // params for it, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.video_layout_custom_standard, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is looked up under rootView with ViewBindings.findChildViewById; a null
     * result jumps out of the labeled block to the error path instead of returning a partial
     * binding.
     */
    @NonNull
    public static VideoLayoutCustomStandardBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed and the
        // message below can name it.
        int id;
        missingId: {
            // Searches run in field order from back to viewPayBg; if both back and viewPayBg were
            // missing, only back would be reported.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.butChapterList;
            ImageView butChapterList = ViewBindings.findChildViewById(rootView, id);
            if (butChapterList == null) {
                break missingId;
            }

            id = R.id.butNext;
            ImageView butNext = ViewBindings.findChildViewById(rootView, id);
            if (butNext == null) {
                break missingId;
            }

            id = R.id.butPaidContent;
            RelativeLayout butPaidContent = ViewBindings.findChildViewById(rootView, id);
            if (butPaidContent == null) {
                break missingId;
            }

            id = R.id.butPrevious;
            ImageView butPrevious = ViewBindings.findChildViewById(rootView, id);
            if (butPrevious == null) {
                break missingId;
            }

            id = R.id.butSwitchAudioPlay;
            TextView butSwitchAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (butSwitchAudioPlay == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.imaColumnHeader;
            ImageView imaColumnHeader = ViewBindings.findChildViewById(rootView, id);
            if (imaColumnHeader == null) {
                break missingId;
            }

            id = R.id.imaLike;
            ImageView imaLike = ViewBindings.findChildViewById(rootView, id);
            if (imaLike == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            // Found by the snake_case id layout_bottom, while mLinearBottom further down uses the
            // id mLinearBottom unchanged.
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // The generic lookup result is cast at this assignment, so a view of another class
            // under R.id.loading throws ClassCastException rather than breaking out.
            ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.mAudioStart;
            ENPlayView mAudioStart = ViewBindings.findChildViewById(rootView, id);
            if (mAudioStart == null) {
                break missingId;
            }

            id = R.id.mCenterPlayRoot;
            RelativeLayout mCenterPlayRoot = ViewBindings.findChildViewById(rootView, id);
            if (mCenterPlayRoot == null) {
                break missingId;
            }

            id = R.id.mLinearBottom;
            LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLinearBottom == null) {
                break missingId;
            }

            id = R.id.mOperatingArea;
            RelativeLayout mOperatingArea = ViewBindings.findChildViewById(rootView, id);
            if (mOperatingArea == null) {
                break missingId;
            }

            id = R.id.mRelativeLayoutAudio;
            RelativeLayout mRelativeLayoutAudio = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeLayoutAudio == null) {
                break missingId;
            }

            id = R.id.mRelativeLike;
            RelativeLayout mRelativeLike = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeLike == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            // Searched separately from mAudioStart even though both are ENPlayView; a missing
            // start is reported under its own id.
            ENPlayView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tvBarRight;
            ImageView tvBarRight = ViewBindings.findChildViewById(rootView, id);
            if (tvBarRight == null) {
                break missingId;
            }

            id = R.id.tvOfLikes;
            TextView tvOfLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvOfLikes == null) {
                break missingId;
            }

            id = R.id.tvPayTitle;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.viewPayBg;
            // Looked up as a plain View, so any element type under this id passes; this is the
            // last search before construction.
            View viewPayBg = ViewBindings.findChildViewById(rootView, id);
            if (viewPayBg == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups returned non-null views; the cast
            // requires the root to be a RelativeLayout.
            return new VideoLayoutCustomStandardBinding((RelativeLayout) rootView, back, backTiny,
                    bottomProgressbar, butChapterList, butNext, butPaidContent, butPrevious,
                    butSwitchAudioPlay, current, fullscreen, imaColumnHeader, imaLike, layoutBottom,
                    layoutTop, loading, lockScreen, mAudioStart, mCenterPlayRoot, mLinearBottom,
                    mOperatingArea, mRelativeLayoutAudio, mRelativeLike, progress, smallClose,
                    start, surfaceContainer, thumb, title, total, tvBarRight, tvOfLikes,
                    tvPayTitle, tvSpeed, viewPayBg);
        }
        // getResourceName expands the integer into a name such as package:id/viewPayBg, so a
        // missing viewPayBg yields the message Missing required view with ID: followed by that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
