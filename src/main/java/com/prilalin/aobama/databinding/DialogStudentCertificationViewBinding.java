/*
 * Binds the student certification dialog layout: a status ImageView and three TextViews (a
 * clickable one, a title and a content text) under a LinearLayout root. inflate builds the tree
 * and hands it to bind. bind resolves the four children by id in order and throws, naming the
 * first one missing, or passes them all to the private constructor. getRoot returns the
 * LinearLayout for display.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogStudentCertificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null, like every public view field here, since bind
   * checks each lookup before building the binding.
   */
  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView mButClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so an instance exists only when all four views were found.
   */
  private DialogStudentCertificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStatus, @NonNull TextView mButClick, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.mButClick = mButClick;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentCertificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentCertificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root itself; the root is added to parent
    // afterwards only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_student_certification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentCertificationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup, so a leaf root makes this first lookup fail and the error name imageStatus.
      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.mButClick;
      TextView mButClick = ViewBindings.findChildViewById(rootView, id);
      if (mButClick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogStudentCertificationViewBinding((LinearLayout) rootView, imageStatus,
          mButClick, tvContent, tvTitle);
    }
    // If all lookups before tvTitle succeeded, id here is R.id.tvTitle, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
