/*
 * Binds the dialog_live_order_details_view layout to typed fields. inflate builds the view tree
 * from that resource and passes its root to bind. bind finds the back image, the
 * MultiplyStateView, the RecyclerView and the intro text under that root and hands them, with the
 * root, to the private constructor. Callers then use the public final fields and getRoot instead
 * of repeated lookups.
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
import com.prilalin.library.widget.MultiplyStateView;

public final class DialogLiveOrderDetailsViewBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvIntro;

  private DialogLiveOrderDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull MultiplyStateView mMultiStateView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root still gets layout
    // params suited to that parent while staying detached. Adding happens only through addView
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_order_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOrderDetailsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if imgBack and mMultiStateView are found but mRecyclerView is not, tvIntro is never
    // searched and the message names R.id.mRecyclerView.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogLiveOrderDetailsViewBinding((LinearLayout) rootView, imgBack,
          mMultiStateView, mRecyclerView, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
