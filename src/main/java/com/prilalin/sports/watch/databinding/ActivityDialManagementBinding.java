/*
 * Binds activity_dial_management to four typed children: the included toolbar, a
 * NoSwipeOnViewPager, and the text views tvAllDial and tvMyDial. inflate creates the root
 * detached, adds it to the parent only on request, and then delegates to bind. bind checks the
 * four ids in that order and wraps the toolbar include in LayoutToolBarBinding. It either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityDialManagementBinding
 */
public final class ActivityDialManagementBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the toolbar include; reach the toolbar's inner views through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  /**
   * Typed as NoSwipeOnViewPager from the library, so callers use its own members without a cast.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvAllDial;

  @NonNull
  public final TextView tvMyDial;

  private ActivityDialManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull NoSwipeOnViewPager mViewPager,
      @NonNull TextView tvAllDial, @NonNull TextView tvMyDial) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.mViewPager = mViewPager;
    this.tvAllDial = tvAllDial;
    this.tvMyDial = tvMyDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent only for layout params; attachment is left to the
    // addView step.
    View root = inflater.inflate(R.layout.activity_dial_management, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search; a null result jumps past this block with id naming the view
    // that was not found. Example: if tvAllDial is absent, tvMyDial is never looked up and the
    // message names tvAllDial.
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvAllDial;
      TextView tvAllDial = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDial == null) {
        break missingId;
      }

      id = R.id.tvMyDial;
      TextView tvMyDial = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDial == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityDialManagementBinding((LinearLayout) rootView, binding_includeToolBar,
          mViewPager, tvAllDial, tvMyDial);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
