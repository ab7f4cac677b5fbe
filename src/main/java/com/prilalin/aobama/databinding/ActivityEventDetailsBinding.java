/*
 * Binds the views of the activity_event_details layout, with a RelativeLayout root, into typed
 * fields. Callers reach bind either directly or through inflate, which inflates the layout,
 * optionally attaches it to a parent, and passes the new root on. bind checks five views and one
 * toolbar include in a fixed order and builds the instance only when all of them are present. A
 * missing entry raises an exception that names the first id that failed.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.DragFloatActionButton;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom widget from the app's widget package. The element with this id must be a
   * DragFloatActionButton or a subclass of it, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton imageExpressSentiment;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout mLinearBottom;

  /**
   * Stored and looked up as a WebView regardless of the field's name, so the layout element with
   * this id must be a WebView or a subclass of it.
   */
  @NonNull
  public final WebView mRichFrameLayout;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvParticipationRecord;

  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton imageExpressSentiment,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull LinearLayout mLinearBottom,
      @NonNull WebView mRichFrameLayout, @NonNull TextView tvBuyNow,
      @NonNull TextView tvParticipationRecord) {
    this.rootView = rootView;
    this.imageExpressSentiment = imageExpressSentiment;
    this.includeToolBar = includeToolBar;
    this.mLinearBottom = mLinearBottom;
    this.mRichFrameLayout = mRichFrameLayout;
    this.tvBuyNow = tvBuyNow;
    this.tvParticipationRecord = tvParticipationRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind requires. When
    // attachToParent is true, the view is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first check in the fixed order, so its absence is reported even when later views are
      // also missing.
      id = R.id.imageExpressSentiment;
      DragFloatActionButton imageExpressSentiment = ViewBindings.findChildViewById(rootView, id);
      if (imageExpressSentiment == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      // Assigning the result to WebView means a differently typed element with this id throws a
      // ClassCastException instead of breaking out of the block.
      id = R.id.mRichFrameLayout;
      WebView mRichFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRichFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvParticipationRecord;
      TextView tvParticipationRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationRecord == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast to RelativeLayout fails if the layout's
      // top view is of any other type.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, imageExpressSentiment,
          binding_includeToolBar, mLinearBottom, mRichFrameLayout, tvBuyNow, tvParticipationRecord);
    }
    // Produces the full resource name of the failed id, such as one ending in id/tvBuyNow, so the
    // message identifies the missing view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
