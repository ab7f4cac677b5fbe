/*
 * Keeps final references to the views of the activity_selected_works_fy layout, whose root is a
 * SmartRefreshLayout. The inflate overloads build the tree and delegate to bind, which finds 27 of
 * the 28 public views by ID and takes the remaining one, mSmartRefresh, from the root itself. All
 * results go into the private constructor, so a binding exists only when every lookup and cast has
 * succeeded. On the first missing ID, bind throws NullPointerException naming that ID, and any
 * views found before it are discarded.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only through bind, since the constructor is private. Each public field is final and refers
 * into the single tree that bind received.
 */
public final class ActivitySelectedWorksFyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as SmartRefreshLayout. It is the same object as mSmartRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageOver;

  @NonNull
  public final ImageView imgColumnShare;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RelativeLayout mAtLinear;

  @NonNull
  public final RelativeLayout mAtRelative;

  @NonNull
  public final ImageView mImageBg;

  @NonNull
  public final ImageView mImgSearch;

  @NonNull
  public final ImageView mImgSearchBack;

  @NonNull
  public final LinearLayout mLinearSearch;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelative;

  @NonNull
  public final ConstraintLayout mRelativeT;

  /**
   * Not a child view: bind fills it with the root cast to SmartRefreshLayout, so it and getRoot()
   * return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final ImageView mSwitchButton;

  @NonNull
  public final TextView mUpdateQuantity;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View mViewv;

  @NonNull
  public final TextView tvArticleType;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJiangShiTuan;

  @NonNull
  public final TextView tvSSearch;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final TextView tvStartStudy;

  @NonNull
  public final TextView tvStudyContent;

  @NonNull
  public final TextView tvSwitchSorting;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectedWorksFyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imageBack, @NonNull ImageView imageOver,
      @NonNull ImageView imgColumnShare, @NonNull AppBarLayout mAppBarLayout,
      @NonNull RelativeLayout mAtLinear, @NonNull RelativeLayout mAtRelative,
      @NonNull ImageView mImageBg, @NonNull ImageView mImgSearch,
      @NonNull ImageView mImgSearchBack, @NonNull LinearLayout mLinearSearch,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRelative, @NonNull ConstraintLayout mRelativeT,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull ImageView mSwitchButton,
      @NonNull TextView mUpdateQuantity, @NonNull View mViewv, @NonNull TextView tvArticleType,
      @NonNull TextView tvIntro, @NonNull TextView tvJiangShiTuan, @NonNull TextView tvSSearch,
      @NonNull TextView tvSorting, @NonNull TextView tvStartStudy, @NonNull TextView tvStudyContent,
      @NonNull TextView tvSwitchSorting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.imageOver = imageOver;
    this.imgColumnShare = imgColumnShare;
    this.mAppBarLayout = mAppBarLayout;
    this.mAtLinear = mAtLinear;
    this.mAtRelative = mAtRelative;
    this.mImageBg = mImageBg;
    this.mImgSearch = mImgSearch;
    this.mImgSearchBack = mImgSearchBack;
    this.mLinearSearch = mLinearSearch;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelative = mRelative;
    this.mRelativeT = mRelativeT;
    this.mSmartRefresh = mSmartRefresh;
    this.mSwitchButton = mSwitchButton;
    this.mUpdateQuantity = mUpdateQuantity;
    this.mViewv = mViewv;
    this.tvArticleType = tvArticleType;
    this.tvIntro = tvIntro;
    this.tvJiangShiTuan = tvJiangShiTuan;
    this.tvSSearch = tvSSearch;
    this.tvSorting = tvSorting;
    this.tvStartStudy = tvStartStudy;
    this.tvStudyContent = tvStudyContent;
    this.tvSwitchSorting = tvSwitchSorting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedWorksFyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedWorksFyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so LayoutParams match the parent's type, while
    // attaching stays under this method's control. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selected_works_fy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedWorksFyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // The generic lookup result is cast on assignment. A view with this ID but of another class
      // throws ClassCastException instead of taking the break path.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageOver;
      ImageView imageOver = ViewBindings.findChildViewById(rootView, id);
      if (imageOver == null) {
        break missingId;
      }

      id = R.id.imgColumnShare;
      ImageView imgColumnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgColumnShare == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      // Must be an AppBarLayout from the Material library; the assignment casts, as with the other
      // typed lookups.
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mAtLinear;
      RelativeLayout mAtLinear = ViewBindings.findChildViewById(rootView, id);
      if (mAtLinear == null) {
        break missingId;
      }

      id = R.id.mAtRelative;
      RelativeLayout mAtRelative = ViewBindings.findChildViewById(rootView, id);
      if (mAtRelative == null) {
        break missingId;
      }

      id = R.id.mImageBg;
      ImageView mImageBg = ViewBindings.findChildViewById(rootView, id);
      if (mImageBg == null) {
        break missingId;
      }

      id = R.id.mImgSearch;
      ImageView mImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (mImgSearch == null) {
        break missingId;
      }

      id = R.id.mImgSearchBack;
      ImageView mImgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgSearchBack == null) {
        break missingId;
      }

      id = R.id.mLinearSearch;
      LinearLayout mLinearSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLinearSearch == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      // Must be a MultiplyStateView. Only a view of that class, or a subclass of it, passes the
      // cast on assignment.
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelative;
      RelativeLayout mRelative = ViewBindings.findChildViewById(rootView, id);
      if (mRelative == null) {
        break missingId;
      }

      id = R.id.mRelativeT;
      // The view with this ID must be a ConstraintLayout for the assignment to succeed.
      ConstraintLayout mRelativeT = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeT == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step cannot break out. If the root is not a
      // SmartRefreshLayout, this cast throws ClassCastException before the remaining lookups run.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.mSwitchButton;
      ImageView mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mUpdateQuantity;
      TextView mUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateQuantity == null) {
        break missingId;
      }

      id = R.id.mViewv;
      // Since the target type is View, only absence of the ID can fail this step.
      View mViewv = ViewBindings.findChildViewById(rootView, id);
      if (mViewv == null) {
        break missingId;
      }

      id = R.id.tvArticleType;
      TextView tvArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleType == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvJiangShiTuan;
      TextView tvJiangShiTuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangShiTuan == null) {
        break missingId;
      }

      id = R.id.tvSSearch;
      TextView tvSSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSSearch == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tvStartStudy;
      TextView tvStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStudy == null) {
        break missingId;
      }

      id = R.id.tvStudyContent;
      TextView tvStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyContent == null) {
        break missingId;
      }

      id = R.id.tvSwitchSorting;
      TextView tvSwitchSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSorting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has already been cast at the mSmartRefresh step, so this second cast cannot fail.
      // rootView and mSmartRefresh receive the same object.
      return new ActivitySelectedWorksFyBinding((SmartRefreshLayout) rootView, edtSearch, imageBack,
          imageOver, imgColumnShare, mAppBarLayout, mAtLinear, mAtRelative, mImageBg, mImgSearch,
          mImgSearchBack, mLinearSearch, mMultiStateView, mRecyclerView, mRelative, mRelativeT,
          mSmartRefresh, mSwitchButton, mUpdateQuantity, mViewv, tvArticleType, tvIntro,
          tvJiangShiTuan, tvSSearch, tvSorting, tvStartStudy, tvStudyContent, tvSwitchSorting,
          tvTitle);
    }
    // id names the lookup that failed. For example, if every view but tvTitle is present, id
    // equals R.id.tvTitle and getResourceName turns it into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
