/*
 * Gives typed, non-null handles to the LinearLayout root of the bulletin layout and to its four
 * children: three TextViews and one plain View. Both inflate overloads end in bind. bind looks
 * each child up by id and builds the object only when all four are found, so a caller never gets a
 * partly filled binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * @noinspection SpellCheckingInspection
 */
public final class LayoutSystemBulletinViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private LayoutSystemBulletinViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemBulletinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemBulletinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_system_bulletin_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemBulletinViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so it names the first missing one on failure.
    int id;
    missingId: {
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutSystemBulletinViewBinding((LinearLayout) rootView, tvSubtitle, tvTime,
          tvTitle, viewDot);
    }
    // Reached only through a break. For example, if tvTitle is absent, the first two lookups pass
    // and the message names the tvTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
