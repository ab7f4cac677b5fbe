/*
 * Binds the video_brightness layout, whose root is a LinearLayout, to fields for a brightness
 * text, a box and an icon plus a content container. bind finds three children by id, reuses the
 * root for the box, and builds the binding only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class VideoBrightnessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appVideoBrightness;

    /**
     * Same object as rootView, so getRoot and this field refer to one view and changes made
     * through either show in both.
     */
    @NonNull
    public final LinearLayout appVideoBrightnessBox;

    @NonNull
    public final ImageView appVideoBrightnessIcon;

    @NonNull
    public final RelativeLayout content;

    private VideoBrightnessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
            @NonNull ImageView appVideoBrightnessIcon, @NonNull RelativeLayout content) {
        this.rootView = rootView;
        this.appVideoBrightness = appVideoBrightness;
        this.appVideoBrightnessBox = appVideoBrightnessBox;
        this.appVideoBrightnessIcon = appVideoBrightnessIcon;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.video_brightness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBrightnessBinding bind(@NonNull View rootView) {
        // id records the lookup in progress; the box step sets none, so a failure message can name
        // only the text, the icon or content.
        int id;
        missingId: {
            id = R.id.app_video_brightness;
            TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
            if (appVideoBrightness == null) {
                break missingId;
            }

            // The root view itself serves as the brightness box.
            LinearLayout appVideoBrightnessBox = (LinearLayout) rootView;

            id = R.id.app_video_brightness_icon;
            ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
            if (appVideoBrightnessIcon == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new VideoBrightnessBinding((LinearLayout) rootView, appVideoBrightness,
                    appVideoBrightnessBox, appVideoBrightnessIcon, content);
        }
        // If content were the only missing child, id would still equal R.id.content here and the
        // message would end with its full name, package:id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
