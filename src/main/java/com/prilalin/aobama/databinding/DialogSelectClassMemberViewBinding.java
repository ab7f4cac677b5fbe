/*
 * Gives typed access to the views of the dialog_select_class_member_view layout, so callers do not
 * have to look views up themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds seventeen child views by id and hands them, with the root, to the
 * private constructor, which stores them in final fields. A caller can also call bind directly on
 * a tree it inflated itself. If any view cannot be found, bind throws a NullPointerException that
 * names the first missing id, so a constructed instance always holds every view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogSelectClassMemberViewBinding implements ViewBinding {
  /**
   * Top of the tree, which bind casts to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barRelativeLayout;

  @NonNull
  public final Button butGoBack;

  @NonNull
  public final Button butNoSelect;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final LinearLayout mAddMember;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mStagingInformation;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvAdmissionFeeStandard;

  @NonNull
  public final TextView tvBarCenter;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPersonnelInformation;

  @NonNull
  public final TextView tvStagingInformation;

  /**
   * Declared as a LinearLayout, not a TextView. The typed assignment in bind enforces this, so a
   * different widget class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvTitleLinear;

  /**
   * Declared only as View, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself checks nothing and only stores the references.
   */
  private DialogSelectClassMemberViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRelativeLayout, @NonNull Button butGoBack,
      @NonNull Button butNoSelect, @NonNull ImageView imaBack, @NonNull LinearLayout mAddMember,
      @NonNull LinearLayout mLinearBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mStagingInformation, @NonNull TextView tvAddMember,
      @NonNull TextView tvAdmissionFeeStandard, @NonNull TextView tvBarCenter,
      @NonNull TextView tvIntroduce, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvPersonnelInformation, @NonNull TextView tvStagingInformation,
      @NonNull LinearLayout tvTitleLinear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barRelativeLayout = barRelativeLayout;
    this.butGoBack = butGoBack;
    this.butNoSelect = butNoSelect;
    this.imaBack = imaBack;
    this.mAddMember = mAddMember;
    this.mLinearBottom = mLinearBottom;
    this.mRecyclerView = mRecyclerView;
    this.mStagingInformation = mStagingInformation;
    this.tvAddMember = tvAddMember;
    this.tvAdmissionFeeStandard = tvAdmissionFeeStandard;
    this.tvBarCenter = tvBarCenter;
    this.tvIntroduce = tvIntroduce;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPersonnelInformation = tvPersonnelInformation;
    this.tvStagingInformation = tvStagingInformation;
    this.tvTitleLinear = tvTitleLinear;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object that was passed to bind. The narrowed RelativeLayout return type
   * saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against any container. The caller must place getRoot into a view or window itself.
   */
  @NonNull
  public static DialogSelectClassMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static DialogSelectClassMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters for that
    // parent without attaching it. The root is then attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.dialog_select_class_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails here the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout root of this layout. Otherwise the cast at
   * the end throws a ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static DialogSelectClassMemberViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: the first null lookup breaks out past the return and skips the remaining
    // lookups, so only the first missing id in this order is reported. For example, if both
    // butGoBack and viewLine are missing, the message names butGoBack.
    missingId: {
      id = R.id.barRelativeLayout;
      RelativeLayout barRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRelativeLayout == null) {
        break missingId;
      }

      id = R.id.butGoBack;
      Button butGoBack = ViewBindings.findChildViewById(rootView, id);
      if (butGoBack == null) {
        break missingId;
      }

      id = R.id.butNoSelect;
      Button butNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (butNoSelect == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mAddMember;
      LinearLayout mAddMember = ViewBindings.findChildViewById(rootView, id);
      if (mAddMember == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mStagingInformation;
      LinearLayout mStagingInformation = ViewBindings.findChildViewById(rootView, id);
      if (mStagingInformation == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvAdmissionFeeStandard;
      TextView tvAdmissionFeeStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionFeeStandard == null) {
        break missingId;
      }

      id = R.id.tvBarCenter;
      TextView tvBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCenter == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonnelInformation;
      TextView tvPersonnelInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelInformation == null) {
        break missingId;
      }

      id = R.id.tvStagingInformation;
      TextView tvStagingInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingInformation == null) {
        break missingId;
      }

      id = R.id.tvTitleLinear;
      LinearLayout tvTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinear == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null views.
      return new DialogSelectClassMemberViewBinding((RelativeLayout) rootView, barRelativeLayout,
          butGoBack, butNoSelect, imaBack, mAddMember, mLinearBottom, mRecyclerView,
          mStagingInformation, tvAddMember, tvAdmissionFeeStandard, tvBarCenter, tvIntroduce,
          tvMemberTitle, tvPersonnelInformation, tvStagingInformation, tvTitleLinear, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message. It can itself throw Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
