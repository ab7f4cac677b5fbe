/*
 * Holds typed references to the fourteen TextViews of layout_sports_record_view and to its
 * LinearLayout root, so callers avoid repeated lookups. inflate builds the layout and hands it to
 * bind, which checks each id in a fixed order and either builds the binding or throws on the first
 * id it cannot find. The private constructor only stores what bind found, so every field of a
 * binding is non-null.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

/** One row of layout_sports_record_view: a text view for each field of a sport record. */
public final class LayoutSportsRecordViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot for adding to a parent or setting as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvTy;

  @NonNull
  public final TextView tvSt;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTgt;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvCa;

  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvStp;

  @NonNull
  public final TextView tvTi;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private LayoutSportsRecordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSrc, @NonNull TextView tvBt, @NonNull TextView tvTy, @NonNull TextView tvSt, @NonNull TextView tvSp, @NonNull TextView tvTgt, @NonNull TextView tvTg, @NonNull TextView tvPg, @NonNull TextView tvDu, @NonNull TextView tvCa, @NonNull TextView tvDi, @NonNull TextView tvHr, @NonNull TextView tvStp, @NonNull TextView tvTi) {
    this.rootView = rootView;
    this.tvSrc = tvSrc;
    this.tvBt = tvBt;
    this.tvTy = tvTy;
    this.tvSt = tvSt;
    this.tvSp = tvSp;
    this.tvTgt = tvTgt;
    this.tvTg = tvTg;
    this.tvPg = tvPg;
    this.tvDu = tvDu;
    this.tvCa = tvCa;
    this.tvDi = tvDi;
    this.tvHr = tvHr;
    this.tvStp = tvStp;
    this.tvTi = tvTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params, while
    // adding the view stays the next step's choice.
    View root = inflater.inflate(R.layout.layout_sports_record_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsRecordViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error below.
    missingId: {
      id = R.id.tvSrc;
      // Looks the id up under the root; the order of these checks decides which missing id gets
      // reported when several are absent.
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tvBt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvTy;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      id = R.id.tvSt;
      TextView tvSt = ViewBindings.findChildViewById(rootView, id);
      if (tvSt == null) {
        break missingId;
      }

      id = R.id.tvSp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvTgt;
      TextView tvTgt = ViewBindings.findChildViewById(rootView, id);
      if (tvTgt == null) {
        break missingId;
      }

      id = R.id.tvTg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.tvPg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tvDu;
      TextView tvDu = ViewBindings.findChildViewById(rootView, id);
      if (tvDu == null) {
        break missingId;
      }

      id = R.id.tvCa;
      TextView tvCa = ViewBindings.findChildViewById(rootView, id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tvDi;
      TextView tvDi = ViewBindings.findChildViewById(rootView, id);
      if (tvDi == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvStp;
      TextView tvStp = ViewBindings.findChildViewById(rootView, id);
      if (tvStp == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      // All fourteen views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutSportsRecordViewBinding((LinearLayout) rootView, tvSrc, tvBt, tvTy, tvSt, tvSp, tvTgt, tvTg, tvPg, tvDu, tvCa, tvDi, tvHr, tvStp, tvTi);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
