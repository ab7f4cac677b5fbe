/*
 * Binds the layout_function_introduction_item layout: a RelativeLayout root with time and title
 * TextViews and a plain View used as a line background. inflate creates the tree and passes it to
 * bind. bind looks up the three children by ID, in field order, and throws naming the first one
 * that is missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFunctionIntroductionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBg;

  private LayoutFunctionIntroductionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLineBg) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineBg = viewLineBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but does not attach. Attaching is done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_function_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionIntroductionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvTime, then tvTitle, then viewLineBg. The first null result ends the block,
    // and id records which one failed.
    missingId: {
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

      id = R.id.viewLineBg;
      // viewLineBg is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View viewLineBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new LayoutFunctionIntroductionItemBinding((RelativeLayout) rootView, tvTime, tvTitle,
          viewLineBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
