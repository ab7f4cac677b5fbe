/*
 * Gives typed access to the views of activity_dial_details: imgDial, the included toolbar, and the
 * text views tvButton, tvDialDescription, tvDialName and tvFileSize. The inflate overloads create
 * the root and pass it to bind. bind resolves the six ids in order, turns the toolbar include into
 * its own binding, and constructs this object only when nothing is missing. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.prilalin.sports.watch.databinding;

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

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

/**
 * @ClassName ActivityDialDetailsBinding
 */
public final class ActivityDialDetailsBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDial;

  /**
   * A nested binding over the included toolbar layout, not a View; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDialDescription;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private, so instances come only from bind, which checks each argument against null first.
   */
  private ActivityDialDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDial,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull TextView tvButton,
      @NonNull TextView tvDialDescription, @NonNull TextView tvDialName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.imgDial = imgDial;
    this.includeToolBar = includeToolBar;
    this.tvButton = tvButton;
    this.tvDialDescription = tvDialDescription;
    this.tvDialName = tvDialName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the only way the root joins parent is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_dial_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since parent is dereferenced
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search starts with imgDial, before the toolbar, so when both are absent the error names
    // imgDial.
    missingId: {
      id = R.id.imgDial;
      ImageView imgDial = ViewBindings.findChildViewById(rootView, id);
      if (imgDial == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because only the included layout's root is needed;
      // LayoutToolBarBinding.bind then wraps it.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDialDescription;
      TextView tvDialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialDescription == null) {
        break missingId;
      }

      id = R.id.tvDialName;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Built only when all six lookups passed; the cast requires a LinearLayout root.
      return new ActivityDialDetailsBinding((LinearLayout) rootView, imgDial, binding_includeToolBar,
          tvButton, tvDialDescription, tvDialName, tvFileSize);
    }
    // id holds whichever lookup broke out, for example R.id.tvFileSize if only that view is
    // absent; getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
