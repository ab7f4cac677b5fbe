/*
 * Holds typed references to the views of the activity_my_monito_serves layout, so an activity can
 * reach them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind. They can also call bind directly on a view
 * tree that is already inflated. bind looks up every required child by resource ID in a fixed
 * order, then either builds the object with all of them or throws, naming the first ID it could
 * not find. Once built, the instance never changes: every reference is final and set once by the
 * private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Implements ViewBinding so that code working with any binding can ask this one for its root
 * through getRoot.
 */
public final class ActivityMyMonitoServesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMonitor;

  @NonNull
  public final ImageView imageReferrer;

  @NonNull
  public final ImageView imageWeChar;

  @NonNull
  public final ImageView imageWeCharService;

  /**
   * Unlike the other fields this is a nested binding, not a raw view: bind wraps the included view
   * with LayoutToolBarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final CardView mCardViewOne;

  @NonNull
  public final CardView mCardViewTwo;

  @NonNull
  public final LinearLayout mLinearMonitorWecha;

  @NonNull
  public final LinearLayout mLinearService;

  @NonNull
  public final RelativeLayout mRelativeMonitor;

  @NonNull
  public final RelativeLayout mRelativeService;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvCopyPhoneReferrer;

  /**
   * CenterTextView comes from the app's widget package; bind fetches it with the same typed lookup
   * used for the platform views.
   */
  @NonNull
  public final CenterTextView tvCustomerService;

  @NonNull
  public final TextView tvNameMonitor;

  @NonNull
  public final TextView tvNameReferrer;

  @NonNull
  public final TextView tvPhoneMonitor;

  @NonNull
  public final TextView tvPhoneReferrer;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final CenterTextView tvServiceQr;

  @NonNull
  public final TextView tvTagO;

  @NonNull
  public final TextView tvTagT;

  @NonNull
  public final TextView tvWeCharCopy;

  @NonNull
  public final TextView tvWeCharNumber;

  @NonNull
  public final TextView tvWeCharNumberService;

  @NonNull
  public final CenterTextView tvWeCharQr;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view; the constructor itself only stores the arguments.
   */
  private ActivityMyMonitoServesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMonitor, @NonNull ImageView imageReferrer,
      @NonNull ImageView imageWeChar, @NonNull ImageView imageWeCharService,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull CardView mCardViewOne,
      @NonNull CardView mCardViewTwo, @NonNull LinearLayout mLinearMonitorWecha,
      @NonNull LinearLayout mLinearService, @NonNull RelativeLayout mRelativeMonitor,
      @NonNull RelativeLayout mRelativeService, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvCopyPhone, @NonNull TextView tvCopyPhoneReferrer,
      @NonNull CenterTextView tvCustomerService, @NonNull TextView tvNameMonitor,
      @NonNull TextView tvNameReferrer, @NonNull TextView tvPhoneMonitor,
      @NonNull TextView tvPhoneReferrer, @NonNull TextView tvServiceNumber,
      @NonNull CenterTextView tvServiceQr, @NonNull TextView tvTagO, @NonNull TextView tvTagT,
      @NonNull TextView tvWeCharCopy, @NonNull TextView tvWeCharNumber,
      @NonNull TextView tvWeCharNumberService, @NonNull CenterTextView tvWeCharQr) {
    this.rootView = rootView;
    this.imageMonitor = imageMonitor;
    this.imageReferrer = imageReferrer;
    this.imageWeChar = imageWeChar;
    this.imageWeCharService = imageWeCharService;
    this.includeToolBar = includeToolBar;
    this.mCardViewOne = mCardViewOne;
    this.mCardViewTwo = mCardViewTwo;
    this.mLinearMonitorWecha = mLinearMonitorWecha;
    this.mLinearService = mLinearService;
    this.mRelativeMonitor = mRelativeMonitor;
    this.mRelativeService = mRelativeService;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCopyPhoneReferrer = tvCopyPhoneReferrer;
    this.tvCustomerService = tvCustomerService;
    this.tvNameMonitor = tvNameMonitor;
    this.tvNameReferrer = tvNameReferrer;
    this.tvPhoneMonitor = tvPhoneMonitor;
    this.tvPhoneReferrer = tvPhoneReferrer;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServiceQr = tvServiceQr;
    this.tvTagO = tvTagO;
    this.tvTagT = tvTagT;
    this.tvWeCharCopy = tvWeCharCopy;
    this.tvWeCharNumber = tvWeCharNumber;
    this.tvWeCharNumberService = tvWeCharNumberService;
    this.tvWeCharQr = tvWeCharQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached root: no parent is given and nothing is attached, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityMyMonitoServesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMonitoServesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches, because with true it would return the
    // parent instead of the inflated root. The parent is still passed so the root's layout
    // attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_my_monito_serves, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so a missing ID throws only after root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyMonitoServesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and the block is left early, this still
    // holds the ID that failed, for the error message after the block.
    int id;
    // Labelled block that acts as a single exit for failures: each break skips the remaining
    // lookups and the return, and lands on the throw below.
    missingId: {
      id = R.id.imageMonitor;
      // findChildViewById returns null when no descendant of the root has this ID. The typed
      // assignment relies on the layout declaring a compatible view class under that ID.
      ImageView imageMonitor = ViewBindings.findChildViewById(rootView, id);
      if (imageMonitor == null) {
        break missingId;
      }

      id = R.id.imageReferrer;
      ImageView imageReferrer = ViewBindings.findChildViewById(rootView, id);
      if (imageReferrer == null) {
        break missingId;
      }

      id = R.id.imageWeChar;
      ImageView imageWeChar = ViewBindings.findChildViewById(rootView, id);
      if (imageWeChar == null) {
        break missingId;
      }

      id = R.id.imageWeCharService;
      ImageView imageWeCharService = ViewBindings.findChildViewById(rootView, id);
      if (imageWeCharService == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View, because it is not stored directly but wrapped in its own
      // binding just below.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the remaining lookups of this layout
      // run.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mCardViewOne;
      CardView mCardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewOne == null) {
        break missingId;
      }

      id = R.id.mCardViewTwo;
      CardView mCardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewTwo == null) {
        break missingId;
      }

      id = R.id.mLinearMonitorWecha;
      LinearLayout mLinearMonitorWecha = ViewBindings.findChildViewById(rootView, id);
      if (mLinearMonitorWecha == null) {
        break missingId;
      }

      id = R.id.mLinearService;
      LinearLayout mLinearService = ViewBindings.findChildViewById(rootView, id);
      if (mLinearService == null) {
        break missingId;
      }

      id = R.id.mRelativeMonitor;
      RelativeLayout mRelativeMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMonitor == null) {
        break missingId;
      }

      id = R.id.mRelativeService;
      RelativeLayout mRelativeService = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeService == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCopyPhone;
      TextView tvCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tvCopyPhoneReferrer;
      TextView tvCopyPhoneReferrer = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhoneReferrer == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      CenterTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvNameMonitor;
      TextView tvNameMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMonitor == null) {
        break missingId;
      }

      id = R.id.tvNameReferrer;
      TextView tvNameReferrer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReferrer == null) {
        break missingId;
      }

      id = R.id.tvPhoneMonitor;
      TextView tvPhoneMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMonitor == null) {
        break missingId;
      }

      id = R.id.tvPhoneReferrer;
      TextView tvPhoneReferrer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneReferrer == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceQr;
      CenterTextView tvServiceQr = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceQr == null) {
        break missingId;
      }

      id = R.id.tvTagO;
      TextView tvTagO = ViewBindings.findChildViewById(rootView, id);
      if (tvTagO == null) {
        break missingId;
      }

      id = R.id.tvTagT;
      TextView tvTagT = ViewBindings.findChildViewById(rootView, id);
      if (tvTagT == null) {
        break missingId;
      }

      id = R.id.tvWeCharCopy;
      TextView tvWeCharCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeCharCopy == null) {
        break missingId;
      }

      id = R.id.tvWeCharNumber;
      TextView tvWeCharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeCharNumber == null) {
        break missingId;
      }

      id = R.id.tvWeCharNumberService;
      TextView tvWeCharNumberService = ViewBindings.findChildViewById(rootView, id);
      if (tvWeCharNumberService == null) {
        break missingId;
      }

      id = R.id.tvWeCharQr;
      CenterTextView tvWeCharQr = ViewBindings.findChildViewById(rootView, id);
      if (tvWeCharQr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order. The cast assumes the layout's root element is a LinearLayout; any other
      // root fails here with ClassCastException rather than the missing-ID error.
      return new ActivityMyMonitoServesBinding((LinearLayout) rootView, imageMonitor, imageReferrer,
          imageWeChar, imageWeCharService, binding_includeToolBar, mCardViewOne, mCardViewTwo,
          mLinearMonitorWecha, mLinearService, mRelativeMonitor, mRelativeService, tvAccountNumber,
          tvCopyPhone, tvCopyPhoneReferrer, tvCustomerService, tvNameMonitor, tvNameReferrer,
          tvPhoneMonitor, tvPhoneReferrer, tvServiceNumber, tvServiceQr, tvTagO, tvTagT,
          tvWeCharCopy, tvWeCharNumber, tvWeCharNumberService, tvWeCharQr);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name. For example, if imageMonitor is found but imageReferrer is not, id still holds
    // R.id.imageReferrer, and the message ends with id/imageReferrer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, instead of leaving a null
    // field to fail later where it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
