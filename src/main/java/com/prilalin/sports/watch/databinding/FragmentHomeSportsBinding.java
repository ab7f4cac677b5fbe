/*
 * Holds direct references to the views of the fragment_home_sports layout so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds each required child by ID and, only when every one is present, passes them with the
 * LinearLayout root to the private constructor. The resulting fields are final and are set once.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class FragmentHomeSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaUser;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearGoBuy;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvButtonBind;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  private FragmentHomeSportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaUser,
      @NonNull FrameLayout mFrameLayout, @NonNull LinearLayout mLinearGoBuy,
      @NonNull TextView tvAge, @NonNull TextView tvButtonBind, @NonNull TextView tvEdit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imaUser = imaUser;
    this.mFrameLayout = mFrameLayout;
    this.mLinearGoBuy = mLinearGoBuy;
    this.tvAge = tvAge;
    this.tvButtonBind = tvButtonBind;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller wants it, because inflating with attach true
    // returns the parent rather than the new root, and bind needs the root. The parent here only
    // supplies layout parameters, and attaching is done by hand below, so a true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when any lookup returns null the break leaves id
    // holding that view's ID. The lookups run in declaration order and stop at the first gap.
    missingId: {
      id = R.id.imaUser;
      ImageView imaUser = ViewBindings.findChildViewById(rootView, id);
      if (imaUser == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearGoBuy;
      LinearLayout mLinearGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGoBuy == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvButtonBind;
      TextView tvButtonBind = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBind == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentHomeSportsBinding((LinearLayout) rootView, imaUser, mFrameLayout,
          mLinearGoBuy, tvAge, tvButtonBind, tvEdit, tvName);
    }
    // Example: if tvAge is absent, the block breaks with id equal to R.id.tvAge, so tvButtonBind,
    // tvEdit and tvName are never looked up, and the message ends with tvAge's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
