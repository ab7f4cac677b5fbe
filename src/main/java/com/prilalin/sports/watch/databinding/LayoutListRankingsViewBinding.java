/*
 * Holds typed references to the eight child views of the ranking list layout, plus its
 * RelativeLayout root, so callers read them as fields instead of looking them up by id. Both
 * inflate overloads build the view tree from R.layout.layout_list_rankings_view and hand it to
 * bind. Bind resolves each child id in a fixed order and builds the instance only when all eight
 * are present. A missing child ends in a NullPointerException naming that id, so a layout edit
 * that drops or renames one of these ids fails at bind time rather than later, when the field is
 * used.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class LayoutListRankingsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the child fields below all sit somewhere
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaddress;

  @NonNull
  public final ImageView imgHearView;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RelativeLayout tvLeftTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvRank;

  private LayoutListRankingsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeaddress, @NonNull ImageView imgHearView, @NonNull ImageView imgRank,
      @NonNull CardView mCardView, @NonNull RelativeLayout tvLeftTitle, @NonNull TextView tvName,
      @NonNull TextView tvOrganization, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imgHeaddress = imgHeaddress;
    this.imgHearView = imgHearView;
    this.imgRank = imgRank;
    this.mCardView = mCardView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRankingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRankingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's own root rather than the
    // parent, while parent still supplies layout params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_list_rankings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRankingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgHeaddress;
      ImageView imgHeaddress = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaddress == null) {
        break missingId;
      }

      id = R.id.imgHearView;
      ImageView imgHearView = ViewBindings.findChildViewById(rootView, id);
      if (imgHearView == null) {
        break missingId;
      }

      id = R.id.imgRank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      RelativeLayout tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new LayoutListRankingsViewBinding((RelativeLayout) rootView, imgHeaddress, imgHearView,
          imgRank, mCardView, tvLeftTitle, tvName, tvOrganization, tvRank);
    }
    // id still holds the first id whose lookup returned null; for example, if imgHeaddress is
    // present but imgHearView is not, the message names imgHearView and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
