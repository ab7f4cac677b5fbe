/*
 * Binds the dialog_launch_sport layout to typed fields: an ImageView, a ComposerLayout from the
 * project's own widget package, and the root RelativeLayout exposed a second time as
 * mRelativeRoot. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * children by id, throws on the first missing one, and otherwise builds the instance through the
 * private constructor.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.weiget.pathButton.ComposerLayout;

public final class DialogLaunchSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCancelView;

  @NonNull
  public final ComposerLayout mComposer;

  /**
   * Holds the same object as rootView, so mRelativeRoot and getRoot always return one view.
   */
  @NonNull
  public final RelativeLayout mRelativeRoot;

  private DialogLaunchSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCancelView, @NonNull ComposerLayout mComposer,
      @NonNull RelativeLayout mRelativeRoot) {
    this.rootView = rootView;
    this.mCancelView = mCancelView;
    this.mComposer = mComposer;
    this.mRelativeRoot = mRelativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root's layout parameters unresolved.
   */
  @NonNull
  public static DialogLaunchSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root, and attaching is done manually
    // with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_launch_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the first missing id in this order, mCancelView before mComposer,
    // and that view is named in the exception.
    missingId: {
      id = R.id.mCancelView;
      ImageView mCancelView = ViewBindings.findChildViewById(rootView, id);
      if (mCancelView == null) {
        break missingId;
      }

      id = R.id.mComposer;
      ComposerLayout mComposer = ViewBindings.findChildViewById(rootView, id);
      if (mComposer == null) {
        break missingId;
      }

      // mRelativeRoot is the root itself, so it is taken by cast instead of being searched for
      // among the root's children.
      RelativeLayout mRelativeRoot = (RelativeLayout) rootView;

      return new DialogLaunchSportBinding((RelativeLayout) rootView, mCancelView, mComposer,
          mRelativeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
