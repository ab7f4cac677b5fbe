/*
 * Binds activity_equipment_list to three typed children: the TextView imaScanQr, the included
 * toolbar and a RecyclerView. inflate creates the root without attaching it through the inflater,
 * adds it to the parent only when asked, and hands it to bind. bind checks imaScanQr first, then
 * the toolbar, which it wraps in LayoutToolBarBinding, then the list. The binding is constructed
 * only when all three ids resolve; otherwise a NullPointerException names the first id that was
 * not found.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityEquipmentListBinding
 */
public final class ActivityEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; only TextView members are available on it through this binding.
   */
  @NonNull
  public final TextView imaScanQr;

  /**
   * A nested binding over the toolbar include, holding that layout's own views.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imaScanQr, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.imaScanQr = imaScanQr;
    this.includeToolBar = includeToolBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // adding the root twice.
    View root = inflater.inflate(R.layout.activity_equipment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a null result breaks out with id naming the missing
    // view. Example: if imaScanQr is absent, nothing else is searched and the error names
    // imaScanQr.
    missingId: {
      id = R.id.imaScanQr;
      TextView imaScanQr = ViewBindings.findChildViewById(rootView, id);
      if (imaScanQr == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast with a ClassCastException.
      return new ActivityEquipmentListBinding((LinearLayout) rootView, imaScanQr,
          binding_includeToolBar, mRecyclerView);
    }
    // getResourceName turns the failing id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
