/*
 * Provides a binding for the layout_family_member_item layout, which has a LinearLayout root, with
 * five child views as typed fields. inflate inflates the layout detached, adds it to the parent if
 * requested, and hands the root to bind. bind resolves the ids in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException for the first id it cannot find.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFamilyMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaLeftIcon;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleIntroduction;

  private LayoutFamilyMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaLeftIcon, @NonNull LinearLayout mLinearTop,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvRole,
      @NonNull TextView tvRoleIntroduction) {
    this.rootView = rootView;
    this.imaLeftIcon = imaLeftIcon;
    this.mLinearTop = mLinearTop;
    this.mRecyclerView = mRecyclerView;
    this.tvRole = tvRole;
    this.tvRoleIntroduction = tvRoleIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.layout_family_member_item, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyMemberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the missing view. For example, if
    // mRecyclerView is absent, the first two checks pass, the third breaks, and id is
    // R.id.mRecyclerView.
    missingId: {
      id = R.id.imaLeftIcon;
      ImageView imaLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imaLeftIcon == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvRoleIntroduction;
      TextView tvRoleIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleIntroduction == null) {
        break missingId;
      }

      // Reached only once all five views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutFamilyMemberItemBinding((LinearLayout) rootView, imaLeftIcon, mLinearTop,
          mRecyclerView, tvRole, tvRoleIntroduction);
    }
    // Reports only the first missing view in lookup order, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
