/*
 * Binds the dialog_deferred_default layout beneath a LinearLayout root: two nested LinearLayouts,
 * mLinearRoot and mLinearTopStroke, and three TextViews, tvLeftBut, tvRightBut and tvTotalBreak.
 * inflate passes the inflated root to bind. bind finds all five by id in that order and throws
 * naming the first that is missing.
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

public final class DialogDeferredDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children, so it is a different view from the rootView returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final LinearLayout mLinearTopStroke;

  @NonNull
  public final TextView tvLeftBut;

  @NonNull
  public final TextView tvRightBut;

  @NonNull
  public final TextView tvTotalBreak;

  private DialogDeferredDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull LinearLayout mLinearTopStroke,
      @NonNull TextView tvLeftBut, @NonNull TextView tvRightBut, @NonNull TextView tvTotalBreak) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mLinearTopStroke = mLinearTopStroke;
    this.tvLeftBut = tvLeftBut;
    this.tvRightBut = tvRightBut;
    this.tvTotalBreak = tvTotalBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeferredDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeferredDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the bound view the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deferred_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeferredDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a miss on tvRightBut breaks out with id equal to
    // R.id.tvRightBut, and that id's resource name ends up in the exception text.
    missingId: {
      id = R.id.mLinearRoot;
      LinearLayout mLinearRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoot == null) {
        break missingId;
      }

      id = R.id.mLinearTopStroke;
      LinearLayout mLinearTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTopStroke == null) {
        break missingId;
      }

      id = R.id.tvLeftBut;
      TextView tvLeftBut = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBut == null) {
        break missingId;
      }

      id = R.id.tvRightBut;
      TextView tvRightBut = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBut == null) {
        break missingId;
      }

      id = R.id.tvTotalBreak;
      TextView tvTotalBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBreak == null) {
        break missingId;
      }

      return new DialogDeferredDefaultBinding((LinearLayout) rootView, mLinearRoot, mLinearTopStroke,
          tvLeftBut, tvRightBut, tvTotalBreak);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
