/*
 * Binds the dialog_wechat_binding_conflict layout, whose FrameLayout root holds two TextViews,
 * tvButton and tvContent. Instances are built only by bind, which is reached directly or through
 * either inflate overload. bind throws NullPointerException naming the first missing child instead
 * of returning a partly filled object.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogWechatBindingConflictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private DialogWechatBindingConflictBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvButton, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBindingConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatBindingConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when asked, so the root handed to
    // bind is always this layout's FrameLayout and never the container.
    View root = inflater.inflate(R.layout.dialog_wechat_binding_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBindingConflictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvButton is found but tvContent is not, control leaves the block with id holding
    // R.id.tvContent, and the message below reports that name.
    missingId: {
      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new DialogWechatBindingConflictBinding((FrameLayout) rootView, tvButton, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
