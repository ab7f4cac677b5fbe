/*
 * Holds typed references to the views of the layout_over_class_camp_view layout, whose root must
 * be a RelativeLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up five children by id, in the order columnImage, tvChapter, tvDescription,
 * tvSubscriptionPrice, tvTitle. It builds the instance only when all five are present; otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class LayoutOverClassCampViewBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is set from the same view that bind searched, so
   * every public field lies inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView columnImage;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubscriptionPrice;

  /**
   * Declared as AppCompatTextView, so bind casts the matched view to that class, and a view with
   * this id of an unrelated type fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private LayoutOverClassCampViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView columnImage, @NonNull TextView tvChapter, @NonNull TextView tvDescription,
      @NonNull TextView tvSubscriptionPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.columnImage = columnImage;
    this.tvChapter = tvChapter;
    this.tvDescription = tvDescription;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverClassCampViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned binding's root sits in no
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverClassCampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself rather than
    // parent. If attaching is requested, addView does it afterwards, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_over_class_camp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverClassCampViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.columnImage;
      ImageView columnImage = ViewBindings.findChildViewById(rootView, id);
      if (columnImage == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when all five children were found.
      return new LayoutOverClassCampViewBinding((RelativeLayout) rootView, columnImage, tvChapter,
          tvDescription, tvSubscriptionPrice, tvTitle);
    }
    // Example: a tree lacking tvDescription breaks out after columnImage and tvChapter were found,
    // with id still equal to R.id.tvDescription, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
