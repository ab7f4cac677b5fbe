/*
 * Binds the views of the dialog_information_modification layout, whose root is a RelativeLayout,
 * to seventeen typed fields. The fields include six WheelView pickers, two RulerView widgets,
 * layout containers and text views. Both inflate overloads funnel into bind. bind looks up each
 * child by id, throws on the first one absent, and otherwise builds the instance through the
 * private constructor, so a returned binding never holds a null field. The binding only stores
 * references; it sets no values or listeners on any view.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prilalin.library.widget.rulerview.RulerView;
import com.prilalin.sports.watch.R;

public final class DialogInformationModificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. Every public field was found
   * among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * day, hour, min, month, second and year all use the com.contrarywind WheelView imported above,
   * not the com.wx.wheelview class used by the interval reminder binding. Code reading these
   * fields must use that library's API.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final LinearLayout mLinearGender;

  @NonNull
  public final RelativeLayout mRelativeBirthday;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * rulerViewHeight and rulerViewWeight use the RulerView class from the project's own library
   * package. This class stores the references without configuring them.
   */
  @NonNull
  public final RulerView rulerViewHeight;

  @NonNull
  public final RulerView rulerViewWeight;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Reached only from bind once all seventeen lookups have returned non-null views, so the stored
   * references satisfy the NonNull annotations.
   */
  private DialogInformationModificationBinding(@NonNull RelativeLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull LinearLayout mLinearBottom,
      @NonNull LinearLayout mLinearGender, @NonNull RelativeLayout mRelativeBirthday,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull RulerView rulerViewHeight,
      @NonNull RulerView rulerViewWeight, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvGirl,
      @NonNull TextView tvMan, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.mLinearBottom = mLinearBottom;
    this.mLinearGender = mLinearGender;
    this.mRelativeBirthday = mRelativeBirthday;
    this.min = min;
    this.month = month;
    this.rulerViewHeight = rulerViewHeight;
    this.rulerViewWeight = rulerViewWeight;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
    this.tvMan = tvMan;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and bind
    // gets the right view even when a parent is given. A true attachToParent then needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_information_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationModificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ASCII order of the id names, not in layout order, and id is overwritten
    // before each search. After a break, id therefore names the first missing view in that order.
    // For example, if both year and day were absent, the message would name day, because day is
    // checked first and the block exits before year is reached.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mLinearGender;
      LinearLayout mLinearGender = ViewBindings.findChildViewById(rootView, id);
      if (mLinearGender == null) {
        break missingId;
      }

      id = R.id.mRelativeBirthday;
      RelativeLayout mRelativeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBirthday == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rulerViewHeight;
      RulerView rulerViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewHeight == null) {
        break missingId;
      }

      id = R.id.rulerViewWeight;
      RulerView rulerViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewWeight == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when no lookup failed. Casting to RelativeLayout throws ClassCastException if
      // bind is handed a root of another type.
      return new DialogInformationModificationBinding((RelativeLayout) rootView, day, hour,
          mLinearBottom, mLinearGender, mRelativeBirthday, min, month, rulerViewHeight,
          rulerViewWeight, second, timepicker, tvCancel, tvGirl, tvMan, tvSave, tvTitle, year);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
