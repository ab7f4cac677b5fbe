/*
 * Inflates a card layout and gathers typed references to its markdown text view and its thinking
 * text view, with the root card itself serving as a third reference. Both inflate overloads funnel
 * into bind, which resolves each child by ID and returns a binding only when every one is present;
 * otherwise it throws, naming the first missing ID.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.prilalin.sports.watch.R;

/**
 * A view binding class for the view layout/layout_ai_answer_item_view.xml.
 */
public final class LayoutAiAnswerItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mLinearMarkdown.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mLinearMarkdown;

  @NonNull
  public final PrinterMarkDownTextView mPrinterMarkdownTextView;

  @NonNull
  public final TextView tvThinking;

  private LayoutAiAnswerItemViewBinding(@NonNull CardView rootView,
      @NonNull CardView mLinearMarkdown, @NonNull PrinterMarkDownTextView mPrinterMarkdownTextView,
      @NonNull TextView tvThinking) {
    this.rootView = rootView;
    this.mLinearMarkdown = mLinearMarkdown;
    this.mPrinterMarkdownTextView = mPrinterMarkdownTextView;
    this.tvThinking = tvThinking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiAnswerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view; attachment is done separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ai_answer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiAnswerItemViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than the missing-ID error.
    CardView mLinearMarkdown = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.mPrinterMarkdownTextView;
      PrinterMarkDownTextView mPrinterMarkdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (mPrinterMarkdownTextView == null) {
        break missingId;
      }

      id = R.id.tvThinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      return new LayoutAiAnswerItemViewBinding((CardView) rootView, mLinearMarkdown,
          mPrinterMarkdownTextView, tvThinking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
