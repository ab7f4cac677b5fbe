/*
 * Binds a layout whose LinearLayout root contains five text views and exposes them as final
 * fields. The inflate overloads load the layout and delegate to bind. bind resolves the five
 * children in field order and builds the binding only when none is absent, so a returned instance
 * never holds a null field.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutStudentInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private LayoutStudentInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBirthday, @NonNull TextView tvDocumentType, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvDocumentType = tvDocumentType;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the layout's own root. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_student_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentInformationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Lookups run tvBirthday, tvDocumentType, tvIdCard, tvName, then tvSex. With tvIdCard absent,
    // the message names tvIdCard even if tvName and tvSex are absent too.
    missingId: {
      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child lookup has passed. A wrong root type
      // therefore surfaces as ClassCastException rather than a missing-view message.
      return new LayoutStudentInformationViewBinding((LinearLayout) rootView, tvBirthday,
          tvDocumentType, tvIdCard, tvName, tvSex);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
