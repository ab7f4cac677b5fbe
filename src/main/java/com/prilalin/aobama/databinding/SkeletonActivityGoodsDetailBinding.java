/*
 * Ties the views of the skeleton_activity_goods_detail layout to typed fields so callers can reach
 * them without their own id lookups. Both inflate overloads end in bind, which searches the root
 * for thirteen child views by id in a fixed order and builds the binding only when every search
 * succeeds. The first view not found stops bind with a NullPointerException that names its id, so
 * any instance that exists has all fields set. The root must be a LinearLayout, since bind casts
 * it to one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class SkeletonActivityGoodsDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsPrice;

    /**
     * Exposed only as a plain View, as are learningProgress, mBanner, tvContactNumber,
     * tvLecturerName and tvSubTag, so any subtype call on them needs a cast by the caller.
     */
    @NonNull
    public final View howManyLearn;

    @NonNull
    public final View learningProgress;

    @NonNull
    public final TextView lineaPrice;

    @NonNull
    public final View mBanner;

    @NonNull
    public final RelativeLayout mColumnCourseNumber;

    @NonNull
    public final LinearLayout mColumnUpdateTime;

    @NonNull
    public final TextView mainHeadingTitle;

    @NonNull
    public final TextView subheadingTitle;

    @NonNull
    public final TextView tvCommodityFreight;

    @NonNull
    public final View tvContactNumber;

    @NonNull
    public final View tvLecturerName;

    @NonNull
    public final View tvSubTag;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private SkeletonActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView goodsPrice, @NonNull View howManyLearn,
            @NonNull View learningProgress, @NonNull TextView lineaPrice, @NonNull View mBanner,
            @NonNull RelativeLayout mColumnCourseNumber, @NonNull LinearLayout mColumnUpdateTime,
            @NonNull TextView mainHeadingTitle, @NonNull TextView subheadingTitle,
            @NonNull TextView tvCommodityFreight, @NonNull View tvContactNumber,
            @NonNull View tvLecturerName, @NonNull View tvSubTag) {
        this.rootView = rootView;
        this.goodsPrice = goodsPrice;
        this.howManyLearn = howManyLearn;
        this.learningProgress = learningProgress;
        this.lineaPrice = lineaPrice;
        this.mBanner = mBanner;
        this.mColumnCourseNumber = mColumnCourseNumber;
        this.mColumnUpdateTime = mColumnUpdateTime;
        this.mainHeadingTitle = mainHeadingTitle;
        this.subheadingTitle = subheadingTitle;
        this.tvCommodityFreight = tvCommodityFreight;
        this.tvContactNumber = tvContactNumber;
        this.tvLecturerName = tvLecturerName;
        this.tvSubTag = tvSubTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no parent layout params for the root and the root stays
     * detached.
     */
    @NonNull
    public static SkeletonActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static SkeletonActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for parent
        // while the attach step stays in this method.
        View root = inflater.inflate(R.layout.skeleton_activity_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found
        // and the code below can name it.
        int id;
        missingId: {
            // Lookups run in field order; a child whose class differs from its variable fails with
            // ClassCastException at the assignment, and if goodsPrice and tvSubTag were both
            // absent only goodsPrice would be reported.
            id = R.id.goodsPrice;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.howManyLearn;
            View howManyLearn = ViewBindings.findChildViewById(rootView, id);
            if (howManyLearn == null) {
                break missingId;
            }

            id = R.id.learningProgress;
            View learningProgress = ViewBindings.findChildViewById(rootView, id);
            if (learningProgress == null) {
                break missingId;
            }

            id = R.id.lineaPrice;
            TextView lineaPrice = ViewBindings.findChildViewById(rootView, id);
            if (lineaPrice == null) {
                break missingId;
            }

            id = R.id.mBanner;
            View mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mColumnCourseNumber;
            RelativeLayout mColumnCourseNumber = ViewBindings.findChildViewById(rootView, id);
            if (mColumnCourseNumber == null) {
                break missingId;
            }

            id = R.id.mColumnUpdateTime;
            LinearLayout mColumnUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (mColumnUpdateTime == null) {
                break missingId;
            }

            id = R.id.mainHeadingTitle;
            TextView mainHeadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainHeadingTitle == null) {
                break missingId;
            }

            id = R.id.subheadingTitle;
            TextView subheadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (subheadingTitle == null) {
                break missingId;
            }

            id = R.id.tvCommodityFreight;
            TextView tvCommodityFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityFreight == null) {
                break missingId;
            }

            id = R.id.tvContactNumber;
            View tvContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContactNumber == null) {
                break missingId;
            }

            id = R.id.tvLecturerName;
            View tvLecturerName = ViewBindings.findChildViewById(rootView, id);
            if (tvLecturerName == null) {
                break missingId;
            }

            id = R.id.tvSubTag;
            View tvSubTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTag == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views.
            return new SkeletonActivityGoodsDetailBinding((LinearLayout) rootView, goodsPrice,
                    howManyLearn, learningProgress, lineaPrice, mBanner, mColumnCourseNumber,
                    mColumnUpdateTime, mainHeadingTitle, subheadingTitle, tvCommodityFreight,
                    tvContactNumber, tvLecturerName, tvSubTag);
        }
        // getResourceName turns the integer into a full name such as package:id/goodsPrice, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
