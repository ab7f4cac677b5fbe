/*
 * Binds layout_purchase_students_view, whose RelativeLayout root holds an ImageView and two
 * TextViews, to public final fields. inflate creates the view tree and calls bind. bind looks up
 * imageChoose, tvName and tvTag in that order and stops at the first missing one, throwing with
 * its resource name. Otherwise it builds the binding through the private constructor, and getRoot
 * returns the root typed as RelativeLayout.
 */
package com.prilalin.aobama.databinding;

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

import com.prilalin.aobama.R;

public final class LayoutPurchaseStudentsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private LayoutPurchaseStudentsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageChoose, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseStudentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseStudentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root; the parent,
    // if any, is used only for LayoutParams.
    View root = inflater.inflate(R.layout.layout_purchase_students_view, parent, false);
    // Only valid with a non-null parent; the view is added after inflation so bind still receives
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseStudentsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageChoose;
      ImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutPurchaseStudentsViewBinding((RelativeLayout) rootView, imageChoose, tvName,
          tvTag);
    }
    // id is the one whose lookup just failed. If imageChoose is absent, tvName and tvTag are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
