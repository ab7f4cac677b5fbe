/*
 * Holds typed references to the views of the activity_suggestion_feedback layout, so a screen can
 * reach them without doing its own lookups. Either inflate overload loads the layout and passes
 * its root to bind. bind finds every required id in a fixed order, wraps the included toolbar in
 * its own LayoutToolBarBinding, and hands all the results to the private constructor. If any id is
 * absent, bind throws a NullPointerException naming the first one missed, so an instance only
 * exists once every view has been found. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.ViewWrapLayout;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivitySuggestionFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTopFast;

  @NonNull
  public final ImageView imgAlarmBell;

  /**
   * This is not a View but the binding of the included toolbar layout. bind builds it from the
   * view found under R.id.includeToolBar, so the toolbar's children are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final Button mButSubmit;

  @NonNull
  public final EditText mEditTextDt;

  @NonNull
  public final EditText mEditTextPhone;

  @NonNull
  public final LinearLayout mLinearCustomerService;

  @NonNull
  public final RecyclerView mMerchantRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewPicture;

  @NonNull
  public final RelativeLayout mRelativeHandle;

  @NonNull
  public final RelativeLayout mRelativePhone;

  @NonNull
  public final RelativeLayout mRelativeSubTime;

  @NonNull
  public final RelativeLayout mRelativeTopPicture;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDescriptiveNumber;

  /**
   * Typed as AppCompatTextView rather than TextView. The typed assignment in bind throws a
   * ClassCastException if the view at this id is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvFastContent;

  @NonNull
  public final TextView tvHandleTitle;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMerchantFeedback;

  @NonNull
  public final TextView tvMyMerchant;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPictureTitle;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvSubTimeTitle;

  @NonNull
  public final TextView tvTakeSubTime;

  @NonNull
  public final TextView tvTreatmentResult;

  @NonNull
  public final ImageView tvTreatmentResultIcon;

  @NonNull
  public final ViewWrapLayout viewWrapLayoutOne;

  @NonNull
  public final ViewWrapLayout viewWrapLayoutTwo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The arguments follow the field order and are stored as given.
   */
  private ActivitySuggestionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTopFast, @NonNull ImageView imgAlarmBell,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull Button mButSubmit,
      @NonNull EditText mEditTextDt, @NonNull EditText mEditTextPhone,
      @NonNull LinearLayout mLinearCustomerService, @NonNull RecyclerView mMerchantRecyclerView,
      @NonNull RecyclerView mRecyclerViewPicture, @NonNull RelativeLayout mRelativeHandle,
      @NonNull RelativeLayout mRelativePhone, @NonNull RelativeLayout mRelativeSubTime,
      @NonNull RelativeLayout mRelativeTopPicture, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvDescriptiveNumber, @NonNull AppCompatTextView tvFastContent,
      @NonNull TextView tvHandleTitle, @NonNull TextView tvItemTitle,
      @NonNull TextView tvMerchantFeedback, @NonNull TextView tvMyMerchant,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPictureTitle,
      @NonNull TextView tvProblemTitle, @NonNull TextView tvSubTimeTitle,
      @NonNull TextView tvTakeSubTime, @NonNull TextView tvTreatmentResult,
      @NonNull ImageView tvTreatmentResultIcon, @NonNull ViewWrapLayout viewWrapLayoutOne,
      @NonNull ViewWrapLayout viewWrapLayoutTwo) {
    this.rootView = rootView;
    this.imageTopFast = imageTopFast;
    this.imgAlarmBell = imgAlarmBell;
    this.includeToolBar = includeToolBar;
    this.mButSubmit = mButSubmit;
    this.mEditTextDt = mEditTextDt;
    this.mEditTextPhone = mEditTextPhone;
    this.mLinearCustomerService = mLinearCustomerService;
    this.mMerchantRecyclerView = mMerchantRecyclerView;
    this.mRecyclerViewPicture = mRecyclerViewPicture;
    this.mRelativeHandle = mRelativeHandle;
    this.mRelativePhone = mRelativePhone;
    this.mRelativeSubTime = mRelativeSubTime;
    this.mRelativeTopPicture = mRelativeTopPicture;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDescriptiveNumber = tvDescriptiveNumber;
    this.tvFastContent = tvFastContent;
    this.tvHandleTitle = tvHandleTitle;
    this.tvItemTitle = tvItemTitle;
    this.tvMerchantFeedback = tvMerchantFeedback;
    this.tvMyMerchant = tvMyMerchant;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPictureTitle = tvPictureTitle;
    this.tvProblemTitle = tvProblemTitle;
    this.tvSubTimeTitle = tvSubTimeTitle;
    this.tvTakeSubTime = tvTakeSubTime;
    this.tvTreatmentResult = tvTreatmentResult;
    this.tvTreatmentResultIcon = tvTreatmentResultIcon;
    this.viewWrapLayoutOne = viewWrapLayoutOne;
    this.viewWrapLayoutTwo = viewWrapLayoutTwo;
  }

  /**
   * Returns the same LinearLayout that bind received; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root's layout_ attributes are not turned into
   * layout params, and the caller must place the root itself, for example via getRoot.
   */
  @NonNull
  public static ActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Passing attachToParent as true requires a non-null parent,
   * since parent.addView is then called on it.
   */
  @NonNull
  public static ActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent. The adding step is left to the check below.
    View root = inflater.inflate(R.layout.activity_suggestion_feedback, parent, false);
    // Attaching happens only after inflation and before binding. A failed bind therefore still
    // leaves the root added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. Each lookup searches below rootView,
   * and the first id not found ends the search without binding the ids after it.
   */
  @NonNull
  public static ActivitySuggestionFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out of it. The break skips the return and reaches
    // the error path with id still set to the id that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, the message below names exactly
      // the lookup that failed. For example, if every view up to mEditTextPhone is found but
      // mLinearCustomerService is not, id holds R.id.mLinearCustomerService.
      id = R.id.imageTopFast;
      ImageView imageTopFast = ViewBindings.findChildViewById(rootView, id);
      if (imageTopFast == null) {
        break missingId;
      }

      id = R.id.imgAlarmBell;
      ImageView imgAlarmBell = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmBell == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because the include's root is not stored itself; only the
      // binding built from it is kept.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The included layout's root is handed to LayoutToolBarBinding.bind at once, before the
      // remaining ids are looked up.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mButSubmit;
      Button mButSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mButSubmit == null) {
        break missingId;
      }

      id = R.id.mEditTextDt;
      EditText mEditTextDt = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextDt == null) {
        break missingId;
      }

      id = R.id.mEditTextPhone;
      EditText mEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextPhone == null) {
        break missingId;
      }

      id = R.id.mLinearCustomerService;
      LinearLayout mLinearCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCustomerService == null) {
        break missingId;
      }

      id = R.id.mMerchantRecyclerView;
      RecyclerView mMerchantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPicture;
      RecyclerView mRecyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.mRelativeHandle;
      RelativeLayout mRelativeHandle = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeHandle == null) {
        break missingId;
      }

      id = R.id.mRelativePhone;
      RelativeLayout mRelativePhone = ViewBindings.findChildViewById(rootView, id);
      if (mRelativePhone == null) {
        break missingId;
      }

      id = R.id.mRelativeSubTime;
      RelativeLayout mRelativeSubTime = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSubTime == null) {
        break missingId;
      }

      id = R.id.mRelativeTopPicture;
      RelativeLayout mRelativeTopPicture = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTopPicture == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptiveNumber;
      TextView tvDescriptiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptiveNumber == null) {
        break missingId;
      }

      // The local's declared type fixes the class expected at this id, as with every other lookup
      // here.
      id = R.id.tvFastContent;
      AppCompatTextView tvFastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFastContent == null) {
        break missingId;
      }

      id = R.id.tvHandleTitle;
      TextView tvHandleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvMerchantFeedback;
      TextView tvMerchantFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantFeedback == null) {
        break missingId;
      }

      id = R.id.tvMyMerchant;
      TextView tvMyMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMerchant == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPictureTitle;
      TextView tvPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = R.id.tvProblemTitle;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTimeTitle;
      TextView tvSubTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeSubTime;
      TextView tvTakeSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSubTime == null) {
        break missingId;
      }

      id = R.id.tvTreatmentResult;
      TextView tvTreatmentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentResult == null) {
        break missingId;
      }

      id = R.id.tvTreatmentResultIcon;
      ImageView tvTreatmentResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentResultIcon == null) {
        break missingId;
      }

      id = R.id.viewWrapLayoutOne;
      ViewWrapLayout viewWrapLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (viewWrapLayoutOne == null) {
        break missingId;
      }

      id = R.id.viewWrapLayoutTwo;
      ViewWrapLayout viewWrapLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewWrapLayoutTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the layout root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-id error.
      return new ActivitySuggestionFeedbackBinding((LinearLayout) rootView, imageTopFast,
          imgAlarmBell, binding_includeToolBar, mButSubmit, mEditTextDt, mEditTextPhone,
          mLinearCustomerService, mMerchantRecyclerView, mRecyclerViewPicture, mRelativeHandle,
          mRelativePhone, mRelativeSubTime, mRelativeTopPicture, tvDescriptionTitle,
          tvDescriptiveNumber, tvFastContent, tvHandleTitle, tvItemTitle, tvMerchantFeedback,
          tvMyMerchant, tvPhoneTitle, tvPictureTitle, tvProblemTitle, tvSubTimeTitle, tvTakeSubTime,
          tvTreatmentResult, tvTreatmentResultIcon, viewWrapLayoutOne, viewWrapLayoutTwo);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example an entry
    // ending in id/tvItemTitle, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller, and through inflate to its caller; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
