/*
 * Gives typed access to four children of a layout rooted in a RelativeLayout: an ImageView, a
 * CardView, a plain View and a TextView. Instances are created through inflate, which inflates the
 * resource, optionally adds it to a parent and hands the root to bind. bind may also be called
 * directly on a view inflated elsewhere. It checks the ids in declaration order and builds an
 * instance only once every one is found, so the fields are never null. The binding holds no state
 * beyond these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutSettingsListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogoView;

  @NonNull
  public final CardView mCardView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Private constructor; instances come only from bind, after every lookup has succeeded.
   */
  private LayoutSettingsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLogoView, @NonNull CardView mCardView, @NonNull View mViewLine,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageLogoView = imageLogoView;
    this.mCardView = mCardView;
    this.mViewLine = mViewLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view a caller adds to a
    // window or container.
    return rootView;
  }

  @NonNull
  public static LayoutSettingsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from the parent's layout
    // params, while still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_settings_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsListViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imageLogoView;
      ImageView imageLogoView = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoView == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // findChildViewById is generic, so this lookup accepts a view of any type with this id,
      // unlike the typed lookups before and after it.
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutSettingsListViewBinding((RelativeLayout) rootView, imageLogoView, mCardView,
          mViewLine, tvContent);
    }
    // id still holds the lookup that broke out, so the message names the first missing child in
    // the order imageLogoView, mCardView, mViewLine, tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
