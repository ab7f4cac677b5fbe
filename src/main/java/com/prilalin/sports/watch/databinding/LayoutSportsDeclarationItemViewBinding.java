/*
 * Wraps a layout whose root is a single TextView, so getRoot and tvContent return the same view
 * and bind makes no child lookups. inflate produces the view, and bind only checks for null and
 * casts it.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalin.sports.watch.R;

public final class LayoutSportsDeclarationItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout is just this one TextView.
   */
  @NonNull
  public final TextView tvContent;

  private LayoutSportsDeclarationItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDeclarationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDeclarationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sports_declaration_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDeclarationItemViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null rootView would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new LayoutSportsDeclarationItemViewBinding((TextView) rootView, tvContent);
  }
}
