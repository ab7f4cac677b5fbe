/*
 * Binds activity_emergency_call to three typed children: the included toolbar, the LinearLayout
 * mLinearAddEmergency and a RecyclerView. Both inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and pass the root to bind. bind looks the three ids up in
 * that order and builds the toolbar's nested binding. It returns an instance only when every id is
 * found, and throws a NullPointerException naming the first id that is absent.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityEmergencyCallBinding
 * <p>
 * 紧急呼叫
 */
public final class ActivityEmergencyCallBinding implements ViewBinding {
  /**
   * Cast from the view bind was given; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; the toolbar's inner views come from its fields, not from this class.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearAddEmergency;

  /**
   * Bound as a bare view; this class attaches no adapter, so the caller supplies the list
   * contents.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityEmergencyCallBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearAddEmergency,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mLinearAddEmergency = mLinearAddEmergency;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_emergency_call, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first; a miss breaks out with id naming that view. Example: with
    // the toolbar present and mLinearAddEmergency absent, mRecyclerView is never searched and the
    // error names mLinearAddEmergency.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearAddEmergency;
      LinearLayout mLinearAddEmergency = ViewBindings.findChildViewById(rootView, id);
      if (mLinearAddEmergency == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a LinearLayout.
      return new ActivityEmergencyCallBinding((LinearLayout) rootView, binding_includeToolBar,
          mLinearAddEmergency, mRecyclerView);
    }
    // Only reached after a break; the resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
