/*
 * Binds the views of the dialog_heart_rate_setting layout to typed fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up twelve child views by id and throws at the first one it
 * cannot find; otherwise it hands all of them, with the root, to the private constructor. That
 * constructor is reached only through bind, so every field of a returned instance is non-null and
 * they all come from the same tree.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.sports.watch.R;

public final class DialogHeartRateSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, while every public
   * field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final RelativeLayout mRelativeLeft;

  @NonNull
  public final RelativeLayout mRelativeRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Called only from bind after each lookup has succeeded, so the arguments are stored without
   * further checks.
   */
  private DialogHeartRateSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgReduce, @NonNull RelativeLayout mRelativeLeft,
      @NonNull RelativeLayout mRelativeRight, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvIntro, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightTitle, @NonNull TextView tvSure, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.mRelativeLeft = mRelativeLeft;
    this.mRelativeRight = mRelativeRight;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvIntro = tvIntro;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvSure = tvSure;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attachToRoot false, so it only supplies layout
    // parameters. The inflater therefore returns the layout's own root, which is what bind
    // expects. Attaching is done by hand below, and a true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_heart_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartRateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a null result breaks out of this block, id
    // still holds the first missing view in this order. For example, if imgAdd and imgReduce are
    // found but mRelativeLeft is not, the later views are never looked up and the exception names
    // mRelativeLeft.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgReduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.mRelativeLeft;
      RelativeLayout mRelativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLeft == null) {
        break missingId;
      }

      id = R.id.mRelativeRight;
      RelativeLayout mRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRight == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      // Reached only when all twelve lookups have succeeded. The cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout.
      return new DialogHeartRateSettingBinding((LinearLayout) rootView, imgAdd, imgReduce,
          mRelativeLeft, mRelativeRight, tvCancel, tvContent, tvIntro, tvLeftTitle, tvRightTitle,
          tvSure, viewLineLeft, viewLineRight);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
