/*
 * Gives typed access to the nineteen required child views of the fragment_home_watch layout, whose
 * root is a RelativeLayout. Calls flow one way. An inflate overload creates the view tree, and
 * bind walks the child IDs in a fixed order. It either throws on the first ID it cannot find or
 * builds the object through the private constructor. The held references are final, so a binding
 * always points at the tree it was built from; a newly inflated tree needs a new binding.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.sports.watch.R;

public final class FragmentHomeWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final RecyclerView mDialRecyclerView;

  @NonNull
  public final RelativeLayout mDialRelative;

  @NonNull
  public final LinearLayout mLinearBattery;

  /**
   * Despite the Linear in its name, this reference is typed SafeNestedScrollView, so only that
   * class's API and its ancestors' is available without a cast.
   */
  @NonNull
  public final SafeNestedScrollView mLinearConnect;

  @NonNull
  public final LinearLayout mLinearNoConnect;

  /**
   * Three RecyclerViews told apart only by the suffixes A, B and C; each is found under its own
   * ID, and this class relates none of them to the others.
   */
  @NonNull
  public final RecyclerView mRecyclerViewA;

  @NonNull
  public final RecyclerView mRecyclerViewB;

  @NonNull
  public final RecyclerView mRecyclerViewC;

  @NonNull
  public final RelativeLayout mRelativeNotification;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDialTitle;

  @NonNull
  public final TextView tvGoConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationGuide;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Eight
   * parameters are TextViews and four are RecyclerViews, so a swapped argument in the call from
   * bind would still compile; the order must match exactly.
   */
  private FragmentHomeWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imgBattery, @NonNull RecyclerView mDialRecyclerView,
      @NonNull RelativeLayout mDialRelative, @NonNull LinearLayout mLinearBattery,
      @NonNull SafeNestedScrollView mLinearConnect, @NonNull LinearLayout mLinearNoConnect,
      @NonNull RecyclerView mRecyclerViewA, @NonNull RecyclerView mRecyclerViewB,
      @NonNull RecyclerView mRecyclerViewC, @NonNull RelativeLayout mRelativeNotification,
      @NonNull TextView tvBattery, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDialTitle, @NonNull TextView tvGoConnect, @NonNull TextView tvName,
      @NonNull TextView tvOperationGuide) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgBattery = imgBattery;
    this.mDialRecyclerView = mDialRecyclerView;
    this.mDialRelative = mDialRelative;
    this.mLinearBattery = mLinearBattery;
    this.mLinearConnect = mLinearConnect;
    this.mLinearNoConnect = mLinearNoConnect;
    this.mRecyclerViewA = mRecyclerViewA;
    this.mRecyclerViewB = mRecyclerViewB;
    this.mRecyclerViewC = mRecyclerViewC;
    this.mRelativeNotification = mRelativeNotification;
    this.tvBattery = tvBattery;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDialTitle = tvDialTitle;
    this.tvGoConnect = tvGoConnect;
    this.tvName = tvName;
    this.tvOperationGuide = tvOperationGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed from the View type the ViewBinding interface declares, so callers
    // get the RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true would return the parent instead of the
    // new root. The parent gives layout parameters only, and the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups in declaration order. id always holds the ID of the lookup in progress, so
    // a break exits with the first missing view's ID, and the views after it are not looked up.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imgBattery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.mDialRecyclerView;
      RecyclerView mDialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mDialRecyclerView == null) {
        break missingId;
      }

      id = R.id.mDialRelative;
      RelativeLayout mDialRelative = ViewBindings.findChildViewById(rootView, id);
      if (mDialRelative == null) {
        break missingId;
      }

      id = R.id.mLinearBattery;
      LinearLayout mLinearBattery = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBattery == null) {
        break missingId;
      }

      id = R.id.mLinearConnect;
      SafeNestedScrollView mLinearConnect = ViewBindings.findChildViewById(rootView, id);
      if (mLinearConnect == null) {
        break missingId;
      }

      id = R.id.mLinearNoConnect;
      LinearLayout mLinearNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mLinearNoConnect == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewA;
      RecyclerView mRecyclerViewA = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewA == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewB;
      RecyclerView mRecyclerViewB = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewB == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewC;
      RecyclerView mRecyclerViewC = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewC == null) {
        break missingId;
      }

      id = R.id.mRelativeNotification;
      RelativeLayout mRelativeNotification = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeNotification == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvDeleteDevice;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDialTitle;
      TextView tvDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTitle == null) {
        break missingId;
      }

      id = R.id.tvGoConnect;
      TextView tvGoConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConnect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperationGuide;
      TextView tvOperationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationGuide == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentHomeWatchBinding((RelativeLayout) rootView, imageCover, imgBattery,
          mDialRecyclerView, mDialRelative, mLinearBattery, mLinearConnect, mLinearNoConnect,
          mRecyclerViewA, mRecyclerViewB, mRecyclerViewC, mRelativeNotification, tvBattery,
          tvConnectStatus, tvDeleteDevice, tvDeviceName, tvDialTitle, tvGoConnect, tvName,
          tvOperationGuide);
    }
    // Example: if every view through mRecyclerViewC is found but mRelativeNotification is not, id
    // is R.id.mRelativeNotification and the exception message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
