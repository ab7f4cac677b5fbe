/*
 * Binds a selection screen layout. Under its LinearLayout root are two text views, an included
 * toolbar, a MultiplyStateView, two RecyclerViews and a SmartRefreshLayout. inflate loads the
 * layout and passes it to bind, which looks the children up in field order. Along the way it wraps
 * the included toolbar in that layout's own binding, and it builds this binding only when every
 * lookup succeeds. Callers reach the toolbar's views through includeToolBar rather than through a
 * raw View.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class LayoutStudentSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the management layout binding types a field of the same name as
   * Button. Code shared between the two must not assume a Button.
   */
  @NonNull
  public final TextView butAddNewcomer;

  @NonNull
  public final TextView butSureSelect;

  /**
   * Holds a nested binding rather than the included view. Its root is the view found under
   * R.id.includeToolBar.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerOther;

  @NonNull
  public final RecyclerView mRecyclerSelect;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private LayoutStudentSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butAddNewcomer, @NonNull TextView butSureSelect,
      @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerOther,
      @NonNull RecyclerView mRecyclerSelect, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.butAddNewcomer = butAddNewcomer;
    this.butSureSelect = butSureSelect;
    this.includeToolBar = includeToolBar;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerOther = mRecyclerOther;
    this.mRecyclerSelect = mRecyclerSelect;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The conditional addView below attaches the
    // view, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_student_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentSelectionViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Suppose the toolbar is present but mRecyclerSelect is absent. The nested toolbar binding is
    // already built but dropped, and the message names mRecyclerSelect.
    missingId: {
      id = R.id.butAddNewcomer;
      TextView butAddNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (butAddNewcomer == null) {
        break missingId;
      }

      id = R.id.butSureSelect;
      TextView butSureSelect = ViewBindings.findChildViewById(rootView, id);
      if (butSureSelect == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Fetched as a plain View so it can be handed to the toolbar layout's own bind method.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged. In that case
      // mMultiStateView and the later ids are never looked up.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerOther;
      RecyclerView mRecyclerOther = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerOther == null) {
        break missingId;
      }

      id = R.id.mRecyclerSelect;
      RecyclerView mRecyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSelect == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is passed in the includeToolBar position.
      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all lookups pass.
      return new LayoutStudentSelectionViewBinding((LinearLayout) rootView, butAddNewcomer,
          butSureSelect, binding_includeToolBar, mMultiStateView, mRecyclerOther,
          mRecyclerSelect, mSmartRefresh);
    }
    // Only a break from the labelled block reaches this line. The stored id becomes a resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
