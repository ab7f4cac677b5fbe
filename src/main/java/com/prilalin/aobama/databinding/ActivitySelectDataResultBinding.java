/*
 * Keeps final references to the views of the activity_select_data_result layout so callers do not
 * look them up by ID again. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind finds each child by ID, wraps the
 * included toolbar in its own binding, and hands everything to the private constructor. If an ID
 * is missing or the root is not a RelativeLayout, bind throws and no binding is returned.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Instances come only from bind because the constructor is private, so every public field is set
 * once and is non-null.
 */
public final class ActivitySelectDataResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSubmit;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mFrameLayoutData;

  @NonNull
  public final LinearLayout mLinearPrompt;

  @NonNull
  public final LinearLayout mLinearTipRoot;

  @NonNull
  public final RelativeLayout mRBottom;

  @NonNull
  public final RecyclerView mRecyclerPhoto;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAddServer;

  @NonNull
  public final CenterTextView tvAddStudent;

  @NonNull
  public final TextView tvHasAccompany;

  @NonNull
  public final TextView tvPhotoStyle;

  @NonNull
  public final AppCompatTextView tvRequestPrompt;

  @NonNull
  public final TextView tvValidTip;

  private ActivitySelectDataResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butSubmit, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mFrameLayoutData, @NonNull LinearLayout mLinearPrompt,
      @NonNull LinearLayout mLinearTipRoot, @NonNull RelativeLayout mRBottom,
      @NonNull RecyclerView mRecyclerPhoto, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAddServer, @NonNull CenterTextView tvAddStudent,
      @NonNull TextView tvHasAccompany, @NonNull TextView tvPhotoStyle,
      @NonNull AppCompatTextView tvRequestPrompt, @NonNull TextView tvValidTip) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.includeToolBar = includeToolBar;
    this.mFrameLayoutData = mFrameLayoutData;
    this.mLinearPrompt = mLinearPrompt;
    this.mLinearTipRoot = mLinearTipRoot;
    this.mRBottom = mRBottom;
    this.mRecyclerPhoto = mRecyclerPhoto;
    this.mRecyclerView = mRecyclerView;
    this.tvAddServer = tvAddServer;
    this.tvAddStudent = tvAddStudent;
    this.tvHasAccompany = tvHasAccompany;
    this.tvPhotoStyle = tvPhotoStyle;
    this.tvRequestPrompt = tvRequestPrompt;
    this.tvValidTip = tvValidTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have no
   * parent to be resolved against, and nothing is attached.
   */
  @NonNull
  public static ActivitySelectDataResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDataResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create LayoutParams suited
    // to the parent's type, while attaching is left to the next step. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_data_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already been added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDataResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.butSubmit;
      // The lookup's generic result is cast to the declared type on assignment. A view with this
      // ID but of another class throws ClassCastException instead of reaching the break.
      TextView butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because it is only handed to LayoutToolBarBinding.bind, which
      // resolves the toolbar's children.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFrameLayoutData;
      FrameLayout mFrameLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutData == null) {
        break missingId;
      }

      id = R.id.mLinearPrompt;
      LinearLayout mLinearPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mLinearPrompt == null) {
        break missingId;
      }

      id = R.id.mLinearTipRoot;
      LinearLayout mLinearTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTipRoot == null) {
        break missingId;
      }

      id = R.id.mRBottom;
      RelativeLayout mRBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerPhoto;
      RecyclerView mRecyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPhoto == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddServer;
      TextView tvAddServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServer == null) {
        break missingId;
      }

      id = R.id.tvAddStudent;
      CenterTextView tvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudent == null) {
        break missingId;
      }

      id = R.id.tvHasAccompany;
      TextView tvHasAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAccompany == null) {
        break missingId;
      }

      id = R.id.tvPhotoStyle;
      TextView tvPhotoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoStyle == null) {
        break missingId;
      }

      id = R.id.tvRequestPrompt;
      AppCompatTextView tvRequestPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPrompt == null) {
        break missingId;
      }

      id = R.id.tvValidTip;
      TextView tvValidTip = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTip == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivitySelectDataResultBinding((RelativeLayout) rootView, butSubmit,
          binding_includeToolBar, mFrameLayoutData, mLinearPrompt, mLinearTipRoot, mRBottom,
          mRecyclerPhoto, mRecyclerView, tvAddServer, tvAddStudent, tvHasAccompany, tvPhotoStyle,
          tvRequestPrompt, tvValidTip);
    }
    // id still holds the last ID assigned before the break. For example, if tvPhotoStyle is
    // absent, id equals R.id.tvPhotoStyle and getResourceName gives its full "package:type/entry"
    // name. If butSubmit and tvValidTip are both absent, only butSubmit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
