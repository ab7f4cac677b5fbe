/*
 * Binds a dialog layout with a LinearLayout root and one required RecyclerView child. inflate and
 * bind share one outcome: bind either returns the holder with both views set or throws, so a
 * returned holder never has a null field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogBroadcastInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogBroadcastInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent without adding it; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_broadcast_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a missing RecyclerView is reported before a
      // wrong root type would be.
      return new DialogBroadcastInformationBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
