/*
 * Binds the personal data layout, whose root is a RelativeLayout, to typed fields for its edit
 * control, header image, nickname and phone texts and the included toolbar. The inflate overloads
 * create the layout and delegate to bind. Bind checks the five children in order and throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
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
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butEdit;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView butEdit,
      @NonNull ImageView imageHeader, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butEdit = butEdit;
    this.imageHeader = imageHeader;
    this.includeToolBar = includeToolBar;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself; adding it to
    // parent is done by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, a break leaves it holding the missing view's id,
    // which the message after the block resolves to a name.
    missingId: {
      id = R.id.butEdit;
      TextView butEdit = ViewBindings.findChildViewById(rootView, id);
      if (butEdit == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved inside the found include view by its nested
      // binding.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, butEdit, imageHeader,
          binding_includeToolBar, tvNickname, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
