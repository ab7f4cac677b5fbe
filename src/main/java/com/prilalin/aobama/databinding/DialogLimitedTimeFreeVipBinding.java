/*
 * Binds the dialog_limited_time_free_vip layout, whose root is a RelativeLayout, to typed fields
 * for two text views and one image view. Inflation and binding follow the same path as the other
 * dialog bindings: inflate creates the tree, and bind resolves tvIntro, tvOpenNow and tvTitle by
 * id. If any is missing, bind throws and names the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

public final class DialogLimitedTimeFreeVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOpenNow;

  /**
   * Typed as ImageView, so the layout's view with id tvTitle must be an ImageView or a subclass;
   * otherwise bind throws ClassCastException during the lookup.
   */
  @NonNull
  public final ImageView tvTitle;

  private DialogLimitedTimeFreeVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntro, @NonNull TextView tvOpenNow, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvOpenNow = tvOpenNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitedTimeFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedTimeFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_limited_time_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedTimeFreeVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; the lookups above
      // never check the root's own type.
      return new DialogLimitedTimeFreeVipBinding((RelativeLayout) rootView, tvIntro, tvOpenNow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
