/*
 * Holds the root ConstraintLayout of one layout and four of its child views. inflate always ends
 * in bind, which looks up each child by ID in a fixed order. The instance is built only once all
 * four are found; otherwise bind throws, naming the first ID that failed.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutArticleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutArticleSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTitle,
      @NonNull View mViewLine, @NonNull TextView tvSearchContent, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
    this.mViewLine = mViewLine;
    this.tvSearchContent = tvSearchContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be handed to bind first. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_article_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as mTitle, mViewLine, tvSearchContent, tvSubTitle, so this order decides
    // which ID an error reports when several are absent. mViewLine is typed as plain View, so a
    // view of any class with that ID satisfies it.
    missingId: {
      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so bind fits
      // only views inflated from this layout.
      return new LayoutArticleSearchBinding((ConstraintLayout) rootView, mTitle, mViewLine,
          tvSearchContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
