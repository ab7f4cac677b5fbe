/*
 * Wraps an inflated student choice item layout, whose root is a RelativeLayout holding image
 * views, text views and a tag view, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads load the layout resource and hand the root to bind.
 * bind finds each required child in field order, stops at the first absent one, and calls the
 * private constructor only when all are present. Apart from these view references, all fixed at
 * construction, the binding holds no state.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutStudentChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEditIcon;

  @NonNull
  public final ImageView imageExamine;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView leftHeader;

  @NonNull
  public final LinearLayout mLinearExamine;

  @NonNull
  public final RelativeLayout mRelativeRoot;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvStudentAge;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTagView;

  private LayoutStudentChooseItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEditIcon, @NonNull ImageView imageExamine,
      @NonNull ImageView imageSelect, @NonNull ImageView leftHeader,
      @NonNull LinearLayout mLinearExamine, @NonNull RelativeLayout mRelativeRoot,
      @NonNull TextView tvExamine, @NonNull TextView tvIdNumber, @NonNull TextView tvStudentAge,
      @NonNull TextView tvStudentName, @NonNull AppCompatTextView tvTagView) {
    this.rootView = rootView;
    this.imageEditIcon = imageEditIcon;
    this.imageExamine = imageExamine;
    this.imageSelect = imageSelect;
    this.leftHeader = leftHeader;
    this.mLinearExamine = mLinearExamine;
    this.mRelativeRoot = mRelativeRoot;
    this.tvExamine = tvExamine;
    this.tvIdNumber = tvIdNumber;
    this.tvStudentAge = tvStudentAge;
    this.tvStudentName = tvStudentName;
    this.tvTagView = tvTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent. Attaching is then done by hand below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_student_choose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentChooseItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Suppose imageEditIcon through leftHeader exist but mLinearExamine does not. The block exits
    // with id equal to R.id.mLinearExamine, and the lookups after it never run.
    missingId: {
      id = R.id.imageEditIcon;
      ImageView imageEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEditIcon == null) {
        break missingId;
      }

      id = R.id.imageExamine;
      ImageView imageExamine = ViewBindings.findChildViewById(rootView, id);
      if (imageExamine == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.leftHeader;
      ImageView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.mLinearExamine;
      LinearLayout mLinearExamine = ViewBindings.findChildViewById(rootView, id);
      if (mLinearExamine == null) {
        break missingId;
      }

      // This step reuses the root, so it has no lookup and cannot break out. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout mRelativeRoot = (RelativeLayout) rootView;

      id = R.id.tvExamine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvStudentAge;
      TextView tvStudentAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAge == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTagView;
      AppCompatTextView tvTagView = ViewBindings.findChildViewById(rootView, id);
      if (tvTagView == null) {
        break missingId;
      }

      // The five views already found plus the five below reach the constructor in field order.
      // Reordering arguments of the same type would compile but bind fields to the wrong views.
      return new LayoutStudentChooseItemViewBinding((RelativeLayout) rootView, imageEditIcon,
          imageExamine, imageSelect, leftHeader, mLinearExamine, mRelativeRoot, tvExamine,
          tvIdNumber, tvStudentAge, tvStudentName, tvTagView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
