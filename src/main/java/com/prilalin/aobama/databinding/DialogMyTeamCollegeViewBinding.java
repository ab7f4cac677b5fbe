/*
 * Wraps one inflated dialog layout, rooted in a ConstraintLayout, and exposes its child views as
 * final typed fields. Callers either call inflate, which builds the view tree and passes it on, or
 * call bind on a tree they already have. bind looks up each child by id in a fixed order and
 * builds the instance only if every lookup succeeds; otherwise it throws. An instance holds
 * nothing but these references and never changes after the constructor runs.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.prilalin.aobama.R;

/**
 * Holds direct references to the views of R.layout.dialog_my_team_college_view. Each public field
 * is non-null because bind returns an instance only after every lookup succeeded, so callers need
 * no null checks. A view made optional in the layout would break that rule.
 */
public final class DialogMyTeamCollegeViewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, as the ViewBinding interface requires; its
   * type is ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopData;

  @NonNull
  public final ConstraintLayout clTopOrderData;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final RelativeLayout mRelativeLeft;

  @NonNull
  public final RelativeLayout mRelativeLook;

  @NonNull
  public final RelativeLayout mRelativeOrderTitle;

  @NonNull
  public final RelativeLayout mRelativeRight;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvLookContent;

  @NonNull
  public final TextView tvLookLinePeople;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvLookOrderContent;

  @NonNull
  public final TextView tvLookOrderDetail;

  @NonNull
  public final TextView tvLookTimeLong;

  @NonNull
  public final TextView tvLookTimeLongContent;

  @NonNull
  public final TextView tvLookTop;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvOnlineNumContent;

  @NonNull
  public final TextView tvOrderTimes;

  @NonNull
  public final TextView tvOrderTimesContent;

  @NonNull
  public final TextView tvOrderToatal;

  @NonNull
  public final TextView tvOrderToatalContent;

  @NonNull
  public final TextView tvPersonTimes;

  @NonNull
  public final TextView tvPersonTimesContent;

  @NonNull
  public final TextView tvTeamPerformance;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check there; the body just stores references and does no lookups of its own.
   */
  private DialogMyTeamCollegeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopData, @NonNull ConstraintLayout clTopOrderData,
      @NonNull LinearLayout mLinearTop, @NonNull RelativeLayout mRelativeLeft,
      @NonNull RelativeLayout mRelativeLook, @NonNull RelativeLayout mRelativeOrderTitle,
      @NonNull RelativeLayout mRelativeRight, @NonNull ExpandableTextView tvIntro,
      @NonNull TextView tvLookContent, @NonNull TextView tvLookLinePeople,
      @NonNull TextView tvLookOrder, @NonNull TextView tvLookOrderContent,
      @NonNull TextView tvLookOrderDetail, @NonNull TextView tvLookTimeLong,
      @NonNull TextView tvLookTimeLongContent, @NonNull TextView tvLookTop,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvOnlineNumContent,
      @NonNull TextView tvOrderTimes, @NonNull TextView tvOrderTimesContent,
      @NonNull TextView tvOrderToatal, @NonNull TextView tvOrderToatalContent,
      @NonNull TextView tvPersonTimes, @NonNull TextView tvPersonTimesContent,
      @NonNull TextView tvTeamPerformance, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clTopData = clTopData;
    this.clTopOrderData = clTopOrderData;
    this.mLinearTop = mLinearTop;
    this.mRelativeLeft = mRelativeLeft;
    this.mRelativeLook = mRelativeLook;
    this.mRelativeOrderTitle = mRelativeOrderTitle;
    this.mRelativeRight = mRelativeRight;
    this.tvIntro = tvIntro;
    this.tvLookContent = tvLookContent;
    this.tvLookLinePeople = tvLookLinePeople;
    this.tvLookOrder = tvLookOrder;
    this.tvLookOrderContent = tvLookOrderContent;
    this.tvLookOrderDetail = tvLookOrderDetail;
    this.tvLookTimeLong = tvLookTimeLong;
    this.tvLookTimeLongContent = tvLookTimeLongContent;
    this.tvLookTop = tvLookTop;
    this.tvOnlineNum = tvOnlineNum;
    this.tvOnlineNumContent = tvOnlineNumContent;
    this.tvOrderTimes = tvOrderTimes;
    this.tvOrderTimesContent = tvOrderTimesContent;
    this.tvOrderToatal = tvOrderToatal;
    this.tvOrderToatalContent = tvOrderToatalContent;
    this.tvPersonTimes = tvPersonTimes;
    this.tvPersonTimesContent = tvPersonTimesContent;
    this.tvTeamPerformance = tvTeamPerformance;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * Returns the same view that was passed to bind, so changes made through this root and through
   * the child fields act on one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogMyTeamCollegeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given and attachToParent false, the caller gets the bound tree and attaches it
   * later; with true, the tree is added to parent before bind runs.
   */
  @NonNull
  public static DialogMyTeamCollegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching through the
    // inflater instead would return parent rather than the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_my_team_college_view, parent, false);
    // attachToParent true needs a non-null parent: with parent null this call dereferences null
    // and throws NullPointerException. The one-argument inflate passes false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTeamCollegeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the block ends
    // only through the return on success; id is declared outside so the failing value is still
    // visible after the break.
    missingId: {
      // id is set before each lookup so that, at a break, it holds the id that was not found; the
      // first missing view in this order is the one reported, so if both tvLookTop and
      // viewLineRight were missing, the error names tvLookTop.
      id = R.id.clTopData;
      // findChildViewById returns a generic type that the local variable fixes; a view found with
      // this id but of another class throws ClassCastException on assignment instead of reaching
      // the null check.
      ConstraintLayout clTopData = ViewBindings.findChildViewById(rootView, id);
      if (clTopData == null) {
        break missingId;
      }

      id = R.id.clTopOrderData;
      ConstraintLayout clTopOrderData = ViewBindings.findChildViewById(rootView, id);
      if (clTopOrderData == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mRelativeLeft;
      RelativeLayout mRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeft == null) {
        break missingId;
      }

      id = R.id.mRelativeLook;
      RelativeLayout mRelativeLook = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLook == null) {
        break missingId;
      }

      id = R.id.mRelativeOrderTitle;
      RelativeLayout mRelativeOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeOrderTitle == null) {
        break missingId;
      }

      id = R.id.mRelativeRight;
      RelativeLayout mRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRight == null) {
        break missingId;
      }

      // Looked up as ExpandableTextView, a class from an outside library, so the layout must
      // declare that class for this id or the assignment fails with ClassCastException.
      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLookContent;
      TextView tvLookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookContent == null) {
        break missingId;
      }

      id = R.id.tvLookLinePeople;
      TextView tvLookLinePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLinePeople == null) {
        break missingId;
      }

      id = R.id.tvLookOrder;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tvLookOrderContent;
      TextView tvLookOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrderContent == null) {
        break missingId;
      }

      id = R.id.tvLookOrderDetail;
      TextView tvLookOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvLookTimeLong;
      TextView tvLookTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTimeLong == null) {
        break missingId;
      }

      id = R.id.tvLookTimeLongContent;
      TextView tvLookTimeLongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTimeLongContent == null) {
        break missingId;
      }

      id = R.id.tvLookTop;
      TextView tvLookTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTop == null) {
        break missingId;
      }

      id = R.id.tvOnlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvOnlineNumContent;
      TextView tvOnlineNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumContent == null) {
        break missingId;
      }

      id = R.id.tvOrderTimes;
      TextView tvOrderTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimes == null) {
        break missingId;
      }

      id = R.id.tvOrderTimesContent;
      TextView tvOrderTimesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimesContent == null) {
        break missingId;
      }

      id = R.id.tvOrderToatal;
      TextView tvOrderToatal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToatal == null) {
        break missingId;
      }

      id = R.id.tvOrderToatalContent;
      TextView tvOrderToatalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToatalContent == null) {
        break missingId;
      }

      id = R.id.tvPersonTimes;
      TextView tvPersonTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTimes == null) {
        break missingId;
      }

      id = R.id.tvPersonTimesContent;
      TextView tvPersonTimesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTimesContent == null) {
        break missingId;
      }

      id = R.id.tvTeamPerformance;
      TextView tvTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPerformance == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the NullPointerException
      // below.
      return new DialogMyTeamCollegeViewBinding((ConstraintLayout) rootView, clTopData,
          clTopOrderData, mLinearTop, mRelativeLeft, mRelativeLook, mRelativeOrderTitle,
          mRelativeRight, tvIntro, tvLookContent, tvLookLinePeople, tvLookOrder,
          tvLookOrderContent, tvLookOrderDetail, tvLookTimeLong, tvLookTimeLongContent, tvLookTop,
          tvOnlineNum, tvOnlineNumContent, tvOrderTimes, tvOrderTimesContent, tvOrderToatal,
          tvOrderToatalContent, tvPersonTimes, tvPersonTimesContent, tvTeamPerformance, tvTitleLeft,
          tvTitleRight, viewLineLeft, viewLineRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, which for a missing title view would end in id/tvTitleLeft, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
