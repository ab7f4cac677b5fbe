/*
 * Gives typed access to a LinearLayout holding three text views for a document type, an id card
 * value and a name. inflate creates the layout and always passes it to bind. bind checks the three
 * ids in that order and throws on the first one absent, so a returned binding always has all
 * fields set.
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

public final class LayoutClaimStudentInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private LayoutClaimStudentInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDocumentType, @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDocumentType = tvDocumentType;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimStudentInformationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimStudentInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_claim_student_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimStudentInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout. This cast runs only after all
      // three lookups succeed, so a missing view is reported before a wrong root type.
      return new LayoutClaimStudentInformationViewBinding((LinearLayout) rootView, tvDocumentType,
          tvIdCard, tvName);
    }
    // id holds whichever of the three ids failed last, for example R.id.tvIdCard when
    // tvDocumentType was found but tvIdCard was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
