/*
 * Inflates or wraps the activity_privacy_policy_webview layout and exposes six of its views, plus
 * the LinearLayout root, as final typed fields. Both inflate overloads pass the new root to bind.
 * bind searches for each id in turn and builds the binding only if every one is found; otherwise
 * it throws, naming the first id that was missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityPrivacyPolicyWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the view bind received, after it is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final ProgressBar webProgress;

  private ActivityPrivacyPolicyWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull FrameLayout container,
      @NonNull ImageView imaBack, @NonNull TextView tvBarCenter, @NonNull TextView tvBarRight,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.container = container;
    this.imaBack = imaBack;
    this.tvBarCenter = tvBarCenter;
    this.tvBarRight = tvBarRight;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding that lookup's resource id.
    missingId: {
      id = R.id.barRelativeLayout;
      // The generic lookup casts to the declared type, so a view found under this id but of
      // another class throws ClassCastException rather than reporting a missing id.
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.webProgress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyWebviewBinding((LinearLayout) rootView, barRelativeLayout,
          container, imaBack, tvBarCenter, tvBarRight, webProgress);
    }
    // Reached only by a break; the message gives the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
