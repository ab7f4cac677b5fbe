/*
 * Binds the activity_option_page layout to typed fields: a toolbar, a left list, a right
 * RecyclerView, a state view, a refresh layout and several labels. Either inflate overload creates
 * the tree and passes its root to bind. bind looks up fourteen required views in a fixed order,
 * turns the included toolbar into a nested LayoutToolBarBinding, and builds the instance only if
 * none is missing. Otherwise it throws a NullPointerException naming the first absent ID. The
 * binding keeps references only; adapters, listeners and state changes are applied by the caller
 * through the public fields.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOptionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butNoChoose;

  @NonNull
  public final ImageView imagO;

  /**
   * A nested binding, not a View; the toolbar's own widgets are reached through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearLeft;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final LinearLayout mRBottom;

  /**
   * Despite its name, this is an ExpandableListView, so it takes an ExpandableListAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView mRecyclerViewLeft;

  @NonNull
  public final RecyclerView mRecyclerViewRight;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvCityAll;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private ActivityOptionPageBinding(@NonNull LinearLayout rootView, @NonNull TextView butNoChoose,
      @NonNull ImageView imagO, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull LinearLayout mLinearLeft, @NonNull MultiplyStateView mMultiStateView,
      @NonNull LinearLayout mRBottom, @NonNull ExpandableListView mRecyclerViewLeft,
      @NonNull RecyclerView mRecyclerViewRight, @NonNull RelativeLayout mRelative,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvCityAll,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.butNoChoose = butNoChoose;
    this.imagO = imagO;
    this.includeToolBar = includeToolBar;
    this.mLinearLeft = mLinearLeft;
    this.mMultiStateView = mMultiStateView;
    this.mRBottom = mRBottom;
    this.mRecyclerViewLeft = mRecyclerViewLeft;
    this.mRecyclerViewRight = mRecyclerViewRight;
    this.mRelative = mRelative;
    this.mSmartRefresh = mSmartRefresh;
    this.tvCityAll = tvCityAll;
    this.tvIntroTitle = tvIntroTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps only the layout params the inflater can
    // build without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_option_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated just before each search, breaking out of this block leaves it pointing
    // at the view that failed. Lookups after that point are skipped, so when several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.butNoChoose;
      TextView butNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (butNoChoose == null) {
        break missingId;
      }

      id = R.id.imagO;
      ImageView imagO = ViewBindings.findChildViewById(rootView, id);
      if (imagO == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs only after the include's root was found; the nested bind then resolves the toolbar's
      // own children.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearLeft;
      LinearLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRBottom;
      LinearLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLeft;
      ExpandableListView mRecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRight;
      RecyclerView mRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCityAll;
      TextView tvCityAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAll == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout with a different
      // root type fails here with ClassCastException.
      return new ActivityOptionPageBinding((LinearLayout) rootView, butNoChoose, imagO,
          binding_includeToolBar, mLinearLeft, mMultiStateView, mRBottom, mRecyclerViewLeft,
          mRecyclerViewRight, mRelative, mSmartRefresh, tvCityAll, tvIntroTitle, tvLeft, tvRight);
    }
    // Example: if butNoChoose and imagO exist but the include is absent, id is R.id.includeToolBar
    // and the message shows that ID's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
