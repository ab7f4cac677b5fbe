/*
 * Binds the dialog_tui_replay_live_setting layout, a LinearLayout root with one required
 * LinearLayout child, mLinearSeek. The inflate overloads feed bind, which can also take a view
 * inflated elsewhere and throws if the child is absent.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogTuiReplayLiveSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearSeek;

  private DialogTuiReplayLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearSeek) {
    this.rootView = rootView;
    this.mLinearSeek = mLinearSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiReplayLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated unattached and without parent layout params, and the caller places
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiReplayLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_tui_replay_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiReplayLiveSettingBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block. The ID is checked once, and a miss
    // throws at once, naming mLinearSeek.
    int id = R.id.mLinearSeek;
    LinearLayout mLinearSeek = ViewBindings.findChildViewById(rootView, id);
    if (mLinearSeek == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new DialogTuiReplayLiveSettingBinding((LinearLayout) rootView, mLinearSeek);
  }
}
