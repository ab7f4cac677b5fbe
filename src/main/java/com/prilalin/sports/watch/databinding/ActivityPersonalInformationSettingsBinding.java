/*
 * Binds the activity_personal_information_settings layout to typed fields for its twelve required
 * views under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves each id in field order, wraps the included tool bar in LayoutToolBarBinding, and builds
 * the instance through the private constructor. If any id is absent, bind throws a
 * NullPointerException that names the first one missing, and no instance is made. The fields are
 * final and are set only once, in that constructor.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.sports.watch.R;

public final class ActivityPersonalInformationSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to RelativeLayout, so the layout must use that
   * class at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHearView;

  /**
   * A nested binding, so the tool bar's inner views are reached through it instead of by separate
   * lookups here.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final FrameLayout mFragmentAvatar;

  @NonNull
  public final RelativeLayout mRelativeBirthday;

  @NonNull
  public final RelativeLayout mRelativeGender;

  @NonNull
  public final RelativeLayout mRelativeHeight;

  @NonNull
  public final TextView tvLeftNameTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSportBirthday;

  @NonNull
  public final TextView tvSportGender;

  @NonNull
  public final TextView tvSportHeight;

  /**
   * Unlike the other tv fields this one is an EditText; bind's lookup is typed the same way, so
   * the layout must declare an EditText or a subclass under this id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvSportName;

  /**
   * Private, so every instance comes from bind with all thirteen references already non-null.
   */
  private ActivityPersonalInformationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHearView, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull FrameLayout mFragmentAvatar, @NonNull RelativeLayout mRelativeBirthday,
      @NonNull RelativeLayout mRelativeGender, @NonNull RelativeLayout mRelativeHeight,
      @NonNull TextView tvLeftNameTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSportBirthday, @NonNull TextView tvSportGender,
      @NonNull TextView tvSportHeight, @NonNull EditText tvSportName) {
    this.rootView = rootView;
    this.imgHearView = imgHearView;
    this.includeToolBar = includeToolBar;
    this.mFragmentAvatar = mFragmentAvatar;
    this.mRelativeBirthday = mRelativeBirthday;
    this.mRelativeGender = mRelativeGender;
    this.mRelativeHeight = mRelativeHeight;
    this.tvLeftNameTitle = tvLeftNameTitle;
    this.tvSave = tvSave;
    this.tvSportBirthday = tvSportBirthday;
    this.tvSportGender = tvSportGender;
    this.tvSportHeight = tvSportHeight;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_personal_information_settings, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and the first miss ends the block. For example, if
      // mFragmentAvatar and tvSave were both absent, the message would name only mFragmentAvatar.
      id = R.id.imgHearView;
      ImageView imgHearView = ViewBindings.findChildViewById(rootView, id);
      if (imgHearView == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mFragmentAvatar;
      FrameLayout mFragmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentAvatar == null) {
        break missingId;
      }

      id = R.id.mRelativeBirthday;
      RelativeLayout mRelativeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBirthday == null) {
        break missingId;
      }

      id = R.id.mRelativeGender;
      RelativeLayout mRelativeGender = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeGender == null) {
        break missingId;
      }

      id = R.id.mRelativeHeight;
      RelativeLayout mRelativeHeight = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeHeight == null) {
        break missingId;
      }

      id = R.id.tvLeftNameTitle;
      TextView tvLeftNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSportBirthday;
      TextView tvSportBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvSportBirthday == null) {
        break missingId;
      }

      id = R.id.tvSportGender;
      TextView tvSportGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSportGender == null) {
        break missingId;
      }

      id = R.id.tvSportHeight;
      TextView tvSportHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSportHeight == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      // The lookup's type is inferred from the EditText variable, so a view of another class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      EditText tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise, even when
      // all views were found.
      return new ActivityPersonalInformationSettingsBinding((RelativeLayout) rootView, imgHearView,
          binding_includeToolBar, mFragmentAvatar, mRelativeBirthday, mRelativeGender,
          mRelativeHeight, tvLeftNameTitle, tvSave, tvSportBirthday, tvSportGender, tvSportHeight,
          tvSportName);
    }
    // Reached only via a break, with id still holding the failing view's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
