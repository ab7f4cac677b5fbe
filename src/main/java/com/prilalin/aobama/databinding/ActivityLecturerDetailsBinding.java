/*
 * Gives typed access to the views of the activity_lecturer_details layout. Its root is a
 * LinearLayout holding an app bar, a collapsing toolbar, three images, a card, two relative
 * layouts, a tab list, a pager and further views. inflate creates the tree and passes its root to
 * bind, which resolves fifteen ids in a fixed order and turns the included toolbar into its own
 * binding. bind builds the instance only when every lookup succeeds. A missing view instead ends
 * in a NullPointerException carrying the name of the first absent id.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.widget.NoSwipeOnViewPager;
import com.prilalin.library.databinding.LayoutToolBarBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityLecturerDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. It cannot be the same view as mRelativeRoot, since bind
   * casts the root to LinearLayout while mRelativeRoot is typed RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerIma;

  @NonNull
  public final ImageView imageInstructorPhoto;

  @NonNull
  public final ImageView imageProfile;

  /**
   * A nested binding over the included toolbar, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RelativeLayout mRelativeRoom;

  @NonNull
  public final RelativeLayout mRelativeRoot;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  /**
   * Typed as NoSwipeOnViewPager, so the view with this id in the layout must be of that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NoSwipeOnViewPager mViewPager;

  @NonNull
  public final TextView tvEmptyIntro;

  @NonNull
  public final CenterTextView tvEmptyView;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ActivityLecturerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView headerIma, @NonNull ImageView imageInstructorPhoto,
      @NonNull ImageView imageProfile, @NonNull LayoutToolBarBinding includeToolBar,
      @NonNull CardView mCardView, @NonNull RelativeLayout mRelativeRoom,
      @NonNull RelativeLayout mRelativeRoot, @NonNull RecyclerView mTabRecyclerView,
      @NonNull NoSwipeOnViewPager mViewPager, @NonNull TextView tvEmptyIntro,
      @NonNull CenterTextView tvEmptyView, @NonNull ExpandableTextView tvIntro,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerIma = headerIma;
    this.imageInstructorPhoto = imageInstructorPhoto;
    this.imageProfile = imageProfile;
    this.includeToolBar = includeToolBar;
    this.mCardView = mCardView;
    this.mRelativeRoom = mRelativeRoom;
    this.mRelativeRoot = mRelativeRoot;
    this.mTabRecyclerView = mTabRecyclerView;
    this.mViewPager = mViewPager;
    this.tvEmptyIntro = tvEmptyIntro;
    this.tvEmptyView = tvEmptyView;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return this layout's root, which bind needs, rather
    // than parent. A parent, if present, still guides the layout params, and the root is added
    // below only on request.
    View root = inflater.inflate(R.layout.activity_lecturer_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants and yields null when the id is absent,
      // which sends control past the labeled block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headerIma;
      ImageView headerIma = ViewBindings.findChildViewById(rootView, id);
      if (headerIma == null) {
        break missingId;
      }

      id = R.id.imageInstructorPhoto;
      ImageView imageInstructorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageInstructorPhoto == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs as soon as the include is found and before the nine later lookups, so it happens even
      // if a later view such as tvName is missing.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mRelativeRoom;
      RelativeLayout mRelativeRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRoom == null) {
        break missingId;
      }

      id = R.id.mRelativeRoot;
      RelativeLayout mRelativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeRoot == null) {
        break missingId;
      }

      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeOnViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvEmptyIntro;
      TextView tvEmptyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIntro == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      // The views found for tvEmptyView and tvIntro must be instances of CenterTextView and
      // ExpandableTextView, or these assignments throw ClassCastException.
      CenterTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root must be a LinearLayout for this cast; otherwise
      // ClassCastException replaces the missing-view error.
      return new ActivityLecturerDetailsBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, headerIma, imageInstructorPhoto, imageProfile, binding_includeToolBar,
          mCardView, mRelativeRoom, mRelativeRoot, mTabRecyclerView, mViewPager, tvEmptyIntro,
          tvEmptyView, tvIntro, tvName);
    }
    // Example: if headerIma and tvName are both absent, the break happens at headerIma, the third
    // check, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
