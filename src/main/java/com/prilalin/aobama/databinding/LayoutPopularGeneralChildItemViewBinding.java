/*
 * Binds layout_popular_general_child_item_view, whose root is a LinearLayout rather than a
 * RelativeLayout, to two TextView fields. inflate builds the tree and passes it to bind. bind
 * finds tvContent, then tvLeftTag, and either returns the binding or throws naming the missing id.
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

public final class LayoutPopularGeneralChildItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftTag;

  private LayoutPopularGeneralChildItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeftTag) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeftTag = tvLeftTag;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root's real type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularGeneralChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularGeneralChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popular_general_child_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularGeneralChildItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftTag;
      TextView tvLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTag == null) {
        break missingId;
      }

      // The cast matches getRoot's type. A tree whose root is another ViewGroup passes both
      // lookups and still fails here with a ClassCastException.
      return new LayoutPopularGeneralChildItemViewBinding((LinearLayout) rootView, tvContent,
          tvLeftTag);
    }
    // When tvContent is missing, id still equals R.id.tvContent and the message ends with that
    // resource name; tvLeftTag is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
