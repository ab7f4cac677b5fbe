/*
 * Binds a layout whose top element is a MultiplyStateView holding a RecyclerView. inflate loads
 * R.layout.fragment_hot_audio_frequency and calls bind, which needs only the RecyclerView lookup
 * to succeed. The root serves both as getRoot's result and as mMultiStateView, so both refer to
 * one view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;

public final class FragmentHotAudioFrequencyBinding implements ViewBinding {
  @NonNull
  private final MultiplyStateView rootView;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentHotAudioFrequencyBinding(@NonNull MultiplyStateView rootView,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public MultiplyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hot_audio_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotAudioFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched, so the one missing-view message this bind can produce names
    // mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast, since the state view is the layout's top element and
      // findChildViewById searches only its descendants.
      MultiplyStateView mMultiStateView = (MultiplyStateView) rootView;

      return new FragmentHotAudioFrequencyBinding((MultiplyStateView) rootView, mMultiStateView,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
