/*
 * Binds one sport item of the more-sports list: a RelativeLayout root with three ImageViews and a
 * TextView for the sport name. The inflate overloads create R.layout.layout_more_sports_child_view
 * and call bind, which checks imgDrag, imgEdi, imgIcon and tvSportName in that order. The binding
 * is constructed only after all four are found; otherwise the first absent id is named in a
 * NullPointerException.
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

public final class LayoutMoreSportsChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgEdi;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSportName;

  private LayoutMoreSportsChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDrag, @NonNull ImageView imgEdi, @NonNull ImageView imgIcon,
      @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.imgEdi = imgEdi;
    this.imgIcon = imgIcon;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSportsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; with a null parent, the root gets no
    // layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSportsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the item root itself; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.layout_more_sports_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSportsChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.imgEdi;
      ImageView imgEdi = ViewBindings.findChildViewById(rootView, id);
      if (imgEdi == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // All four children exist here; a root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new LayoutMoreSportsChildViewBinding((RelativeLayout) rootView, imgDrag, imgEdi,
          imgIcon, tvSportName);
    }
    // Example: if only imgIcon is missing, imgDrag and imgEdi pass, id stops at R.id.imgIcon, and
    // tvSportName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
