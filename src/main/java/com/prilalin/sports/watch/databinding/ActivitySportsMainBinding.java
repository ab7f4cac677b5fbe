/*
 * Binds the activity_sports_main layout, whose root is a RelativeLayout, to twenty typed fields.
 * These cover the top bar, the bottom navigation texts and icons, a Lottie animation, a
 * ComposerLayout, a background view and a NoSwipeOnViewPager. Both inflate overloads delegate to
 * bind. bind resolves the children one at a time in a fixed order and constructs the binding only
 * after every one is found. The first missing id aborts the chain and is reported by name in a
 * NullPointerException. A child of the wrong type instead fails at its typed assignment.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.pathButton.ComposerLayout;

public final class ActivitySportsMainBinding implements ViewBinding {

    public final ImageView imageHome;
    public final ImageView imageMoreDevices;
    public final LinearLayout mBottomCenterButton;
    /**
     * The layout must declare ComposerLayout, or a subclass of it, at this id, or bind's typed
     * assignment fails.
     */
    public final ComposerLayout mComposer;
    public final FrameLayout mFrameLayoutBottomLottie;
    public final ImageView mImageBg;
    public final LinearLayout mLinearBottom;
    public final LottieAnimationView mLottieBottom;
    public final RelativeLayout mRelativePath;
    public final RelativeLayout mRelativeTopbar;
    /**
     * Typed as plain View, so any widget placed at this id satisfies bind.
     */
    public final View mViewBg;
    public final NoSwipeOnViewPager mViewPager;
    public final TextView tvHome;
    /**
     * The field is named with a tv prefix but holds an ImageView, so only ImageView methods apply.
     */
    public final ImageView tvHomeImaSports;
    public final TextView tvHomeList;
    public final TextView tvHomeSetting;
    public final TextView tvHomeSports;
    public final TextView tvHomeWatch;
    public final TextView tvStartSportsText;
    public final TextView tvTitle;
    /**
     * The constructor is private, so bind is the only way to obtain an instance, and it passes
     * only views it has found.
     */
    private ActivitySportsMainBinding(RelativeLayout rootView, ImageView imageHome, ImageView imageMoreDevices,
            LinearLayout mBottomCenterButton, ComposerLayout mComposer,
            FrameLayout mFrameLayoutBottomLottie, ImageView mImageBg, LinearLayout mLinearBottom,
            LottieAnimationView mLottieBottom, RelativeLayout mRelativePath,
            RelativeLayout mRelativeTopbar, View mViewBg, NoSwipeOnViewPager mViewPager, TextView tvHome,
            ImageView tvHomeImaSports, TextView tvHomeList, TextView tvHomeSetting, TextView tvHomeSports,
            TextView tvHomeWatch, TextView tvStartSportsText, TextView tvTitle) {
        this.rootView = rootView;
        this.imageHome = imageHome;
        this.imageMoreDevices = imageMoreDevices;
        this.mBottomCenterButton = mBottomCenterButton;
        this.mComposer = mComposer;
        this.mFrameLayoutBottomLottie = mFrameLayoutBottomLottie;
        this.mImageBg = mImageBg;
        this.mLinearBottom = mLinearBottom;
        this.mLottieBottom = mLottieBottom;
        this.mRelativePath = mRelativePath;
        this.mRelativeTopbar = mRelativeTopbar;
        this.mViewBg = mViewBg;
        this.mViewPager = mViewPager;
        this.tvHome = tvHome;
        this.tvHomeImaSports = tvHomeImaSports;
        this.tvHomeList = tvHomeList;
        this.tvHomeSetting = tvHomeSetting;
        this.tvHomeSports = tvHomeSports;
        this.tvHomeWatch = tvHomeWatch;
        this.tvStartSportsText = tvStartSportsText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySportsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and any attaching happens on the next lines.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_sports_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySportsMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps one exit for every failed lookup. Each break leaves id holding
        // the id just tried.
        missingId: {
            id = R.id.imageHome;
            ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
            if (imageHome == null) {
                break missingId;
            }
            id = R.id.imageMoreDevices;
            ImageView imageMoreDevices = ViewBindings.findChildViewById(rootView, id);
            if (imageMoreDevices == null) {
                break missingId;
            }
            id = R.id.mBottomCenterButton;
            LinearLayout mBottomCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (mBottomCenterButton == null) {
                break missingId;
            }
            id = R.id.mComposer;
            // findChildViewById returns a generic type, so this assignment casts the result to
            // ComposerLayout. A different class at this id throws ClassCastException before the
            // null check.
            ComposerLayout mComposer = ViewBindings.findChildViewById(rootView, id);
            if (mComposer == null) {
                break missingId;
            }
            id = R.id.mFrameLayoutBottomLottie;
            FrameLayout mFrameLayoutBottomLottie = ViewBindings.findChildViewById(rootView, id);
            if (mFrameLayoutBottomLottie == null) {
                break missingId;
            }
            id = R.id.mImageBg;
            ImageView mImageBg = ViewBindings.findChildViewById(rootView, id);
            if (mImageBg == null) {
                break missingId;
            }
            id = R.id.mLinearBottom;
            LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLinearBottom == null) {
                break missingId;
            }
            id = R.id.mLottieBottom;
            // The same typed-cast rule holds for LottieAnimationView: the layout must use that
            // class at this id.
            LottieAnimationView mLottieBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLottieBottom == null) {
                break missingId;
            }
            id = R.id.mRelativePath;
            RelativeLayout mRelativePath = ViewBindings.findChildViewById(rootView, id);
            if (mRelativePath == null) {
                break missingId;
            }
            id = R.id.mRelativeTopbar;
            RelativeLayout mRelativeTopbar = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeTopbar == null) {
                break missingId;
            }
            id = R.id.mViewBg;
            View mViewBg = ViewBindings.findChildViewById(rootView, id);
            if (mViewBg == null) {
                break missingId;
            }
            id = R.id.mViewPager;
            // NoSwipeOnViewPager must be the class at this id, checked by the same implicit cast.
            NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }
            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }
            id = R.id.tvHomeImaSports;
            ImageView tvHomeImaSports = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeImaSports == null) {
                break missingId;
            }
            id = R.id.tvHomeList;
            TextView tvHomeList = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeList == null) {
                break missingId;
            }
            id = R.id.tvHomeSetting;
            TextView tvHomeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSetting == null) {
                break missingId;
            }
            id = R.id.tvHomeSports;
            TextView tvHomeSports = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSports == null) {
                break missingId;
            }
            id = R.id.tvHomeWatch;
            TextView tvHomeWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeWatch == null) {
                break missingId;
            }
            id = R.id.tvStartSportsText;
            TextView tvStartSportsText = ViewBindings.findChildViewById(rootView, id);
            if (tvStartSportsText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after all twenty children are found. A root
            // of another type fails here, not in the lookups.
            return new ActivitySportsMainBinding((RelativeLayout) rootView, imageHome, imageMoreDevices,
                    mBottomCenterButton, mComposer, mFrameLayoutBottomLottie, mImageBg, mLinearBottom,
                    mLottieBottom, mRelativePath, mRelativeTopbar, mViewBg, mViewPager, tvHome,
                    tvHomeImaSports, tvHomeList, tvHomeSetting, tvHomeSports, tvHomeWatch, tvStartSportsText,
                    tvTitle);
        }
        // Reached only by a break. For example, if mViewPager is missing, the eleven lookups
        // before it succeed, id is R.id.mViewPager, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * getRoot returns this field. It is assigned first in the constructor despite being declared
     * last.
     */
    private final RelativeLayout rootView;
}
