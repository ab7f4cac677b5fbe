/*
 * Inflates or wraps the activity_re_class_confirmation layout and exposes twenty-one of its views,
 * plus the RelativeLayout root, as final typed fields. The inflate overloads build the tree and
 * hand its root to bind. bind searches for each id in a fixed order and calls the private
 * constructor only when all are found. The view under R.id.includeToolBar is kept here as a plain
 * RelativeLayout rather than wrapped in a nested binding. If any id is absent, bind throws with
 * the name of the first missing one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class ActivityReClassConfirmationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the bound root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSure;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final ImageView imageHeader;

  /**
   * A raw RelativeLayout found by id; no nested binding gives typed access to its children.
   */
  @NonNull
  public final RelativeLayout includeToolBar;

  @NonNull
  public final LinearLayout mLinearChoose;

  @NonNull
  public final LinearLayout mLinearClickUp;

  @NonNull
  public final LinearLayout mLinearSure;

  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each radio button is looked up by its own id, so it is required independently of radioGroup
   * and can be read without going through the group.
   */
  @NonNull
  public final RadioButton radioOptionNo;

  @NonNull
  public final RadioButton radioOptionYes;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed ImageView, matching the cast in bind, so it cannot be given text as a TextView.
   */
  @NonNull
  public final ImageView tvChoose;

  @NonNull
  public final TextView tvClickToUpload;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvSpecificAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private so that the only way to get an instance is bind, which has already found every
   * argument under the root.
   */
  private ActivityReClassConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butSure, @NonNull ImageView imaBack, @NonNull ImageView imageHeader,
      @NonNull RelativeLayout includeToolBar, @NonNull LinearLayout mLinearChoose,
      @NonNull LinearLayout mLinearClickUp, @NonNull LinearLayout mLinearSure,
      @NonNull RelativeLayout mRBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOptionNo,
      @NonNull RadioButton radioOptionYes, @NonNull TextView tvAddress, @NonNull ImageView tvChoose,
      @NonNull TextView tvClickToUpload, @NonNull TextView tvFinish, @NonNull TextView tvIntro,
      @NonNull TextView tvLeftTag, @NonNull TextView tvSpecificAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.imaBack = imaBack;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.mLinearChoose = mLinearChoose;
    this.mLinearClickUp = mLinearClickUp;
    this.mLinearSure = mLinearSure;
    this.mRBottom = mRBottom;
    this.mRecyclerView = mRecyclerView;
    this.radioGroup = radioGroup;
    this.radioOptionNo = radioOptionNo;
    this.radioOptionYes = radioOptionYes;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvClickToUpload = tvClickToUpload;
    this.tvFinish = tvFinish;
    this.tvIntro = tvIntro;
    this.tvLeftTag = tvLeftTag;
    this.tvSpecificAddress = tvSpecificAddress;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReClassConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left detached and without container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReClassConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; attaching is done
    // separately below, so bind receives the root, not parent.
    View root = inflater.inflate(R.layout.activity_re_class_confirmation, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException at addView. The root
    // is added before bind, so if bind then throws, the root remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReClassConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search, so when a null result breaks out of the block, id
    // names the first missing view. For example, with only tvIntro absent, the sixteen earlier
    // lookups succeed, id is R.id.tvIntro, and the lookups from tvLeftTag onward never run.
    missingId: {
      id = R.id.butSure;
      TextView butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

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
      // Stored as a RelativeLayout. If the view with this id is some other class, the assignment
      // throws ClassCastException instead of breaking to the missing-id path.
      RelativeLayout includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }

      id = R.id.mLinearChoose;
      LinearLayout mLinearChoose = ViewBindings.findChildViewById(rootView, id);
      if (mLinearChoose == null) {
        break missingId;
      }

      id = R.id.mLinearClickUp;
      LinearLayout mLinearClickUp = ViewBindings.findChildViewById(rootView, id);
      if (mLinearClickUp == null) {
        break missingId;
      }

      id = R.id.mLinearSure;
      LinearLayout mLinearSure = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSure == null) {
        break missingId;
      }

      id = R.id.mRBottom;
      RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // radioGroup is required like every other view; a layout lacking it fails here before the
      // radio buttons are searched.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOptionNo;
      RadioButton radioOptionNo = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionNo == null) {
        break missingId;
      }

      id = R.id.radioOptionYes;
      RadioButton radioOptionYes = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionYes == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      ImageView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvClickToUpload;
      TextView tvClickToUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToUpload == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLeftTag;
      TextView tvLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTag == null) {
        break missingId;
      }

      id = R.id.tvSpecificAddress;
      TextView tvSpecificAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order exactly; swapping two of the same type would compile but
      // bind the wrong views.
      return new ActivityReClassConfirmationBinding((RelativeLayout) rootView, butSure, imaBack,
          imageHeader, includeToolBar, mLinearChoose, mLinearClickUp, mLinearSure, mRBottom,
          mRecyclerView, radioGroup, radioOptionNo, radioOptionYes, tvAddress, tvChoose,
          tvClickToUpload, tvFinish, tvIntro, tvLeftTag, tvSpecificAddress, tvTitle, tvTitleContent);
    }
    // Only reached by a break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
