/*
 * Binds the layout_invitation_particpation_view resource by inflating it, finding four descendant
 * views by id and storing them with the ConstraintLayout root. The constructor is private and both
 * inflate overloads delegate to bind, so every field is non-null once an instance exists.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutInvitationParticpationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  private LayoutInvitationParticpationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationParticpationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationParticpationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with true would return
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.layout_invitation_particpation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationParticpationViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgCover;
      // ViewBindings.findChildViewById looks only among rootView's descendants, so an id placed on
      // the root itself would count as missing.
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // All four views were found; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutInvitationParticpationViewBinding((ConstraintLayout) rootView, imgCover,
          tvName, tvPhone, tvStartTime);
    }
    // id still holds the first failed lookup, e.g. R.id.tvPhone when imgCover and tvName exist but
    // tvPhone does not; tvStartTime is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
