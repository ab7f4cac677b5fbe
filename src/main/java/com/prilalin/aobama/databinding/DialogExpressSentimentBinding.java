/*
 * Binds the dialog_express_sentiment layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id and returns a binding holding them
 * all, or throws naming the first id it could not find. getRoot then yields the top RelativeLayout
 * for use as the dialog's content.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogExpressSentimentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butPublish;

  @NonNull
  public final ImageView imaDismiss;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvDescriptiveNumber;

  private DialogExpressSentimentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butPublish, @NonNull ImageView imaDismiss, @NonNull EditText tvContent,
      @NonNull TextView tvDescriptiveNumber) {
    this.rootView = rootView;
    this.butPublish = butPublish;
    this.imaDismiss = imaDismiss;
    this.tvContent = tvContent;
    this.tvDescriptiveNumber = tvDescriptiveNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressSentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params; attaching
    // happens separately below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_express_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressSentimentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it at the first missing view; with
    // imaDismiss and tvContent both absent, only imaDismiss is reported.
    missingId: {
      id = R.id.butPublish;
      TextView butPublish = ViewBindings.findChildViewById(rootView, id);
      if (butPublish == null) {
        break missingId;
      }

      id = R.id.imaDismiss;
      ImageView imaDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imaDismiss == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescriptiveNumber;
      TextView tvDescriptiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptiveNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new DialogExpressSentimentBinding((RelativeLayout) rootView, butPublish, imaDismiss,
          tvContent, tvDescriptiveNumber);
    }
    // getResourceName gives the package:type/entry form, e.g. com.prilalin.aobama:id/butPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
