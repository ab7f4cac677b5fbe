/*
 * Ties the views of the dialog_set_nick_name_layout layout to typed fields, so callers reach the
 * bar, back image, text field and two bar labels without their own lookups. Both inflate methods
 * create the view tree and hand it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind checks five required children in a fixed order and builds the object only when
 * all are present; otherwise it throws, naming the first one absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSetNickNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvBarRight;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogSetNickNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull ImageView imaBack,
      @NonNull EditText mEditText, @NonNull TextView tvBarCenter, @NonNull TextView tvBarRight) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.imaBack = imaBack;
    this.mEditText = mEditText;
    this.tvBarCenter = tvBarCenter;
    this.tvBarRight = tvBarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // for the root, and attaching is done by hand below. With attachToParent true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_set_nick_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNickNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that was not
    // found; if only mEditText were absent, the first two lookups pass and id is the mEditText id.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new DialogSetNickNameLayoutBinding((LinearLayout) rootView, barRelativeLayout, imaBack,
          mEditText, tvBarCenter, tvBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
