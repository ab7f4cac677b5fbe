/*
 * Binds the dialog_adapter_select_class_member layout, which has a RelativeLayout root. The holder
 * exposes four ImageViews, two nested RelativeLayouts, five TextViews and one plain View, plus the
 * root a second time under a named field. inflate creates the tree, attaches it only on request,
 * and calls bind. bind runs twelve id lookups in sequence and fills the thirteenth field directly
 * from the root. The first lookup that comes back null ends the sequence and produces a
 * NullPointerException naming that id. Every field is final and non-null once construction
 * succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogAdapterSelectClassMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaMemberHeader;

  @NonNull
  public final ImageView imaPersonnelCost;

  @NonNull
  public final ImageView imaPersonnelSelected;

  @NonNull
  public final ImageView imaPersonnelVoucher;

  @NonNull
  public final RelativeLayout mAccommodationCost;

  @NonNull
  public final RelativeLayout mMemberMealVoucher;

  /**
   * The same object as rootView, not a separate child: bind assigns the root to both, so changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout mRelativeContent;

  @NonNull
  public final TextView tvHaveBeenCertified;

  @NonNull
  public final TextView tvIdCardInformation;

  @NonNull
  public final TextView tvMemberInfoId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTraineeRole;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup without a
   * type check failing.
   */
  @NonNull
  public final View vieweMaskLayer;

  /**
   * Private and reached only from bind. bind passes the root twice, once as rootView and once as
   * mRelativeContent.
   */
  private DialogAdapterSelectClassMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaMemberHeader, @NonNull ImageView imaPersonnelCost,
      @NonNull ImageView imaPersonnelSelected, @NonNull ImageView imaPersonnelVoucher,
      @NonNull RelativeLayout mAccommodationCost, @NonNull RelativeLayout mMemberMealVoucher,
      @NonNull RelativeLayout mRelativeContent, @NonNull TextView tvHaveBeenCertified,
      @NonNull TextView tvIdCardInformation, @NonNull TextView tvMemberInfoId,
      @NonNull TextView tvMemberName, @NonNull TextView tvTraineeRole, @NonNull View vieweMaskLayer) {
    this.rootView = rootView;
    this.imaMemberHeader = imaMemberHeader;
    this.imaPersonnelCost = imaPersonnelCost;
    this.imaPersonnelSelected = imaPersonnelSelected;
    this.imaPersonnelVoucher = imaPersonnelVoucher;
    this.mAccommodationCost = mAccommodationCost;
    this.mMemberMealVoucher = mMemberMealVoucher;
    this.mRelativeContent = mRelativeContent;
    this.tvHaveBeenCertified = tvHaveBeenCertified;
    this.tvIdCardInformation = tvIdCardInformation;
    this.tvMemberInfoId = tvMemberInfoId;
    this.tvMemberName = tvMemberName;
    this.tvTraineeRole = tvTraineeRole;
    this.vieweMaskLayer = vieweMaskLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterSelectClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterSelectClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind needs. Passing the
    // parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.dialog_adapter_select_class_member, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterSelectClassMemberBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Lookups follow declaration order. If several children are missing, the message names the
      // earliest; for example, with both imaPersonnelCost and tvMemberName absent it names
      // imaPersonnelCost.
      id = R.id.imaMemberHeader;
      ImageView imaMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (imaMemberHeader == null) {
        break missingId;
      }

      id = R.id.imaPersonnelCost;
      ImageView imaPersonnelCost = ViewBindings.findChildViewById(rootView, id);
      if (imaPersonnelCost == null) {
        break missingId;
      }

      id = R.id.imaPersonnelSelected;
      ImageView imaPersonnelSelected = ViewBindings.findChildViewById(rootView, id);
      if (imaPersonnelSelected == null) {
        break missingId;
      }

      id = R.id.imaPersonnelVoucher;
      ImageView imaPersonnelVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imaPersonnelVoucher == null) {
        break missingId;
      }

      id = R.id.mAccommodationCost;
      // The variable's type drives the cast inside the generic lookup. A view with this id that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout mAccommodationCost = ViewBindings.findChildViewById(rootView, id);
      if (mAccommodationCost == null) {
        break missingId;
      }

      id = R.id.mMemberMealVoucher;
      RelativeLayout mMemberMealVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mMemberMealVoucher == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. The entry whose id belongs to the root is therefore taken by cast, with no null
      // check and no change to id.
      RelativeLayout mRelativeContent = (RelativeLayout) rootView;

      id = R.id.tvHaveBeenCertified;
      TextView tvHaveBeenCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveBeenCertified == null) {
        break missingId;
      }

      id = R.id.tvIdCardInformation;
      TextView tvIdCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardInformation == null) {
        break missingId;
      }

      id = R.id.tvMemberInfoId;
      TextView tvMemberInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfoId == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvTraineeRole;
      TextView tvTraineeRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTraineeRole == null) {
        break missingId;
      }

      id = R.id.vieweMaskLayer;
      // Last lookup: after it, all twelve found children and the root are passed to the
      // constructor.
      View vieweMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (vieweMaskLayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here. Both casts target the same object,
      // so they succeed or fail together.
      return new DialogAdapterSelectClassMemberBinding((RelativeLayout) rootView, imaMemberHeader,
          imaPersonnelCost, imaPersonnelSelected, imaPersonnelVoucher, mAccommodationCost,
          mMemberMealVoucher, mRelativeContent, tvHaveBeenCertified, tvIdCardInformation,
          tvMemberInfoId, tvMemberName, tvTraineeRole, vieweMaskLayer);
    }
    // id still holds the last value assigned before the break, which is the id of the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
