/*
 * Binds the activity_amap_poi_info layout: a toolbar include, an AMap MapView, a navigation
 * button, a rounded image, four LinearLayout rows or containers and five text views. inflate
 * builds the tree and hands it to bind. bind checks the thirteen required ids in a fixed sequence
 * and reports the first one absent; otherwise it passes all of them to the private constructor.
 * The result is an all-or-nothing set of non-null final fields, with the toolbar held as a nested
 * binding rather than a view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.prilalin.library.widget.RoundImageCustomView;

public final class ActivityAmapPoiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNavigation;

  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final RoundImageCustomView ivPoiImage;

  @NonNull
  public final LinearLayout llAddressRow;

  @NonNull
  public final LinearLayout llPhoneList;

  @NonNull
  public final LinearLayout llPoiInfo;

  @NonNull
  public final LinearLayout llRatingRow;

  /**
   * Typed as the AMap SDK's MapView. The binding only holds the reference and does nothing with
   * the map itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Parameter order must match the constructor call at the end of bind, because many parameters
   * share the same type. Swapping two TextViews or two LinearLayouts would compile but store the
   * wrong views.
   */
  private ActivityAmapPoiInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNavigation,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull RoundImageCustomView ivPoiImage,
      @NonNull LinearLayout llAddressRow, @NonNull LinearLayout llPhoneList,
      @NonNull LinearLayout llPoiInfo, @NonNull LinearLayout llRatingRow, @NonNull MapView mapView,
      @NonNull TextView tvAddress, @NonNull TextView tvOpenTime, @NonNull TextView tvPoiName,
      @NonNull TextView tvRating, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.includeToolBar = includeToolBar;
    this.ivPoiImage = ivPoiImage;
    this.llAddressRow = llAddressRow;
    this.llPhoneList = llPhoneList;
    this.llPoiInfo = llPoiInfo;
    this.llRatingRow = llRatingRow;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvOpenTime = tvOpenTime;
    this.tvPoiName = tvPoiName;
    this.tvRating = tvRating;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params while the inflater is told not to attach. Attaching is done
    // below only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_amap_poi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapPoiInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id still set to the view just searched for, so the
    // remaining lookups are skipped. For example, if both llPhoneList and tvRating are absent,
    // only llPhoneList is reported because it is checked first.
    missingId: {
      id = R.id.btnNavigation;
      Button btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Located as a plain View because the include's root type is not needed here; only its
      // nested binding is kept.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wrapping the include gives the toolbar its own typed fields, reached through
      // includeToolBar.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.ivPoiImage;
      RoundImageCustomView ivPoiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiImage == null) {
        break missingId;
      }

      id = R.id.llAddressRow;
      LinearLayout llAddressRow = ViewBindings.findChildViewById(rootView, id);
      if (llAddressRow == null) {
        break missingId;
      }

      id = R.id.llPhoneList;
      LinearLayout llPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneList == null) {
        break missingId;
      }

      id = R.id.llPoiInfo;
      LinearLayout llPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPoiInfo == null) {
        break missingId;
      }

      id = R.id.llRatingRow;
      LinearLayout llRatingRow = ViewBindings.findChildViewById(rootView, id);
      if (llRatingRow == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Looked up among rootView's descendants like the other views, so the MapView must carry
      // this id in this layout.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      TextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a different root type throws
      // ClassCastException. The arguments follow the constructor's parameter order exactly.
      return new ActivityAmapPoiInfoBinding((LinearLayout) rootView, btnNavigation,
          binding_includeToolBar, ivPoiImage, llAddressRow, llPhoneList, llPoiInfo, llRatingRow,
          mapView, tvAddress, tvOpenTime, tvPoiName, tvRating, tvTypeTag);
    }
    // Runs only after a break. The resource name in package:type/entry form makes the message name
    // the absent view, for example ending in id/tvTypeTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
