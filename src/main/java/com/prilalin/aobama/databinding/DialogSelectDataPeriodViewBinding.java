/*
 * Gives typed access to the dialog_select_data_period_view layout, whose views include two
 * RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes its root to bind.
 * bind checks ten ids in a fixed order and hands the found views to the private constructor, which
 * stores them in final fields. If any id is not found, bind throws a NullPointerException naming
 * the first missing one, so no instance ever lacks a view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSelectDataPeriodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final Button butNoSelect;

  @NonNull
  public final ImageView imaBack;

  /**
   * Declared as a RelativeLayout. The typed assignment in bind casts the found view, so another
   * widget class under this id throws a ClassCastException there.
   */
  @NonNull
  public final RelativeLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearContent;

  @NonNull
  public final LinearLayout mLinearTop;

  /**
   * The left and right lists are separate RecyclerView instances with distinct ids, and bind
   * requires both.
   */
  @NonNull
  public final RecyclerView mRecyclerViewLeft;

  @NonNull
  public final RecyclerView mRecyclerViewRight;

  /**
   * Declared with the refresh library's SmartRefreshLayout type, so the layout must use that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvBarCenter;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * only stores the references.
   */
  private DialogSelectDataPeriodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull Button butNoSelect,
      @NonNull ImageView imaBack, @NonNull RelativeLayout mLinearBottom,
      @NonNull LinearLayout mLinearContent, @NonNull LinearLayout mLinearTop,
      @NonNull RecyclerView mRecyclerViewLeft, @NonNull RecyclerView mRecyclerViewRight,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.butNoSelect = butNoSelect;
    this.imaBack = imaBack;
    this.mLinearBottom = mLinearBottom;
    this.mLinearContent = mLinearContent;
    this.mLinearTop = mLinearTop;
    this.mRecyclerViewLeft = mRecyclerViewLeft;
    this.mRecyclerViewRight = mRecyclerViewRight;
    this.mSmartRefresh = mSmartRefresh;
    this.tvBarCenter = tvBarCenter;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout attributes are not resolved; the caller
   * must add the root somewhere itself.
   */
  @NonNull
  public static DialogSelectDataPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogSelectDataPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters for the root without attaching it, so the
    // root is attached at most once, below.
    View root = inflater.inflate(R.layout.dialog_select_data_period_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectDataPeriodViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: a null lookup breaks straight to the throw. For example, if mLinearTop and
    // tvBarCenter are both missing, only mLinearTop is reported, because it is checked first.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.butNoSelect;
      Button butNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (butNoSelect == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      RelativeLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearContent;
      LinearLayout mLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (mLinearContent == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLeft;
      RecyclerView mRecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRight;
      RecyclerView mRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root itself must be a RelativeLayout, or
      // this cast throws a ClassCastException.
      return new DialogSelectDataPeriodViewBinding((RelativeLayout) rootView, barRelativeLayout,
          butNoSelect, imaBack, mLinearBottom, mLinearContent, mLinearTop, mRecyclerViewLeft,
          mRecyclerViewRight, mSmartRefresh, tvBarCenter);
    }
    // Converts the numeric id into its resource name for the message. Unknown ids make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
