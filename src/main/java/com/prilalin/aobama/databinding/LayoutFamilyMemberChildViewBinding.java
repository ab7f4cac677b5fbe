/*
 * Exposes thirteen child views of the layout_family_member_child_view layout, which has a
 * RelativeLayout root, as final typed fields. Callers get a binding either from inflate, which
 * inflates detached, attaches on request and then calls bind, or from bind directly on a root they
 * already hold. bind checks the ids one at a time in declaration order and constructs the binding
 * only when all thirteen are found. On the first failure it throws a NullPointerException that
 * names the missing id, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutFamilyMemberChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEditIcon;

  @NonNull
  public final ImageView imageExamine;

  @NonNull
  public final ImageView leftHeader;

  @NonNull
  public final LinearLayout mLinearBadge;

  @NonNull
  public final LinearLayout mLinearExamine;

  @NonNull
  public final TextView tvBadgeArrow;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvStudentAge;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Typed as plain View; a cast is needed for anything beyond View methods.
   */
  @NonNull
  public final View viewLines;

  /**
   * Private, so the only path to an instance is bind, after every view has passed its null check.
   */
  private LayoutFamilyMemberChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEditIcon, @NonNull ImageView imageExamine,
      @NonNull ImageView leftHeader, @NonNull LinearLayout mLinearBadge,
      @NonNull LinearLayout mLinearExamine, @NonNull TextView tvBadgeArrow,
      @NonNull TextView tvBadgeCount, @NonNull TextView tvErrMsg, @NonNull TextView tvExamine,
      @NonNull TextView tvIdNumber, @NonNull TextView tvStudentAge,
      @NonNull TextView tvStudentName, @NonNull View viewLines) {
    this.rootView = rootView;
    this.imageEditIcon = imageEditIcon;
    this.imageExamine = imageExamine;
    this.leftHeader = leftHeader;
    this.mLinearBadge = mLinearBadge;
    this.mLinearExamine = mLinearExamine;
    this.tvBadgeArrow = tvBadgeArrow;
    this.tvBadgeCount = tvBadgeCount;
    this.tvErrMsg = tvErrMsg;
    this.tvExamine = tvExamine;
    this.tvIdNumber = tvIdNumber;
    this.tvStudentAge = tvStudentAge;
    this.tvStudentName = tvStudentName;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyMemberChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against a container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMemberChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's RelativeLayout root rather than the
    // parent. bind depends on getting that root.
    View root = inflater.inflate(R.layout.layout_family_member_child_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyMemberChildViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works like an early exit: every failed check breaks out to the throw
    // below, with id already set to the id that failed. For example, a layout that has
    // imageEditIcon, imageExamine and leftHeader but lacks mLinearBadge breaks at the fourth
    // check, so id is R.id.mLinearBadge.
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

      id = R.id.leftHeader;
      ImageView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.mLinearBadge;
      LinearLayout mLinearBadge = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBadge == null) {
        break missingId;
      }

      id = R.id.mLinearExamine;
      LinearLayout mLinearExamine = ViewBindings.findChildViewById(rootView, id);
      if (mLinearExamine == null) {
        break missingId;
      }

      id = R.id.tvBadgeArrow;
      TextView tvBadgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeArrow == null) {
        break missingId;
      }

      id = R.id.tvBadgeCount;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvErrMsg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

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

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new LayoutFamilyMemberChildViewBinding((RelativeLayout) rootView, imageEditIcon,
          imageExamine, leftHeader, mLinearBadge, mLinearExamine, tvBadgeArrow, tvBadgeCount,
          tvErrMsg, tvExamine, tvIdNumber, tvStudentAge, tvStudentName, viewLines);
    }
    // Converts the failing id into its resource name for the message. Missing views after the
    // first one in lookup order are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
