/*
 * Binds the dialog_course_questionnaire layout's title TextView, dismiss ImageView and
 * mFrameLayout container under a LinearLayout root. inflate hands the inflated root to bind, which
 * finds all three by id and throws naming the first absent one.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 *课程问卷调查ViewBinding 实现类
 */
public final class DialogCourseQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * Typed as FrameLayout, so if the view with this id is of an unrelated type, bind fails with a
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogCourseQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull FrameLayout mFrameLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.mFrameLayout = mFrameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done separately so the
    // layout root is what gets bound, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_course_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imgDismiss and mFrameLayout are found but tvTitle is not, id is left at R.id.tvTitle and
    // the exception names it.
    missingId: {
      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCourseQuestionnaireBinding((LinearLayout) rootView, imgDismiss, mFrameLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
