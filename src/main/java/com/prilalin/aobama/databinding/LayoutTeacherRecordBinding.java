/*
 * Binds the teacher record layout: a RelativeLayout root with an ImageView, a TextView and an
 * AppCompatTextView. bind walks the three children in field order. It either builds the object
 * with all of them or throws with the id of the first one that is absent. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the new root.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * @noinspection SpellCheckingInspection
 */
public final class LayoutTeacherRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatTextView, unlike tvName, so callers get that class's methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvProfile;

  private LayoutTeacherRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaHeader,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvProfile) {
    this.rootView = rootView;
    this.imaHeader = imaHeader;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teacher_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherRecordBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so it names the first missing one on failure.
    int id;
    missingId: {
      id = R.id.imaHeader;
      ImageView imaHeader = ViewBindings.findChildViewById(rootView, id);
      if (imaHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      // The lookup result is assigned to the AppCompatTextView type. A plain TextView under this
      // id would therefore fail with ClassCastException rather than come back null.
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      return new LayoutTeacherRecordBinding((RelativeLayout) rootView, imaHeader, tvName,
          tvProfile);
    }
    // Example: with imaHeader and tvName present but tvProfile absent, id equals R.id.tvProfile
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
