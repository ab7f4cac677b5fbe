/*
 * Binds the views of the under-review page layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * end in bind, or passes an already inflated root straight to bind. bind resolves every required
 * child by ID and wraps the included toolbar in its own binding. It fails with the name of the
 * first ID it cannot find, and it requires the root to be a LinearLayout.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityPageUnderReviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butEdit;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached as
   * fields of this object.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearImage;

  @NonNull
  public final CenterTextView tvDelete;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private ActivityPageUnderReviewBinding(@NonNull LinearLayout rootView, @NonNull Button butEdit,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearImage,
      @NonNull CenterTextView tvDelete, @NonNull TextView tvDocumentType,
      @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.butEdit = butEdit;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.includeToolBar = includeToolBar;
    this.mLinearImage = mLinearImage;
    this.tvDelete = tvDelete;
    this.tvDocumentType = tvDocumentType;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root and not the parent; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_page_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageUnderReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view in the order below; if both imageTwo and tvName are
    // absent, the error names imageTwo.
    missingId: {
      id = R.id.butEdit;
      Button butEdit = ViewBindings.findChildViewById(rootView, id);
      if (butEdit == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built only after its view is found, so a missing include is
      // reported under includeToolBar itself.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearImage;
      LinearLayout mLinearImage = ViewBindings.findChildViewById(rootView, id);
      if (mLinearImage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      CenterTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new ActivityPageUnderReviewBinding((LinearLayout) rootView, butEdit, imageOne,
          imageTwo, binding_includeToolBar, mLinearImage, tvDelete, tvDocumentType, tvIdCard,
          tvName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
