/*
 * Binds the successful extension dialog layout: a LinearLayout root holding two further
 * LinearLayouts and three TextViews. inflate creates the tree and delegates to bind. bind resolves
 * the five children by id in order, throws a NullPointerException naming the first missing one, or
 * builds the binding through the private constructor. Callers fill in the texts and handle the
 * confirm view, then show the root from getRoot.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogSuccessfulExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among rootView's descendants, so it is a separate view from the root that getRoot
   * returns, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mLinearRoot;

  @NonNull
  public final LinearLayout mLinearTopStroke;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSureBut;

  @NonNull
  public final TextView tvTotalBreak;

  /**
   * Private, so bind is the only source of instances and none of the five fields can be null.
   */
  private DialogSuccessfulExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearRoot, @NonNull LinearLayout mLinearTopStroke,
      @NonNull TextView tvContent, @NonNull TextView tvSureBut, @NonNull TextView tvTotalBreak) {
    this.rootView = rootView;
    this.mLinearRoot = mLinearRoot;
    this.mLinearTopStroke = mLinearTopStroke;
    this.tvContent = tvContent;
    this.tvSureBut = tvSureBut;
    this.tvTotalBreak = tvTotalBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout attributes have no parent to
    // resolve against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout params for it; attaching is done
    // separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_successful_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulExtensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order: with mLinearRoot and mLinearTopStroke present but tvContent
      // absent, id is R.id.tvContent at the break, and that name is reported.
      id = R.id.mLinearRoot;
      LinearLayout mLinearRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRoot == null) {
        break missingId;
      }

      id = R.id.mLinearTopStroke;
      LinearLayout mLinearTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTopStroke == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSureBut;
      TextView tvSureBut = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBut == null) {
        break missingId;
      }

      id = R.id.tvTotalBreak;
      TextView tvTotalBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBreak == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSuccessfulExtensionBinding((LinearLayout) rootView, mLinearRoot,
          mLinearTopStroke, tvContent, tvSureBut, tvTotalBreak);
    }
    // Gives the id's full resource name so the message shows which of the five views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
