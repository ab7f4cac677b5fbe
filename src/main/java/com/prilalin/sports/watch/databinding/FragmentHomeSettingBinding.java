/*
 * Holds typed references to the views of the fragment_home_setting layout, whose root is a
 * SafeNestedScrollView and whose thirty-two bound children are all TextView. inflate creates the
 * view tree from the layout resource, optionally adds it to a parent, and then calls bind. bind
 * resolves each child by id, in a fixed order, before the private constructor stores them. The
 * result is either a binding in which every field is non-null or an exception naming the first id
 * that was not found. Once built, the instance only hands out the views; it keeps no other state.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.SafeNestedScrollView;
import com.prilalin.sports.watch.R;

public final class FragmentHomeSettingBinding implements ViewBinding {
  /**
   * Typed as SafeNestedScrollView, so bind casts the view it receives to that class, and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * Every public field below is a TextView. Code that swaps one of these views in the layout for
   * another widget type must change the field type, the constructor parameter and the matching
   * lookup in bind together.
   */
  @NonNull
  public final TextView mTomorrowTrainingRecord;

  @NonNull
  public final TextView mTrainingRecord;

  @NonNull
  public final TextView mTvAddAlarmClock;

  @NonNull
  public final TextView mTvAddBiaopan;

  @NonNull
  public final TextView mTvAddMp3;

  @NonNull
  public final TextView mTvAlarmClockList;

  @NonNull
  public final TextView mTvBushu;

  @NonNull
  public final TextView mTvCancelPs;

  @NonNull
  public final TextView mTvDeleteDial;

  @NonNull
  public final TextView mTvFindWatch;

  @NonNull
  public final TextView mTvGetHeShui;

  @NonNull
  public final TextView mTvGetPs;

  @NonNull
  public final TextView mTvGetSos;

  @NonNull
  public final TextView mTvHeShui;

  @NonNull
  public final TextView mTvKaLuLi;

  @NonNull
  public final TextView mTvNowDial;

  @NonNull
  public final TextView mTvPermission;

  /**
   * mTvPermission and mTvPermissions are separate fields backed by separate ids, differing only by
   * the trailing s.
   */
  @NonNull
  public final TextView mTvPermissions;

  @NonNull
  public final TextView mTvRingtoneVibration;

  @NonNull
  public final TextView mTvSendNotifi;

  @NonNull
  public final TextView mTvSetPs;

  @NonNull
  public final TextView mTvSetSos;

  @NonNull
  public final TextView mTvSettingGetDial;

  @NonNull
  public final TextView mTvSettingScreen;

  @NonNull
  public final TextView mTvSettingTongxunlu;

  @NonNull
  public final TextView mTvSettingXinlv;

  @NonNull
  public final TextView mTvSettingXueyang;

  @NonNull
  public final TextView mTvShiShiXinlv;

  @NonNull
  public final TextView mTvStep;

  @NonNull
  public final TextView mTvSwitchDial;

  @NonNull
  public final TextView mTvXinLv;

  /**
   * mTvXinlv and mTvXinLv differ only in letter case. Java treats them as two distinct fields, and
   * bind resolves each from its own id.
   */
  @NonNull
  public final TextView mTvXinlv;

  /**
   * Private, so the only way to obtain an instance is through bind. The parameter order must match
   * the argument order in the return statement of bind, because all parameters share the TextView
   * type and a swap would still compile.
   */
  private FragmentHomeSettingBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull TextView mTomorrowTrainingRecord, @NonNull TextView mTrainingRecord,
      @NonNull TextView mTvAddAlarmClock, @NonNull TextView mTvAddBiaopan,
      @NonNull TextView mTvAddMp3, @NonNull TextView mTvAlarmClockList, @NonNull TextView mTvBushu,
      @NonNull TextView mTvCancelPs, @NonNull TextView mTvDeleteDial, @NonNull TextView mTvFindWatch,
      @NonNull TextView mTvGetHeShui, @NonNull TextView mTvGetPs, @NonNull TextView mTvGetSos,
      @NonNull TextView mTvHeShui, @NonNull TextView mTvKaLuLi, @NonNull TextView mTvNowDial,
      @NonNull TextView mTvPermission, @NonNull TextView mTvPermissions,
      @NonNull TextView mTvRingtoneVibration, @NonNull TextView mTvSendNotifi,
      @NonNull TextView mTvSetPs, @NonNull TextView mTvSetSos,
      @NonNull TextView mTvSettingGetDial, @NonNull TextView mTvSettingScreen,
      @NonNull TextView mTvSettingTongxunlu, @NonNull TextView mTvSettingXinlv,
      @NonNull TextView mTvSettingXueyang, @NonNull TextView mTvShiShiXinlv,
      @NonNull TextView mTvStep, @NonNull TextView mTvSwitchDial, @NonNull TextView mTvXinLv,
      @NonNull TextView mTvXinlv) {
    this.rootView = rootView;
    this.mTomorrowTrainingRecord = mTomorrowTrainingRecord;
    this.mTrainingRecord = mTrainingRecord;
    this.mTvAddAlarmClock = mTvAddAlarmClock;
    this.mTvAddBiaopan = mTvAddBiaopan;
    this.mTvAddMp3 = mTvAddMp3;
    this.mTvAlarmClockList = mTvAlarmClockList;
    this.mTvBushu = mTvBushu;
    this.mTvCancelPs = mTvCancelPs;
    this.mTvDeleteDial = mTvDeleteDial;
    this.mTvFindWatch = mTvFindWatch;
    this.mTvGetHeShui = mTvGetHeShui;
    this.mTvGetPs = mTvGetPs;
    this.mTvGetSos = mTvGetSos;
    this.mTvHeShui = mTvHeShui;
    this.mTvKaLuLi = mTvKaLuLi;
    this.mTvNowDial = mTvNowDial;
    this.mTvPermission = mTvPermission;
    this.mTvPermissions = mTvPermissions;
    this.mTvRingtoneVibration = mTvRingtoneVibration;
    this.mTvSendNotifi = mTvSendNotifi;
    this.mTvSetPs = mTvSetPs;
    this.mTvSetSos = mTvSetSos;
    this.mTvSettingGetDial = mTvSettingGetDial;
    this.mTvSettingScreen = mTvSettingScreen;
    this.mTvSettingTongxunlu = mTvSettingTongxunlu;
    this.mTvSettingXinlv = mTvSettingXinlv;
    this.mTvSettingXueyang = mTvSettingXueyang;
    this.mTvShiShiXinlv = mTvShiShiXinlv;
    this.mTvStep = mTvStep;
    this.mTvSwitchDial = mTvSwitchDial;
    this.mTvXinLv = mTvXinLv;
    this.mTvXinlv = mTvXinlv;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When parent is non-null it is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_home_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after the optional attach, so a missing id throws here even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block, skipping all later lookups.
    // Control then reaches the throw after the block, with id holding the id that failed. For
    // example, if the first two views exist but mTvAddAlarmClock does not, the block exits on the
    // third lookup, and the message names the resource for R.id.mTvAddAlarmClock.
    missingId: {
      // Lookups run in the same order as the fields. With several views missing, only the earliest
      // one in this sequence is reported.
      id = R.id.mTomorrowTrainingRecord;
      TextView mTomorrowTrainingRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTomorrowTrainingRecord == null) {
        break missingId;
      }

      id = R.id.mTrainingRecord;
      TextView mTrainingRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTrainingRecord == null) {
        break missingId;
      }

      id = R.id.mTvAddAlarmClock;
      TextView mTvAddAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddAlarmClock == null) {
        break missingId;
      }

      id = R.id.mTvAddBiaopan;
      TextView mTvAddBiaopan = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddBiaopan == null) {
        break missingId;
      }

      id = R.id.mTvAddMp3;
      TextView mTvAddMp3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddMp3 == null) {
        break missingId;
      }

      id = R.id.mTvAlarmClockList;
      TextView mTvAlarmClockList = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlarmClockList == null) {
        break missingId;
      }

      id = R.id.mTvBushu;
      TextView mTvBushu = ViewBindings.findChildViewById(rootView, id);
      if (mTvBushu == null) {
        break missingId;
      }

      id = R.id.mTvCancelPs;
      TextView mTvCancelPs = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelPs == null) {
        break missingId;
      }

      id = R.id.mTvDeleteDial;
      TextView mTvDeleteDial = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeleteDial == null) {
        break missingId;
      }

      id = R.id.mTvFindWatch;
      TextView mTvFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (mTvFindWatch == null) {
        break missingId;
      }

      id = R.id.mTvGetHeShui;
      TextView mTvGetHeShui = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetHeShui == null) {
        break missingId;
      }

      id = R.id.mTvGetPs;
      TextView mTvGetPs = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetPs == null) {
        break missingId;
      }

      id = R.id.mTvGetSos;
      TextView mTvGetSos = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetSos == null) {
        break missingId;
      }

      id = R.id.mTvHeShui;
      TextView mTvHeShui = ViewBindings.findChildViewById(rootView, id);
      if (mTvHeShui == null) {
        break missingId;
      }

      id = R.id.mTvKaLuLi;
      TextView mTvKaLuLi = ViewBindings.findChildViewById(rootView, id);
      if (mTvKaLuLi == null) {
        break missingId;
      }

      id = R.id.mTvNowDial;
      TextView mTvNowDial = ViewBindings.findChildViewById(rootView, id);
      if (mTvNowDial == null) {
        break missingId;
      }

      id = R.id.mTvPermission;
      TextView mTvPermission = ViewBindings.findChildViewById(rootView, id);
      if (mTvPermission == null) {
        break missingId;
      }

      id = R.id.mTvPermissions;
      TextView mTvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (mTvPermissions == null) {
        break missingId;
      }

      id = R.id.mTvRingtoneVibration;
      TextView mTvRingtoneVibration = ViewBindings.findChildViewById(rootView, id);
      if (mTvRingtoneVibration == null) {
        break missingId;
      }

      id = R.id.mTvSendNotifi;
      TextView mTvSendNotifi = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendNotifi == null) {
        break missingId;
      }

      id = R.id.mTvSetPs;
      TextView mTvSetPs = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetPs == null) {
        break missingId;
      }

      id = R.id.mTvSetSos;
      TextView mTvSetSos = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetSos == null) {
        break missingId;
      }

      id = R.id.mTvSettingGetDial;
      TextView mTvSettingGetDial = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingGetDial == null) {
        break missingId;
      }

      id = R.id.mTvSettingScreen;
      TextView mTvSettingScreen = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingScreen == null) {
        break missingId;
      }

      id = R.id.mTvSettingTongxunlu;
      TextView mTvSettingTongxunlu = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingTongxunlu == null) {
        break missingId;
      }

      id = R.id.mTvSettingXinlv;
      TextView mTvSettingXinlv = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingXinlv == null) {
        break missingId;
      }

      id = R.id.mTvSettingXueyang;
      TextView mTvSettingXueyang = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingXueyang == null) {
        break missingId;
      }

      id = R.id.mTvShiShiXinlv;
      TextView mTvShiShiXinlv = ViewBindings.findChildViewById(rootView, id);
      if (mTvShiShiXinlv == null) {
        break missingId;
      }

      id = R.id.mTvStep;
      TextView mTvStep = ViewBindings.findChildViewById(rootView, id);
      if (mTvStep == null) {
        break missingId;
      }

      id = R.id.mTvSwitchDial;
      TextView mTvSwitchDial = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchDial == null) {
        break missingId;
      }

      id = R.id.mTvXinLv;
      TextView mTvXinLv = ViewBindings.findChildViewById(rootView, id);
      if (mTvXinLv == null) {
        break missingId;
      }

      // The id for this view differs from the one just above only in letter case, and each lookup
      // must keep its own id so the two fields bind to different views.
      id = R.id.mTvXinlv;
      TextView mTvXinlv = ViewBindings.findChildViewById(rootView, id);
      if (mTvXinlv == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded. The cast assumes the layout's root
      // element is a SafeNestedScrollView.
      return new FragmentHomeSettingBinding((SafeNestedScrollView) rootView,
          mTomorrowTrainingRecord, mTrainingRecord, mTvAddAlarmClock, mTvAddBiaopan, mTvAddMp3,
          mTvAlarmClockList, mTvBushu, mTvCancelPs, mTvDeleteDial, mTvFindWatch, mTvGetHeShui,
          mTvGetPs, mTvGetSos, mTvHeShui, mTvKaLuLi, mTvNowDial, mTvPermission, mTvPermissions,
          mTvRingtoneVibration, mTvSendNotifi, mTvSetPs, mTvSetSos, mTvSettingGetDial,
          mTvSettingScreen, mTvSettingTongxunlu, mTvSettingXinlv, mTvSettingXueyang,
          mTvShiShiXinlv, mTvStep, mTvSwitchDial, mTvXinLv, mTvXinlv);
    }
    // The id still holds the value of the failed lookup, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so bind either returns a complete
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
