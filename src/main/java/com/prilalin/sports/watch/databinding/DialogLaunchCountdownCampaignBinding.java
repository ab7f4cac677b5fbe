/*
 * Binds the dialog_launch_countdown_campaign layout, rooted at a RelativeLayout, to two typed
 * child views: imageNumber and tvCancelSport. Both inflate overloads end in bind, which looks them
 * up by id. bind either throws naming the first one missing or returns an instance whose fields
 * are all non-null.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class DialogLaunchCountdownCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNumber;

  @NonNull
  public final TextView tvCancelSport;

  /**
   * Private and called only from bind after both lookups succeed.
   */
  private DialogLaunchCountdownCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNumber, @NonNull TextView tvCancelSport) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.tvCancelSport = tvCancelSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchCountdownCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchCountdownCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root. Attaching is manual and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_launch_countdown_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchCountdownCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageNumber is checked before tvCancelSport, so if both are missing the exception names
    // imageNumber, since id still holds its value at the break.
    missingId: {
      id = R.id.imageNumber;
      ImageView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.tvCancelSport;
      TextView tvCancelSport = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSport == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast fails with ClassCastException for a root
      // that is not a RelativeLayout.
      return new DialogLaunchCountdownCampaignBinding((RelativeLayout) rootView, imageNumber,
          tvCancelSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
