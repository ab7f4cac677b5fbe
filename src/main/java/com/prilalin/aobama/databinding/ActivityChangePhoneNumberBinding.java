/*
 * Binds the phone number change layout, rooted at a LinearLayout, to seven typed fields: a
 * deletion image, a toolbar include binding, a button, an edit text, a RelativeLayout named
 * mLinear and two text views. inflate creates the tree and hands its root to bind, which looks
 * each child up in order and throws with the first missing id's name.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editDeletion;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Button mButton;

  @NonNull
  public final EditText mEditText;

  /**
   * Typed as RelativeLayout; the generic lookup in bind is cast to this type on assignment, so a
   * view of another class under that id throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout mLinear;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so the only way to get an instance is through bind or inflate, with every view
   * already resolved.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editDeletion, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull Button mButton, @NonNull EditText mEditText, @NonNull RelativeLayout mLinear,
      @NonNull TextView tvRegion, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.editDeletion = editDeletion;
    this.includeToolBar = includeToolBar;
    this.mButton = mButton;
    this.mEditText = mEditText;
    this.mLinear = mLinear;
    this.tvRegion = tvRegion;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here since attachToRoot is false; the returned View is
    // the layout root, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the return and leaves id at the view that failed. Example: if editDeletion
    // is absent, the very first check breaks and none of the other six children are looked up.
    missingId: {
      id = R.id.editDeletion;
      ImageView editDeletion = ViewBindings.findChildViewById(rootView, id);
      if (editDeletion == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is located by its id, then its own binding resolves the toolbar's inner views.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mButton;
      Button mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mLinear;
      RelativeLayout mLinear = ViewBindings.findChildViewById(rootView, id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, editDeletion,
          binding_includeToolBar, mButton, mEditText, mLinear, tvRegion, tvTitleContent);
    }
    // Resource names have the form package:id/entry, so a missing tvRegion is reported with a name
    // ending in id/tvRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
