/*
 * Gives typed access to the ten child views of the layout_class_page_rescheduled layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind. bind
 * resolves each child by id in declaration order and either returns a fully populated instance or
 * throws for the first id it cannot find. Instances are immutable holders of view references and
 * carry no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutClassPageRescheduledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null in any constructed instance, since bind checks every
   * one before it calls the private constructor.
   */
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView tvAddress;

  /**
   * This field and tvSupplementary are declared as AppCompatTextView; if the layout gives either
   * id a plain TextView, bind fails with ClassCastException at the assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvImportantNote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOStatus;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentDefault;

  @NonNull
  public final AppCompatTextView tvSupplementary;

  @NonNull
  public final TextView tvTypeStr;

  /**
   * Declared as a plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View viewLineTop;

  private LayoutClassPageRescheduledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelect, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvImportantNote, @NonNull TextView tvName,
      @NonNull TextView tvOStatus, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentDefault, @NonNull AppCompatTextView tvSupplementary,
      @NonNull TextView tvTypeStr, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.tvAddress = tvAddress;
    this.tvImportantNote = tvImportantNote;
    this.tvName = tvName;
    this.tvOStatus = tvOStatus;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDefault = tvPaymentDefault;
    this.tvSupplementary = tvSupplementary;
    this.tvTypeStr = tvTypeStr;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassPageRescheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ size attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassPageRescheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind receives this layout's LinearLayout
    // and not the parent. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_class_page_rescheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassPageRescheduledBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    // The checks run from imageSelect to viewLineTop, and the first id absent in that sequence is
    // the one named in the exception.
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvImportantNote;
      AppCompatTextView tvImportantNote = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNote == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOStatus;
      TextView tvOStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentDefault;
      TextView tvPaymentDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDefault == null) {
        break missingId;
      }

      id = R.id.tvSupplementary;
      AppCompatTextView tvSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementary == null) {
        break missingId;
      }

      id = R.id.tvTypeStr;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all ten lookups pass.
      return new LayoutClassPageRescheduledBinding((LinearLayout) rootView, imageSelect, tvAddress,
          tvImportantNote, tvName, tvOStatus, tvOrderNumber, tvPaymentDefault, tvSupplementary,
          tvTypeStr, viewLineTop);
    }
    // Reached only through a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
