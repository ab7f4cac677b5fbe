/*
 * Inflates a linear layout and binds an inner linear container and a text view into a binding
 * whose root is the outer layout. Both inflate overloads hand the inflated view to bind, which
 * finds the two children by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/**
 * A view binding class for the view layout/layout_ai_questioner_item_view.xml.
 */
public final class LayoutAiQuestionerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearImages;

  @NonNull
  public final TextView tvQuestion;

  private LayoutAiQuestionerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearImages, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.mLinearImages = mLinearImages;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiQuestionerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiQuestionerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes layout params, and addView below
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_questioner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiQuestionerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are absent the error names mLinearImages and
      // tvQuestion is not searched.
      id = R.id.mLinearImages;
      LinearLayout mLinearImages = ViewBindings.findChildViewById(rootView, id);
      if (mLinearImages == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after both lookups and throws ClassCastException if
      // the root is another type.
      return new LayoutAiQuestionerItemViewBinding((LinearLayout) rootView, mLinearImages,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
