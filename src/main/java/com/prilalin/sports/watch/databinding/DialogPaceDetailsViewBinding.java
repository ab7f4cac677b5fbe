/*
 * Binds the dialog_pace_details_view layout to an object holding its LinearLayout root, an
 * ImageView, two TextViews and a RecyclerView. inflate creates the tree and passes its root to
 * bind. bind checks the four children in a fixed order and constructs the binding only when all
 * are present; otherwise it throws with the absent id's resource name.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.sports.watch.R;

public final class DialogPaceDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final TextView mAveragePace;

  /**
   * The binding only finds this view and sets nothing on it, so any adapter has to be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvBarCenter;

  private DialogPaceDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaBack,
      @NonNull TextView mAveragePace, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvBarCenter) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.mAveragePace = mAveragePace;
    this.mRecyclerView = mRecyclerView;
    this.tvBarCenter = tvBarCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaceDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaceDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it to parent
    // itself when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pace_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaceDetailsViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mAveragePace;
      TextView mAveragePace = ViewBindings.findChildViewById(rootView, id);
      if (mAveragePace == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // findChildViewById is generic and takes its type from this assignment. A view with this id
      // but of another class therefore throws ClassCastException here instead of yielding null.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      return new DialogPaceDetailsViewBinding((LinearLayout) rootView, imaBack, mAveragePace,
          mRecyclerView, tvBarCenter);
    }
    // id still holds the lookup that failed; for example, it is R.id.mRecyclerView if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
