/*
 * Gives typed access to a layout with a Button, a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate loads the layout and passes it to bind. bind locates the three
 * children in turn and throws on the first that cannot be found, so a returned binding always
 * holds all three.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutStudentManagementShowsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butAddNewcomer;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Only the reference is stored. Any refresh listeners or adapter for mRecyclerView must be set
   * up by the code that uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private LayoutStudentManagementShowsAllBinding(@NonNull LinearLayout rootView,
      @NonNull Button butAddNewcomer, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.butAddNewcomer = butAddNewcomer;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentManagementShowsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentManagementShowsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. When the flag is true,
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_student_management_shows_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentManagementShowsAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // If mRecyclerView is missing, the already found butAddNewcomer is discarded and id holds
    // R.id.mRecyclerView for the message.
    missingId: {
      id = R.id.butAddNewcomer;
      Button butAddNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (butAddNewcomer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new LayoutStudentManagementShowsAllBinding((LinearLayout) rootView, butAddNewcomer,
          mRecyclerView, mSmartRefresh);
    }
    // Only a break reaches this line; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
