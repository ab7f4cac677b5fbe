/*
 * Binds the activity_order_search_page_layout layout to typed fields for a search bar, back and
 * search icons, a text field, and a result list wrapped in a refresh layout and a state view. The
 * layout has no included sub-layouts, so bind resolves seven plain views and passes them, with the
 * root, to the private constructor. Both inflate overloads funnel into bind. A missing view ends
 * binding with a NullPointerException that names the first absent ID.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderSearchPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name is the field name for this view's ID, used here exactly as declared.
   */
  @NonNull
  public final ImageView ImageSearch;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout searchRelative;

  /**
   * Only bind calls this, and only with non-null views, so callers can use every field without
   * null checks.
   */
  private ActivityOrderSearchPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageSearch, @NonNull ImageView imaBack, @NonNull EditText mEditText,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout searchRelative) {
    this.rootView = rootView;
    this.ImageSearch = ImageSearch;
    this.imaBack = imaBack;
    this.mEditText = mEditText;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.searchRelative = searchRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds getRoot to a container or sets
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done by addView below, so a true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_search_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchPageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the code after this labeled block can name the view that was
    // missing; the first null result skips every later lookup.
    missingId: {
      id = R.id.ImageSearch;
      ImageView ImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImageSearch == null) {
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

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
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

      id = R.id.searchRelative;
      RelativeLayout searchRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchRelative == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only when the layout's root element is one;
      // otherwise ClassCastException is thrown.
      return new ActivityOrderSearchPageLayoutBinding((LinearLayout) rootView, ImageSearch, imaBack,
          mEditText, mMultiStateView, mRecyclerView, mSmartRefresh, searchRelative);
    }
    // For example, if the first six views exist but searchRelative does not, id equals
    // R.id.searchRelative, and getResourceName turns it into a readable package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
