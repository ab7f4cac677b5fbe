/*
 * Binds the views of the dialog_country_code_choose layout under a LinearLayout root: a back
 * ImageView and two RecyclerViews, leftRecyclerView and rightRecyclerView. Inflating always goes
 * through bind, which finds each child by id and throws naming the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogCountryCodeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout mRootLinear;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * bind passes the same object as rootView and mRootLinear, so this field and getRoot() refer to
   * one view.
   */
  private DialogCountryCodeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaBack, @NonNull RecyclerView leftRecyclerView,
      @NonNull LinearLayout mRootLinear, @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.leftRecyclerView = leftRecyclerView;
    this.mRootLinear = mRootLinear;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so bind always sees the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_country_code_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      // mRootLinear is the layout root itself, so it is taken by cast rather than searched for,
      // since the id lookup only walks the root's children. This cast is where a root of another
      // type would fail.
      LinearLayout mRootLinear = (LinearLayout) rootView;

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // Reached only after imaBack, leftRecyclerView and rightRecyclerView were all found.
      return new DialogCountryCodeChooseBinding((LinearLayout) rootView, imaBack, leftRecyclerView,
          mRootLinear, rightRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
