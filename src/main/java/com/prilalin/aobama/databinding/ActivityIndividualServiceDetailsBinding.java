/*
 * Binds the activity_individual_service_details layout. It inflates a new root or takes an
 * existing one, finds thirty views below that root by id, and stores them, together with the
 * RelativeLayout root, in the public final fields of an immutable object. Control always passes
 * from inflate into bind. bind checks each id in turn and returns a binding only when all thirty
 * are present; otherwise it throws with the name of the first absent id. The binding stores
 * references to the live views, not copies, so writing to a field's view changes what is on
 * screen.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this concrete type; every other kind of access goes through the typed fields.
 */
public final class ActivityIndividualServiceDetailsBinding implements ViewBinding {
  /**
   * Set only from bind after the cast, so it is the same RelativeLayout that the thirty lookups
   * searched below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Found by id like every other field and typed as RelativeLayout, so whatever view carries this
   * id must be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout mLinearOrderAmount;

  @NonNull
  public final LinearLayout mLinearRescheduling;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeOnSign;

  @NonNull
  public final LinearLayout mTopLinear;

  /**
   * mViewLine and viewLine come from two separate ids, so despite their similar names they are two
   * distinct views, and neither can stand in for the other.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final TextView tvAddStudents;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvBuyNumberTitle;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyTimeTitle;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTag;

  @NonNull
  public final TextView tvSignType;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYao;

  @NonNull
  public final TextView tvYaoqiu;

  @NonNull
  public final View viewLine;

  /**
   * Takes thirty-one positional parameters, most of them TextView. bind must pass them in exactly
   * this order, because swapping two TextViews still compiles and would, for example, bind
   * tvBuyTime to the view meant for tvBuyTimeTitle.
   */
  private ActivityIndividualServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imaBack, @NonNull ImageView imageHeader,
      @NonNull RelativeLayout includeToolBar, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout mLinearOrderAmount, @NonNull LinearLayout mLinearRescheduling,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeOnSign,
      @NonNull LinearLayout mTopLinear, @NonNull View mViewLine, @NonNull TextView tvAddStudents,
      @NonNull TextView tvBarCenter, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvBuyNumberTitle, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyTimeTitle, @NonNull TextView tvBuyTitle, @NonNull TextView tvDot,
      @NonNull TextView tvGoOrder, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceTag,
      @NonNull TextView tvSignType, @NonNull TextView tvStudentName, @NonNull TextView tvTitle,
      @NonNull TextView tvYao, @NonNull TextView tvYaoqiu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mFrameLayout = mFrameLayout;
    this.mLinearOrderAmount = mLinearOrderAmount;
    this.mLinearRescheduling = mLinearRescheduling;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeOnSign = mRelativeOnSign;
    this.mTopLinear = mTopLinear;
    this.mViewLine = mViewLine;
    this.tvAddStudents = tvAddStudents;
    this.tvBarCenter = tvBarCenter;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBuyNumberTitle = tvBuyNumberTitle;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTimeTitle = tvBuyTimeTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvDot = tvDot;
    this.tvGoOrder = tvGoOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
    this.tvServiceTag = tvServiceTag;
    this.tvSignType = tvSignType;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
    this.tvYao = tvYao;
    this.tvYaoqiu = tvYaoqiu;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored, so callers that attach the layout get
   * its real root rather than a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent-specific LayoutParams and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityIndividualServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own root.
    // With true, the inflater would return parent, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_individual_service_details, parent, false);
    // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, because
    // addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots are bound the same way, since bind only looks below root and
    // never at its parent.
    return bind(root);
  }

  /**
   * findChildViewById searches below the given root, so views outside this subtree never match,
   * even if they have the same ids. The root itself must be a RelativeLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityIndividualServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block and falls through to the exception; only a complete
    // set of thirty views reaches the return statement inside it.
    missingId: {
      // The order of the checks decides which id is reported. For example, with both tvDot and
      // tvYao missing, the block breaks at tvDot, the eighteenth lookup, and the message names
      // tvDot only.
      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLinearOrderAmount;
      LinearLayout mLinearOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (mLinearOrderAmount == null) {
        break missingId;
      }

      id = R.id.mLinearRescheduling;
      LinearLayout mLinearRescheduling = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRescheduling == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeOnSign;
      RelativeLayout mRelativeOnSign = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOnSign == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (mTopLinear == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.tvAddStudents;
      TextView tvAddStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudents == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvBuyNumberTitle;
      TextView tvBuyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvBuyTimeTitle;
      TextView tvBuyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvGoOrder;
      TextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountTitle;
      TextView tvOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceTag;
      TextView tvServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tvSignType;
      TextView tvSignType = ViewBindings.findChildViewById(rootView, id);
      if (tvSignType == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYao;
      TextView tvYao = ViewBindings.findChildViewById(rootView, id);
      if (tvYao == null) {
        break missingId;
      }

      id = R.id.tvYaoqiu;
      TextView tvYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqiu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every reference is non-null here, so the @NonNull contract on the fields holds. The
      // rootView cast is the last step that can fail, and it throws ClassCastException rather than
      // the missing-view exception.
      return new ActivityIndividualServiceDetailsBinding((RelativeLayout) rootView, imaBack,
          imageHeader, includeToolBar, mFrameLayout, mLinearOrderAmount, mLinearRescheduling,
          mRecyclerView, mRelativeOnSign, mTopLinear, mViewLine, tvAddStudents, tvBarCenter,
          tvBuyNumber, tvBuyNumberTitle, tvBuyTime, tvBuyTimeTitle, tvBuyTitle, tvDot, tvGoOrder,
          tvOrderAmount, tvOrderAmountTitle, tvOrderNumber, tvServiceName, tvServiceTag, tvSignType,
          tvStudentName, tvTitle, tvYao, tvYaoqiu, viewLine);
    }
    // Reached only through a break. id still holds the failed lookup, which getResourceName turns
    // into a name such as "com.prilalin.aobama:id/tvYaoqiu". The exception is a NullPointerException
    // even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever created: callers get either a complete object or this exception,
    // whose message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
