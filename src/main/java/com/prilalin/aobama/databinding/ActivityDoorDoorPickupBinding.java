/*
 * Gathers the views of the activity_door_door_pickup layout into typed fields so callers can reach
 * them without repeated id lookups. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind directly on a tree it has already inflated. bind looks up
 * each required id under the root in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The instance holds only
 * views and one nested toolbar binding, and it never re-reads the tree after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Every field is final and is set once by the private constructor, so an instance comes only from
 * inflate or bind and keeps pointing at the same views for its whole life.
 */
public final class ActivityDoorDoorPickupBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts its argument to LinearLayout, so a tree whose top
   * view is another type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSelfSure;

  @NonNull
  public final EditText editOrderNumber;

  @NonNull
  public final ImageView imaIconRight;

  @NonNull
  public final ImageView imaScanCode;

  @NonNull
  public final ImageView imaSelfReturnAddressee;

  @NonNull
  public final ImageView imaSend;

  @NonNull
  public final ImageView imaaddressee;

  /**
   * A nested binding rather than a view. The toolbar's own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearDoorDoor;

  @NonNull
  public final LinearLayout mLinearLeft;

  @NonNull
  public final LinearLayout mLinearSelfReturn;

  @NonNull
  public final RelativeLayout mRelativeAddressee;

  @NonNull
  public final RelativeLayout mRelativeAppointment;

  @NonNull
  public final RelativeLayout mRelativeRemark;

  @NonNull
  public final RelativeLayout mRelativeSelectExpress;

  @NonNull
  public final RelativeLayout mRelativeSend;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final Button pickupButton;

  @NonNull
  public final TextView tvAddresseeInformation;

  /**
   * The lookup result is assigned to this custom widget type, so the element with this id must be
   * a CenterTextView or a subclass of it, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final CenterTextView tvDoorDoorPickup;

  @NonNull
  public final TextView tvExpressCompanyName;

  @NonNull
  public final TextView tvExpressCompanyTitle;

  @NonNull
  public final TextView tvOddNumberTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnAddressInformation;

  @NonNull
  public final TextView tvSelfCopy;

  @NonNull
  public final TextView tvSelfDetailedAddress;

  @NonNull
  public final CenterTextView tvSelfReturn;

  @NonNull
  public final TextView tvSelfReturnUser;

  @NonNull
  public final TextView tvSenderInformation;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvtvAddresseeReturnAddressInformation;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null
   * before passing it in.
   */
  private ActivityDoorDoorPickupBinding(@NonNull LinearLayout rootView, @NonNull Button butSelfSure,
      @NonNull EditText editOrderNumber, @NonNull ImageView imaIconRight,
      @NonNull ImageView imaScanCode, @NonNull ImageView imaSelfReturnAddressee,
      @NonNull ImageView imaSend, @NonNull ImageView imaaddressee,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearDoorDoor,
      @NonNull LinearLayout mLinearLeft, @NonNull LinearLayout mLinearSelfReturn,
      @NonNull RelativeLayout mRelativeAddressee, @NonNull RelativeLayout mRelativeAppointment,
      @NonNull RelativeLayout mRelativeRemark, @NonNull RelativeLayout mRelativeSelectExpress,
      @NonNull RelativeLayout mRelativeSend, @NonNull View mView, @NonNull Button pickupButton,
      @NonNull TextView tvAddresseeInformation, @NonNull CenterTextView tvDoorDoorPickup,
      @NonNull TextView tvExpressCompanyName, @NonNull TextView tvExpressCompanyTitle,
      @NonNull TextView tvOddNumberTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvReturnAddressInformation, @NonNull TextView tvSelfCopy,
      @NonNull TextView tvSelfDetailedAddress, @NonNull CenterTextView tvSelfReturn,
      @NonNull TextView tvSelfReturnUser, @NonNull TextView tvSenderInformation,
      @NonNull TextView tvVisitTime, @NonNull TextView tvtvAddresseeReturnAddressInformation) {
    this.rootView = rootView;
    this.butSelfSure = butSelfSure;
    this.editOrderNumber = editOrderNumber;
    this.imaIconRight = imaIconRight;
    this.imaScanCode = imaScanCode;
    this.imaSelfReturnAddressee = imaSelfReturnAddressee;
    this.imaSend = imaSend;
    this.imaaddressee = imaaddressee;
    this.includeToolBar = includeToolBar;
    this.mLinearDoorDoor = mLinearDoorDoor;
    this.mLinearLeft = mLinearLeft;
    this.mLinearSelfReturn = mLinearSelfReturn;
    this.mRelativeAddressee = mRelativeAddressee;
    this.mRelativeAppointment = mRelativeAppointment;
    this.mRelativeRemark = mRelativeRemark;
    this.mRelativeSelectExpress = mRelativeSelectExpress;
    this.mRelativeSend = mRelativeSend;
    this.mView = mView;
    this.pickupButton = pickupButton;
    this.tvAddresseeInformation = tvAddresseeInformation;
    this.tvDoorDoorPickup = tvDoorDoorPickup;
    this.tvExpressCompanyName = tvExpressCompanyName;
    this.tvExpressCompanyTitle = tvExpressCompanyTitle;
    this.tvOddNumberTitle = tvOddNumberTitle;
    this.tvRemark = tvRemark;
    this.tvReturnAddressInformation = tvReturnAddressInformation;
    this.tvSelfCopy = tvSelfCopy;
    this.tvSelfDetailedAddress = tvSelfDetailedAddress;
    this.tvSelfReturn = tvSelfReturn;
    this.tvSelfReturnUser = tvSelfReturnUser;
    this.tvSenderInformation = tvSenderInformation;
    this.tvVisitTime = tvVisitTime;
    this.tvtvAddresseeReturnAddressInformation = tvtvAddresseeReturnAddressInformation;
  }

  /**
   * Returns the LinearLayout that was given to bind. This is the view to attach or set as content,
   * not the toolbar binding's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the view is left unattached.
   */
  @NonNull
  public static ActivityDoorDoorPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityDoorDoorPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate with true returns
    // the parent instead of the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_door_door_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout's views. Lookups run in field order and stop
   * at the first miss, so a tree lacking both butSelfSure and tvRemark reports only butSelfSure.
   */
  @NonNull
  public static ActivityDoorDoorPickupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup rather than after it, which is what lets the code after
    // this block read the id that failed.
    missingId: {
      id = R.id.butSelfSure;
      Button butSelfSure = ViewBindings.findChildViewById(rootView, id);
      if (butSelfSure == null) {
        break missingId;
      }

      // The element with this id must be an EditText or a subclass; otherwise the assignment
      // throws a ClassCastException rather than taking the missing-view path.
      id = R.id.editOrderNumber;
      EditText editOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNumber == null) {
        break missingId;
      }

      id = R.id.imaIconRight;
      ImageView imaIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imaIconRight == null) {
        break missingId;
      }

      id = R.id.imaScanCode;
      ImageView imaScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imaScanCode == null) {
        break missingId;
      }

      id = R.id.imaSelfReturnAddressee;
      ImageView imaSelfReturnAddressee = ViewBindings.findChildViewById(rootView, id);
      if (imaSelfReturnAddressee == null) {
        break missingId;
      }

      id = R.id.imaSend;
      ImageView imaSend = ViewBindings.findChildViewById(rootView, id);
      if (imaSend == null) {
        break missingId;
      }

      id = R.id.imaaddressee;
      ImageView imaaddressee = ViewBindings.findChildViewById(rootView, id);
      if (imaaddressee == null) {
        break missingId;
      }

      // The include is first fetched as a plain View by its id, and only after the null check is
      // it wrapped in its own binding.
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs after the null check, so a missing include breaks out of the block before
      // LayoutToolBarBinding.bind could be handed null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearDoorDoor;
      LinearLayout mLinearDoorDoor = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDoorDoor == null) {
        break missingId;
      }

      id = R.id.mLinearLeft;
      LinearLayout mLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLeft == null) {
        break missingId;
      }

      id = R.id.mLinearSelfReturn;
      LinearLayout mLinearSelfReturn = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSelfReturn == null) {
        break missingId;
      }

      id = R.id.mRelativeAddressee;
      RelativeLayout mRelativeAddressee = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAddressee == null) {
        break missingId;
      }

      id = R.id.mRelativeAppointment;
      RelativeLayout mRelativeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeAppointment == null) {
        break missingId;
      }

      id = R.id.mRelativeRemark;
      RelativeLayout mRelativeRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRemark == null) {
        break missingId;
      }

      id = R.id.mRelativeSelectExpress;
      RelativeLayout mRelativeSelectExpress = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSelectExpress == null) {
        break missingId;
      }

      id = R.id.mRelativeSend;
      RelativeLayout mRelativeSend = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeSend == null) {
        break missingId;
      }

      // Because the target type is plain View, only absence, never the view's class, can make this
      // lookup fail.
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      Button pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.tvAddresseeInformation;
      TextView tvAddresseeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddresseeInformation == null) {
        break missingId;
      }

      // The second lookup that expects the custom CenterTextView type. tvSelfReturn below has the
      // same type requirement.
      id = R.id.tvDoorDoorPickup;
      CenterTextView tvDoorDoorPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorDoorPickup == null) {
        break missingId;
      }

      id = R.id.tvExpressCompanyName;
      TextView tvExpressCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompanyName == null) {
        break missingId;
      }

      id = R.id.tvExpressCompanyTitle;
      TextView tvExpressCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvOddNumberTitle;
      TextView tvOddNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressInformation;
      TextView tvReturnAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressInformation == null) {
        break missingId;
      }

      id = R.id.tvSelfCopy;
      TextView tvSelfCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCopy == null) {
        break missingId;
      }

      id = R.id.tvSelfDetailedAddress;
      TextView tvSelfDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvSelfReturn;
      CenterTextView tvSelfReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfReturn == null) {
        break missingId;
      }

      id = R.id.tvSelfReturnUser;
      TextView tvSelfReturnUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfReturnUser == null) {
        break missingId;
      }

      id = R.id.tvSenderInformation;
      TextView tvSenderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInformation == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // The last required view. Passing this check means all thirty-one lookups and the toolbar
      // include have succeeded.
      id = R.id.tvtvAddresseeReturnAddressInformation;
      TextView tvtvAddresseeReturnAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvtvAddresseeReturnAddressInformation == null) {
        break missingId;
      }

      // Reached only when nothing is missing. The arguments must follow the constructor's
      // parameter order exactly, because several neighbours share a type, such as the five
      // ImageViews, and a swap would still compile but would assign views to the wrong fields.
      return new ActivityDoorDoorPickupBinding((LinearLayout) rootView, butSelfSure, editOrderNumber,
          imaIconRight, imaScanCode, imaSelfReturnAddressee, imaSend, imaaddressee,
          binding_includeToolBar, mLinearDoorDoor, mLinearLeft, mLinearSelfReturn,
          mRelativeAddressee, mRelativeAppointment, mRelativeRemark, mRelativeSelectExpress,
          mRelativeSend, mView, pickupButton, tvAddresseeInformation, tvDoorDoorPickup,
          tvExpressCompanyName, tvExpressCompanyTitle, tvOddNumberTitle, tvRemark,
          tvReturnAddressInformation, tvSelfCopy, tvSelfDetailedAddress, tvSelfReturn,
          tvSelfReturnUser, tvSenderInformation, tvVisitTime, tvtvAddresseeReturnAddressInformation);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry. For
    // example, the name ends in id/tvVisitTime when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception here reports a layout that lacks a required view, not a null argument. Failing
    // at bind time means no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
